/*
 * Holds one notification record read from JSON with Gson. Each message carries English and French
 * versions of its title, body, image media and link, alongside type, subtype and activation and
 * expiry dates kept as raw strings.
 */
package com.fenlenor.presto.android.consumerapp.welratra.model

import com.google.gson.annotations.SerializedName

data class StrapiNotificationContent(
    @SerializedName("documentId") val documentId: String,
    @SerializedName("notificationId") val notificationId : String,
    @SerializedName("notificationType") val notificationType: String?,
    @SerializedName("notifcationSubType") val notifcationSubType: String?,
    @SerializedName("messageTitleEnglish") val messageTitleEnglish: String?,
    @SerializedName("messageTitleFrench") val messageTitleFrench: String?,
    @SerializedName("messageBodyEnglish") val messageBodyEnglish: String?,
    @SerializedName("messageBodyFrench") val messageBodyFrench: String?,
    @SerializedName("activatedDate") val activationDate: String?,
    @SerializedName("expiryDate") val expirationDate: String?,
    @SerializedName("mediaEnglish") val mediaEnglish: ImageMediaContent?,
    @SerializedName("mediaFrench") val mediaFrench: ImageMediaContent?,
    @SerializedName("urlEnglish") val urlEnglish: String?,
    @SerializedName("urlFrench") val urlFrench: String?
)
