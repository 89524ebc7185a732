package com.tellerel.sdk.activites;

import com.tellerel.sdk.api.UserApi;

import java.util.Map;

/** The change-password reply: "1" closes the screen. */
class ChangePasswordCallback extends UserApi.Reply {
    final ChangePassWordClickListener listener;

    ChangePasswordCallback(ChangePassWordClickListener listener) {
        super(listener.activity.context);
        this.listener = listener;
    }

    @Override
    protected void onSuccess(Map<String, Object> reply) {
        listener.activity.finish();
    }
}
