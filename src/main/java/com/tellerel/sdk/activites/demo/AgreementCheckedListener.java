/*
 * Ties the register button of Bjkyzh_PhoneRegisterActivity to an agreement checkbox. Unchecking
 * disables the button and shows a toast; checking enables it again.
 */
package com.tellerel.sdk.activites.demo;

import android.widget.CompoundButton;

import com.tellerel.sdk.util.ToastUtil;

class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final Bjkyzh_PhoneRegisterActivity activity;

    AgreementCheckedListener(Bjkyzh_PhoneRegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if(!flag)
        {
            // The toast appears only on unchecking. Checking re-enables the button silently.
            ToastUtil.showShort(activity.context, "\u4E0D\u540C\u610F\u7528\u6237\u534F\u8BAE\u65E0\u6CD5\u6CE8\u518C\u54E6\uFF01");
            activity.registerButton.setEnabled(false);
        } else
        {
            activity.registerButton.setEnabled(true);
        }
    }
}
