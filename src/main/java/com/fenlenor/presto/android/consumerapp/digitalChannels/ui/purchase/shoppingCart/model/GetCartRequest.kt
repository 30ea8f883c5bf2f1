/*
 * Carries a nullable account id, so a cart request may omit it.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

data class GetCartRequest(
    val accountId: String?,
)
