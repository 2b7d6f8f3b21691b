package ctit.ir.khedmat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: the next started screen, and waiting for the app's timer threads. */
public final class TestScreens {

    private TestScreens() {
    }

    /** Asserts that the activity started screen next and returns that intent. */
    public static Intent assertStarted(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Clicks the view and asserts that the activity started screen next. */
    public static Intent clickStarts(Activity activity, View view, Class<?> screen) {
        assertTrue(view.performClick());
        return assertStarted(activity, screen);
    }

    /**
     * Waits, up to timeoutMs of real time, for what the app's own threads post to the main
     * looper (its 4-second timers) to make the condition true, idling the main looper meanwhile.
     */
    public static void waitUntil(long timeoutMs, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) return;
            assertTrue("timed out after " + timeoutMs + " ms", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }
}
