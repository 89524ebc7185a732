/*
 * Posts a "phone_register" request through UserApi with the phone, password, channel, app id, SMS
 * token and code as name/value pairs; the callback gets the reply.
 */
package com.tellerel.sdk.login;

import android.content.Context;

import com.tellerel.sdk.api.UserApi;
import com.zhy.http.okhttp.callback.StringCallback;

public class PhoneRegisterApi {
    public static void register(Context context, String phone, String password, String channel, String appId, String smsToken, String code, StringCallback callback) {
        UserApi.post("phone_register", "phone", phone, "password", password, "channel", channel, "appid", appId,
                "token", smsToken, "code", code).execute(callback);
    }
}
