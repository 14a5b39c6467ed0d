package util;

import android.app.Activity;
import android.view.View;

/**
 * Status bar colour and icon tint of an activity's window.
 */
public final class StatusBarHelper {

    /**
     * Replaces the window's status bar colour; the theme value is not kept.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Light status bar means dark icons, for light backgrounds.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        // Read-modify-write, so only the light-status-bar bit changes and other visibility flags
        // stay.
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing the bit gives light icons again.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
