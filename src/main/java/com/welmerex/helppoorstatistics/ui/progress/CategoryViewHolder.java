/*
 * Keeps the name TextView of one category row so that CategoryAdapter can rebind it.
 */
package com.welmerex.helppoorstatistics.ui.progress;

import android.widget.TextView;

class CategoryViewHolder {
    TextView nameView;
}
