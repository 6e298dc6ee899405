/*
 * Walks the app from the splash screen to the transactions screen using only dispatched touch
 * events, on a 360 x 740 dp configuration with native graphics. touch() first calls reachable(),
 * which asserts that the view is shown, sized, inside its window and the topmost view at its
 * centre, then sends a down and an up event to the root view at that point. topmost() searches
 * children from last to first, as later children draw above earlier ones. frames() advances the
 * looper clock in 16 ms steps and draws the window at each step, so that animations such as the
 * drawer's progress.
 */
package com.telvidor.bluhatchapp.activities;

import static com.telvidor.bluhatchapp.TestSupport.next;
import static com.telvidor.bluhatchapp.TestSupport.server;
import static com.telvidor.bluhatchapp.TestSupport.start;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.time.Duration;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.ui.mtl.transact.TransactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The way in from the start on a 360 x 740 dp phone, by touch only: the log-in screen, the home's drawer, and the
 * transactions screen three touches in, where the materials form takes a touch. Each control touched must have a
 * size, lie inside the window and be the view that a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkFromStartTest {

    @Test
    public void aUserReachesTheTransactionsByTouchFromTheLogInScreen() {
        // Set before start(), so the log-in is routed as for an active business.
        server().setBusinessStatus(1, "active");
        Activity login = start();
        // These are only checked for being reachable, not touched, since touching them would leave
        // the log-in screen.
        for (int id : new int[] {R.id.forgotPassword, R.id.tv_signup}) reachable(login.findViewById(id));
        type(login.findViewById(R.id.userName), "owner");
        type(login.findViewById(R.id.password), "owner123");
        touch(login.findViewById(R.id.login));

        Activity main = next(login);
        touch(navigationButton(main.findViewById(R.id.toolbar)));
        // 1000 ms runs 63 steps of 16 ms (0 to 992).
        frames(main.getWindow().getDecorView(), 1000);  // the drawer slides in
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(main.findViewById(R.id.nav_view)));
        // Touched only after the open check, so the drawer's item is on top at its centre.
        touch(main.findViewById(R.id.ll_transact));

        Activity transact = next(main);
        assertEquals(TransactActivity.class, transact.getClass());
        // Both null and hidden are waited out, because the button may be absent until the screen's
        // content is in place.
        waitFor("the materials form", () -> transact.findViewById(R.id.btn_rearing_section) != null
                && transact.findViewById(R.id.btn_rearing_section).isShown());
        MaterialButton rearing = transact.findViewById(R.id.btn_rearing_section);
        touch(rearing);
        // isChecked shows that the touch reached the toggle button itself.
        assertTrue(rearing.isChecked());
    }

    /** Lets the time pass as a screen would, drawing the window at each frame (views move while they are drawn). */
    private static void frames(View window, int millis) {
        // One bitmap the size of the window is reused for every frame.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int passed = 0; passed < millis; passed += 16) {
            // 16 ms per step is close to one frame at 60 Hz.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }

    private static View navigationButton(Toolbar toolbar) {
        // The navigation button is found by type, as the first ImageButton child of the toolbar.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) return toolbar.getChildAt(i);
        throw new AssertionError("the toolbar has no navigation button");
    }

    private static void type(EditText field, String text) {
        touch(field);
        // Asserts that the tap gave the field focus, as on a device, before the text is set
        // directly.
        assertTrue(field.hasFocus());
        field.setText(text);
    }

    /** A touch at the view's centre, through its window, once the view is seen to be there to touch. */
    private static void touch(View view) {
        int[] centre = reachable(view);
        long now = SystemClock.uptimeMillis();
        // Down and up share one time and one point, a tap with no movement; the root view routes
        // them as the window would.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, centre[0], centre[1], 0);
            view.getRootView().dispatchTouchEvent(event);
            // recycle returns the event to its pool after dispatch.
            event.recycle();
        }
        // Idles so that work posted by click handlers runs before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view's centre on the screen, after checking that it is shown, has a size, lies in its window and is on top there. */
    private static int[] reachable(View view) {
        // Failure messages name the view by its resource entry name, or by its class when it has
        // no id.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
        assertTrue(name + " is shown", view.isShown());
        assertTrue(name + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        // Window coordinates match the ones topmost() and the root view's dispatch use.
        view.getLocationInWindow(at);
        View root = view.getRootView();
        assertTrue(name + " lies in the window", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        // Integer centre: for example, a view at (20, 100) sized 101 x 48 gives (70, 124).
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        View top = topmost(root, x, y);
        // Walks up from the hit view to the target; a hit outside the target's subtree climbs to
        // the root, whose parent is not a View, and fails.
        for (View v = top; v != view; v = (View) v.getParent())
            assertTrue(name + " is under " + top, v.getParent() instanceof View);
        return new int[] {x, y};
    }

    /** The last drawn, deepest shown view at the point in the window. */
    private static View topmost(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open, so a point on the right or bottom edge does not hit this view.
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup)
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = topmost(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        // No child holds the point, so this view is the deepest hit.
        return view;
    }
}
