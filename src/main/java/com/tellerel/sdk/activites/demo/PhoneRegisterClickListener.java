/*
 * Validates the phone registration form of Bjkyzh_PhoneRegisterActivity and submits it through
 * PhoneRegisterApi.register, together with the channel, the SDK's APPID and the SMS token already
 * stored on the activity. The phone number and channel are written to activity fields on every
 * click, before validation. The first failing check ends the click.
 */
package com.tellerel.sdk.activites.demo;

import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk.core.Bjkyzh_InitSdk;
import com.tellerel.sdk.login.PhoneRegisterApi;
import com.tellerel.sdk.util.ManifestUtil;
import com.tellerel.sdk.util.ToastUtil;
import com.tellerel.sdk.util.UtilBox;

class PhoneRegisterClickListener implements View.OnClickListener
{
    final Bjkyzh_PhoneRegisterActivity activity;

    PhoneRegisterClickListener(Bjkyzh_PhoneRegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.phone = activity.phoneEdit.getText().toString().trim();
        String verificationCode = activity.codeEdit.getText().toString().trim();
        String password = activity.passwordEdit.getText().toString().trim();
        // Read before validation, so the channel is refreshed even on a rejected click. An empty
        // result is replaced by "-1", so the request never carries an empty channel.
        activity.channel = ManifestUtil.getChannel(activity.context);
        if(activity.channel.isEmpty())
        {
            activity.channel = "-1";
        }

        if(TextUtils.isEmpty(activity.phone))
        {
            ToastUtil.showShort(activity.context, "\u8D26\u53F7\u4E0D\u80FD\u4E3A\u7A7A\uFF01");
        } else
        if(!UtilBox.isMobileNO(activity.phone))
        {
            ToastUtil.showShort(activity.context, "\u624B\u673A\u53F7\u683C\u5F0F\u9519\u8BEF\uFF01");
        } else
        if(TextUtils.isEmpty(password))
        {
            ToastUtil.showShort(activity.context, "\u5BC6\u7801\u4E0D\u80FD\u4E3A\u7A7A\uFF01");
        } else
        if(TextUtils.isEmpty(verificationCode))
        {
            ToastUtil.showShort(activity.context, "\u9A8C\u8BC1\u7801\u4E0D\u80FD\u4E3A\u7A7A\uFF01");
        } else
        if(TextUtils.isEmpty(activity.smsToken))
        {
            ToastUtil.showShort(activity.context, "\u8BF7\u83B7\u53D6\u624B\u673A\u9A8C\u8BC1\u7801\uFF01");
        } else
        if(!UtilBox.isPassword(activity.context, password))
        {
            return;
        } else
        {
            // The plain password is also handed to PhoneRegisterCallback along with this listener.
            PhoneRegisterApi.register(activity.context, activity.phone, password, activity.channel, Bjkyzh_InitSdk.APPID, activity.smsToken, verificationCode, new PhoneRegisterCallback(this, password));
            return;
        }
    }
}
