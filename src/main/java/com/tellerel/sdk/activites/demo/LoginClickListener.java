/*
 * Checks that the login form's account and password are non-empty after trimming. If both are, it
 * hands them to the activity's login method; otherwise it shows a toast and sends nothing.
 */
package com.tellerel.sdk.activites.demo;

import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk.util.ToastUtil;

class LoginClickListener implements View.OnClickListener
{
    final Bjkyzh_LoginActivity activity;

    LoginClickListener(Bjkyzh_LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        String account = activity.accountEdit.getText().toString().trim();
        String password = activity.passwordEdit.getText().toString().trim();
        if(TextUtils.isEmpty(account))
        {
            // The toasts use the static context of Bjkyzh_LoginActivity rather than an instance
            // field.
            ToastUtil.showShort(Bjkyzh_LoginActivity.context, "\u8BF7\u8F93\u5165\u8D26\u53F7\uFF01");
        } else
        if(TextUtils.isEmpty(password))
        {
            ToastUtil.showShort(Bjkyzh_LoginActivity.context, "\u8BF7\u8F93\u5165\u5BC6\u7801!");
        } else
        {
            activity.login(account, password);
            return;
        }
    }
}
