/*
 * Shows a grid of sixteen complaint labels with pictures and opens a separate screen for whichever
 * cell is tapped. It also provides a navigation drawer that links to the main screen, the app's
 * store listing and settings. onCreate builds the drawer first through initInstances, then
 * attaches an adapter over the two parallel arrays and a click listener that maps grid position to
 * screen. The drawer toggle created there is shared state: onPostCreate, onConfigurationChanged
 * and onOptionsItemSelected all forward to it, so it must exist before those callbacks run.
 */
package com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.norlabex.pandaapps.CustomGridViewActivity;
import com.norlabex.pandaapps.MainActivity;
import com.norlabex.pandaapps.R;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K10T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K11T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K12T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K13T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K14T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K15T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K16T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K1T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K2T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K3T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K4T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K5T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K6T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K7T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K8T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K9T3Activity;
import com.norlabex.pandaapps.mainpackageall.setting.SettingActivity;

public class TMtigaActivity extends AppCompatActivity {
    /**
     * The drawer layout and its toggle are both assigned in initInstances; the toggle listens to
     * the drawer and drives the home button in the action bar.
     */
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    NavigationView navigation;
    GridView androidGridView;

    /**
     * Labels in grid order. Index i here pairs with index i in gridViewImageId and with the screen
     * the click listener opens for position i, so all three must be kept in step when entries are
     * added, removed or reordered.
     */
    String[] gridViewString = {
            "Konstipasi", "Kram Kaki", "Nyeri Perut Bagian Bawah", "Mudah Lelah",
            "Mual Muntah", "Sering Berkemih", "Sesak", "Heart Burn",
            "Bengkak", "Pendarahan", "Keluar Cairan Ketuban", "Pusing",
            "Gerakan Janin Berkurang", "Nyeri Punggung", "Anemia", "Hipertensi"
    };

    /**
     * One drawable per label, the same length (16) as gridViewString; the adapter receives both
     * arrays together.
     */
    int[] gridViewImageId = {
            R.drawable.perutbawah, R.drawable.kram, R.drawable.perutbawah, R.drawable.mudahlelah,
            R.drawable.mualsatu, R.drawable.wc, R.drawable.sesak, R.drawable.heartburn,
            R.drawable.bengkak, R.drawable.darah, R.drawable.ketuban, R.drawable.pusing,
            R.drawable.janin, R.drawable.punggung, R.drawable.anemia, R.drawable.hipertensi
    };

    /**
     * Builds the drawer before the grid because initInstances assigns drawerToggle, which later
     * lifecycle callbacks read.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tmtiga);
        initInstances();


        // The adapter gets this activity as its context along with both arrays.
        CustomGridViewActivity adapterViewAndroid = new CustomGridViewActivity(TMtigaActivity.this, gridViewString, gridViewImageId);
        androidGridView = findViewById(R.id.grid_view_image_text);
        androidGridView.setAdapter(adapterViewAndroid);
        // Position i is the zero-based cell index, so cell i opens the screen numbered i + 1. For
        // example, tapping "Sesak" at position 6 starts K7T3Activity and toasts " Sesak".
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The checks are independent ifs, but their positions are distinct, so exactly one
                // branch runs for any position from 0 to 15 and none runs for any other value.
                if (i == 0) {
                    startActivity(new Intent(TMtigaActivity.this, K1T3Activity.class));
                    // The toast text is the tapped label read from gridViewString at the same
                    // index, with a leading space.
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 1) {
                    startActivity(new Intent(TMtigaActivity.this, K2T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 2) {
                    startActivity(new Intent(TMtigaActivity.this, K3T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 3) {
                    startActivity(new Intent(TMtigaActivity.this, K4T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 4) {
                    startActivity(new Intent(TMtigaActivity.this, K5T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 5) {
                    startActivity(new Intent(TMtigaActivity.this, K6T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 6) {
                    startActivity(new Intent(TMtigaActivity.this, K7T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 7) {
                    startActivity(new Intent(TMtigaActivity.this, K8T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 8) {
                    startActivity(new Intent(TMtigaActivity.this, K9T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 9) {
                    startActivity(new Intent(TMtigaActivity.this, K10T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 10) {
                    startActivity(new Intent(TMtigaActivity.this, K11T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 11) {
                    startActivity(new Intent(TMtigaActivity.this, K12T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 12) {
                    startActivity(new Intent(TMtigaActivity.this, K13T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 13) {
                    startActivity(new Intent(TMtigaActivity.this, K14T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 14) {
                    startActivity(new Intent(TMtigaActivity.this, K15T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }
                if (i == 15) {
                    startActivity(new Intent(TMtigaActivity.this, K16T3Activity.class));
                    Toast.makeText(TMtigaActivity.this, " " + gridViewString[i], Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    /**
     * Sets up the action bar home button and the drawer. This requires the activity theme to
     * supply a support action bar, since getSupportActionBar() is dereferenced without a check.
     */
    private void initInstances() {

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawerLayout = findViewById(R.id.drawerLayout);
        // Both description strings reuse the app name; they serve as the accessibility text
        // announced when the drawer opens and closes.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name);

        // Registering the toggle as the drawer listener lets it update the home icon as the drawer
        // slides.
        drawerLayout.setDrawerListener(drawerToggle);


        navigation = findViewById(R.id.navigation_view);
        navigation.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                // Each case compares against a menu item id; ids not listed fall through the
                // switch and nothing happens.
                int id = menuItem.getItemId();

                switch (id) {

                    // Starts MainActivity as a new screen on top of this one; this activity is not
                    // finished.
                    case R.id.navigation_item_1:
                        startActivity(new Intent(TMtigaActivity.this, MainActivity.class));

                        break;

                    case R.id.navigation_item_2:

                        // Open the Play Store app, falling back to the web page
                        try {
                            // getPackageName() makes both URIs point at this app's own listing.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id="
                                            + getPackageName())));
                        }
                        break;

                    case R.id.navigation_item_3:
                        startActivity(new Intent(TMtigaActivity.this, SettingActivity.class));
                        break;


                }

                // Returning false tells NavigationView not to mark the tapped item as selected, so
                // no item stays highlighted.
                return false;
            }

        });

    }

    /**
     * syncState runs after onCreate so the toggle reflects the drawer's restored open or closed
     * state, which is only known once the views have been recreated.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    /**
     * Forwarding the new configuration lets the toggle reload its resources, for example after
     * rotation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * No menu resource is inflated, so the options menu has no items; returning true only allows
     * it to be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle consumes taps on the home button and opens or closes the drawer; any other
        // item goes to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
