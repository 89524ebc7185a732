/*
 * Static settings for the whole SDK. UserApi reads BASE_URL each time it builds a request.
 */
package com.tellerel.sdk.core;

public class Bjkyzh_InitSdk {
    /** The game's id on the platform, sent with each registration: the game sets it. */
    public static String APPID;
    /** The account server that every request of the SDK goes to. */
    public static String BASE_URL = "http://api.platform.example";
}
