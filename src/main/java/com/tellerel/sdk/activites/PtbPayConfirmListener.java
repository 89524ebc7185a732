/*
 * A dialog button listener that ends the pay activity.
 */
package com.tellerel.sdk.activites;

import android.content.DialogInterface;

/** "是": the payment is done, so the pay page closes. */
class PtbPayConfirmListener implements DialogInterface.OnClickListener {
    final PTB_H5Pay_Activity activity;

    PtbPayConfirmListener(PTB_H5Pay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // finish closes the whole pay activity, not just the dialog.
        activity.finish();
    }
}
