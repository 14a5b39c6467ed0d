/*
 * Supplies the int IDs of the id resource type, all under type byte 0x08: BOTTOM is 2131230721,
 * 0x7F080001, entry 1. IDs rise with the names in character-code order throughout this class, so
 * capitalised names such as BOTTOM, CENTER and TOP come before every lowercase one. Names that
 * differ only in case, such as Normal and normal, are separate IDs with separate values.
 */
package com.ellatia.svideo;

public final class R$id {
    public static final int BOTTOM = 2131230721;
    public static final int CENTER = 2131230724;
    /**
     * Circle at 2131230727 comes after CENTER because in the second character 'E' has a lower code
     * than 'i'.
     */
    public static final int Circle = 2131230727;
    public static final int FillInner = 2131230729;
    public static final int FillInnerArc = 2131230730;
    public static final int Normal = 2131230734;
    public static final int TOP = 2131230742;
    public static final int ThreeBounce = 2131230745;
    /**
     * The action names take the consecutive IDs 2131230799 to 2131230804, six names in string
     * order.
     */
    public static final int action_splashAdFragment_to_mainActivity = 2131230799;
    public static final int action_splashAdFragment_to_webViewActivity = 2131230800;
    public static final int action_splashFragment_to_mainActivity = 2131230801;
    public static final int action_splashFragment_to_privacyActivity = 2131230802;
    public static final int action_splashFragment_to_privacyFragment = 2131230803;
    public static final int action_splashFragment_to_splashAdFragment = 2131230804;
    public static final int cb_privacy = 2131230848;
    public static final int cl_login = 2131230861;
    public static final int cl_privacy = 2131230862;
    public static final int cl_settings = 2131230863;
    public static final int container = 2131230874;
    public static final int fl_container = 2131230945;
    public static final int gp_recently = 2131230958;
    public static final int group_playing = 2131230962;
    public static final int iv_avatar = 2131230987;
    public static final int iv_back = 2131230988;
    public static final int iv_cover = 2131230989;
    public static final int iv_more = 2131230991;
    public static final int iv_phone = 2131230992;
    public static final int iv_playing = 2131230993;
    public static final int iv_playing_cover = 2131230994;
    public static final int iv_splash = 2131230996;
    public static final int iv_stroke = 2131230997;
    public static final int line1 = 2131231007;
    public static final int line2 = 2131231008;
    public static final int line3 = 2131231009;
    public static final int line4 = 2131231010;
    public static final int ll_bt = 2131231016;
    public static final int ll_error = 2131231019;
    public static final int ll_index = 2131231020;
    public static final int ll_loading = 2131231021;
    public static final int ll_title = 2131231022;
    public static final int mainActivity = 2131231026;
    /**
     * nav_splash here is 2131231089, a different number from nav_splash in R$navigation,
     * 2131623936; the same name under two types gives two IDs, and each is only valid with its own
     * type.
     */
    public static final int nav_splash = 2131231089;
    /**
     * normal at 2131231103 and Normal at 2131230734 differ only in case yet are distinct values,
     * so a lookup must use the exact spelling.
     */
    public static final int normal = 2131231103;
    public static final int privacyActivity = 2131231132;
    public static final int privacyFragment = 2131231133;
    public static final int progress = 2131231135;
    public static final int rl_drama = 2131231146;
    public static final int rl_history = 2131231147;
    public static final int rl_rec = 2131231148;
    public static final int rl_recently = 2131231149;
    public static final int same_level = 2131231153;
    /**
     * splashAdFragment, splashFragment and splash_nav_fragment hold 2131231210, 2131231211 and
     * 2131231212, since 'A' and 'F' sort before '_'.
     */
    public static final int splashAdFragment = 2131231210;
    public static final int splashFragment = 2131231211;
    public static final int splash_nav_fragment = 2131231212;
    public static final int switch_personal = 2131231234;
    public static final int tab_bottom = 2131231236;
    public static final int tab_index = 2131231237;
    public static final int text_home = 2131231262;
    public static final int text_notifications = 2131231266;
    public static final int toolbar = 2131231280;
    /**
     * tv_agreement jumps to 2131231818 from toolbar's 2131231280, leaving 537 entries with no name
     * in this class.
     */
    public static final int tv_agreement = 2131231818;
    public static final int tv_cache = 2131231824;
    public static final int tv_cancel = 2131231825;
    public static final int tv_contact = 2131231826;
    public static final int tv_current = 2131231827;
    public static final int tv_desc = 2131231829;
    public static final int tv_id = 2131231832;
    public static final int tv_index = 2131231833;
    public static final int tv_index_bt = 2131231834;
    public static final int tv_login = 2131231835;
    public static final int tv_name = 2131231836;
    public static final int tv_ok = 2131231837;
    public static final int tv_personal = 2131231840;
    public static final int tv_playing = 2131231841;
    public static final int tv_privacy = 2131231842;
    public static final int tv_privacy_bt = 2131231843;
    public static final int tv_rec = 2131231844;
    public static final int tv_recently = 2131231845;
    public static final int tv_retry = 2131231846;
    public static final int tv_splash = 2131231847;
    public static final int tv_state = 2131231848;
    public static final int tv_subtitle = 2131231849;
    public static final int tv_timer = 2131231850;
    public static final int tv_title = 2131231851;
    public static final int tv_total = 2131231852;
    public static final int tv_update = 2131231853;
    public static final int view_indicator = 2131231863;
    public static final int view_line = 2131231864;
    public static final int view_rec = 2131231866;
    public static final int view_recently = 2131231867;
    public static final int vp_content = 2131231875;
    /**
     * webViewActivity at 2131231876 precedes web_view at 2131231877 because 'V' has a lower code
     * than '_'.
     */
    public static final int webViewActivity = 2131231876;
    public static final int web_view = 2131231877;

    /**
     * The private constructor blocks instances; all fields are static and read without one.
     */
    private R$id() {
    }
}
