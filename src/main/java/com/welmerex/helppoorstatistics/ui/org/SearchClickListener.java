package com.welmerex.helppoorstatistics.ui.org;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final VillageDistinguishFragment outer;

    SearchClickListener(VillageDistinguishFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // A tap sends the village query for the current spinner selections.
        outer.search();
    }
}
