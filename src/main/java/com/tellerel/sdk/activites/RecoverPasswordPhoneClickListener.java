/*
 * Send-code button of the recover-password flow. The trimmed phone is stored on the activity. It
 * must be non-empty, pass the mobile-number check and equal boundPhone before sendCode runs, and
 * each failure has its own toast.
 */
package com.tellerel.sdk.activites;

import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk.util.ToastUtil;
import com.tellerel.sdk.util.UtilBox;

class RecoverPasswordPhoneClickListener implements View.OnClickListener {
    final Bjkyzh_Recover_PasswordActivity activity;

    RecoverPasswordPhoneClickListener(Bjkyzh_Recover_PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.phone = this.activity.phoneInput.getText().toString().trim();
        // boundPhone is compared last, so a code is sent only to the exact number the earlier
        // lookup returned. A number such as 13800000000 that differs from it gets the
        // wrong-bound-phone toast.
        if (TextUtils.isEmpty(this.activity.phone)) {
            ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "手机号不能为空！");
        } else if (!UtilBox.isMobileNO(this.activity.phone)) {
            ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "手机号格式错误！");
        } else if (this.activity.boundPhone.equals(this.activity.phone)) {
            this.activity.sendCode(this.activity.phone);
            return;
        } else {
            ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "绑定手机号码错误！");
        }
    }
}
