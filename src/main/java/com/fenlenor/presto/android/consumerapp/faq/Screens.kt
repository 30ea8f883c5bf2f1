/*
 * Defines the three FAQ destinations as a serializable sealed hierarchy used as navigation routes.
 * Only the web-view screen carries data, a url, and both objects print their bare names.
 */
package com.fenlenor.presto.android.consumerapp.faq

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
sealed class Screens {

    @Serializable
    data object FAQQuestionsScreen : Screens(){
        override fun toString(): String {
            return "FAQQuestionsScreen"
        }
    }

    @Serializable
    data class FAQWebViewScreen(@SerializedName("url") val url: String) : Screens()

    @Serializable
    data object FAQSearchResultScreen : Screens(){
        override fun toString(): String {
            return "FAQSearchResultScreen"
        }
    }
}
