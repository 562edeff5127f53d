/*
 * Common base for fragments. It builds labelled spinner rows, takes the session and formatter
 * singletons from the application context, shows a toast when the network is down, and draws
 * charts in a WebView. initServices has to run before a subclass reads session or any formatter
 * field, because they stay null until then. A chart loads the bundled page first and calls its
 * initChart only after that load finishes.
 */
package com.welmerex.helppoorstatistics.ui;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.task.project.ProjectFormatter;
import com.welmerex.helppoorstatistics.tasks.region.StatsFormatter;
import com.welmerex.helppoorstatistics.tasks.project.ProjectReportFormatter;
import com.welmerex.helppoorstatistics.session.UserSession;
import com.welmerex.helppoorstatistics.net.NetworkUtils;
import com.welmerex.helppoorstatistics.net.ToastUtils;

public abstract class BaseFragment extends Fragment {

    /**
     * The chart page; its initChart draws each string it is given as labelled bars.
     */
    public static final String CHART_PAGE = "file:///android_asset/chart.html";

    protected UserSession session;
    public StatsFormatter statsFormatter;
    protected ProjectFormatter projectFormatter;
    public ProjectReportFormatter reportFormatter;

    protected View createSpinnerRow(int labelResId, String[] values) {
        // The row is inflated with a null root, so it is attached to nothing and the caller has to
        // add the returned view. The spinner lists values in the given array order.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.view_spinner_item, null);
        ((TextView) layout.findViewById(R.id.key_text_view)).setText(labelResId);
        ((Spinner) layout.findViewById(R.id.value_spinner)).setAdapter(
                new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, values));

        return layout;
    }

    protected void initServices() {
        this.session = UserSession.getInstance(getActivity().getApplicationContext());
        this.statsFormatter = StatsFormatter.getInstance(getActivity().getApplicationContext());
        this.projectFormatter = ProjectFormatter.getInstance(getActivity().getApplicationContext());
        this.reportFormatter = ProjectReportFormatter.getInstance();
    }

    protected void checkNetwork() {
        // This check only shows a toast and returns nothing, so the caller carries on even when
        // offline. checkNetworkConnected behaves the same way.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showNoNetworkToast(getContext());
        }
    }

    protected void checkNetworkConnected() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showNoNetworkToast(getContext());
        }
    }

    /**
     * Loads the chart page and, once it has loaded, passes the chart strings (each already
     * quoted, as the formatters make them) to its initChart.
     */
    protected void showChart(WebView webView, final String... charts) {
        // JavaScript has to be enabled, or the javascript: URL sent in onPageFinished would not
        // run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The chart strings are joined with commas into the argument list. For example,
                // charts x and y give javascript:initChart(x,y), and an empty array gives
                // initChart().
                view.loadUrl("javascript:initChart(" + TextUtils.join(",", charts) + ")");
            }
        });
        // The client is installed before this load starts, so onPageFinished sees this load.
        webView.loadUrl(CHART_PAGE);
    }
}
