/*
 * Static helpers for the screen tests. start builds an activity through create, start and resume,
 * and records its image sliders in a shared list that stopSliders empties after each test. Other
 * helpers fetch RecyclerView, ListView and drawer rows by laying out or populating the list first.
 * clickStarts and assertStarted read the next started intent from the activity's shadow, and every
 * read consumes that intent. waitUntil and drawUntil advance the main looper, in real time and in
 * frame steps, until a condition holds.
 */
package ctit.ir.khedmat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.mikepenz.materialdrawer.Drawer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: starting screens, their rows and drawer, the next started screen, the timers. */
public final class TestScreens {

    /** The image sliders of the screens started since the last stopSliders. */
    private static final List<SliderLayout> sliders = new ArrayList<>();

    /**
     * A private constructor, so the class is never instantiated and only its static helpers are
     * used.
     */
    private TestScreens() {
    }

    /** Starts the screen with the given intent (create, start, resume). */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        // Records the sliders so that stopSliders can stop their timers when the test ends.
        sliders.addAll(viewsOf(started.getWindow().getDecorView(), SliderLayout.class));
        return started;
    }

    /** The views of the given type under root, itself included. */
    public static <T> List<T> viewsOf(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The root itself is checked first, then the search recurses depth-first through the
        // children of every ViewGroup.
        if (type.isInstance(root)) found.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(viewsOf(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /**
     * Stops the cycle timers of the sliders started, as a test ends. Left running, they turn a
     * page of a screen the test left while the next test sets up, before it has an application.
     */
    public static void stopSliders() {
        for (SliderLayout slider : sliders) slider.stopAutoCycle();
        sliders.clear();
    }

    /** Starts the screen with the plain intent its callers send to it. */
    public static <T extends Activity> T start(Class<T> screen) {
        // An explicit intent for the class, with no action or extras.
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Starts the screen as a launcher tap does (MAIN/LAUNCHER), asserting the manifest gives it a launcher entry. */
    public static <T extends Activity> T launch(Class<T> screen) {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Asks the package manager for all MAIN/LAUNCHER activities, and fails unless one of them
        // has this class's full name.
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        assertTrue(screen.getSimpleName() + " has no launcher entry",
                entries.stream().anyMatch(entry -> entry.activityInfo.name.equals(screen.getName())));
        return start(screen, launch);
    }

    /** The screen that the manifest sends this intent to, asserting there is one. */
    public static Class<? extends Activity> receiverOf(Intent intent) throws ClassNotFoundException {
        // resolveActivity returns null when no manifest filter matches, which fails the assert
        // below.
        ResolveInfo receiver = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no screen receives " + intent, receiver);
        // The resolved class must be an Activity, or asSubclass throws ClassCastException.
        return Class.forName(receiver.activityInfo.name).asSubclass(Activity.class);
    }

    /** True when a TextView under root shows text. */
    public static boolean shows(View root, String text) {
        // A TextView ends the search at that view, even if its text does not match; only
        // ViewGroups are searched further.
        if (root instanceof TextView) return text.contentEquals(((TextView) root).getText());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Scrolls to position, lays the recycler out big enough for its rows and returns that row, asserting it is shown. */
    public static View recyclerRow(RecyclerView list, int position) {
        // Scrolls so the adapter creates the row, then runs the posted layout work.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        // A 1080 by 8000 exact layout gives room for many rows at once. A position beyond what
        // fits still returns no holder, and the assert fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not shown", holder);
        return holder.itemView;
    }

    /** The row the list shows at position. */
    public static View listRow(ListView list, int position) {
        // Makes the ListView create and attach its rows without a real layout pass.
        shadowOf(list).populateItems();
        // The child index only equals the adapter position while the list shows its first row at
        // the top; a position beyond the created rows gives null.
        return list.getChildAt(position);
    }

    /** Taps the menu icon and draws frames until the drawer is open, asserting it opened. */
    public static void openDrawer(Activity screen, Drawer drawer) {
        // The tap on the menu icon must be handled, or the test fails before any waiting.
        assertTrue(screen.findViewById(R.id.img_menu_open).performClick());
        drawUntil(screen, drawer::isDrawerOpen);
        assertTrue(drawer.isDrawerOpen());
    }

    /** Draws the screen frame by frame (16 ms, at most 60 frames), as a device does while the drawer slides, until done. */
    public static void drawUntil(Activity screen, BooleanSupplier done) {
        View decor = screen.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // At most 60 frames of 16 ms each, which is about 960 ms of looper time. Each frame is
        // drawn, so drawing-driven slide animations advance.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            decor.draw(frame);
        }
    }

    /** The drawer row at adapter position (0 is the account header, item 1 is 1). */
    public static View drawerRow(Drawer drawer, int position) {
        // Uses recyclerRow on the drawer's own RecyclerView, so the same scrolling and tall layout
        // apply.
        return recyclerRow(drawer.getRecyclerView(), position);
    }

    /** Taps drawer item 9 and asserts that it asks to log out, and that the dialog's cancel closes it. */
    public static void assertLogoutAsks(Drawer drawer) {
        assertTrue(drawerRow(drawer, 9).performClick());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull("item 9 asked nothing", ask);
        assertTrue(ask.isShowing());
        // fab_enseraf is taken as the cancel button; the dialog must no longer be showing after
        // the tap.
        ask.findViewById(R.id.fab_enseraf).performClick();
        assertFalse(ask.isShowing());
    }

    /** Asserts that the activity started screen next and returns that intent. */
    public static Intent assertStarted(Activity activity, Class<?> screen) {
        // Takes the next started intent from the shadow and consumes it, so each started activity
        // can be asserted only once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started, expected " + screen.getSimpleName(), next);
        // Compares the class name in the intent's component, so the intent must be explicit; an
        // implicit one makes getComponent return null.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Clicks the view and asserts that the activity started screen next. */
    public static Intent clickStarts(Activity activity, View view, Class<?> screen) {
        // performClick returns false when the view has no click listener, which fails here before
        // the started activity is checked.
        assertTrue(view.performClick());
        return assertStarted(activity, screen);
    }

    /**
     * Waits, up to timeoutMs of real time, for what the app's own threads post to the main
     * looper (its 4-second timers) to make the condition true, idling the main looper meanwhile.
     */
    public static void waitUntil(long timeoutMs, Callable<Boolean> condition) throws Exception {
        // The deadline uses the wall clock, not the looper clock, because the app's timers run on
        // threads of their own.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) return;
            // The condition is checked before the deadline. With 8000 ms and 50 ms sleeps that
            // gives about 160 polls before the failure.
            assertTrue("timed out after " + timeoutMs + " ms", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }
}
