/*
 * Holds one selectable transit pass; its productId also serves as the subscription id when a
 * cancel request is built.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models

data class TransitPassDetails(
    var productId:String,
    var passName: String,
    var transitLogo:Int,
    var startDate: String,
    var endDate:String,
    var discountedPrice:Double,
    var discountType:DiscountType,
    var isMultiTA:Boolean,
    var transitAgencyName: String = ""
)
