package com.tellerel.sdk.activites;

import android.view.View;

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
