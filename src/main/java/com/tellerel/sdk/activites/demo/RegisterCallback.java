package com.tellerel.sdk.activites.demo;

import com.tellerel.sdk.api.UserApi;

import java.util.Map;

/** The register reply: "1" returns to the login screen. */
class RegisterCallback extends UserApi.Reply {
    final RegisterClickListener listener;

    RegisterCallback(RegisterClickListener listener) {
        super(listener.activity.context);
        this.listener = listener;
    }

    @Override
    protected void onSuccess(Map<String, Object> reply) {
        listener.activity.finish();
    }
}
