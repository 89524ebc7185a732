/*
 * Toggles masking of the login password box: a checked box shows the text and an unchecked box
 * masks it again.
 */
package com.tellerel.sdk.activites.demo;

import android.text.InputType;
import android.widget.CompoundButton;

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
        // no TYPE_CLASS_TEXT: shown as plain text
        if(flag)
        {
            activity.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else
        {
            // The text class plus the password variation is the masked state.
            activity.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
