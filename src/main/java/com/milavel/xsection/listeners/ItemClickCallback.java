package com.milavel.xsection.listeners;

import android.view.View;

/**
 * Click listener of the data-bound item layouts: hands each click to the binding with the source id
 * it was created with.
 */
public final class ItemClickCallback implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public ItemClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClickItem(mSourceId, view);
    }

    public interface Listener {
        void onClickItem(int sourceId, View view);
    }
}
