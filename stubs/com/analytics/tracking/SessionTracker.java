// Stand-in for the analytics SDK (it cannot be had): notes each session's start and end in the log.
package com.analytics.tracking;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public final class SessionTracker {
	private static long sessionStart;

	public static void onResume(Context context) {
		sessionStart = SystemClock.uptimeMillis();
		Log.i("SessionTracker", "session start: " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i("SessionTracker", "session end: " + (SystemClock.uptimeMillis() - sessionStart) + " ms");
	}
}
