/*
 * Shows the poverty-reason charts once a "poorReasonUpdated" broadcast arrives. It reloads the
 * chart page in PoorReasonFragment's static webView with a client that, when the page finishes,
 * stops and hides the static progress wheel. The client then calls the page's initChart with two
 * JSON strings from AreaPrefs. The receiver unregisters itself after one delivery.
 */
package com.welmerex.helppoorstatistics.ui.baseinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welmerex.helppoorstatistics.data.area.AreaPrefs;
import com.welmerex.helppoorstatistics.ui.BaseFragment;

public class PoorReasonUpdatedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent.getAction().equals("poorReasonUpdated")) {
            // Data is injected in onPageFinished, so the chart page is loaded again after this
            // client is set: the first load has usually finished before the data arrives.
            PoorReasonFragment.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    PoorReasonFragment.progressWheel.stopSpinning();
                    PoorReasonFragment.progressWheel.setVisibility(View.GONE);
                    AreaPrefs areaPrefs = AreaPrefs.getInstance(context.getApplicationContext());//获取areaPrefs
                    String orgJson = areaPrefs.orgReasonJson();
                    String peopleJson = areaPrefs.peopleReasonJson();
                    // The JSON strings are pasted in as raw JavaScript arguments, organisation
                    // reasons first and people reasons second, so each must be a valid expression
                    // such as an object or array literal.
                    PoorReasonFragment.webView.loadUrl("javascript:initChart(" + orgJson + "," + peopleJson + ")");
                }
            });
            PoorReasonFragment.webView.loadUrl(BaseFragment.CHART_PAGE);
        }
        // Unregistering happens whatever the action, so a new registration is needed for the next
        // update.
        context.unregisterReceiver(this);
    }
}
