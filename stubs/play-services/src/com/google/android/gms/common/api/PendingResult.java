// Stand-in for Google Play services, which can't be had here: holds a result that the stand-in
// sets once it is worked out (at once when the client is connected, otherwise on its next
// connect). A callback gets the result as soon as both are there, on the thread that supplied the
// second of them.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public class PendingResult<R extends Result> {
    private R result;
    private ResultCallback<? super R> callback;

    /** Stand-in side: hands over the result and calls a waiting callback. */
    public void setResult(R result) {
        ResultCallback<? super R> toCall;
        synchronized (this) {
            if (this.result != null) {
                throw new IllegalStateException("Result already set");
            }
            this.result = result;
            toCall = callback;
            callback = null;
            notifyAll();
        }
        if (toCall != null) {
            toCall.onResult(result);
        }
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        R ready;
        synchronized (this) {
            ready = result;
            if (ready == null) {
                this.callback = callback;
            }
        }
        if (ready != null) {
            callback.onResult(ready);
        }
    }

    /** Waits for the result; null if none came within the time. */
    public synchronized R await(long time, TimeUnit unit) {
        long end = System.nanoTime() + unit.toNanos(time);
        try {
            while (result == null) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    break;
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
