package com.tellerel.sdk.activites;

import com.tellerel.sdk.api.UserApi;

/** The real-name reply: "1" closes the screen. */
class RealNameVerifyCallback extends UserApi.Reply {
    RealNameVerifyCallback(RealNameVerifyClickListener listener) {
        super(listener.activity);
    }
}
