// Stand-in for the tracking SDK (com.bytedance.applog): a plain replacement so the app's code runs; not the vendor's code.
package com.bytedance.applog;

/** Receives the SDK's log lines. */
public interface ILogger {
    void log(String msg, Throwable tr);
}
