package com.tellerel.sdk.activites;

import com.tellerel.sdk.api.UserApi;

/** The change-password reply: "1" closes the screen. */
class ChangePasswordCallback extends UserApi.Reply {
    ChangePasswordCallback(ChangePassWordClickListener listener) {
        super(listener.activity);
    }
}
