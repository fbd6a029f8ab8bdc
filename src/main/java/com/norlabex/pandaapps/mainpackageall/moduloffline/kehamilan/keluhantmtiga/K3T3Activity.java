/*
 * Detail screen showing index 2 (the third entry) of the keluhan_t3 title, image and text arrays.
 */
package com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga;

import com.norlabex.pandaapps.DetailActivity;
import com.norlabex.pandaapps.R;

public class K3T3Activity extends DetailActivity {
    public K3T3Activity() {
        super(R.array.keluhan_t3_judul, R.array.keluhan_t3_gambar, R.array.keluhan_t3_teks, 2);
    }
}
