/*
 * Forwards taps on the search button to VillageDistinguishFragment.search, which builds and sends
 * the village info request.
 */
package com.welmerex.helppoorstatistics.ui.org;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final VillageDistinguishFragment fragment;

    SearchClickListener(VillageDistinguishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.search();
    }
}
