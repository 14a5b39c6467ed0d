/*
 * Adds an empty onDragStart hook and leaves both SideSheetListener callbacks abstract for
 * subclasses.
 */
package ui.sidesheet;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SimpleSideSheetListener implements SideSheetListener {

    public void onDragStart(@NonNull View sheet) {}
}
