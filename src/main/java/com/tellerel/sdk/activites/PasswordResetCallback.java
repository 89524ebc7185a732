/*
 * Receives the server reply for the bound-phone lookup in password recovery. The JSON is parsed to
 * a map. On code "1" the message is kept as boundPhone and boundPhoneLoaded becomes true;
 * otherwise the message is shown and the flag is cleared. A network error only shows a toast and
 * leaves both fields unchanged.
 */
package com.tellerel.sdk.activites;

import com.tellerel.sdk.util.JsonUtil;
import com.tellerel.sdk.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class PasswordResetCallback extends StringCallback {
    final Bjkyzh_Recover_PasswordActivity activity;

    PasswordResetCallback(Bjkyzh_Recover_PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception exception, int i) {
        ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "网络连接超时");
    }

    @Override
    public void onResponse(String response, int id) {
        // The code is compared as the string "1", so a numeric 1 in the map would not count as
        // success.
        Map map = JsonUtil.parseJsonObject(response);
        String message = (String) map.get("message");
        // 成功时 message 为绑定的手机号
        if ("1".equals(map.get("code"))) {
            this.activity.boundPhone = message;
            this.activity.boundPhoneLoaded = true;
            return;
        }
        ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, message);
        // A failed lookup clears boundPhoneLoaded but leaves any earlier boundPhone value in
        // place.
        this.activity.boundPhoneLoaded = false;
    }
}
