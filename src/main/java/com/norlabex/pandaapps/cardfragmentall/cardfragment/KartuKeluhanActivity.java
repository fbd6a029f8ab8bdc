/*
 * Card screen that hands CardHostActivity a new CardFragmentTiga as its single fragment.
 */
package com.norlabex.pandaapps.cardfragmentall.cardfragment;

import android.support.v4.app.Fragment;

import com.norlabex.pandaapps.CardHostActivity;

public class KartuKeluhanActivity extends CardHostActivity {

    @Override
    protected Fragment createFragment() {
        return new CardFragmentTiga();
    }
}
