/*
 * Reads the app's channel from its own manifest meta-data through the package manager.
 */
package com.tellerel.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ManifestUtil {
    /** The channel in the manifest's meta-data "channel", or "" when there is none. */
    public static String getChannel(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the manifest declares none; toString also turns a numeric
            // meta-data value, which Android stores as an Integer, into text.
            Object channel = metaData == null ? null : metaData.get("channel");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
