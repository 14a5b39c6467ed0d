/*
 * Maps layout resource names to the int IDs by which layouts are referenced, under type byte 0x0B:
 * activity_history is 2131427356, 0x7F0B001C, entry 28.
 */
package com.ellatia.svideo;

public final class R$layout {
    public static final int activity_history = 2131427356;
    public static final int activity_main = 2131427357;
    /**
     * activity_ellatia_detail at 2131427358 comes after activity_main, so names in this class are
     * not fully alphabetical and an ID cannot be guessed from a name.
     */
    public static final int activity_ellatia_detail = 2131427358;
    public static final int activity_splash = 2131427360;
    public static final int activity_webview = 2131427361;
    public static final int dialog_drama_select = 2131427379;
    public static final int fragment_home = 2131427380;
    public static final int fragment_mine = 2131427381;
    public static final int fragment_ellatia = 2131427382;
    public static final int fragment_splash = 2131427383;
    public static final int fragment_splash_ad = 2131427384;
    public static final int fragment_splash_privacy = 2131427385;
    public static final int fragment_withdraw = 2131427386;
    public static final int item_drama_select = 2131427387;
    public static final int item_history = 2131427388;
    public static final int item_playlist = 2131427389;
    public static final int item_recently = 2131427390;
    /**
     * media_fragment_wrapper at 2131427410 follows item_recently at 2131427390, with 19 unnamed
     * entries between.
     */
    public static final int media_fragment_wrapper = 2131427410;
    public static final int pop_privacy = 2131427449;
    public static final int view_bottom_tab = 2131427626;
    public static final int view_index_tab = 2131427627;

    private R$layout() {
    }
}
