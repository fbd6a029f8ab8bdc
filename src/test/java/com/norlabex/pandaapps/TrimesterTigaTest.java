/*
 * Robolectric tests drive the TMtigaActivity grid screen, its navigation drawer, the K10T3Activity
 * detail screen and SettingActivity on the JVM. They assert which activity each tap starts and
 * what text or image each screen shows. The tests share no state, and each one opens its own
 * activity. The store-link test registers fake intent resolvers through handle before tapping, so
 * the link the drawer starts can be observed.
 */
package com.norlabex.pandaapps;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.widget.GridView;
import android.widget.TextView;

import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.TMtigaActivity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K10T3Activity;
import com.norlabex.pandaapps.mainpackageall.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrimesterTigaTest {

    @Test
    public void gridTapOpensMatchingComplaintWithToast() {
        TMtigaActivity grid = Screens.open(0, TMtigaActivity.class);
        GridView cells = grid.findViewById(R.id.grid_view_image_text);
        // The loop below expects exactly 16 cells, so a change in the count fails here first.
        assertEquals(16, cells.getAdapter().getCount());
        for (int i = 0; i < 16; i++) {
            // Position i is passed as both position and id. Cell i must start K(i+1)T3Activity, so
            // position 9 expects K10T3Activity.
            cells.performItemClick(null, i, i);
            assertEquals(grid.getPackageName() + ".mainpackageall.moduloffline.kehamilan.keluhantmtiga.K" + (i + 1) + "T3Activity",
                    Screens.nextStarted(grid));
            // The expected toast is the adapter item's string with a single leading space.
            assertEquals(" " + cells.getAdapter().getItem(i), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void drawerItemsStartHomeStoreAndSettings() {
        TMtigaActivity grid = Screens.open(0, TMtigaActivity.class);
        NavigationView navigation = grid.findViewById(R.id.navigation_view);
        // With checkActivities on, Robolectric rejects startActivity for intents that no activity
        // resolves, so the store links depend on the resolvers added by handle.
        shadowOf(grid.getApplication()).checkActivities(true);

        navigation.getMenu().performIdentifierAction(R.id.navigation_item_1, 0);
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(grid));
        navigation.getMenu().performIdentifierAction(R.id.navigation_item_3, 0);
        assertEquals(SettingActivity.class.getName(), Screens.nextStarted(grid));

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.norlabex.pandaapps");
        Uri market = Uri.parse("market://details?id=com.norlabex.pandaapps");
        // When only the web link resolves, drawer item 2 must start the web link.
        handle(grid, web);
        navigation.getMenu().performIdentifierAction(R.id.navigation_item_2, 0);
        assertEquals(web, shadowOf(grid).getNextStartedActivity().getData());
        // Once the market link also resolves, the same tap must start the market link instead.
        handle(grid, market);
        navigation.getMenu().performIdentifierAction(R.id.navigation_item_2, 0);
        assertEquals(market, shadowOf(grid).getNextStartedActivity().getData());
    }

    /**
     * Adds a fake ACTION_VIEW resolver for uri to the shadow package manager, which makes that
     * intent resolvable.
     */
    private static void handle(TMtigaActivity activity, Uri uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "Viewer";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), info);
    }

    @Test
    public void complaintScreenShowsTitleImageAndText() {
        K10T3Activity detail = Robolectric.setupActivity(K10T3Activity.class);
        assertEquals("Pendarahan", detail.getTitle().toString());
        // getCreatedFromResId checks which resource the drawable came from, not its pixels.
        assertEquals(R.drawable.darah, shadowOf(((android.widget.ImageView) detail.findViewById(R.id.detailImage)).getDrawable()).getCreatedFromResId());
        // Only the opening of the detail text is checked, so later wording can change freely.
        assertTrue(((TextView) detail.findViewById(R.id.detailText)).getText().toString().startsWith("Pendarahan dari jalan lahir"));
    }

    @Test
    public void settingsShowVersion() {
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        assertEquals("Panda Apps\nVersi 1.0", ((TextView) setting.findViewById(R.id.settingText)).getText().toString());
    }
}
