package com.milavel.xsection.models.purchase

/**
 * A product offered by the market, with its formatted price.
 */
data class Product(val sku: String, val price: String)

/**
 * A bought product and the token that consumes it.
 */
data class OwnedProduct(val productId: String, val purchaseToken: String)
