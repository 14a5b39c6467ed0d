/*
 * Lists style and theme resource IDs under type byte 0x12: CustomBottomSheetDialogTheme is
 * 2131886367, 0x7F12011F, entry 287. Capitalised names take lower IDs than the lowercase
 * blue_btn_text and dialogWindowAnim.
 */
package com.ellatia.svideo;

public final class R$style {
    public static final int CustomBottomSheetDialogTheme = 2131886367;
    public static final int CustomBottomSheetStyle = 2131886368;
    public static final int DimBottomSheetDialogTheme = 2131886369;
    public static final int EditTextStyle_Alignment = 2131886376;
    public static final int FullScreenTheme = 2131886378;
    public static final int SplashActivityTheme = 2131886485;
    public static final int TextViewStyle_TextDirection = 2131886606;
    public static final int Theme_SVideo = 2131886709;
    public static final int blue_btn_text = 2131887193;
    public static final int dialogWindowAnim = 2131887195;

    private R$style() {
    }
}
