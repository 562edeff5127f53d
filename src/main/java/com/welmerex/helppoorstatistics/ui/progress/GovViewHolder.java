package com.welmerex.helppoorstatistics.ui.progress;

import android.widget.TextView;

/**
 * Holds the name view of one gov row.
 */
class GovViewHolder {
    final GovAdapter adapter;
    TextView nameView;

    GovViewHolder(GovAdapter adapter) {
        this.adapter = adapter;
    }
}
