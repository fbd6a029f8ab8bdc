/*
 * Launcher screen that shows six module cells through CustomGridViewActivity and starts the
 * activity class for the tapped cell. gridViewString, gridViewImageId and gridViewActivity are
 * parallel arrays, so grid position i takes its label, icon and target from the same index.
 */
package com.norlabex.pandaapps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.norlabex.pandaapps.cardfragmentall.cardfragment.KartuKeluhanActivity;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.IdeNamaBayiActivity;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.calonnamabayi.CalonNamaBayiActivity;
import com.norlabex.pandaapps.mainpackageall.infotelepon.InfoTeleponActivity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.TMtigaActivity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.progressminggu.ProgressMingguActivity;

/**
 * Launcher: a grid of the app's modules. Cell i opens gridViewActivity[i].
 */
public class MainActivity extends AppCompatActivity {
    GridView androidGridView;

    String[] gridViewString = {
            "Keluhan Trimester 3", "Kartu Keluhan", "Progress Mingguan",
            "Ide Nama Bayi", "Calon Nama Bayi", "Info Telepon"
    };

    int[] gridViewImageId = {
            R.drawable.janin, R.drawable.perutbawah, R.drawable.nomorsatu,
            R.drawable.nomordua, R.drawable.ic_action_sentiment_very_satisfied, R.drawable.nomortiga
    };

    /**
     * Target for each cell, in the same order as the labels. For example, a tap on position 2,
     * Progress Mingguan, starts ProgressMingguActivity.
     */
    Class<?>[] gridViewActivity = {
            TMtigaActivity.class, KartuKeluhanActivity.class, ProgressMingguActivity.class,
            IdeNamaBayiActivity.class, CalonNamaBayiActivity.class, InfoTeleponActivity.class
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The adapter holds these same arrays, not copies, so their contents are read again
        // whenever a cell is drawn.
        CustomGridViewActivity adapterViewAndroid = new CustomGridViewActivity(MainActivity.this, gridViewString, gridViewImageId);
        androidGridView = findViewById(R.id.grid_view_image_text);
        androidGridView.setAdapter(adapterViewAndroid);
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The position i from the grid indexes gridViewActivity directly, which is why the
                // three arrays must keep equal lengths and matching order.
                startActivity(new Intent(MainActivity.this, gridViewActivity[i]));
            }
        });
    }
}
