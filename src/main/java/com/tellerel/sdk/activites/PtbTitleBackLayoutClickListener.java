package com.tellerel.sdk.activites;

import android.view.View;

/** The title bar closes the pay page. */
class PtbTitleBackLayoutClickListener implements View.OnClickListener {
    final PTB_H5Pay_Activity activity;

    PtbTitleBackLayoutClickListener(PTB_H5Pay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
