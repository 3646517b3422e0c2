/*
 * Stores whether the user agreed to the privacy terms in a private preferences file named common.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("common", Context.MODE_PRIVATE);
    }

    public static boolean getArgeePrivacy(Context context) {
        // False until setArgeePrivacy has written a value.
        return sp(context).getBoolean("agree_privacy", false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        // apply updates memory at once and writes to disk in the background.
        sp(context).edit().putBoolean("agree_privacy", agree).apply();
    }
}
