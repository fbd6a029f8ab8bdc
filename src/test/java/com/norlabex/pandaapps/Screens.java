package com.norlabex.pandaapps;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Opens the app's screens the way a user does, from MainActivity's grid. */
final class Screens {

    static <T extends Activity> T open(int module, Class<T> screen) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        GridView modules = main.findViewById(R.id.grid_view_image_text);
        modules.performItemClick(null, module, module);
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("entry " + module + " opened " + intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The row at position, scrolled into view in the first card list of the screen. */
    static View row(Activity activity, int position) {
        return row(activity.getWindow().getDecorView(), position);
    }

    /** The view of tab position of a tab screen, once that tab is selected. */
    static View tab(AppCompatActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
    }

    static View row(View screen, int position) {
        RecyclerView cards = screen.findViewById(R.id.cardView);
        cards.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at position after scrolling the list to its end and back, as a user does, so that it is bound again. */
    static View rowAgain(View screen, int position) {
        int count = ((RecyclerView) screen.findViewById(R.id.cardView)).getAdapter().getItemCount();
        for (int p = position; p < count; p++) row(screen, p);
        for (int p = count - 1; p > position; p--) row(screen, p);
        return row(screen, position);
    }

    static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
