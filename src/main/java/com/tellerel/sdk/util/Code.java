package com.tellerel.sdk.util;

import java.security.SecureRandom;
import java.util.Locale;

/** The captcha of the change-password screen: four digits, a new one on each createCode(). */
public class Code {
    private static final Code INSTANCE = new Code();
    private final SecureRandom random = new SecureRandom();
    private String code = "";

    public static Code getInstance() {
        return INSTANCE;
    }

    public String createCode() {
        code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        return code;
    }

    public String getCode() {
        return code;
    }
}
