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
    public void onResponse(String str, int i) {
        Map parseJsonObject = JsonUtil.parseJsonObject(str);
        String str2 = (String) parseJsonObject.get("code");
        String str3 = (String) parseJsonObject.get("message");
        boolean equals = "1".equals(str2);
        // 成功时 message 为绑定的手机号
        if (equals) {
            this.activity.boundPhone = str3;
            this.activity.boundPhoneLoaded = equals;
            return;
        }
        String str4 = (String) parseJsonObject.get("message");
        ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, str4);
        this.activity.boundPhoneLoaded = equals;
    }
}
