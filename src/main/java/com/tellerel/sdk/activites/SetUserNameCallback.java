package com.tellerel.sdk.activites;

import com.tellerel.sdk.api.UserApi;

/** The set-user-name reply: "1" closes the screen. */
class SetUserNameCallback extends UserApi.Reply {
    SetUserNameCallback(SetUserNameClickListener listener) {
        super(listener.activity);
    }
}
