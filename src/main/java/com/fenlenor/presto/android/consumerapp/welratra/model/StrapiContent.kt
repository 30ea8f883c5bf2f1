/*
 * Maps one text resource from JSON, pairing an English and a French value under one resource id.
 */
package com.fenlenor.presto.android.consumerapp.welratra.model

import com.google.gson.annotations.SerializedName

/**
 * Only screenName may be null; every other field is declared non-null.
 */
data class StrapiContent
(
    @SerializedName("documentId") val documentId: String,
    @SerializedName("ResourceValueInEnglish") val resourceValueEnglish: String,
    @SerializedName("ResourceValueInFrench") val resourceValueFrench: String,
    @SerializedName("AndroidResourceId") val resourceId: String,
    @SerializedName("ResourceType") val resourceType: String,
    @SerializedName("AndroidScreenName") val screenName: String?
)
