package com.welmerex.helppoorstatistics.ui.progress;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welmerex.helppoorstatistics.session.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds two or three progress pages, depending on the user's level.
 */
public class ProgressPagerAdapter extends FragmentPagerAdapter {
    public static final String[] titles = new String[]{
            "项目进度",
            "部门进度",
            "第一书记"
    };

    private List<Fragment> fragments = new ArrayList<>();

    public ProgressPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        // The page order is always project first and secretary last; the department page sits
        // between them when present.
        fragments.add(ProjectProgressFragment.newInstance());

        // users of level 5 get no department progress page
        int level = UserSession.getInstance(context).getLevel();
        if (level != 5)
            fragments.add(DepartmentProgressFragment.newInstance());

        fragments.add(SecretaryProgressFragment.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the page at this position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Returns the number of pages: 2 at level 5, otherwise 3.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The secretary page is always last, so it keeps its own title when the department page
        // is left out.
        return titles[position == fragments.size() - 1 ? titles.length - 1 : position];
    }
}
