/*
 * A dialog button listener that moves the pay activity's webView back one page.
 */
package com.tellerel.sdk.activites;

import android.content.DialogInterface;

/** "否": not paid yet, so the page goes back. */
class PtbPayCancelListener implements DialogInterface.OnClickListener {
    final PTB_H5Pay_Activity activity;

    PtbPayCancelListener(PTB_H5Pay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pay activity stays open; only its webView moves.
        activity.webView.goBack();
    }
}
