/*
 * A Product subtype that carries only a message string.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

data class Status(
    val message: String
) : Product()
