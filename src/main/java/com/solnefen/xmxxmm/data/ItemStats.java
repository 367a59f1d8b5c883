/*
 * Holds one shared set of three item counters, created lazily, and save writes each one through
 * PrefsStore under its own key, so PrefsStore.init must have run first.
 */
package com.solnefen.xmxxmm.data;

public final class ItemStats
{
    public int eliminateItems = 0;
    public int skipLevels = 0;
    public int slowDownItems = 0;
    static ItemStats statsInstance;

    public static ItemStats getInstance()
    {
        if (statsInstance == null)
        {
            statsInstance = new ItemStats();
        }
        return statsInstance;
    }

    public final void save()
    {
        PrefsStore.getInstance().putInt("qingchubang", eliminateItems);
        PrefsStore.getInstance().putInt("tiaoguanka", skipLevels);
        PrefsStore.getInstance().putInt("jiansushua", slowDownItems);
    }
}
