/*
 * Adds a 12 dp gap to the left of every item in a RecyclerView. The recently played row uses it to
 * space its horizontal items.
 */
package com.ellatia.svideo.ui.ellatia

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenUtils

internal class LeftSpaceDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The gap is applied on every call, so the first item also gets it, not only the gaps
        // between items.
        outRect.left = ScreenUtils.dpToPx(12f)
    }
}
