// Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database not served by Maven Central):
// one in-memory tree of values for the process (maps of child key to value; leaves are String, Long, Double,
// Boolean), with the listeners registered on its paths. Listeners are called on the main thread, when they are
// added and whenever the value at their path changes.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /**
     * The tree lives only in this process and starts empty; Firebase syncs it with the server.
     */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private static class Registration {
        final List<String> path;
        final ValueEventListener listener;
        Object lastValue;

        Registration(List<String> path, ValueEventListener listener, Object lastValue) {
            this.path = path;
            this.listener = listener;
            this.lastValue = lastValue;
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.split(new ArrayList<>(), path));
    }

    /** A copy of the value at path, or null. */
    synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return copy(node);
    }

    /** Stores a plain value (null removes) and tells the listeners whose value changed. */
    synchronized void set(List<String> path, Object value) {
        root = setAt(root, path, 0, value);
        for (Registration r : registrations) {
            if (!related(r.path, path)) continue;
            Object now = get(r.path);
            if (Objects.equals(now, r.lastValue)) continue;
            r.lastValue = now;
            deliver(r.listener, r.path, now);
        }
    }

    synchronized void listen(List<String> path, ValueEventListener listener, boolean once) {
        Object now = get(path);
        // Registrations stay for the life of the process here; Firebase drops them on
        // removeEventListener.
        if (!once) registrations.add(new Registration(path, listener, now));
        deliver(listener, path, now);
    }

    private void deliver(ValueEventListener listener, List<String> path, Object value) {
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
        main.post(() -> listener.onDataChange(snapshot));
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    @SuppressWarnings("unchecked")
    private static Object setAt(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
        Object child = setAt(map.get(path.get(i)), path, i + 1, value);
        if (child == null) map.remove(path.get(i));
        else map.put(path.get(i), child);
        return map.isEmpty() ? null : map;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) copy.put((String) e.getKey(), copy(e.getValue()));
        return copy;
    }
}
