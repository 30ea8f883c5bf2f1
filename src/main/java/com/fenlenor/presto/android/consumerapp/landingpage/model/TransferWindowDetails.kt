/*
 * Holds a transfer window's activation and expiry text plus its agency's drawable and name.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.model

data class TransferWindowDetails(
    val activationTime: String,
    val expiryTime: String,
    val transitAgencyDrawable: Int,
    val transitAgencyName: String
)
