package com.tellerel.sdk.activites;

import android.widget.CompoundButton;

/**
 * Checked shows the new password and unchecked masks it; only the input type changes.
 */
class NewPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener
{
    final Bjkyzh_ChangePassWordActivity activity;

    NewPasswordVisibilityListener(Bjkyzh_ChangePassWordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // 128 shows the password as plain text, 129 masks it
        if(flag)
        {
            activity.newPasswordEdit.setInputType(128);
        } else
        {
            activity.newPasswordEdit.setInputType(129);
        }
    }
}
