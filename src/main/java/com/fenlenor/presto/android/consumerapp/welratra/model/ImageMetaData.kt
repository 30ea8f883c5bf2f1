/*
 * Holds the provider_metadata keys public_id and resource_type, read by Gson into camelCase
 * properties.
 */
package com.fenlenor.presto.android.consumerapp.welratra.model

import com.google.gson.annotations.SerializedName

data class ImageMetaData(
    @SerializedName("public_id") val publicId: String,
    @SerializedName("resource_type") val resourceType: String,
)
