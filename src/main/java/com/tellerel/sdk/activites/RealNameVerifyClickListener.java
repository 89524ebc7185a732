/*
 * Submit button of the real-name screen. The name and ID-card inputs are trimmed into the
 * activity, and each empty field gets its own toast, with the name checked first. Only when both
 * are filled is the verification request sent with the user id.
 */
package com.tellerel.sdk.activites;

import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk.api.UserApi;
import com.tellerel.sdk.util.ToastUtil;

class RealNameVerifyClickListener implements View.OnClickListener {
    final Bjkyzh_VerifiedActivity activity;

    RealNameVerifyClickListener(Bjkyzh_VerifiedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.realName = this.activity.nameInput.getText().toString().trim();
        this.activity.idCardNumber = this.activity.idCardInput.getText().toString().trim();
        if (TextUtils.isEmpty(this.activity.realName)) {
            ToastUtil.showShort(this.activity.context, "名字不能为空！");
        } else if (TextUtils.isEmpty(this.activity.idCardNumber)) {
            ToastUtil.showShort(this.activity.context, "身份证号不能为空！");
        } else {
            // The reply goes to a RealNameVerifyCallback built with this listener, so the callback
            // can reach the activity through it.
            UserApi.verifyRealName(this.activity.context, this.activity.userId, this.activity.realName, this.activity.idCardNumber, new RealNameVerifyCallback(this));
        }
    }
}
