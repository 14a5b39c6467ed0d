/*
 * Holds the integer handles by which the app's animation resources are looked up, one public
 * static constant per name, in a class whose private constructor prevents instances. Each value
 * packs package, type and entry into one int: activity_close is 2130771980, which is 0x7F01000C,
 * meaning package 0x7F, type 0x01, entry 12.
 */
package com.ellatia.svideo;

public final class R$anim {
    public static final int activity_close = 2130771980;
    public static final int activity_open = 2130771981;
    public static final int anim_breathe = 2130771982;
    public static final int anim_countdown = 2130771983;
    public static final int anim_rotate = 2130771984;
    public static final int anim_rotate1 = 2130771985;
    /**
     * The jump from 2130771985 to 2130772036 means the entries between them carry no name in this
     * class, so an ID cannot be inferred from its neighbour.
     */
    public static final int fragment_right_enter = 2130772036;
    public static final int fragment_right_exit = 2130772037;
    public static final int h_fragment_enter = 2130772038;
    public static final int h_fragment_exit = 2130772039;
    public static final int h_fragment_pop_enter = 2130772040;
    public static final int h_fragment_pop_exit = 2130772041;
    public static final int match_success_left = 2130772052;
    public static final int match_success_right = 2130772053;
    public static final int slide_in_bottom = 2130772063;
    public static final int slide_in_bottom_quick = 2130772064;
    public static final int slide_out_bottom = 2130772065;
    public static final int slide_out_bottom_quick = 2130772066;

    private R$anim() {
    }
}
