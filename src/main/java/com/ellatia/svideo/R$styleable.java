/*
 * Describes each custom view's attribute set in two parts: an int array of attribute IDs from
 * R$attr in rising order, and one int constant per attribute giving its position in that array. A
 * TypedArray obtained with such an array is read at those positions, so each index and array entry
 * must stay in step: CircleProgressView_radius is 18, and CircleProgressView[18] is 2130903964,
 * the value of R$attr.radius. The index ints are compile-time constants copied into callers, while
 * the arrays are read from this class at run time.
 */
package com.ellatia.svideo;

public final class R$styleable {
    public static final int CircleProgressView_innerBackgroundColor = 0;
    public static final int CircleProgressView_innerPadding = 1;
    public static final int CircleProgressView_innerProgressColor = 2;
    public static final int CircleProgressView_outerColor = 3;
    public static final int CircleProgressView_outerSize = 4;
    public static final int CircleProgressView_progressNormalColor = 5;
    public static final int CircleProgressView_progressNormalSize = 6;
    public static final int CircleProgressView_progressReachColor = 7;
    public static final int CircleProgressView_progressReachSize = 8;
    public static final int CircleProgressView_progressStartArc = 9;
    public static final int CircleProgressView_progressStyle = 10;
    public static final int CircleProgressView_progressTextColor = 11;
    public static final int CircleProgressView_progressTextOffset = 12;
    public static final int CircleProgressView_progressTextPrefix = 13;
    public static final int CircleProgressView_progressTextSize = 14;
    public static final int CircleProgressView_progressTextSkewX = 15;
    public static final int CircleProgressView_progressTextSuffix = 16;
    public static final int CircleProgressView_progressTextVisible = 17;
    public static final int CircleProgressView_radius = 18;
    public static final int CircleProgressView_reachCapRound = 19;
    /**
     * Its twenty IDs run from 2130903596 to 2130903969 at positions 0 to 19; progressTextPosition
     * is not among them, so this view has no index for it.
     */
    public static final int[] CircleProgressView = {2130903596, 2130903597, 2130903598, 2130903887, 2130903888, 2130903941, 2130903942, 2130903944, 2130903945, 2130903947, 2130903948, 2130903949, 2130903950, 2130903952, 2130903953, 2130903954, 2130903955, 2130903956, 2130903964, 2130903969};
    /**
     * Index 0 points at 2130904236, the value of R$attr.title_show_line, and index 1 at
     * 2130904237, R$attr.title_text_id.
     */
    public static final int CommonTitleLayout_title_show_line = 0;
    public static final int CommonTitleLayout_title_text_id = 1;
    public static final int[] CommonTitleLayout = {2130904236, 2130904237};
    /**
     * HorizontalProgressView reuses the progress attribute IDs at its own positions:
     * progressNormalColor is index 5 in CircleProgressView but index 0 here, so an index from one
     * view must not be used with the other view's array.
     */
    public static final int HorizontalProgressView_progressNormalColor = 0;
    public static final int HorizontalProgressView_progressNormalSize = 1;
    public static final int HorizontalProgressView_progressReachColor = 2;
    public static final int HorizontalProgressView_progressReachSize = 3;
    public static final int HorizontalProgressView_progressTextColor = 4;
    public static final int HorizontalProgressView_progressTextOffset = 5;
    /**
     * Index 6 holds 2130903951, progressTextPosition, an attribute present only in this array.
     */
    public static final int HorizontalProgressView_progressTextPosition = 6;
    public static final int HorizontalProgressView_progressTextPrefix = 7;
    public static final int HorizontalProgressView_progressTextSize = 8;
    public static final int HorizontalProgressView_progressTextSkewX = 9;
    public static final int HorizontalProgressView_progressTextSuffix = 10;
    public static final int HorizontalProgressView_progressTextVisible = 11;
    public static final int[] HorizontalProgressView = {2130903941, 2130903942, 2130903944, 2130903945, 2130903949, 2130903950, 2130903951, 2130903952, 2130903953, 2130903954, 2130903955, 2130903956};
    /**
     * SpinKitView's array holds SpinKit_Color and SpinKit_Style, 2130903043 and 2130903044, while
     * SpinKitViewStyle, 2130903042, is not part of it.
     */
    public static final int SpinKitView_SpinKit_Color = 0;
    public static final int SpinKitView_SpinKit_Style = 1;
    public static final int[] SpinKitView = {2130903043, 2130903044};
    public static final int SwipeRevealLayout_dragEdge = 0;
    public static final int SwipeRevealLayout_flingVelocity = 1;
    public static final int SwipeRevealLayout_minDistRequestDisallowParent = 2;
    public static final int SwipeRevealLayout_mode = 3;
    /**
     * dragEdge, flingVelocity, minDistRequestDisallowParent and mode map to 2130903406,
     * 2130903494, 2130903807 and 2130903819, rising in the same order as their indices 0 to 3.
     */
    public static final int[] SwipeRevealLayout = {2130903406, 2130903494, 2130903807, 2130903819};
    public static final int UidTextView_prettyIdTextSize = 0;
    public static final int UidTextView_prettyIdTextStyle = 1;
    public static final int UidTextView_prettyUidTextColor = 2;
    public static final int UidTextView_uidTextColor = 3;
    public static final int UidTextView_uidTextSize = 4;
    public static final int UidTextView_uidTextStyle = 5;
    /**
     * The array follows ID order, so the prettyId and prettyUid attributes, 2130903935 to
     * 2130903937, take positions 0 to 2, ahead of the uid ones, 2130904376 to 2130904378, at
     * positions 3 to 5.
     */
    public static final int[] UidTextView = {2130903935, 2130903936, 2130903937, 2130904376, 2130904377, 2130904378};

    private R$styleable() {
    }
}
