package com.welmerex.helppoorstatistics.ui.progress;

import com.welmerex.helppoorstatistics.ui.BaseFragment;

/**
 * Placeholder.
 */
public class SecretaryProgressFragment extends BaseFragment {

    public static SecretaryProgressFragment newInstance() {
        return new SecretaryProgressFragment();
    }
}
