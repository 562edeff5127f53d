/*
 * Base activity that holds a shared toolbar field, which subclasses fill and install as the action
 * bar through setToolbarTitle.
 */
package com.welmerex.helppoorstatistics.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.welmerex.helppoorstatistics.R;

public class BaseActivity extends AppCompatActivity {

    protected Toolbar toolbar;

    protected void setToolbarTitle(int resId) {
        // The toolbar is found in the current content view, so this has to run after
        // setContentView. Until it runs, toolbar stays null.
        toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle(resId);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
