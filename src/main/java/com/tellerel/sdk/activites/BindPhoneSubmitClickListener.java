/*
 * Handles the submit button on the bind-phone screen. It copies the trimmed code and phone inputs
 * onto the activity and checks them, then binds the phone. The typed code must equal the
 * activity's smsCode, and bindState then picks between replacing an existing phone and a first
 * bind.
 */
package com.tellerel.sdk.activites;

import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk.util.ToastUtil;
import com.tellerel.sdk.util.UtilBox;

class BindPhoneSubmitClickListener implements View.OnClickListener {
    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneSubmitClickListener(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.inputCode = this.activity.codeInput.getText().toString().trim();
        this.activity.phone = this.activity.phoneInput.getText().toString().trim();
        // The format check runs before the empty checks, so an empty phone already fails here with
        // the format toast and never reaches the empty-phone message below.
        if (!UtilBox.isMobileNO(this.activity.phone)) {
            ToastUtil.showShort(this.activity.context, "手机号格式错误！");
        } else if (TextUtils.isEmpty(this.activity.inputCode)) {
            ToastUtil.showShort(this.activity.context, "验证码不能为空！");
        } else if (TextUtils.isEmpty(this.activity.phone)) {
            ToastUtil.showShort(this.activity.context, "手机号不能为空！");
        } else if (TextUtils.isEmpty(this.activity.smsCode) || this.activity.smsCode.equals(this.activity.inputCode)) {
            if (!TextUtils.isEmpty(this.activity.smsCode)) {
                // 已绑定时更换手机号，否则直接绑定
                if (this.activity.bindState.equals("1")) {
                    this.activity.changePhone(this.activity.userId, this.activity.oldPhone, this.activity.phone);
                } else {
                    this.activity.bindPhone(this.activity.userId, this.activity.phone);
                }
                return;
            }
            ToastUtil.showShort(this.activity.context, "请获取验证码！");
        } else {
            ToastUtil.showShort(this.activity.context, "验证码错误");
        }
    }
}
