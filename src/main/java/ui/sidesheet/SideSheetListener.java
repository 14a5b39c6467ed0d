package ui.sidesheet;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A listener for events that occur on side sheets.
 */
public interface SideSheetListener {

    /**
     * Called when the side sheet changes its state.
     *
     * @param sheet    The sheet view for which state changed.
     * @param newState The new state of the sheet.
     */
    void onStateChanged(@NonNull View sheet, int newState);

    /**
     * Called when the side sheet is being dragged.
     *
     * @param sheet       The sheet view that is being dragged.
     * @param slideOffset The slide offset of the sheet.
     */
    void onSlide(@NonNull View sheet, float slideOffset);
}
