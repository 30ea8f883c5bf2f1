/*
 * Holds a shipping address and recipient contact in mutable fields, where apt, postal code, phone
 * and notes may be null.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

data class OrderShippingRequest(
    var street: String,
    var shippingRecipientName: String,
    var apt: String?,
    var city: String,
    var province: String,
    var country: String,
    var postalCode: String?,
    var phone: String?,
    var notes: String?

)
