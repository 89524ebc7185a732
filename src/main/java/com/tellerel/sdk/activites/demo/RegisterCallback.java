package com.tellerel.sdk.activites.demo;

import com.tellerel.sdk.api.UserApi;

/** The register reply: "1" returns to the login screen. */
class RegisterCallback extends UserApi.Reply {
    RegisterCallback(RegisterClickListener listener) {
        super(listener.activity);
    }
}
