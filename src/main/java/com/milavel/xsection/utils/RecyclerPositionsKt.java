package com.milavel.xsection.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\"\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u001a&\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t\u001a&\u0010\n\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t\u00a8\u0006\u000b", d2 = {"isFirstItem", "", "layoutManager", "Landroidx/recyclerview/widget/LinearLayoutManager;", "recyclerView", "Landroidx/recyclerview/widget/RecyclerView;", "view", "Landroid/view/View;", "itemCount", "", "isLastItem", "app_playRelease"})
public final class RecyclerPositionsKt {
    public static final boolean isFirstItem(LinearLayoutManager linearLayoutManager, RecyclerView recyclerView, View view, int itemCount) {
        Intrinsics.checkParameterIsNotNull(linearLayoutManager, "layoutManager");
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (linearLayoutManager.getReverseLayout()) {
            if (recyclerView.getChildAdapterPosition(view) == itemCount - 1) {
                return true;
            }
            return false;
        } else if (recyclerView.getChildAdapterPosition(view) == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static final boolean isLastItem(LinearLayoutManager linearLayoutManager, RecyclerView recyclerView, View view, int itemCount) {
        Intrinsics.checkParameterIsNotNull(linearLayoutManager, "layoutManager");
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (linearLayoutManager.getReverseLayout()) {
            if (recyclerView.getChildAdapterPosition(view) == 0) {
                return true;
            }
            return false;
        } else if (recyclerView.getChildAdapterPosition(view) == itemCount - 1) {
            return true;
        } else {
            return false;
        }
    }
}
