/*
 * Adds offsetPx of space after the last item of a RecyclerView that uses a LinearLayoutManager, as
 * right padding in a horizontal list and bottom padding in a vertical one.
 */
package com.milavel.xsection.utils.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milavel.xsection.utils.RecyclerPositionsKt.isLastItem

class EndOffsetItemDecoration(
    private val offsetPx: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call sets all four offsets to zero, so every item that returns early gets no
        // extra space.
        super.getItemOffsets(outRect, view, parent, state)
        val itemCount = state.itemCount
        // The cast throws if the RecyclerView has a different kind of layout manager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        if (!isLastItem(layoutManager, parent, view, itemCount)) return
        when (layoutManager.orientation) {
            LinearLayoutManager.HORIZONTAL -> outRect.right = offsetPx
            LinearLayoutManager.VERTICAL -> outRect.bottom = offsetPx
        }
    }
}
