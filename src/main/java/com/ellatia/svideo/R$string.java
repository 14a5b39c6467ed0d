/*
 * Maps string resource names to int IDs under type byte 0x11: ad_skip is 2131820571, 0x7F11001B,
 * entry 27. The text itself is resolved from resources at run time and only the handle is here, so
 * changing wording needs no change in this class.
 */
package com.ellatia.svideo;

public final class R$string {
    public static final int ad_skip = 2131820571;
    public static final int agree = 2131820572;
    public static final int agreement = 2131820573;
    public static final int agreeterm_bt_desc = 2131820574;
    public static final int agreeterm_desc = 2131820575;
    public static final int app_name = 2131820577;
    public static final int cancel = 2131820595;
    /**
     * Like every field here, contact_email holds only an ID, 2131820600, never the text it
     * resolves to.
     */
    public static final int contact_email = 2131820600;
    public static final int cur_playing = 2131820601;
    public static final int data_load_error = 2131820602;
    public static final int data_load_retry = 2131820603;
    public static final int data_loading = 2131820604;
    public static final int login_desc = 2131820615;
    public static final int ok = 2131820714;
    /**
     * ellatia_recently sits at 2131820720, after ok at 2131820714, out of alphabetical order with
     * its neighbours.
     */
    public static final int ellatia_recently = 2131820720;
    public static final int ellatia_recommend = 2131820721;
    public static final int privacy = 2131820722;
    public static final int privacy_desc = 2131820723;
    public static final int privacy_title = 2131820724;
    public static final int title_dashboard = 2131820732;
    public static final int title_home = 2131820733;
    public static final int title_notifications = 2131820734;
    public static final int toast_network_error = 2131820735;

    private R$string() {
    }
}
