// Stand-in for the com.avast android-styled-dialogs library, which no reachable registry serves;
// written from its callers in this app.
package com.avast.android.dialogs.fragment;

import com.avast.android.dialogs.core.BaseDialogFragment;

/**
 * The simple dialog; subclasses fill the builder in build.
 */
public class SimpleDialogFragment extends BaseDialogFragment {

    @Override
    protected Builder build(Builder builder) {
        return builder;
    }
}
