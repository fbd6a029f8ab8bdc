/*
 * Shows the app name with the installed version name beneath it, read from the package manager for
 * this package.
 */
package com.norlabex.pandaapps.mainpackageall.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.norlabex.pandaapps.R;

public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup throws, the text reads the app name followed by "Versi -" instead of
            // the screen failing.
            version = "-";
        }
        ((TextView) findViewById(R.id.settingText)).setText(getString(R.string.app_name) + "\nVersi " + version);
    }
}
