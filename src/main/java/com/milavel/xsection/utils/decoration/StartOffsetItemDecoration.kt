/*
 * Adds offsetPx of space before the first item of a LinearLayoutManager list, as left padding when
 * horizontal and top padding when vertical.
 */
package com.milavel.xsection.utils.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milavel.xsection.utils.RecyclerPositionsKt.isFirstItem

class StartOffsetItemDecoration(
    private val offsetPx: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Starts from zero offsets, so only the item that isFirstItem accepts gets the extra
        // space.
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        if (!isFirstItem(layoutManager, parent, view, state.itemCount)) return
        when (layoutManager.orientation) {
            LinearLayoutManager.HORIZONTAL -> outRect.left = offsetPx
            LinearLayoutManager.VERTICAL -> outRect.top = offsetPx
        }
    }
}
