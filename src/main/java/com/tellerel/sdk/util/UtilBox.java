/*
 * Checks phone and password formats with whole-string regular expressions.
 */
package com.tellerel.sdk.util;

import android.content.Context;

public class UtilBox {
    /** An 11-digit mainland mobile number. */
    public static boolean isMobileNO(String mobile) {
        // matches must cover the whole string, so "13912345678" passes, while ten digits or a
        // leading "12" fail; a null argument throws.
        return mobile.matches("1[3-9]\\d{9}");
    }

    /** 6 to 16 letters or digits. */
    public static boolean isPassword(String password) {
        return password.matches("[A-Za-z0-9]{6,16}");
    }

    /** The same rule; shows its own toast when the password fails it. */
    public static boolean isPassword(Context context, String password) {
        if (isPassword(password)) {
            return true;
        }
        // The toast states the same 6 to 16 letters-or-digits rule in Chinese.
        ToastUtil.showShort(context, "密码须为6-16位字母或数字！");
        return false;
    }
}
