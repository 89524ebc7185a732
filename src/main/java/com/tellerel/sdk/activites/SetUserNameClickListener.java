/*
 * Validates a username-and-password form on Bjkyzh_SetTheUserNameActivity. If the name and
 * password are non-empty and the password passes UtilBox.isPassword, it sends them with the
 * activity's userId through SetUserNameApi, using a SetUserNameCallback that wraps this listener.
 * Trimmed values are written to the activity's userName and password fields before any check.
 */
package com.tellerel.sdk.activites;

import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk.login.SetUserNameApi;
import com.tellerel.sdk.util.ToastUtil;
import com.tellerel.sdk.util.UtilBox;

class SetUserNameClickListener implements View.OnClickListener
{
    final Bjkyzh_SetTheUserNameActivity activity;

    SetUserNameClickListener(Bjkyzh_SetTheUserNameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.userName = activity.userNameEdit.getText().toString().trim();
        activity.password = activity.passwordEdit.getText().toString().trim();
        if(TextUtils.isEmpty(activity.userName))
        {
            ToastUtil.showShort(activity.context, "\u7528\u6237\u540D\u4E0D\u80FD\u4E3A\u7A7A\uFF01");
        } else
        if(TextUtils.isEmpty(activity.password))
        {
            ToastUtil.showShort(activity.context, "\u5BC6\u7801\u4E0D\u80FD\u4E3A\u7A7A\uFF01");
        } else
        if(!UtilBox.isPassword(activity.password))
        {
            ToastUtil.showShort(activity.context, "\u8BF7\u8F93\u51656-15\u4F4D\u5BC6\u7801");
        } else
        {
            SetUserNameApi.setUserName(activity.context, activity.userId, activity.userName, activity.password, new SetUserNameCallback(this));
            return;
        }
    }
}
