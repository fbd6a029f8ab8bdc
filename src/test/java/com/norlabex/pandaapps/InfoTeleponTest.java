/*
 * Robolectric tests of the phone directory reached from main-grid entry 5, driven through Screens
 * as a user would tap. Liking a card must write its number, name and address into the nomorpenting
 * table and a second tap must delete it; the liked icon must survive opening the directory again;
 * the call icon must first request CALL_PHONE and dial only once it is granted; and each of the 17
 * category tabs must list cards with titles. Stored rows are read straight from the database file,
 * not through the app's code.
 */
package com.norlabex.pandaapps;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlabex.pandaapps.mainpackageall.infotelepon.InfoTeleponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoTeleponTest {

    /**
     * Returns every favourites row as "nomor|nama|alamat", read from the database file directly;
     * flags 0 opens it read-write without creating it, so call this only after the screen has made
     * the database.
     */
    private static List<String> favourites(Context context) {
        List<String> rows = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("nomorpenting.db").getPath(), null, 0);
        Cursor cursor = db.rawQuery("SELECT nomor, nama, alamat FROM nomorpenting", null);
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getString(2));
        }
        cursor.close();
        db.close();
        return rows;
    }

    @Test
    public void likeStoresTheNumberAndUnlikeDeletesIt() {
        InfoTeleponActivity directory = Screens.open(5, InfoTeleponActivity.class);
        View like = Screens.row(Screens.tab(directory, 0), 1).findViewById(R.id.likeImageView);
        like.performClick();
        assertEquals("Apotik Achmad Jais Disukai Bunda", ShadowToast.getTextOfLatestToast());
        // Row 1 of the first tab is this pharmacy, and exactly one row with its number, name and
        // address must be stored.
        assertEquals(Collections.singletonList("0315354042|Apotik Achmad Jais|Jl Achmad Jais 42 Surabaya"), favourites(directory));
        // A second tap on the same icon toggles back, so the row is deleted rather than stored
        // twice.
        like.performClick();
        assertEquals("Apotik Achmad Jais Tidak Disukai Bunda", ShadowToast.getTextOfLatestToast());
        assertEquals(0, favourites(directory).size());
    }

    @Test
    public void likedNumberShowsLikedWhenTheDirectoryOpensAgain() {
        // Likes row 1 in one directory instance, then opens a fresh one, so the liked icon can
        // only come from the stored favourite.
        Screens.row(Screens.tab(Screens.open(5, InfoTeleponActivity.class), 0), 1).findViewById(R.id.likeImageView).performClick();
        InfoTeleponActivity directory = Screens.open(5, InfoTeleponActivity.class);
        ImageView like = Screens.row(Screens.tab(directory, 0), 1).findViewById(R.id.likeImageView);
        assertEquals(R.drawable.ic_action_sentiment_very_satisfied, shadowOf(like.getDrawable()).getCreatedFromResId());
        like.performClick();
        assertEquals(0, favourites(directory).size());
    }

    @Test
    public void callIconAsksForThePermissionThenCallsTheCardsNumber() {
        InfoTeleponActivity directory = Screens.open(5, InfoTeleponActivity.class);
        View row = Screens.row(Screens.tab(directory, 0), 1);
        row.findViewById(R.id.shareImageView).performClick();
        // Without the permission the first tap must ask for CALL_PHONE and must not start an
        // ACTION_CALL intent.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(directory).getLastRequestedPermission().requestedPermissions[0]);
        assertNotEquals(Intent.ACTION_CALL, shadowOf(directory).getNextStartedActivity().getAction());
        // Granting the permission to the shadow application lets the second tap on the same row
        // dial.
        shadowOf(directory.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row.findViewById(R.id.shareImageView).performClick();
        Intent call = shadowOf(directory).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call uses a tel: URI built from the number on the card.
        assertEquals("tel:0315354042", call.getDataString());
    }

    @Test
    public void everyCategoryTabOpensWithItsCards() {
        InfoTeleponActivity directory = Screens.open(5, InfoTeleponActivity.class);
        TabLayout tabs = directory.findViewById(R.id.tabs);
        // There must be 17 tabs; each one is selected in turn and must show at least one card
        // whose first title is not empty.
        assertEquals(17, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View page = Screens.tab(directory, i);
            assertTrue(tabs.getTabAt(i).getText() + " has no cards", ((RecyclerView) page.findViewById(R.id.cardView)).getAdapter().getItemCount() > 0);
            assertTrue(((TextView) Screens.row(page, 0).findViewById(R.id.titleTextView)).getText().length() > 0);
        }
    }
}
