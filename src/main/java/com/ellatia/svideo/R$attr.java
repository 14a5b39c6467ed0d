/*
 * Lists the attribute IDs that view styling reads, as int constants that all share package byte
 * 0x7F and type byte 0x03; SpinKitViewStyle is 2130903042, or 0x7F030002, entry 2. The values are
 * compile-time constants, so Java copies them into each class that reads them, and a changed
 * number only reaches callers rebuilt against it. R$styleable repeats many of these numbers inside
 * its arrays, so the two classes must agree value for value.
 */
package com.ellatia.svideo;

public final class R$attr {
    public static final int SpinKitViewStyle = 2130903042;
    public static final int SpinKit_Color = 2130903043;
    public static final int SpinKit_Style = 2130903044;
    public static final int dragEdge = 2130903406;
    public static final int flingVelocity = 2130903494;
    public static final int innerBackgroundColor = 2130903596;
    public static final int innerPadding = 2130903597;
    public static final int innerProgressColor = 2130903598;
    public static final int minDistRequestDisallowParent = 2130903807;
    public static final int mode = 2130903819;
    public static final int outerColor = 2130903887;
    public static final int outerSize = 2130903888;
    public static final int prettyIdTextSize = 2130903935;
    public static final int prettyIdTextStyle = 2130903936;
    public static final int prettyUidTextColor = 2130903937;
    public static final int progressNormalColor = 2130903941;
    public static final int progressNormalSize = 2130903942;
    public static final int progressNormalWidth = 2130903943;
    public static final int progressReachColor = 2130903944;
    public static final int progressReachSize = 2130903945;
    public static final int progressReachWidth = 2130903946;
    public static final int progressStartArc = 2130903947;
    public static final int progressStyle = 2130903948;
    public static final int progressTextColor = 2130903949;
    public static final int progressTextOffset = 2130903950;
    /**
     * progressTextPosition, 2130903951, appears in R$styleable only in the HorizontalProgressView
     * array, at index 6, and not in the CircleProgressView array.
     */
    public static final int progressTextPosition = 2130903951;
    public static final int progressTextPrefix = 2130903952;
    public static final int progressTextSize = 2130903953;
    public static final int progressTextSkewX = 2130903954;
    public static final int progressTextSuffix = 2130903955;
    public static final int progressTextVisible = 2130903956;
    /**
     * R$styleable.CircleProgressView holds this same value, 2130903964, at position 18, which is
     * why CircleProgressView_radius is 18.
     */
    public static final int radius = 2130903964;
    public static final int reachCapRound = 2130903969;
    public static final int title_show_line = 2130904236;
    public static final int title_text_id = 2130904237;
    public static final int uidTextColor = 2130904376;
    public static final int uidTextSize = 2130904377;
    public static final int uidTextStyle = 2130904378;

    private R$attr() {
    }
}
