/*
 * Posts a "set_username" request through UserApi that gives a user id a new user name and
 * password; the callback gets the reply.
 */
package com.tellerel.sdk.login;

import android.content.Context;

import com.tellerel.sdk.api.UserApi;
import com.zhy.http.okhttp.callback.StringCallback;

public class SetUserNameApi {
    public static void setUserName(Context context, String userId, String userName, String password, StringCallback callback) {
        UserApi.post("set_username", "user_id", userId, "username", userName, "password", password).execute(callback);
    }
}
