/*
 * Handles the password-confirm button on the bind-phone screen. It trims the password field into
 * the activity's shared password field, shows a toast if it is empty, and otherwise asks the
 * activity to check it for the current user.
 */
package com.tellerel.sdk.activites;

import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk.util.ToastUtil;

class BindPhonePasswordClickListener implements View.OnClickListener {
    final Bjkyzh_BindPhoneActivity activity;

    BindPhonePasswordClickListener(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.password = this.activity.passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(this.activity.password)) {
            ToastUtil.showShort(this.activity.context, "请输入密码！");
        } else {
            this.activity.checkPassword(this.activity.userId, this.activity.password);
        }
    }
}
