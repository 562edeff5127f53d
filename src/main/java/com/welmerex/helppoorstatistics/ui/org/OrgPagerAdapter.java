/*
 * Supplies the organisation screen's two pages, each the fragment returned by that class's
 * getInstance. The tab title for a page is the TITLES entry at the same position.
 */
package com.welmerex.helppoorstatistics.ui.org;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrgPagerAdapter extends FragmentPagerAdapter {

    /**
     * Order must match the fragments list, because getPageTitle indexes this array by page
     * position.
     */
    public final static String[] TITLES = new String[]{"村识别", "区/县识别"};

    private List<Fragment> fragments = new ArrayList<Fragment>();

    public OrgPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(VillageDistinguishFragment.getInstance());
        fragments.add(DistrictIdentifyFragment.getInstance());
    }

    // fragment shown on the given page
    @Override
    public Fragment getItem(int position) {
        // A position outside 0..1 makes the list throw IndexOutOfBoundsException.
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
