package com.tellerel.sdk.activites;

import com.tellerel.sdk.api.UserApi;

import java.util.Map;

/** The real-name reply: "1" closes the screen. */
class RealNameVerifyCallback extends UserApi.Reply {
    final RealNameVerifyClickListener listener;

    RealNameVerifyCallback(RealNameVerifyClickListener listener) {
        super(listener.activity.context);
        this.listener = listener;
    }

    @Override
    protected void onSuccess(Map<String, Object> reply) {
        listener.activity.finish();
    }
}
