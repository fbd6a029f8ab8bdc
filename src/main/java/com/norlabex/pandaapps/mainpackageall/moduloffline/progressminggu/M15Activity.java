/*
 * Detail screen for index 14, the fifteenth entry, of the minggu title, image and text arrays.
 */
package com.norlabex.pandaapps.mainpackageall.moduloffline.progressminggu;

import com.norlabex.pandaapps.DetailActivity;
import com.norlabex.pandaapps.R;

public class M15Activity extends DetailActivity {
    public M15Activity() {
        super(R.array.minggu_judul, R.array.minggu_gambar, R.array.minggu_teks, 14);
    }
}
