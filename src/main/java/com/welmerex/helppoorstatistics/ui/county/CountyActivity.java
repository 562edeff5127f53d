/*
 * Shows the county statistics screen: a toolbar whose back icon closes the activity, and a
 * ViewPager of CountyPagerAdapter pages linked to a PagerSlidingTabStrip. onCreate sets the layout
 * first, because setupViews looks up the tab strip and pager in it.
 */
package com.welmerex.helppoorstatistics.ui.county;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;

import com.astuetz.PagerSlidingTabStrip;
import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.net.StringUtils;
import com.welmerex.helppoorstatistics.ui.BaseActivity;

public class CountyActivity extends BaseActivity {

    private PagerSlidingTabStrip tabStrip;

    private ViewPager viewPager;

    private CountyPagerAdapter pagerAdapter;

    private void setupViews() {
        setToolbarTitle(R.string.area_statistics);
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
        final int titlesWidth = StringUtils.concatStrings(CountyPagerAdapter.TITLES).length() * tabStrip.getTextSize();
        // The leftover width is split over the three tabs and halved per side. For example, 1080
        // px wide with 12 characters at 42 px gives (1080 - 504) / 3 / 2 = 96 px. If the titles
        // are wider than the screen, the padding goes negative.
        final int tabPadding = (dm.widthPixels - titlesWidth) / CountyPagerAdapter.TITLES.length / 2;
        tabStrip.setTabPaddingLeftRight(tabPadding);
        tabStrip.setIndicatorColorResource(R.color.foreground);
        tabStrip.setDividerColorResource(R.color.no_color);

        viewPager = findViewById(R.id.view_pager);
        pagerAdapter = new CountyPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);

        // Linked after setAdapter, since the strip builds its tabs from the pager's adapter.
        tabStrip.setViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        setupViews();
    }
}
