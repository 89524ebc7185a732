/*
 * Holds one shared captcha for the whole process: createCode stores 1000 plus a draw below 9000,
 * so always 1000 to 9999, and getCode returns "" before the first draw.
 */
package com.tellerel.sdk.util;

import java.security.SecureRandom;

/** The captcha of the change-password screen: four digits, a new one on each createCode(). */
public class Code {
    private static final Code INSTANCE = new Code();
    private final SecureRandom random = new SecureRandom();
    private String code = "";

    public static Code getInstance() {
        return INSTANCE;
    }

    public String createCode() {
        code = String.valueOf(1000 + random.nextInt(9000));
        return code;
    }

    public String getCode() {
        return code;
    }
}
