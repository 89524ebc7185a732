/*
 * Toggles masking of the old-password box on the change-password activity: a checked box shows the
 * text and an unchecked box masks it.
 */
package com.tellerel.sdk.activites;

import android.text.InputType;
import android.widget.CompoundButton;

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
        // no TYPE_CLASS_TEXT: shown as plain text
        if(flag)
        {
            activity.oldPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else
        {
            // The text class plus the password variation is the masked state restored on uncheck.
            activity.oldPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
