/*
 * Gives each item of a RecyclerView a fixed 20 dp gap below it and leaves the other offsets at
 * zero.
 */
package com.ellatia.svideo.ui.ellatia

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenUtils

internal class BottomSpaceDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This is set on every call, so the last item also gets the gap.
        outRect.bottom = ScreenUtils.dpToPx(20f)
    }
}
