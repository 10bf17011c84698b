package com.milavel.xsection.config

/**
 * The store's product ids: consumableIds are listed with their prices; skuIds (string resources)
 * name products that are consumed as soon as they are bought. This app sells one unlock.
 */
class ProductIds {
    companion object {
        val consumableIds: List<String> = listOf("com.veldadex.xsection.unlock_levels")
        val skuIds: List<Int> = emptyList()
    }
}
