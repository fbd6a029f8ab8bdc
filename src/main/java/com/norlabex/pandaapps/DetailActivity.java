/*
 * Base class for screens that show a single entry. A subclass passes three array resource ids and
 * an index, and onCreate reads that index from each array to fill the title, the detailImage view
 * and the detailText view.
 */
package com.norlabex.pandaapps;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A detail screen: entry index of the title, image and text arrays it is given.
 */
public abstract class DetailActivity extends AppCompatActivity {
    private final int titles;
    private final int images;
    private final int texts;
    /**
     * Zero-based position used in all three arrays, so each array needs more than index entries.
     */
    private final int index;

    protected DetailActivity(int titles, int images, int texts, int index) {
        this.titles = titles;
        this.images = images;
        this.texts = texts;
        this.index = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        setTitle(getResources().getStringArray(titles)[index]);
        // Image ids are read from a TypedArray, where a missing resource gives 0. Recycle releases
        // the array once the id is read.
        TypedArray imageIds = getResources().obtainTypedArray(images);
        ((ImageView) findViewById(R.id.detailImage)).setImageResource(imageIds.getResourceId(index, 0));
        imageIds.recycle();
        ((TextView) findViewById(R.id.detailText)).setText(getResources().getStringArray(texts)[index]);
    }
}
