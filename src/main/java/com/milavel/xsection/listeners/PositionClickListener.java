package com.milavel.xsection.listeners;

import android.view.View;

/**
 * Click listener of the data-bound layouts: hands each click to the binding with the source id it
 * was created with, so one binding can route several views through a single onItemClick.
 */
public final class PositionClickListener implements View.OnClickListener {
    private final ItemClickCallback mListener;
    private final int mSourceId;

    public PositionClickListener(ItemClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onItemClick(mSourceId, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int sourceId, View view);
    }
}
