package com.tellerel.sdk.activites;

import com.tellerel.sdk.api.UserApi;

import java.util.Map;

/** The trial account's set-user-name reply: "1" closes the screen. */
class SetUserNameCallback extends UserApi.Reply {
    final SetUserNameClickListener listener;

    SetUserNameCallback(SetUserNameClickListener listener) {
        super(listener.activity.context);
        this.listener = listener;
    }

    @Override
    protected void onSuccess(Map<String, Object> reply) {
        listener.activity.finish();
    }
}
