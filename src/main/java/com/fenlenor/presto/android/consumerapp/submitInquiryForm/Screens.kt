package com.fenlenor.presto.android.consumerapp.submitInquiryForm

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Represents all possible screens/routes in the Submit Inquiry flow.
 *
 * This sealed class defines navigation destinations as type-safe constants,
 * ensuring that the contact, web form, WebView and success confirmation screens are
 * properly routed within the [SubmitInquiryNavigation] composable.
 *
 * Sealing the class restricts navigation to the defined screens, preventing invalid routes
 * and enabling compile-time exhaustiveness checks in `when` expressions.
 */
@Serializable
sealed class Screens {
    /**
     * The url is part of the route, so it is encoded into the navigation arguments through
     * kotlinx.serialization; the Gson name has no effect on that encoding.
     */
    @Serializable
    data class WebViewScreen(
        @SerializedName("url") val url: String
    ) : Screens()

    /**
     * The data objects take no arguments, so each of them stands for a single route.
     */
    @Serializable
    data object WebFormScreen : Screens()

    @Serializable
    data object SuccessScreen : Screens()

    @Serializable
    data object ContactUsScreen : Screens()
}
