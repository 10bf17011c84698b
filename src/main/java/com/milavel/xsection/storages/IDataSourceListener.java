/*
 * Callback contract through which a data source reports batches of items that were added, removed
 * or updated, and which also serves as a manager listener.
 */
package com.milavel.xsection.storages;

import com.milavel.xsection.managers.IManagerListener;

import java.util.List;

public interface IDataSourceListener<TItem> extends IManagerListener {
    void onAdded(List<? extends TItem> addedItems);

    void onRemoved(List<? extends TItem> removedItems);

    void onUpdated(List<? extends TItem> updatedItems);
}
