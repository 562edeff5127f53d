package com.welmerex.helppoorstatistics.ui.county;

import com.welmerex.helppoorstatistics.ui.BaseFragment;

/**
 * Placeholder.
 */
public class PovertyProgressFragment extends BaseFragment {

    public static PovertyProgressFragment getInstance() {
        return new PovertyProgressFragment();
    }
}
