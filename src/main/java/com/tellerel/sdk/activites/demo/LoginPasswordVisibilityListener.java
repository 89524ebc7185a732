package com.tellerel.sdk.activites.demo;

import android.widget.CompoundButton;

/**
 * Checked shows the login password and unchecked masks it; only the input type changes.
 */
class LoginPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener
{
    final Bjkyzh_LoginActivity activity;

    LoginPasswordVisibilityListener(Bjkyzh_LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // 128 shows the password as plain text, 129 masks it
        if(flag)
        {
            activity.passwordEdit.setInputType(128);
        } else
        {
            activity.passwordEdit.setInputType(129);
        }
    }
}
