/*
 * Keeps the name TextView of one gov row so that GovAdapter can rebind it.
 */
package com.welmerex.helppoorstatistics.ui.progress;

import android.widget.TextView;

class GovViewHolder {
    TextView nameView;
}
