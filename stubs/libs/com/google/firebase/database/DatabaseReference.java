// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database not served by Maven Central):
// a path in the in-memory FirebaseDatabase. Objects are stored as maps of their bean properties (getX/isX).
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private static long lastPushTime;
    private static int pushCounter;

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    static List<String> split(List<String> into, String path) {
        // Empty segments are dropped and no key is checked, while Firebase rejects paths
        // containing . # $ [ or ].
        for (String key : path.split("/")) if (!key.isEmpty()) into.add(key);
        return into;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, split(new ArrayList<>(path), pathString));
    }

    /** A child with a new unique key; keys made later sort after earlier ones. */
    public DatabaseReference push() {
        long now = System.currentTimeMillis();
        synchronized (DatabaseReference.class) {
            pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
            lastPushTime = now;
            // Keys here are a dash, a 13-digit millisecond time and a 5-digit counter (a second
            // push at 1234 ms gives -000000000123400001), not Firebase's 20-character IDs.
            return child(String.format("-%013d%05d", now, pushCounter));
        }
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public void setValue(Object value) {
        database.set(path, toPlain(value));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(path, listener, true);
    }

    /** Strings, booleans and numbers (as Long or Double) stay; maps, lists and beans become maps. */
    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) {
            Number n = (Number) value;
            boolean integral = value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte;
            return integral ? (Object) n.longValue() : (Object) n.doubleValue();
        }
        if (value instanceof Enum) return ((Enum<?>) value).name();
        Map<String, Object> map = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) put(map, String.valueOf(e.getKey()), e.getValue());
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            // Lists become maps keyed "0", "1" and so on, so reading gives a Map, not a List as in
            // Firebase.
            for (int i = 0; i < list.size(); i++) put(map, String.valueOf(i), list.get(i));
        } else {
            for (Method m : value.getClass().getMethods()) {
                String name = m.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix == 0 || name.length() == prefix || m.getParameterCount() != 0
                        || Modifier.isStatic(m.getModifiers()) || name.equals("getClass")) continue;
                try {
                    put(map, Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1), m.invoke(value));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Can't read " + name + " of " + value.getClass(), e);
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void put(Map<String, Object> map, String key, Object value) {
        Object plain = toPlain(value);
        if (plain != null) map.put(key, plain);
    }
}
