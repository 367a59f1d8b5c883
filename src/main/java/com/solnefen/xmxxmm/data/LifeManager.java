/*
 * Tracks a capped pool of lives that refill at one per 1,380,000 ms (23 minutes), stored through
 * PrefsStore. load rebuilds the count from the saved interval start, consumeLife spends a life,
 * updateRecovery is polled to add lives back, getRemainingTime reports the countdown and save
 * writes everything back. maxLife and currentLife are static, while the timer fields belong to the
 * instance from getInstance.
 */
package com.solnefen.xmxxmm.data;

public class LifeManager
{
    public static final String TAG = LifeManager.class.getName();
    public static int maxLife;
    public static int currentLife;
    static LifeManager managerInstance;
    long elapsedTime;
    long now;
    long startTime;
    boolean recovering;

    public LifeManager()
    {
        recovering = false;
    }

    public static LifeManager getInstance()
    {
        if (managerInstance == null)
        {
            managerInstance = new LifeManager();
        }
        return managerInstance;
    }

    public final void load()
    {
        maxLife = PrefsStore.getInstance().getInt("life_pool", 5);
        currentLife = PrefsStore.getInstance().getInt("life_num", maxLife);
        startTime = PrefsStore.getInstance().getLong("start_time", System.currentTimeMillis());
        now = System.currentTimeMillis();
        elapsedTime = now - this.startTime;
        if (maxLife - currentLife > 0)
        {
            // Whole intervals are credited and the remainder is kept: 2 of 5 lives with 3,000,000
            // ms elapsed gives recoveries 2 and lives 4, and startTime moves ahead 2,760,000 ms,
            // so 240,000 ms already counts toward the next life.
            long recoveries = elapsedTime / 1380000;
            currentLife += recoveries;
            currentLife = currentLife > maxLife ? maxLife : currentLife;
            if (currentLife == maxLife)
            {
                startTime = System.currentTimeMillis();
            }
            else
            {
                startTime += recoveries * 1380000;
            }
        }
        recovering = currentLife < maxLife;
    }

    public final void resetStartTime() { this.startTime = System.currentTimeMillis(); }

    public final void startRecovery() { this.recovering = true; }


    public final boolean consumeLife()
    {
        if (currentLife > 0)
        {
            currentLife -= 1;
            // Only a drop from a full pool restarts the timer; later drops keep the interval that
            // is already running.
            if (currentLife == maxLife - 1)
            {
                startTime = System.currentTimeMillis();
            }
            this.recovering = true;
            return true;
        }
        else
        {
            return false;
        }
    }


    public final void updateRecovery()
    {
        if (this.recovering && currentLife < maxLife)
        {
            now = System.currentTimeMillis();
            elapsedTime = now - this.startTime;
            if (elapsedTime >= 1380000) // 23分钟恢复一次生命值
            {
                currentLife++;
                currentLife = currentLife > maxLife ? maxLife : currentLife;
                // Resetting to now credits at most one life per call and drops any time past the
                // interval.
                startTime = now;
                elapsedTime = 0;
            }
        }
    }

    public final long getRemainingTime()
    {
        // Uses elapsedTime as last computed, e.g. 600,000 ms elapsed leaves 780,000 ms.
        return recovering && currentLife < maxLife ? 1380000 - elapsedTime : 0;
    }

    public final void save()
    {
        PrefsStore.getInstance().putLong("start_time", startTime);
        PrefsStore.getInstance().putInt("life_num", currentLife);
        PrefsStore.getInstance().putInt("life_pool", maxLife);
    }
}
