package com.welmerex.helppoorstatistics.ui.county;

import com.welmerex.helppoorstatistics.ui.BaseFragment;

/**
 * Placeholder.
 */
public class HouseholdStatusFragment extends BaseFragment {

    public static HouseholdStatusFragment getInstance() {
        return new HouseholdStatusFragment();
    }
}
