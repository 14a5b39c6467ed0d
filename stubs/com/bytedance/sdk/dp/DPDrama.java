// Stand-in for the content SDK's drama model (com.bytedance.sdk.dp.DPDrama): a plain replacement so
// the app's code runs; not the vendor's code.
package com.bytedance.sdk.dp;

/**
 * One drama of the catalogue. Plain public fields, so Gson stores and restores it (play_history).
 */
public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    /** 0: finished, anything else: still running. */
    public int status;
    /** Number of episodes. */
    public int total;
    /** The episode being watched. */
    public int current;

    public DPDrama() {
    }

    public DPDrama(long id, String title, String coverImage, int status, int total, int current) {
        this.id = id;
        this.title = title;
        this.coverImage = coverImage;
        this.status = status;
        this.total = total;
        this.current = current;
    }
}
