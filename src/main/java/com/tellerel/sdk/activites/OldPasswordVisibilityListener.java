package com.tellerel.sdk.activites;

import android.widget.CompoundButton;

/**
 * Checked shows the old password and unchecked masks it; only the input type changes.
 */
class OldPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener
{
    final Bjkyzh_ChangePassWordActivity activity;

    OldPasswordVisibilityListener(Bjkyzh_ChangePassWordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // 128 shows the password as plain text, 129 masks it
        if(flag)
        {
            activity.oldPasswordEdit.setInputType(128);
        } else
        {
            activity.oldPasswordEdit.setInputType(129);
        }
    }
}
