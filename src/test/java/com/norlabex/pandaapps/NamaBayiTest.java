/*
 * Robolectric tests of the baby-name module: the name browser at grid entry 3 and the saved-names
 * screen at entry 4, which share what DatabaseHelpher stores. Liking a name must save its name,
 * meaning and gender and unliking must delete it; a row bound again keeps its liked icon; a card
 * with an empty field saves nothing; sharing sends the name and meaning through a chooser; and the
 * like icon on the saved screen deletes the row and shrinks that list. Each check of storage goes
 * through the app's own helper.
 */
package com.norlabex.pandaapps;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlabex.pandaapps.mainpackageall.idenamabayi.IdeNamaBayiActivity;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.calonnamabayi.CalonNamaBayiActivity;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.calonnamabayi.DatabaseHelpher;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.calonnamabayi.DatabaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NamaBayiTest {

    /**
     * Returns the stored names as "name|meaning|gender" through the app's own DatabaseHelpher, in
     * the order getDataFromDB gives them.
     */
    private static List<String> saved(Context context) {
        List<String> rows = new ArrayList<>();
        for (DatabaseModel model : new DatabaseHelpher(context).getDataFromDB()) {
            rows.add(model.getName() + "|" + model.getArti() + "|" + model.getGender());
        }
        return rows;
    }

    @Test
    public void likeStoresTheNameAndUnlikeDeletesIt() {
        IdeNamaBayiActivity names = Screens.open(3, IdeNamaBayiActivity.class);
        // Row 16 of the first tab is the name Aadi, whose meaning is Pertama and gender Boy.
        View like = Screens.row(Screens.tab(names, 0), 16).findViewById(R.id.likeImageView);
        like.performClick();
        assertEquals("Aadi Disukai Bunda", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("Aadi|Pertama|Boy"), saved(names));
        like.performClick();
        assertEquals("Aadi Tidak Disukai Bunda", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved(names).size());
    }

    @Test
    public void likedNameStaysLikedWhenItsRowIsBoundAgain() {
        IdeNamaBayiActivity names = Screens.open(3, IdeNamaBayiActivity.class);
        View tab = Screens.tab(names, 0);
        Screens.row(tab, 16).findViewById(R.id.likeImageView).performClick();
        // rowAgain scrolls the tab to its end and back so row 16 is bound again, and its icon must
        // still show liked.
        ImageView like = Screens.rowAgain(tab, 16).findViewById(R.id.likeImageView);
        assertEquals(R.drawable.ic_action_sentiment_very_satisfied, shadowOf(like.getDrawable()).getCreatedFromResId());
        like.performClick();
        assertEquals("Aadi Tidak Disukai Bunda", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved(names).size());
    }

    @Test
    public void cardWithEmptyFieldStoresNothing() {
        IdeNamaBayiActivity names = Screens.open(3, IdeNamaBayiActivity.class);
        // Row 23 of tab 3 is Dabir, a card with an empty field; liking it must toast "Tidak Ada
        // Data" and store nothing.
        View row = Screens.row(Screens.tab(names, 3), 23);
        assertEquals("Dabir", ((TextView) row.findViewById(R.id.titleTextView)).getText().toString());
        row.findViewById(R.id.likeImageView).performClick();
        assertEquals("Tidak Ada Data", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved(names).size());
    }

    @Test
    public void shareSendsNameAndMeaning() {
        IdeNamaBayiActivity names = Screens.open(3, IdeNamaBayiActivity.class);
        Screens.row(Screens.tab(names, 0), 16).findViewById(R.id.shareImageView).performClick();
        Intent chooser = shadowOf(names).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT; its subject is the fixed
        // prefix joined to the name with no space between them.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("IDE NAMA BAYI PANDA APPAadi", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("NAMA BAYI : Aadi\nARTI NAMA : Pertama\nDownload Aplikasi PANDA App di https://namabayi.example/",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void savedNamesScreenListsLikedNamesAndItsLikeDeletes() {
        IdeNamaBayiActivity names = Screens.open(3, IdeNamaBayiActivity.class);
        Screens.row(Screens.tab(names, 0), 16).findViewById(R.id.likeImageView).performClick();
        // Likes a second name, Daba at row 18 of tab 3, so the saved screen starts with two rows.
        Screens.row(Screens.tab(names, 3), 18).findViewById(R.id.likeImageView).performClick();

        CalonNamaBayiActivity screen = Screens.open(4, CalonNamaBayiActivity.class);
        // Saved rows put name, meaning and gender into the rvnomor, rvnama and rvalamat views,
        // with Aadi before Daba, the order they were liked.
        View first = Screens.row(screen, 0);
        assertEquals("Aadi", ((TextView) first.findViewById(R.id.rvnomor)).getText().toString());
        assertEquals("Pertama", ((TextView) first.findViewById(R.id.rvnama)).getText().toString());
        assertEquals("Boy", ((TextView) first.findViewById(R.id.rvalamat)).getText().toString());
        assertEquals("Daba", ((TextView) Screens.row(screen, 1).findViewById(R.id.rvnomor)).getText().toString());

        // On this screen the like icon deletes: the toast reads "Terhapus", only Daba stays
        // stored, and the list drops to one row with Daba at position 0.
        first.findViewById(R.id.likeImageView).performClick();
        assertEquals("Terhapus", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("Daba|Perkataan yang baik hati|Boy"), saved(screen));
        assertEquals("Daba", ((TextView) Screens.row(screen, 0).findViewById(R.id.rvnomor)).getText().toString());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.cardView)).getAdapter().getItemCount());
    }
}
