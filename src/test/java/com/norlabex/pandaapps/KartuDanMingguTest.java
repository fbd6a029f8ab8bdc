/*
 * Robolectric tests of two card lists opened from the main grid, the complaint cards at entry 1
 * and the week cards at entry 2, plus one week detail screen built on its own. They check row
 * titles, that the like icon toggles both its toast text and its face drawable, that the detail
 * icon starts the activity matching the row, and that a liked week is still shown liked after its
 * row is bound again. The helpers below tap rows found through Screens.
 */
package com.norlabex.pandaapps;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlabex.pandaapps.cardfragmentall.cardfragment.KartuKeluhanActivity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K10T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.progressminggu.M40Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.progressminggu.ProgressMingguActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KartuDanMingguTest {

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.titleTextView)).getText().toString();
    }

    /**
     * Taps like twice: the first tap must toast the title plus " Disukai Bunda" and show the
     * very-satisfied face, the second must toast " Tidak Disukai Bunda" and show the
     * very-dissatisfied face, so the row ends unliked.
     */
    private static void assertLikeToggles(View row, String title) {
        ImageView like = row.findViewById(R.id.likeImageView);
        like.performClick();
        assertEquals(title + " Disukai Bunda", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_action_sentiment_very_satisfied, shadowOf(like.getDrawable()).getCreatedFromResId());
        like.performClick();
        assertEquals(title + " Tidak Disukai Bunda", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_action_sentiment_very_dissatisfied, shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    /**
     * Taps the detail icon on the row at position and returns the class name of the activity that
     * tap started.
     */
    private static String nextAfterDetail(Activity activity, int position) {
        Screens.row(activity, position).findViewById(R.id.shareImageView).performClick();
        return Screens.nextStarted(activity);
    }

    @Test
    public void complaintCardsShowTitlesToggleLikeAndOpenDetails() {
        KartuKeluhanActivity cards = Screens.open(1, KartuKeluhanActivity.class);
        assertEquals("Konstipasi", title(Screens.row(cards, 0)));
        View row = Screens.row(cards, 9);
        assertEquals("Pendarahan Kemaluan", title(row));
        assertLikeToggles(row, "Pendarahan Kemaluan");
        row.findViewById(R.id.shareImageView).performClick();
        assertEquals(K10T3Activity.class.getName(), Screens.nextStarted(cards));
        // The detail tap also toasts, naming a shorter topic than the card's full title.
        assertEquals("Lihat Lebih Detail Tentang Pendarahan", ShadowToast.getTextOfLatestToast());
        // Rows map to classes one above the position: row 9 opened K10T3Activity, so row 15 must
        // open K16T3Activity in the same package.
        assertEquals(K10T3Activity.class.getName().replace("K10", "K16"), nextAfterDetail(cards, 15));
    }

    @Test
    public void weekCardsToggleLikeAndOpenTheirWeek() {
        ProgressMingguActivity weeks = Screens.open(2, ProgressMingguActivity.class);
        View row = Screens.row(weeks, 0);
        assertEquals("Minggu ke 1", title(row));
        assertLikeToggles(row, "Minggu ke 1");
        // Checks the first, a middle and the last week; row p must open M(p+1)Activity, e.g. row
        // 19 opens M20Activity and row 39 opens M40Activity.
        for (int position : new int[]{0, 19, 39}) {
            assertEquals(M40Activity.class.getPackage().getName() + ".M" + (position + 1) + "Activity", nextAfterDetail(weeks, position));
        }
    }

    @Test
    public void likedWeekStaysLikedWhenItsRowIsBoundAgain() {
        ProgressMingguActivity weeks = Screens.open(2, ProgressMingguActivity.class);
        Screens.row(weeks, 0).findViewById(R.id.likeImageView).performClick();
        // rowAgain scrolls to the end of the list and back so row 0 is bound again; its icon must
        // then still show liked.
        ImageView like = Screens.rowAgain(weeks.getWindow().getDecorView(), 0).findViewById(R.id.likeImageView);
        assertEquals(R.drawable.ic_action_sentiment_very_satisfied, shadowOf(like.getDrawable()).getCreatedFromResId());
        like.performClick();
        assertEquals("Minggu ke 1 Tidak Disukai Bunda", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weekScreenShowsTitleImageAndText() {
        // Builds M40Activity directly instead of through the grid; index 39 of the week arrays
        // gives the title "Minggu ke 40", its image and its text.
        M40Activity week = Robolectric.setupActivity(M40Activity.class);
        assertEquals("Minggu ke 40", week.getTitle().toString());
        assertEquals(R.drawable.nomorempatpuluh, shadowOf(((ImageView) week.findViewById(R.id.detailImage)).getDrawable()).getCreatedFromResId());
        assertEquals(week.getResources().getStringArray(R.array.minggu_teks)[39], ((TextView) week.findViewById(R.id.detailText)).getText().toString());
    }
}
