package app.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes and dp conversions, by the display metrics.
 */
public class ScreenUtils {

    /** dp in pixels, rounded to an int (offsets, sizes). */
    public static int dpToPx(float dp) {
        // Math.round rounds halves up: 27.5 becomes 28.
        return Math.round(dp(dp));
    }

    /** dp in pixels, unrounded (radii). */
    public static float dp(float dp) {
        // Uses the system resources' density, so it needs no Context; e.g. 10dp at density 2.75
        // gives 27.5px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
