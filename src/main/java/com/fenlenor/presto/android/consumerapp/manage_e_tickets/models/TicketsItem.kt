/*
 * Holds one ticket record as decoded by Gson, with each property filled from the JSON key named in
 * its annotation. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves that property null instead of failing. Timestamps, ids and durations are kept as
 * the raw strings received and are not parsed here.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * lets Gson apply those defaults. groupIdentifier is the only var, so it can be reassigned after
 * decoding. Because it is a data class property, it counts in equals, hashCode and copy, so
 * changing it changes equality.
 */
data class TicketsItem(

    @SerializedName("maxNumberOfUses")
    val maxNumberOfUses: Int? = null,

    @SerializedName("concessionId")
    val concessionId: Int? = null,

    @SerializedName("expiryTimestamp")
    val expiryTimestamp: String? = null,

    @SerializedName("serviceProviderId")
    val serviceProviderId: Int? = null,

    @SerializedName("serviceProviderIds")
    val serviceProviderIds: List<Int>? = null,

    @SerializedName("productId")
    val productId: String? = null,

    @SerializedName("purchaseId")
    val purchaseId: String? = null,

    @SerializedName("activationDurationMinutes")
    val activationDurationMinutes: String? = null,

    @SerializedName("mediaSubType")
    val mediaSubType: String? = null,

    @SerializedName("productName")
    val productName: String? = null,

    @SerializedName("productDescription")
    val productDescription: String? = null,

    @SerializedName("startTimestamp")
    val startTimestamp: String? = null,

    @SerializedName("ticketId")
    val ticketId: String? = null,

    @SerializedName("productPrice")
    val productPrice: Int? = null,

    @SerializedName("termsAndConditions")
    val termsAndConditions: String? = null,

    @SerializedName("originId")
    val originId: String? = null,

    @SerializedName("destinationId")
    val destinationId: String? = null,

    @SerializedName("latestActivationTimestamp")
    val latestActivationTimestamp: String? = null,

    @SerializedName("transferEndTimestamp")
    val transferEndTimestamp : String? = null,

    @SerializedName("groupIdentifier")
    var groupIdentifier: String? = null,

    @SerializedName("groupPass")
    val groupPass: GroupPass? = null,

    @SerializedName("tags")
    val tags: List<String>? = null,

    @SerializedName("activationWindowEnd")
    val activationWindowEnd : String? = null,

    @SerializedName("effectivePurchaseTimestamp")
    val effectivePurchaseTimestamp: String? = null


)
