/*
 * Keeps the single TextView of one month row so that MonthAdapter can rebind it.
 */
package com.welmerex.helppoorstatistics.ui.progress;

import android.widget.TextView;

class MonthViewHolder {
    TextView textView;
}
