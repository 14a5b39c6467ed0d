// Stand-in for the tracking SDK (com.bytedance.applog): a plain replacement so the app's code runs; not the vendor's code.
package com.bytedance.applog.listener;

/** Named by app.track.api.TrackerApi only; no members are called. */
public interface NetListener {
}
