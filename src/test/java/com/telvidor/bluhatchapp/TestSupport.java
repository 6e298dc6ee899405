package com.telvidor.bluhatchapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telvidor.bluhatchapp.activities.LogInActivity;
import com.telvidor.bluhatchapp.activities.SplashScreenActivity;
import com.telvidor.bluhatchapp.network.BluhRestServiceProvider;
import com.telvidor.bluhatchapp.utils.APIClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubserver.StubServer;

/** What the tests and the start share: the stand-in back end (one per JVM), waiting, and driving screens. */
public final class TestSupport {
    private static StubServer server;
    /** The activities that start() and next() launched, and the test (by its application) that launched them. */
    private static final List<ActivityController<?>> launched = new ArrayList<>();
    private static Object launchedIn;
    /** The Rx tasks running now: a request's runs until it has posted its answer to the main looper. */
    private static final AtomicInteger rxRunning = new AtomicInteger();

    static {
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            rxRunning.incrementAndGet();
            try {
                task.run();
            } finally {
                rxRunning.decrementAndGet();
            }
        });
    }

    private TestSupport() {
    }

    /** The stand-in, started once on the port that bluhatch.server names, its data fresh from the seed. */
    public static synchronized StubServer server() {
        endEarlierTests();
        try {
            if (server == null) {
                // Robolectric gives tests of another graphics mode their own copy of these classes and so their own
                // stand-in: the copy that holds the port in this JVM lets it go first, and starts again when needed.
                Object holder = System.getProperties().get("bluhatch.stub.stop");
                if (holder instanceof Runnable) ((Runnable) holder).run();
                server = new StubServer();
                server.start(URI.create(System.getProperty("bluhatch.server", "http://127.0.0.1:18089")).getPort());
                System.getProperties().put("bluhatch.stub.stop", (Runnable) () -> {
                    StubServer running = server;
                    server = null;
                    if (running != null) running.stop();
                });
            }
            server.reset();
            // each test has new folders; FileProvider keeps the roots it resolved in a static cache
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (Exception e) {
            throw new AssertionError("the stand-in back end did not start", e);
        }
        return server;
    }

    /**
     * Destroys what earlier tests in this JVM left running: their screens stay resumed otherwise, still
     * subscribed to the app's static event bus and live data, and answer this test's events.
     */
    private static void endEarlierTests() {
        Object application = RuntimeEnvironment.getApplication();
        if (application == launchedIn) return;
        for (ActivityController<?> controller : launched) {
            for (Runnable step : new Runnable[]{controller::pause, controller::stop, controller::destroy}) {
                try {
                    step.run();
                } catch (Throwable ignored) {
                    // a step its test already took
                }
            }
        }
        launched.clear();
        launchedIn = application;
    }

    /**
     * Run as each test ends ({@link TestApp#onTerminate}): waits until no request of the app is in flight and the
     * main looper has handled every answer, so that nothing of this test reaches the next test's set-up. It asks
     * ten times in a row (100 ms), as a task just handed to a thread is not running yet.
     */
    public static void settle() {
        int[] quiet = {0};
        waitFor("the app's requests to be answered and handled", () -> {
            boolean done = rxRunning.get() == 0 && callsInFlight() == 0 && (server == null || server.answering() == 0)
                    && shadowOf(Looper.getMainLooper()).isIdle();
            return (quiet[0] = done ? quiet[0] + 1 : 0) >= 10;
        });
    }

    /** The calls of the app's two OkHttp clients not yet ended (Retrofit posts a callback before its call ends). */
    private static int callsInFlight() {
        try {
            Field provider = BluhRestServiceProvider.class.getDeclaredField("okHttpClient");
            Field api = APIClient.class.getDeclaredField("retrofit");
            provider.setAccessible(true);
            api.setAccessible(true);
            Retrofit retrofit = (Retrofit) api.get(null);
            int calls = 0;
            for (Object client : new Object[]{provider.get(null), retrofit == null ? null : retrofit.callFactory()}) {
                if (client == null) continue;
                Dispatcher dispatcher = ((OkHttpClient) client).dispatcher();
                calls += dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
            }
            return calls;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after 60 s (test forks run side by side). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Launches the activity that {@code from} started last (waiting for it), as the system would. */
    public static Activity next(Activity from) {
        Intent[] intent = new Intent[1];
        waitFor("an activity started from " + from.getClass().getSimpleName(),
                () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> type = Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class);
            return launch(Robolectric.buildActivity(type, intent[0]));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sets the screen up and lets its first frame pass before the stand-in answers what it asked for,
     * as on a device: its answers arrive after the first frame has put the screen's fragments in.
     * The screen is closed when the next test starts.
     */
    public static <T extends Activity> T launch(ActivityController<T> controller) {
        endEarlierTests();
        launched.add(controller);
        StubServer held = server;
        if (held != null) held.hold();
        try {
            T activity = controller.setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            waitFor("the first frame", () -> decor.isLaidOut() && !decor.isLayoutRequested());
            return activity;
        } finally {
            if (held != null) held.release();
        }
    }

    /** Makes the screen again as a rotation would (Robolectric posts it to the main looper), and hands back the new one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(activity), "controller")).get();
    }

    /** The splash screen, its 3.5 s passed: the screen it routes to. */
    public static Activity start() {
        SplashScreenActivity splash = launch(Robolectric.buildActivity(SplashScreenActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        return next(splash);
    }

    /** Types the user and password into the log-in screen, taps log in, and launches the screen it routes to. */
    public static Activity logIn(LogInActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.userName)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return next(login);
    }

    /** From the start, logs in as a seeded user of an active business: the screen the app routes that user to. */
    public static Activity logInActive(String user, String password) {
        server().setBusinessStatus(1, "active");
        return logIn((LogInActivity) start(), user, password);
    }

    /** The texts a user sees on the screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
