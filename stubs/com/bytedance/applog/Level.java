// Stand-in for the tracking SDK (com.bytedance.applog): a plain replacement so the app's code runs; not the vendor's code.
package com.bytedance.applog;

/** Level of a header/device-id request; named by app.track.api only. */
public enum Level {
}
