/*
 * Hands each WebView download to another app instead of downloading inside the pay page.
 */
package com.tellerel.sdk.activites;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class PtbH5PayDownloadListener implements DownloadListener {
    final PTB_H5Pay_Activity activity;

    PtbH5PayDownloadListener(PTB_H5Pay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL is used, in an ACTION_VIEW intent. The user agent, disposition, type and
        // length are ignored.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
