/*
 * Holds a success flag, a response message and a status code, all required and non-null.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

data class CartStatus(val success: Boolean, val responseMessage: String, val statusCode: String)
