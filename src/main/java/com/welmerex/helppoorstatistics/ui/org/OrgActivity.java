/*
 * Shows the organisation statistics screen: a toolbar whose back icon closes the activity, and a
 * ViewPager of OrgPagerAdapter pages linked to a PagerSlidingTabStrip. onCreate sets the layout
 * first, because setupViews looks up the tab strip and pager in it. The tab padding is sized so
 * the titles spread across the display width.
 */
package com.welmerex.helppoorstatistics.ui.org;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;

import com.astuetz.PagerSlidingTabStrip;
import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.net.StringUtils;
import com.welmerex.helppoorstatistics.ui.BaseActivity;

public class OrgActivity extends BaseActivity {

    private PagerSlidingTabStrip tabStrip;

    private ViewPager viewPager;

    private OrgPagerAdapter pagerAdapter;

    private void setupViews() {
        setToolbarTitle(R.string.org_statistics);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //simple tab view init
        tabStrip = findViewById(R.id.tabs);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Estimates the total title width as the character count of all titles joined, times the
        // strip's text size in pixels.
        final int titlesWidth = StringUtils.concatStrings(OrgPagerAdapter.TITLES).length() * tabStrip.getTextSize();
        // The remaining width is split per tab and halved per side. For example, with 2 titles:
        // (1080 - 480) / 2 / 2 = 150 px. Integer division truncates.
        final int tabPadding = (dm.widthPixels - titlesWidth) / OrgPagerAdapter.TITLES.length / 2;
        tabStrip.setTabPaddingLeftRight(tabPadding);
        tabStrip.setIndicatorColorResource(R.color.foreground);
        tabStrip.setDividerColorResource(R.color.no_color);

        viewPager = findViewById(R.id.view_pager);
        // The adapter takes its fragments from the two fragments' getInstance methods, so the same
        // DistrictIdentifyFragment object backs the page whenever it is built.
        pagerAdapter = new OrgPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Linked after setAdapter, since the strip builds its tabs from the pager's adapter.
        tabStrip.setViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews must follow setContentView, because it finds the tabs and view_pager in this
        // layout.
        setContentView(R.layout.activity_progress);
        setupViews();
    }
}
