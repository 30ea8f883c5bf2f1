/*
 * Gson maps one image's JSON object to this class, renaming provider_metadata to metaData;
 * alternative text and metadata may be absent.
 */
package com.fenlenor.presto.android.consumerapp.welratra.model

import com.google.gson.annotations.SerializedName

data class ImageMediaContent(
    @SerializedName("url") val url : String,
    @SerializedName("width") val width : Int,
    @SerializedName("height") val height : Int,
    @SerializedName("alternativeText") val alternativeText : String?,
    @SerializedName("provider_metadata") val metaData : ImageMetaData?
)
