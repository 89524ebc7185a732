/*
 * A Reply whose success closes the listener's screen.
 */
package com.tellerel.sdk.activites;

import com.tellerel.sdk.api.UserApi;

class SetUserNameCallback extends UserApi.Reply {
    SetUserNameCallback(SetUserNameClickListener listener) {
        super(listener.activity);
    }
}
