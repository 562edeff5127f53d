package com.welmerex.helppoorstatistics.ui.progress;

import com.welmerex.helppoorstatistics.ui.BaseFragment;

/**
 * Placeholder.
 */
public class DepartmentProgressFragment extends BaseFragment {

    public static DepartmentProgressFragment newInstance() {
        return new DepartmentProgressFragment();
    }
}
