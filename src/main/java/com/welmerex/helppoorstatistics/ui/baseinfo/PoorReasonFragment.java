package com.welmerex.helppoorstatistics.ui.baseinfo;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Placeholder; PoorReasonUpdatedReceiver reads the static views.
 */
public class PoorReasonFragment extends Fragment {
    public static WebView webView;
    public static ProgressWheel progressWheel;
}
