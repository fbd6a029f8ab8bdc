/*
 * Gives CardHostActivity a new CardFragment_ProgressMinggu, the week card list whose row at
 * position p opens M(p+1)Activity.
 */
package com.norlabex.pandaapps.mainpackageall.moduloffline.progressminggu;

import android.support.v4.app.Fragment;

import com.norlabex.pandaapps.CardHostActivity;

public class ProgressMingguActivity extends CardHostActivity {

    @Override
    protected Fragment createFragment() {
        return new CardFragment_ProgressMinggu();
    }
}
