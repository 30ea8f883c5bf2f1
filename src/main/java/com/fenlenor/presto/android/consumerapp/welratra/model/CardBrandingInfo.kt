/*
 * Holds one concession type's card branding as Gson reads it, keeping each image URL and media
 * entry separately for English and French.
 */
package com.fenlenor.presto.android.consumerapp.welratra.model

import com.google.gson.annotations.SerializedName

/**
 * Only concessionType is declared non-null; colours and opacities arrive as strings rather than
 * numbers, so any parsing is left to callers.
 */
data class CardBrandingInfo(
    @SerializedName("ConcessionType")
    val concessionType: String,
    @SerializedName("BackgroundImageUrlInEnglish")
    val backgroundImageUrlInEnglish: String?,
    @SerializedName("BackgroundImageUrlInFrench")
    val backgroundImageUrlInFrench: String?,
    @SerializedName("ImageBackgroundColor")
    val imageBackgroundColor: String?,
    @SerializedName("ImageOpacity")
    val imageOpacity: String?,
    @SerializedName("TextColor")
    val textColor: String?,
    @SerializedName("TextBackgroundOpacity")
    val textBackgroundOpacity: String?,
    @SerializedName("MediaInfoEnglish")
    val mediaInfoEnglish: ImageMediaContent?,
    @SerializedName("MediaInfoFrench")
    val mediaInfoFrench: ImageMediaContent?
)
