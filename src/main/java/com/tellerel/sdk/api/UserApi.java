/*
 * Request helpers for the account server. post builds a form POST to BASE_URL with the action in
 * the query, and each screen runs it with its own callback. getUserContent turns the reply's data
 * and vip strings into beans with Gson. Reply is the shared base callback: it shows the server's
 * message and calls onSuccess on code "1".
 */
package com.tellerel.sdk.api;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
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
        // params must be key-value pairs. Example: ("login", "username", "a", "password", "b")
        // adds two pairs. With an odd count, the last key reads past the array and throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            builder.addParams(params[i], params[i + 1]);
        }
        return builder.build();
    }

    public static void verifyRealName(Context context, String userId, String name, String idCard, StringCallback callback) {
        // The callback gets the raw reply string; nothing here parses it.
        post("verify", "user_id", userId, "name", name, "idcard", idCard).execute(callback);
    }

    public static void getUserContent(Context context, String userId, final Bjkyzh_MyUserContentCallback callback) {
        post("user_info", "user_id", userId).execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Map<String, Object> reply = JsonUtil.parseJsonObject(response);
                if ("1".equals(reply.get("code"))) {
                    Gson gson = new Gson();
                    // data and vip arrive as JSON strings inside the reply and are parsed a second
                    // time into beans.
                    callback.MyUserContentSuccess(gson.fromJson((String) reply.get("data"), DataBean.class),
                            gson.fromJson((String) reply.get("vip"), VipBean.class));
                } else {
                    // Any code other than "1" reports the server's message. Network failures below
                    // go to the same method with the exception's message.
                    callback.MyUserContentError((String) reply.get("message"));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.MyUserContentError(e.getMessage());
            }
        });
    }

    /** A reply with "code" and "message": the message is shown, and on "1" onSuccess runs. */
    public static class Reply extends StringCallback {
        private final Activity screen;

        public Reply(Activity screen) {
            this.screen = screen;
        }

        /** Closes the screen, unless a reply overrides it. */
        protected void onSuccess(Map<String, Object> reply) {
            // The default success closes the screen that owns the request.
            screen.finish();
        }

        @Override
        public void onResponse(String response, int id) {
            Map<String, Object> reply = JsonUtil.parseJsonObject(response);
            // The message is shown for every reply, success or not, before onSuccess.
            ToastUtil.showShort(screen, (String) reply.get("message"));
            if ("1".equals(reply.get("code"))) {
                onSuccess(reply);
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Every network error shows the same fixed text, and onSuccess never runs.
            ToastUtil.showShort(screen, "网络连接超时");
        }
    }
}
