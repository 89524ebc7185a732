/*
 * Validates the change-password form of a Bjkyzh_ChangePassWordActivity on click and, only if
 * every check passes, calls ChangePasswordApi.changePassword with a ChangePasswordCallback that
 * wraps this listener. Checks run in a fixed order and the first failure ends the click, usually
 * with a short toast. The activity's code field is overwritten from its edit box on every click,
 * whatever the outcome.
 */
package com.tellerel.sdk.activites;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk.login.ChangePasswordApi;
import com.tellerel.sdk.util.Code;
import com.tellerel.sdk.util.ToastUtil;
import com.tellerel.sdk.util.UtilBox;

class ChangePassWordClickListener implements View.OnClickListener
{
    final Bjkyzh_ChangePassWordActivity activity;

    ChangePassWordClickListener(Bjkyzh_ChangePassWordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        String oldPassword = activity.oldPasswordEdit.getText().toString().trim();
        String newPassword = activity.newPasswordEdit.getText().toString().trim();
        String confirmPassword = activity.confirmPasswordEdit.getText().toString().trim();
        // Written to the activity field before any check runs, so it changes even when an earlier
        // check rejects the click.
        activity.code = activity.codeEdit.getText().toString().trim();
        if(TextUtils.isEmpty(oldPassword))
        {
            ToastUtil.showShort(activity.context, "\u539F\u5BC6\u7801\u4E0D\u80FD\u4E3A\u7A7A\uFF01");
        } else
        if(TextUtils.isEmpty(newPassword))
        {
            ToastUtil.showShort(activity.context, "\u65B0\u5BC6\u7801\u4E0D\u80FD\u4E3A\u7A7A\uFF01");
        } else
        if(TextUtils.isEmpty(confirmPassword))
        {
            ToastUtil.showShort(activity.context, "\u8BF7\u518D\u6B21\u8F93\u5165\u65B0\u5BC6\u7801\uFF01");
        } else
        if(!confirmPassword.equals(newPassword))
        {
            ToastUtil.showShort(activity.context, "\u4E24\u6B21\u5BC6\u7801\u8F93\u5165\u4E0D\u4E00\u81F4\uFF01");
        } else
        if(!UtilBox.isPassword(activity.context, newPassword))
        {
            return;
        } else
        if(!UtilBox.isPassword(activity.context, confirmPassword))
        {
            return;
        } else
        if(!activity.code.equals(Code.getInstance().getCode()))
        {
            ToastUtil.showShort(activity.context, "\u9A8C\u8BC1\u7801\u8F93\u5165\u9519\u8BEF\uFF01");
            Message msg = new Message();
            msg.what = 1;
            activity.handler.sendMessage(msg);
        } else
        {
            // All three passwords are sent, not only the new one. By this point confirmPassword
            // equals newPassword.
            ChangePasswordApi.changePassword(activity.context, activity.userId, oldPassword, newPassword, confirmPassword, new ChangePasswordCallback(this));
            return;
        }
    }
}
