/*
 * Maps one media resource from JSON, linking a resource id and optional screen name to nested
 * image details.
 */
package com.fenlenor.presto.android.consumerapp.welratra.model

import com.google.gson.annotations.SerializedName

data class StrapiImageContent
    (
    @SerializedName("documentId") val documentId: String,
    @SerializedName("MediaResourceId") val mediaResourceId: String,
    @SerializedName("ScreenName") val screenName: String?,
    @SerializedName("MediaInfo") val mediaInfo: ImageMediaContent?
)
