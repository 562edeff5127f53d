package com.welmerex.helppoorstatistics.ui.org;

import android.support.v4.b.ad;
import android.support.v4.b.o;
import android.support.v4.b.x;

import java.util.ArrayList;
import java.util.List;

/**
 * Two pages. TITLES[i] names the fragment added i-th, so the order and count here must match
 * TITLES.
 */
public class OrgPagerAdapter extends ad {

    public final static String[] TITLES = new String[]{"村识别", "区/县识别"};

    private List<o> fragments = new ArrayList<o>();

    public OrgPagerAdapter(x fm) {
        super(fm);
        fragments.add(VillageDistinguishFragment.getInstance());
        fragments.add(DistrictIdentifyFragment.getInstance());
    }

    // fragment shown on the given page
    @Override
    public o a(int position) {
        return fragments.get(position);
    }

    // number of pages
    @Override
    public int b() {
        return fragments.size();
    }

    // tab title of the given page
    @Override
    public CharSequence c(int position) {
        return TITLES[position];
    }
}
