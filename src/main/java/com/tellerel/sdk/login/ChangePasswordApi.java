/*
 * Posts a password change with the user id and the old, new and confirmed passwords. The raw reply
 * goes to the caller's callback, and nothing here checks the passwords.
 */
package com.tellerel.sdk.login;

import android.content.Context;

import com.tellerel.sdk.api.UserApi;
import com.zhy.http.okhttp.callback.StringCallback;

public class ChangePasswordApi {
    public static void changePassword(Context context, String userId, String oldPassword, String newPassword, String confirmPassword, StringCallback callback) {
        UserApi.post("change_password", "user_id", userId, "old_password", oldPassword, "password", newPassword,
                "confirm_password", confirmPassword).execute(callback);
    }
}
