/*
 * Mutable customer record whose fields can be reassigned after creation; only the email address
 * and birthdate may be null.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

data class Customer(
    var accountId: String,
    var firstName: String,
    var lastName: String,
    var address: Address,
    var phone: String,
    var emailAddress: String?,
    var birthdate: String?,
    var language: String,
)
