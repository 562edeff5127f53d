package com.welmerex.helppoorstatistics.ui.county;

import com.welmerex.helppoorstatistics.ui.BaseFragment;

/**
 * Placeholder.
 */
public class PovertyEffectFragment extends BaseFragment {

    public static PovertyEffectFragment getInstance() {
        return new PovertyEffectFragment();
    }
}
