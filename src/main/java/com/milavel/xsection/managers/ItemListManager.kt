package com.milavel.xsection.managers

import com.milavel.xsection.storages.IDataSourceListener

/**
 * Keeps a list of items in step with the data source it listens to.
 */
abstract class ItemListManager<T> : IDataSourceListener<T> {
    var items: List<T> = emptyList()

    open suspend fun reload() {
        items = emptyList()
    }

    override fun onAdded(addedItems: List<T>) {
        items = items + addedItems
    }

    override fun onRemoved(removedItems: List<T>) {
        items = items - removedItems.toSet()
    }

    override fun onUpdated(updatedItems: List<T>) {
        items = items.map { item -> updatedItems.firstOrNull { it == item } ?: item }
    }
}
