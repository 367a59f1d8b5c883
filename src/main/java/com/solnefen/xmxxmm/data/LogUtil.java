/*
 * Thin static wrappers that pass a tag and a message to android.util.Log at error or debug level.
 */
package com.solnefen.xmxxmm.data;

import android.util.Log;

public class LogUtil {
    public static final String TAG = LogUtil.class.getName();

    public static void logError(String tag, String message)
    {
        Log.e(tag, message);
    }

    public static void logDebug(String tag, String message)
    {
        Log.d(tag, message);
    }
}
