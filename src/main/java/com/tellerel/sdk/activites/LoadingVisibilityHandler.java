/*
 * The message code sets the visibility of rows on the user-centre screen. Code 1 hides the
 * change-password and bind-phone rows, 3 and 4 hide the trial-account row, 2 shows
 * change-password, and any other code does nothing.
 */
package com.tellerel.sdk.activites;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class LoadingVisibilityHandler extends Handler {
    final Bjkyzh_MyUserContentActivity activity;

    LoadingVisibilityHandler(Bjkyzh_MyUserContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // These cases only touch views, so the message must be handled on the UI thread.
        switch (message.what) {
            case 1:
                this.activity.changePasswordLayout.setVisibility(View.GONE);
                this.activity.bindPhoneLayout.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
                this.activity.trialAccountLayout.setVisibility(View.GONE);
                break;
            case 2:
                this.activity.changePasswordLayout.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }
}
