/*
 * Asks the fragment's view model for the next page when a scroll state change finds the last row
 * fully visible and the last scroll moved toward later items.
 */
package com.ellatia.svideo.ui.ellatia

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class LoadMoreScrollListener(
    private val manager: GridLayoutManager, private val fragment: EllatiaFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val itemCount: Int = manager.itemCount
        val lastCompletelyVisibleItemPosition: Int =
            manager.findLastCompletelyVisibleItemPosition()
        // With 3 columns and 20 items, the last fully visible position must be greater than 17, so
        // position 18 or 19 triggers the request.
        if (lastCompletelyVisibleItemPosition > (itemCount - manager.spanCount) && fragment.isSlidingUp) {
            fragment.viewModel.requestNextPage()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A positive dy means the content moved toward later items. A zero dy clears the flag.
        fragment.isSlidingUp = dy > 0
    }
}
