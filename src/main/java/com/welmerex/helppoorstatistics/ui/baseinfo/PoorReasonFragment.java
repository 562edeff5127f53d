package com.welmerex.helppoorstatistics.ui.baseinfo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.ui.BaseFragment;

/**
 * The poor-reason chart on the home screen. PoorReasonUpdatedReceiver reads the static views: once
 * a page load finishes it stops the wheel and draws the chart.
 */
public class PoorReasonFragment extends Fragment {
    public static WebView webView;
    public static ProgressWheel progressWheel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_poor_reason, container, false);
        webView = rootView.findViewById(R.id.web_view);
        // The wheel spins from the layout on until the receiver stops it.
        progressWheel = rootView.findViewById(R.id.progress_wheel);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(BaseFragment.CHART_PAGE);
        return rootView;
    }
}
