/*
 * Keeps the name TextView of one item row so that ItemAdapter can rebind it.
 */
package com.welmerex.helppoorstatistics.ui.progress;

import android.widget.TextView;

class ItemViewHolder {
    TextView nameView;
}
