/*
 * A Reply whose success closes the verify screen.
 */
package com.tellerel.sdk.activites;

import com.tellerel.sdk.api.UserApi;

class RealNameVerifyCallback extends UserApi.Reply {
    RealNameVerifyCallback(RealNameVerifyClickListener listener) {
        super(listener.activity);
    }
}
