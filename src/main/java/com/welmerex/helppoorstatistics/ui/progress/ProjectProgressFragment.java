package com.welmerex.helppoorstatistics.ui.progress;

import com.welmerex.helppoorstatistics.ui.BaseFragment;

/**
 * Placeholder.
 */
public class ProjectProgressFragment extends BaseFragment {

    public static ProjectProgressFragment newInstance() {
        return new ProjectProgressFragment();
    }
}
