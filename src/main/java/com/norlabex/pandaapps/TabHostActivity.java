/*
 * Base class for tabbed screens: subclasses pass tab titles and fragment classes. onCreate sets a
 * FragmentPagerAdapter on the viewpager and then links the tabs TabLayout to it, so tab labels
 * come from getPageTitle.
 */
package com.norlabex.pandaapps;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * A screen of tabs: tab i is titled titles[i] and shows a new fragments[i].
 */
public abstract class TabHostActivity extends AppCompatActivity {
    private final String[] titles;
    /**
     * Parallel to titles. The page count comes from this array, so titles needs at least as many
     * entries.
     */
    private final Class<? extends Fragment>[] fragments;

    protected TabHostActivity(String[] titles, Class<? extends Fragment>[] fragments) {
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                try {
                    // Each fragment class needs a public no-argument constructor, because
                    // newInstance is called reflectively when the pager first needs that page.
                    return fragments[position].newInstance();
                } catch (Exception e) {
                    // Reflection failures are wrapped in an unchecked exception because getItem
                    // cannot throw checked ones.
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
