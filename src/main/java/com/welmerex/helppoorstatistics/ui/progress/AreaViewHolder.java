/*
 * Holds the name TextView of one area row so that AreaAdapter can rebind it.
 */
package com.welmerex.helppoorstatistics.ui.progress;

import android.widget.TextView;

class AreaViewHolder {
    TextView nameView;
}
