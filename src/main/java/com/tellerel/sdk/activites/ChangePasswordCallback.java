/*
 * A Reply bound to the listener's activity, so a successful change closes that screen.
 */
package com.tellerel.sdk.activites;

import com.tellerel.sdk.api.UserApi;

class ChangePasswordCallback extends UserApi.Reply {
    ChangePasswordCallback(ChangePassWordClickListener listener) {
        super(listener.activity);
    }
}
