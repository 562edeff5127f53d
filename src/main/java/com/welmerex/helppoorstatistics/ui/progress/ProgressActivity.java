/*
 * Shows the progress pages in a swipeable pager under a tab strip, with a back arrow that closes
 * the screen. onCreate sets the layout first, and then initViews finds the views, builds the pager
 * adapter, sizes the tab padding from the page titles and the screen width, and links the strip to
 * the pager.
 */
package com.welmerex.helppoorstatistics.ui.progress;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;

import com.astuetz.PagerSlidingTabStrip;
import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.net.StringUtils;
import com.welmerex.helppoorstatistics.ui.BaseActivity;

public class ProgressActivity extends BaseActivity {
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;

    private ProgressPagerAdapter adapter;

    private void initViews() {
        setToolbarTitle(R.string.project_process);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tabStrip = findViewById(R.id.tabs);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        adapter = new ProgressPagerAdapter(getSupportFragmentManager(), ProgressActivity.this);
        // spread the free screen width evenly over the tab paddings of the pages shown
        String[] shownTitles = new String[adapter.getCount()];
        for (int i = 0; i < shownTitles.length; i++) shownTitles[i] = adapter.getPageTitle(i).toString();
        // The width estimate counts each character as one text-size square, so titles totalling 12
        // characters at a text size of 40 give 480 pixels.
        int length = StringUtils.concatStrings(shownTitles).length() * tabStrip.getTextSize();
        // On a 1080-pixel screen with three pages, this leaves (1080 - 480) / 3 / 2 = 100 pixels
        // on each side of a tab, and integer division drops any remainder.
        int padding = (displayMetrics.widthPixels - length) / shownTitles.length / 2;
        tabStrip.setTabPaddingLeftRight(padding);
        tabStrip.setIndicatorColorResource(R.color.foreground);
        tabStrip.setDividerColorResource(R.color.no_color);

        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        // The pager gets its adapter first because the strip reads the pages and their titles from
        // it when it is attached.
        tabStrip.setViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        initViews();
    }
}
