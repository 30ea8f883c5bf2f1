/*
 * Holds order ids, an optional MediaInput and a language; all fields are mutable vars.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

import com.fenlenor.presto.android.consumerapp.home.model.MediaInput

data class GetOrdersRequest(
    var visibleSalesOrderIds: List<String>,
    var mediaInput: MediaInput?,
    var language: String,
)
