/*
 * A Reply whose success closes the register screen.
 */
package com.tellerel.sdk.activites.demo;

import com.tellerel.sdk.api.UserApi;

class RegisterCallback extends UserApi.Reply {
    RegisterCallback(RegisterClickListener listener) {
        super(listener.activity);
    }
}
