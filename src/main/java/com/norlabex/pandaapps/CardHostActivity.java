/*
 * Hosts a single fragment in R.id.fragment_container. Each subclass supplies it through
 * createFragment, and onCreate calls that only on a first start.
 */
package com.norlabex.pandaapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * A screen that shows one card fragment.
 */
public abstract class CardHostActivity extends AppCompatActivity {

    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_host);
        // On a restore the fragment manager brings back the earlier fragment by itself, so adding
        // another here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, createFragment()).commit();
        }
    }
}
