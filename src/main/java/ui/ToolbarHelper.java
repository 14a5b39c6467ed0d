package ui;

import androidx.appcompat.widget.Toolbar;

import com.ellatia.svideo.R;

/**
 * Common set-up of a screen's toolbar.
 */
public final class ToolbarHelper {
    private ToolbarHelper() {
    }

    /**
     * Gives the toolbar its back arrow; the caller sets what a tap on it does.
     */
    public static void setup(Toolbar toolbar) {
        // Only the icon is set; without a navigation listener a tap does nothing.
        toolbar.setNavigationIcon(R.mipmap.ic_drawable_back);
    }
}
