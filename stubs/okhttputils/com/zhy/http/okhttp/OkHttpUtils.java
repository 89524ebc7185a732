// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: only the entry that the
// SDK's API classes call. RequestCall hands the HTTP to OkHttp.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
