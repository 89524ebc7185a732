/*
 * A WebView chrome client that drives the pay activity's progressBar from the page's load
 * progress.
 */
package com.tellerel.sdk.activites;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Shows the page's load progress, and hides the bar once the page is loaded. */
class PtbH5PayChromeClient extends WebChromeClient {
    final PTB_H5Pay_Activity activity;

    PtbH5PayChromeClient(PTB_H5Pay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress runs from 0 to 100. At 100 the bar is gone and below it the bar is visible, so
        // the next load shows it again.
        activity.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        activity.progressBar.setProgress(newProgress);
    }
}
