/*
 * Holds the int IDs of mipmap resources, starting exactly at 2131558400, which is 0x7F0D0000,
 * entry 0 of type 0x0D, and the 14 names fill entries 0 to 13 without gaps.
 */
package com.ellatia.svideo;

public final class R$mipmap {
    public static final int bg_page_top = 2131558400;
    public static final int ic_avatar = 2131558401;
    public static final int ic_data_error = 2131558402;
    public static final int ic_drawable_back = 2131558403;
    public static final int ic_launcher = 2131558404;
    public static final int ic_playing = 2131558405;
    public static final int ic_splash = 2131558406;
    public static final int ic_splash_bg = 2131558407;
    public static final int live_selected = 2131558408;
    public static final int live_unselected = 2131558409;
    public static final int luckycat_selected = 2131558410;
    public static final int luckycat_unselected = 2131558411;
    public static final int video_selected = 2131558412;
    public static final int video_unselected = 2131558413;

    private R$mipmap() {
    }
}
