/*
 * Holds the six text views of one daily row, so recycled rows skip lookups.
 */
package com.welmerex.helppoorstatistics.ui.record;

import android.widget.TextView;

class ViewHolder {
    TextView titleView, categoryView, remarkView, authorView, areaView, timeView;
}
