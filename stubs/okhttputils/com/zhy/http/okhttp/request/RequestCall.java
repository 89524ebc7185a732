// Stand-in for okhttputils' RequestCall: OkHttp runs it, the callback gets the reply on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Unlike okhttputils, which calls onBefore first and replaces a null callback with a default
     * one, this stub only posts onError or onResponse.
     */
    public void execute(final StringCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + r.code());
                    }
                    String body = r.body().string();
                    main.post(() -> callback.onResponse(body, 0));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
