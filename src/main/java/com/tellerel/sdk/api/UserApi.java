package com.tellerel.sdk.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellerel.sdk.bean.DataBean;
import com.tellerel.sdk.bean.VipBean;
import com.tellerel.sdk.callback.Bjkyzh_MyUserContentCallback;
import com.tellerel.sdk.core.Bjkyzh_InitSdk;
import com.tellerel.sdk.util.JsonUtil;
import com.tellerel.sdk.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.Call;

public class UserApi {
    /** A POST of the named pairs to the account server's user action {@code action}. */
    public static RequestCall post(String action, String... params) {
        PostFormBuilder builder = OkHttpUtils.post().url(Bjkyzh_InitSdk.BASE_URL + "/?ct=user&ac=" + action);
        for (int i = 0; i < params.length; i += 2) {
            builder.addParams(params[i], params[i + 1]);
        }
        return builder.build();
    }

    public static void verifyRealName(Context context, String userId, String name, String idCard, StringCallback callback) {
        post("verify", "user_id", userId, "name", name, "idcard", idCard).execute(callback);
    }

    public static void getUserContent(Context context, String userId, final Bjkyzh_MyUserContentCallback callback) {
        post("user_info", "user_id", userId).execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                JsonObject reply = JsonParser.parseString(response).getAsJsonObject();
                if (!"1".equals(reply.get("code").getAsString())) {
                    callback.MyUserContentError(reply.get("message").getAsString());
                    return;
                }
                Gson gson = new Gson();
                callback.MyUserContentSuccess(gson.fromJson(reply.get("data"), DataBean.class),
                        gson.fromJson(reply.get("vip"), VipBean.class));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.MyUserContentError(e.getMessage());
            }
        });
    }

    /** A reply with "code" and "message": the message is shown, and on "1" onSuccess runs. */
    public abstract static class Reply extends StringCallback {
        private final Context context;

        public Reply(Context context) {
            this.context = context;
        }

        protected abstract void onSuccess(Map<String, Object> reply);

        @Override
        public void onResponse(String response, int id) {
            Map<String, Object> reply = JsonUtil.parseJsonObject(response);
            ToastUtil.showShort(context, (String) reply.get("message"));
            if ("1".equals(reply.get("code"))) {
                onSuccess(reply);
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtil.showShort(context, "网络连接超时");
        }
    }
}
