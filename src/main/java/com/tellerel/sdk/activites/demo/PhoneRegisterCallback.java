/*
 * Handles the phone sign-up reply.
 */
package com.tellerel.sdk.activites.demo;

import android.content.Intent;

import com.tellerel.sdk.api.UserApi;

import java.util.Map;

/** The phone-register reply: "1" opens the login screen with the phone and the password filled in. */
class PhoneRegisterCallback extends UserApi.Reply {
    final PhoneRegisterClickListener listener;
    final String password;

    PhoneRegisterCallback(PhoneRegisterClickListener listener, String password) {
        super(listener.activity);
        this.listener = listener;
        // Kept from the time of the request, not read from the field again.
        this.password = password;
    }

    @Override
    protected void onSuccess(Map<String, Object> reply) {
        Bjkyzh_PhoneRegisterActivity activity = listener.activity;
        activity.startActivity(new Intent(activity.context, Bjkyzh_LoginActivity.class)
                .putExtra("account", activity.phone).putExtra("password", password)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Closes the sign-up screen after starting login, replacing the default success entirely.
        activity.finish();
    }
}
