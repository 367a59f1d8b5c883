/*
 * Wraps one private SharedPreferences file behind a lazily created shared instance. init must run
 * with a Context before any get or put, because every accessor uses the prefs field that init
 * sets. Each put opens its own editor and commits it synchronously, so the value is written to
 * storage before the call returns.
 */
package com.solnefen.xmxxmm.data;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore
{
    private SharedPreferences prefs;
    private static PrefsStore prefsInstance;
    private Context context;
    private final String prefsName = "MyPrefsFile";


    public static synchronized PrefsStore getInstance()
    {
        if (prefsInstance == null)
        {
            prefsInstance = new PrefsStore();
        }
        return prefsInstance;
    }

    public final String getString(String key)
    {
        // Returns null when the key is absent.
        return prefs.getString(key, null);
    }

    public final void init(Context context)
    {
        this.context = context;
        prefs = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public final void putInt(String key, int value)
    {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public final void putLong(String key, long value)
    {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public final void putString(String key, String value)
    {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }


public final void putBoolean(String key, boolean value)
{
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean(key, value);
    editor.commit();
}

    /**
     * The getters return the caller's default when the key has never been written, e.g.
     * getInt("life_pool", 5) gives 5.
     */
    public final int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }


    public final long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }
}
