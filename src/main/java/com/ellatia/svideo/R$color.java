/*
 * Maps each colour resource name to its int ID, the handle Android colour lookups take instead of
 * the colour value itself. All IDs here sit under type byte 0x05: black is 2131034146, 0x7F050022,
 * entry 34, and white is 2131034875, 0x7F0502FB, entry 763. Suffixes in names such as black_04 or
 * color_222B45 are part of the name only, and nothing in this class ties them to the colour that
 * is resolved.
 */
package com.ellatia.svideo;

public final class R$color {
    public static final int black = 2131034146;
    public static final int black_04 = 2131034147;
    public static final int black_20 = 2131034148;
    public static final int black_30 = 2131034149;
    public static final int black_40 = 2131034150;
    public static final int black_50 = 2131034151;
    public static final int black_70 = 2131034152;
    public static final int black_80 = 2131034153;
    public static final int black_90 = 2131034154;
    public static final int blue = 2131034155;
    public static final int color_222B45 = 2131034174;
    public static final int color_33 = 2131034175;
    public static final int color_341605 = 2131034176;
    public static final int color_99 = 2131034177;
    public static final int color_tab_text = 2131034178;
    public static final int color_tab_text_checked = 2131034179;
    public static final int comment_blue = 2131034180;
    public static final int e6 = 2131034227;
    public static final int ed = 2131034228;
    public static final int gray = 2131034233;
    public static final int green_38F9D7 = 2131034234;
    public static final int green_43E97B = 2131034235;
    public static final int guide_blue = 2131034236;
    public static final int indicator = 2131034239;
    public static final int level = 2131034240;
    public static final int light_gray = 2131034241;
    public static final int line = 2131034242;
    /**
     * new_blue jumps to 2131034763 from line's 2131034242, leaving 520 entries between that carry
     * no name here, so IDs cannot be counted on to be adjacent.
     */
    public static final int new_blue = 2131034763;
    public static final int pink = 2131034766;
    public static final int red = 2131034775;
    public static final int sub_title = 2131034782;
    public static final int title = 2131034790;
    public static final int title_70 = 2131034791;
    public static final int title_80 = 2131034792;
    public static final int transparent = 2131034795;
    public static final int white = 2131034875;
    public static final int white_15 = 2131034876;
    public static final int white_30 = 2131034877;
    public static final int white_50 = 2131034878;
    public static final int white_60 = 2131034879;
    public static final int white_70 = 2131034880;
    public static final int white_84 = 2131034881;

    private R$color() {
    }
}
