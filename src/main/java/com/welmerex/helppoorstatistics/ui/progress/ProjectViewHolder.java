/*
 * Keeps the six TextViews of one project row so that ProjectAdapter can rebind them without
 * looking them up again.
 */
package com.welmerex.helppoorstatistics.ui.progress;

import android.widget.TextView;

class ProjectViewHolder {
    TextView categoryView;
    TextView nameView;
    TextView govNameView;
    TextView targetView;
    TextView fundsView;
    TextView statusView;
}
