/*
 * Posts a "register" request through UserApi, sending the account as the username field with
 * password, channel and app id; the callback gets the reply.
 */
package com.tellerel.sdk.login;

import android.content.Context;

import com.tellerel.sdk.api.UserApi;
import com.zhy.http.okhttp.callback.StringCallback;

public class RegisterApi {
    public static void register(Context context, String account, String password, String channel, String appId, StringCallback callback) {
        UserApi.post("register", "username", account, "password", password, "channel", channel, "appid", appId).execute(callback);
    }
}
