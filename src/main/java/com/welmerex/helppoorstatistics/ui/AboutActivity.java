/*
 * Shows the about screen under a toolbar whose title comes from resources, with a back icon that
 * simply finishes the activity.
 */
package com.welmerex.helppoorstatistics.ui;

import android.os.Bundle;
import android.view.View;

import com.welmerex.helppoorstatistics.R;

public class AboutActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // This call has to follow setContentView because it looks up the toolbar in the inflated
        // layout and fills the inherited toolbar field used on the next lines.
        setToolbarTitle(R.string.about);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.this.finish();
            }
        });
    }
}
