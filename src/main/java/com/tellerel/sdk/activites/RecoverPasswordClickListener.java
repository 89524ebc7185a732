/*
 * One button drives the three-step password recovery, branching on the activity's step field. Each
 * step that passes its checks calls stepHandler.handleMessage directly with what set to the step
 * number. Calling it directly instead of sending the message runs the handler at once, inside this
 * click. A step outside 1 to 3 does nothing.
 */
package com.tellerel.sdk.activites;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk.util.ToastUtil;

class RecoverPasswordClickListener implements View.OnClickListener {
    final Bjkyzh_Recover_PasswordActivity activity;

    RecoverPasswordClickListener(Bjkyzh_Recover_PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Message message;
        // 按当前步骤处理：1 输入账号，2 验证手机，3 设置新密码
        switch (this.activity.step) {
            case 1:
                this.activity.account = this.activity.accountInput.getText().toString().trim();
                // checkAccount runs only for a non-empty account. An empty field or a failed check
                // leaves the step unchanged and shows no toast here.
                if (!TextUtils.isEmpty(this.activity.account) && this.activity.checkAccount(this.activity.account)) {
                    message = new Message();
                    message.what = 1;
                    this.activity.stepHandler.handleMessage(message);
                    return;
                }
                return;
            case 2:
                this.activity.phone = this.activity.phoneInput.getText().toString().trim();
                this.activity.inputCode = this.activity.codeInput.getText().toString().trim();
                // The phone is checked before the code. At the final match inputCode is the
                // receiver, so a null smsCode simply fails to match and shows the code-error
                // toast.
                if (TextUtils.isEmpty(this.activity.phone)) {
                    ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "手机号不能为空");
                    return;
                } else if (TextUtils.isEmpty(this.activity.inputCode)) {
                    ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "验证码不能为空！");
                    return;
                } else if (this.activity.inputCode.equals(this.activity.smsCode)) {
                    message = new Message();
                    message.what = 2;
                    this.activity.stepHandler.handleMessage(message);
                    return;
                } else {
                    ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "验证码错误");
                    return;
                }
            case 3:
                // Message 3 is handled before the passwords are compared. Whatever the handler
                // does for step 3 has therefore already happened when password and confirmPassword
                // are read.
                message = new Message();
                message.what = 3;
                this.activity.stepHandler.handleMessage(message);
                // After the two passwords match, the stored SMS code is compared again with the
                // code entered in step 2. Only then is the reset sent with the phone and the new
                // password.
                if (!this.activity.password.equals(this.activity.confirmPassword)) {
                    ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "两次密码不一致！");
                    return;
                } else if (this.activity.smsCode.equals(this.activity.inputCode)) {
                    this.activity.resetPassword(this.activity.phone, this.activity.password);
                    return;
                } else {
                    ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "验证码错误！");
                    return;
                }
            default:
                return;
        }
    }
}
