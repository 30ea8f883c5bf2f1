/*
 * Gson fills the English and French terms text from the JSON keys EN_CA and FR_CA; either field is
 * null when its key is missing.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TermsAndCondition(
    @SerializedName("EN_CA")
    val termsAndConditionEnglish: String?,
    @SerializedName("FR_CA")
    val termsAndConditionFrench: String?,
) : Serializable
