/*
 * Sealed base type that Ticket extends, so a when over it can be exhaustive.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

sealed class UIProduct
