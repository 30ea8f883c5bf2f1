/*
 * Holds an app configuration record that Gson reads from JSON: mostly feature switches, plus
 * per-platform update and minimum-version settings and timestamps. Each @SerializedName gives the
 * exact JSON key, and for many fields that key differs in case from the property. A property can
 * be renamed without changing what is read, but editing an annotation string changes which JSON
 * key fills it. The class only carries values and has no logic of its own.
 */
package com.fenlenor.presto.android.consumerapp.welratra.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * uses before filling in the keys present in the JSON. A key that is absent therefore keeps its
 * default: true for isDCEnabled and null for every other field. Nullable Booleans let callers tell
 * a missing switch (null) apart from an explicit false. Version strings and timestamps are kept as
 * raw text and are not parsed here.
 */
data class DCAppConfiguration(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("documentId")
    val documentId: String? = null,
    @SerializedName("isDCEnabled")
    val isDCEnabled: Boolean = true,
    @SerializedName("TermsCondition")
    val termsCondition: Boolean? = null,
    @SerializedName("PrivacyPolicy")
    val privacyPolicy: Boolean? = null,
    @SerializedName("IsQueryEnabled")
    val isQueryEnabled: Boolean? = null,
    @SerializedName("MINiOSSupportedAppVersion")
    val mINiOSSupportedAppVersion: String? = null,
    @SerializedName("MINAndroidSupportedAppVersion")
    val mINAndroidSupportedAppVersion: String? = null,
    @SerializedName("iOSOptionalUpdate")
    val iOSOptionalUpdate: Boolean? = null,
    @SerializedName("AndroidOptionalUpdate")
    val androidOptionalUpdate: Boolean? = null,
    @SerializedName("iOSMandatoryUpdate")
    val iOSMandatoryUpdate: Boolean? = null,
    @SerializedName("AndroidMandatoryUpdate")
    val androidMandatoryUpdate: Boolean? = null,
    @SerializedName("IsMaintenanceModeEnabled")
    val isMaintenanceModeEnabled: Boolean? = null,
    @SerializedName("minAndroidSDK")
    val minAndroidSDK: Int? = null,
    @SerializedName("isMinAndroidSDKEnabled")
    val isMinAndroidSDKEnabled: Boolean? = null,
    @SerializedName("CardBrandingEnabled")
    val cardBrandingEnabled: Boolean? = null,
    @SerializedName("PromoCodeEnabled")
    val promoCodeEnabled: Boolean? = null,
    @SerializedName("ProvideFeedbackEnabled")
    val provideFeedbackEnabled: Boolean? = null,
    @SerializedName("WebChatEnabled")
    val webChatEnabled: Boolean? = null,
    @SerializedName("SMSEnabled")
    val smsEnabled: Boolean? = null,
    @SerializedName("EditDashboardEnabled")
    val editDashboardEnabled: Boolean? = null,
    @SerializedName("GoogleReCAPTCHAEnabled")
    val isGoogleReCAPTCHAEnabled: Boolean? = null,
    @SerializedName("CloudinaryAssetsEnabled")
    val isCloudinaryAssetsEnabled: Boolean? = null,
    @SerializedName("isAnonymousOpLoginEnabled")
    val isAnonymousOpLoginEnabled: Boolean? = null,
    @SerializedName("isAnonymousTransferWindowEnabled")
    val isAnonymousTransferWindowEnabled: Boolean? = null,
    @SerializedName("isRegisteredTransferWindowEnabled")
    val isRegisteredTransferWindowEnabled: Boolean? = null,
    @SerializedName("OPEnabled")
    val oPEnabled: Boolean? = null,
    @SerializedName("TransferWindowEnabled")
    val isTransferWindowEnabled: Boolean? = null,
    @SerializedName("LandingNotificationEnabled")
    val isLandingNotificationEnabled: Boolean? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("publishedAt")
    val publishedAt: String? = null,
    @SerializedName("GooglePayEnabled")
    val googlePayEnabled: Boolean? = null,
    @SerializedName("GooglePayThreeDSecureEnabled")
    val googlePayThreeDSecureEnabled: Boolean? = null
)
