/*
 * Drives the app from MainActivity through the taps named in a system property, then prints the
 * visible texts and saves a PNG of the last screen. A deque of activity controllers models the
 * back stack: an explicit intent started by a tap is built and pushed, BACK pops and destroys the
 * top, and implicit intents and new toasts are only printed. Each target is found by exact text in
 * the current view tree, opening the drawer or scrolling lists when nothing matches. The deque,
 * the current activity and the toast count taken before each tap are the only state carried
 * between taps.
 */
package com.norlabex.pandaapps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: launches MainActivity, taps what -Dtaps names (comma-separated
 * texts, BACK to go back, ALLOW to grant the permissions asked for, scrolling down or opening the drawer for one not yet shown; "TEXT#viewId" taps that view in the row showing TEXT), prints the texts on screen and
 * saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The top of the deque is the current screen; screens below it are kept paused and stopped
        // so BACK can restart them.
        Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        screens.push(Robolectric.buildActivity(MainActivity.class).setup());
        Activity activity = screens.peek().get();
        // An unset property yields a single empty string and empty items are skipped, so running
        // with no taps just captures the main screen.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            // Runs work posted by the previous step before the tree is searched.
            ShadowLooper.idleMainLooper();
            if (tap.equals("BACK")) {
                screens.pop().pause().stop().destroy();
                activity = screens.peek().restart().resume().get();
                System.out.println("> went back");
                continue;
            }
            if (tap.equals("ALLOW")) {
                // Grants the permissions named in the latest request to the application, so the
                // app's next permission check passes.
                shadowOf(activity.getApplication()).grantPermissions(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
                System.out.println("> allowed " + String.join(" ", shadowOf(activity).getLastRequestedPermission().requestedPermissions));
                continue;
            }
            // Remembers how many toasts were shown so only those this tap adds are printed
            // afterwards.
            int toasts = ShadowToast.shownToastCount();
            // For "TEXT#viewId", parts[0] is the text to find and parts[1] the id name of the view
            // to tap in the same row.
            String[] parts = tap.split("#");
            View view = find(activity.getWindow().getDecorView(), parts[0]);
            DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
            // Only screens with a drawerLayout get their drawer searched; it opens without
            // animation so one idle lays out its items.
            if (view == null && drawer != null) {
                drawer.openDrawer(GravityCompat.START, false);
                ShadowLooper.idleMainLooper();
                view = find(drawer, parts[0]);
            }
            // Scrolls down step by step until the text appears or nothing can scroll further, then
            // tries upward the same way.
            for (int direction : new int[]{1, -1}) {
                while (view == null && scroll(activity.getWindow().getDecorView(), direction)) {
                    ShadowLooper.idleMainLooper();
                    view = find(activity.getWindow().getDecorView(), parts[0]);
                }
            }
            // Reaching here means no search, drawer or scroll in either direction found the text.
            if (view == null) throw new AssertionError("Nothing on screen reads \"" + parts[0] + "\"");
            if (parts.length > 1) {
                int id = activity.getResources().getIdentifier(parts[1], "id", activity.getPackageName());
                // Climbs from the found text through its parents until one holds a view with that
                // id, such as the card row holding the title and its likeImageView.
                View row = view;
                while (row.getParent() instanceof View && row.findViewById(id) == null) row = (View) row.getParent();
                row.findViewById(id).performClick();
            } else {
                click(view);
            }
            System.out.println("> tapped " + tap);
            // Advances the main looper clock by a second so delayed work and animations started by
            // the tap run.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            render(activity.getWindow().getDecorView()); // a frame ends scrolls that finish while drawing
            ShadowLooper.idleMainLooper();
            // An intent with a component is another screen: the current one is paused and stopped,
            // and the target class is built from that same intent and pushed so it gets the
            // extras.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                screens.peek().pause().stop();
                screens.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
                activity = screens.peek().get();
            } else if (next != null) {
                // For a chooser the extras of the wrapped EXTRA_INTENT are printed; other implicit
                // intents such as ACTION_CALL print their own.
                Intent shown = next.hasExtra(Intent.EXTRA_INTENT) ? (Intent) next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
                System.out.println("> started " + next.getAction() + " " + next.getData() + " " + shown.getExtras());
            }
            // The sublist from the earlier count holds only this tap's toasts; each text is read
            // by reflection from the shadow's text field.
            List<Toast> shown = shadowOf(activity.getApplication()).getShownToasts();
            for (Toast toast : shown.subList(toasts, shown.size())) {
                System.out.println("> toast: " + ReflectionHelpers.getField(shadowOf(toast), "text"));
            }
        }
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(decor);
        // The target directory must already exist, since FileOutputStream does not create missing
        // directories.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            render(decor).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    /**
     * Draws the whole decor view into a new ARGB_8888 bitmap of its current size; a width or
     * height of 0 makes createBitmap throw.
     */
    private static Bitmap render(View decor) {
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The view reading text in view's tree: one on screen first, else one scrolled out of a strip such as the tabs. */
    private static View find(View view, String text) {
        View found = find(view, text, true);
        return found != null ? found : find(view, text, false);
    }

    private static View find(View view, String text, boolean onScreen) {
        // contentEquals needs the whole text to match exactly, so case and spaces in the tap must
        // match what the screen shows.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && (onScreen ? onScreen(view) : view.isShown())) return view;
        // The second pass does not enter RecyclerViews, so an off-screen card row is reached only
        // by scrolling, while off-screen views such as tab labels can still match.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView && !onScreen)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls the first list on screen that can go further (1 down, -1 up), as a user looks for a row. */
    private static boolean scroll(View view, int direction) {
        // Depth first, the outermost view that is on screen and can still move that way wins,
        // moved by half its height, e.g. 400 px for an 800 px list; AbsListView moves its rows
        // with scrollListBy, others use scrollBy.
        if (onScreen(view) && view.canScrollVertically(direction)) {
            if (view instanceof AbsListView) ((AbsListView) view).scrollListBy(direction * view.getHeight() / 2);
            else view.scrollBy(0, direction * view.getHeight() / 2);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (scroll(((ViewGroup) view).getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    /**
     * True when the view is shown and its window rectangle overlaps the root bounds at all; a 100
     * px wide view at x = -100 is off screen because -100 + 100 is not above 0.
     */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        return view.isShown() && at[0] + view.getWidth() > 0 && at[0] < root.getWidth()
                && at[1] + view.getHeight() > 0 && at[1] < root.getHeight();
    }

    /**
     * Walks up from the found text: a child of an AdapterView such as the main grid gets
     * performItemClick with its position and id, since such lists report item clicks, not view
     * clicks; otherwise the first clickable view, the text itself included, is clicked, and
     * nothing is clicked if neither turns up below the root.
     */
    private static void click(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable()) {
                v.performClick();
                return;
            }
        }
    }

    /**
     * Prints each non-empty on-screen text in tree order, depth first, which need not match its
     * position on screen.
     */
    private static void print(View view) {
        if (view instanceof TextView && onScreen(view) && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
