/*
 * Validates the account registration form of Bjkyzh_UserRegisterActivity. When every check passes,
 * it registers through RegisterApi.register with the channel and the SDK's APPID, handing the
 * result to a RegisterCallback that wraps this listener. Checks run in the order written, and the
 * first failure shows a toast and ends the click.
 */
package com.tellerel.sdk.activites.demo;

import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk.core.Bjkyzh_InitSdk;
import com.tellerel.sdk.login.RegisterApi;
import com.tellerel.sdk.util.ManifestUtil;
import com.tellerel.sdk.util.ToastUtil;
import com.tellerel.sdk.util.UtilBox;

class RegisterClickListener implements View.OnClickListener
{
    final Bjkyzh_UserRegisterActivity activity;

    RegisterClickListener(Bjkyzh_UserRegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        String password = activity.passwordEdit.getText().toString().trim();
        String account = activity.accountEdit.getText().toString().trim();
        String confirmPassword = activity.confirmPasswordEdit.getText().toString().trim();
        if(TextUtils.isEmpty(account))
        {
            ToastUtil.showShort(activity.context, "\u8D26\u53F7\u4E0D\u80FD\u4E3A\u7A7A\uFF01");
        } else
        if(!UtilBox.isPassword(password))
        {
            ToastUtil.showShort(activity.context, "\u8BF7\u8F93\u5165\u6B63\u786E6-16\u4F4D\u5BC6\u7801");
        } else
        if(TextUtils.isEmpty(password))
        {
            ToastUtil.showShort(activity.context, "\u5BC6\u7801\u4E0D\u80FD\u4E3A\u7A7A\uFF01");
        } else
        if(TextUtils.isEmpty(confirmPassword))
        {
            ToastUtil.showShort(activity.context, "\u8BF7\u518D\u6B21\u8F93\u5165\u5BC6\u7801");
        } else
        if(!UtilBox.isPassword(account))
        {
            ToastUtil.showShort(activity.context, "\u8BF7\u8F93\u5165\u6B63\u786E\u8D26\u53F7");
        } else
        if(!password.equals(confirmPassword))
        {
            ToastUtil.showShort(activity.context, "\u4E24\u6B21\u5BC6\u7801\u8F93\u5165\u4E0D\u4E00\u81F4");
        } else
        {
            // Unlike the phone registration flow, the channel is read only after all checks pass.
            // An empty value is sent as "-1".
            activity.channel = ManifestUtil.getChannel(activity.context);
            if(activity.channel.isEmpty())
            {
                activity.channel = "-1";
            }

            // Only the account, password, channel and APPID are sent; confirmPassword serves just
            // the local match check.
            RegisterApi.register(activity.context, account, password, activity.channel, Bjkyzh_InitSdk.APPID, new RegisterCallback(this));
            return;
        }
    }
}
