/*
 * Holds a mutable postal address; apt is its only nullable field.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

data class Address(
    var street: String,
    var apt: String?,
    var city: String,
    var province: String,
    var country: String,
    var postalCode: String,
)
