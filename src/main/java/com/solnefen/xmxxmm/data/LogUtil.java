package com.solnefen.xmxxmm.data;

import android.util.Log;

/**
 * Thin wrappers over android.util.Log; TAG is the fully qualified class name.
 */
public class LogUtil {
    public static final String TAG = LogUtil.class.getName();

    public static void logError(String s, String s1)
    {
        Log.e(s, s1);
    }

    public static void logDebug(String s, String s1)
    {
        Log.d(s, s1);
    }
}
