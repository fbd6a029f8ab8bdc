/*
 * Lists saved baby names in a RecyclerView. The layout manager is set once in onCreate, while
 * onResume builds a fresh RecyclerAdapter from DatabaseHelpher each time the screen returns, so
 * rows added or removed elsewhere appear.
 */
package com.norlabex.pandaapps.mainpackageall.idenamabayi.calonnamabayi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.norlabex.pandaapps.R;

/**
 * The saved names, read again each time the screen comes back.
 */
public class CalonNamaBayiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_card);
        ((RecyclerView) findViewById(R.id.cardView)).setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        RecyclerView recyclerView = findViewById(R.id.cardView);
        recyclerView.setAdapter(new RecyclerAdapter(this, new DatabaseHelpher(this).getDataFromDB()));
    }
}
