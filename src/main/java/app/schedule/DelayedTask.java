/*
 * Base for Runnables posted to an Android Handler: start posts the task once after the initial
 * delay, or right away when that delay is zero or negative. postAfter lets a subclass repost
 * itself, for example with the period. Nothing here repeats automatically; repetition depends on
 * run calling postAfter.
 */
package app.schedule;

import android.os.Handler;

public abstract class DelayedTask implements Runnable {
    public final long period;

    public final long initialDelay;

    public Handler handler;

    public DelayedTask(Handler handler, long initialDelay, long period) {
        this.handler = handler;
        this.initialDelay = initialDelay;
        this.period = period;
    }

    public void start() {
        if (getInitialDelay() > 0) {
            handler.postDelayed(this, getInitialDelay());
        } else {
            handler.post(this);
        }
    }

    public void postAfter(long delay) {
        if (delay > 0) {
            handler.postDelayed(this, delay);
        } else {
            handler.post(this);
        }
    }

    public long getInitialDelay() {
        return initialDelay;
    }

    public long getPeriod() {
        return period;
    }
}
