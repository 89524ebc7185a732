/*
 * Handles the send-code button on the bind-phone screen. The trimmed phone number is stored on the
 * activity, an empty number or one that fails the mobile-number check gets its own toast, and only
 * a valid number reaches the activity's sendCode together with the user id.
 */
package com.tellerel.sdk.activites;

import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk.util.ToastUtil;
import com.tellerel.sdk.util.UtilBox;

class BindPhoneSendCodeClickListener implements View.OnClickListener {
    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneSendCodeClickListener(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.phone = this.activity.phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(this.activity.phone)) {
            ToastUtil.showShort(this.activity.context, "手机号不能为空");
        } else if (UtilBox.isMobileNO(this.activity.phone)) {
            this.activity.sendCode(this.activity.userId, this.activity.phone);
        } else {
            ToastUtil.showShort(this.activity.context, "手机号格式不正确！");
        }
    }
}
