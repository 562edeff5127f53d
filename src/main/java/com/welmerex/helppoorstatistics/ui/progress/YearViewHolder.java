/*
 * Keeps the single TextView of one year row so that YearAdapter can rebind it.
 */
package com.welmerex.helppoorstatistics.ui.progress;

import android.widget.TextView;

class YearViewHolder {
    TextView textView;
}
