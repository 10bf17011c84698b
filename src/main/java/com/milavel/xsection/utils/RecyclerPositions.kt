package com.milavel.xsection.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// With a reversed layout the adapter's last item is shown first.
fun LinearLayoutManager.isFirstItem(recyclerView: RecyclerView, view: View, itemCount: Int): Boolean =
    recyclerView.getChildAdapterPosition(view) == if (reverseLayout) itemCount - 1 else 0

fun LinearLayoutManager.isLastItem(recyclerView: RecyclerView, view: View, itemCount: Int): Boolean =
    recyclerView.getChildAdapterPosition(view) == if (reverseLayout) 0 else itemCount - 1
