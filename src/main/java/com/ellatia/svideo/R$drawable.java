/*
 * Names the drawable resources by int ID, all under type byte 0x07: bg_privacy_btn is 2131165307,
 * 0x7F07007B, entry 123. Order does not follow the names throughout, since ic_ellatia at
 * 2131165348 sits between ic_play_video and ic_privacy, so an ID must be read from its field and
 * not worked out from a name's alphabetical place.
 */
package com.ellatia.svideo;

public final class R$drawable {
    public static final int bg_privacy_btn = 2131165307;
    public static final int bg_privacy_cb = 2131165308;
    public static final int ic_agreement = 2131165322;
    public static final int ic_arrow_down = 2131165324;
    public static final int ic_arrow_end = 2131165325;
    public static final int ic_arrow_more = 2131165326;
    public static final int ic_arrow_up = 2131165327;
    public static final int ic_back = 2131165328;
    public static final int ic_back_white = 2131165329;
    public static final int ic_cb_checked = 2131165330;
    public static final int ic_cb_normal = 2131165331;
    public static final int ic_clean_cache = 2131165332;
    /**
     * ic_contact_us at 2131165335 follows ic_clean_cache at 2131165332, and the two numbers
     * between carry no name here.
     */
    public static final int ic_contact_us = 2131165335;
    public static final int ic_mine = 2131165340;
    public static final int ic_mine_checked = 2131165341;
    public static final int ic_personaly = 2131165346;
    public static final int ic_play_video = 2131165347;
    public static final int ic_ellatia = 2131165348;
    public static final int ic_ellatia_checked = 2131165349;
    public static final int ic_privacy = 2131165350;
    public static final int ic_update = 2131165352;
    public static final int shape_index_bg = 2131165425;
    public static final int shape_index_tv_bg = 2131165426;
    public static final int shape_page_bg = 2131165427;
    public static final int shape_playing_cover_bg = 2131165428;
    public static final int shape_playing_stroke = 2131165429;
    public static final int shape_privacy_bg = 2131165430;
    public static final int shape_splash_bg = 2131165431;
    public static final int shape_top_bg = 2131165432;
    /**
     * The switch_thumb and switch_track names take 2131165433 to 2131165438, one unbroken block of
     * six IDs.
     */
    public static final int switch_thumb_off = 2131165433;
    public static final int switch_thumb_on = 2131165434;
    public static final int switch_thumb_selector = 2131165435;
    public static final int switch_track_off = 2131165436;
    public static final int switch_track_on = 2131165437;
    public static final int switch_track_selector = 2131165438;

    private R$drawable() {
    }
}
