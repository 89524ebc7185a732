/*
 * Looks up layout and view ids by name in the context's own package; Android's getIdentifier gives
 * 0 for a name it cannot find.
 */
package com.tellerel.sdk.util;

import android.content.Context;

public class CPResourceUtil {
    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
