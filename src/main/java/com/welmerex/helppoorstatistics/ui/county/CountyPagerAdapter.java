/*
 * Supplies the county screen's three pages. Each page is the fragment returned by that class's
 * getInstance, and its tab title is the TITLES entry at the same position.
 */
package com.welmerex.helppoorstatistics.ui.county;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Order must match the fragments list, because getPageTitle indexes this array by page
     * position.
     */
    public static final String[] TITLES = new String[]{"农户现状", "扶贫进度", "扶贫成效"};

    private List<Fragment> fragments = new ArrayList<Fragment>();

    public CountyPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        fragments.add(HouseholdStatusFragment.getInstance());
        fragments.add(PovertyProgressFragment.getInstance());
        fragments.add(PovertyEffectFragment.getInstance());
    }

    // fragment shown on the given page
    @Override
    public Fragment getItem(int position) {
        // A position outside 0..2 makes the list throw IndexOutOfBoundsException.
        return fragments.get(position);
    }

    // number of pages
    @Override
    public int getCount() {
        return fragments.size();
    }

    // tab title of the given page
    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
