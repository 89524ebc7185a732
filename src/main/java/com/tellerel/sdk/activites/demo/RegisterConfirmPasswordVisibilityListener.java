package com.tellerel.sdk.activites.demo;

import android.widget.CompoundButton;

/**
 * Checked shows the register confirm field and unchecked masks it; only the input type changes.
 */
class RegisterConfirmPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener
{
    final Bjkyzh_UserRegisterActivity activity;

    RegisterConfirmPasswordVisibilityListener(Bjkyzh_UserRegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // 128 shows the password as plain text, 129 masks it
        if(flag)
        {
            activity.confirmPasswordEdit.setInputType(128);
        } else
        {
            activity.confirmPasswordEdit.setInputType(129);
        }
    }
}
