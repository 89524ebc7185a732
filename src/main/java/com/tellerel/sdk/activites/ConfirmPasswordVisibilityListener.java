package com.tellerel.sdk.activites;

import android.widget.CompoundButton;

/**
 * Checked shows the confirm-password field and unchecked masks it; only the input type changes.
 */
class ConfirmPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener
{
    final Bjkyzh_ChangePassWordActivity activity;

    ConfirmPasswordVisibilityListener(Bjkyzh_ChangePassWordActivity activity)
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
