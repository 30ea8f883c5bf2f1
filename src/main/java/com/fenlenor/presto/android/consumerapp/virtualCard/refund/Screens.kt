/*
 * Lists the refund flow's destinations as one sealed, kotlinx-serializable type, so that each
 * object or class can be used as a type-safe navigation route. ScreenNavigator navigates with
 * these values directly and wraps a bare URL in WebViewScreen. Several objects override toString
 * to return their own name.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
sealed class Screens {
    @Serializable
    data object FileSelect: Screens() {
        override fun toString(): String {
            return "FileSelect"
        }
    }
    @Serializable
    data object RefundMethodSelection: Screens() {
        override fun toString(): String {
            return "RefundMethodSelection"
        }
    }
    @Serializable
    data class WebViewScreen(@SerializedName("url") val url: String) : Screens()

    @Serializable
    data object Summary: Screens() {
        override fun toString(): String {
            return "Summary"
        }
    }

    @Serializable
    data object Confirmation: Screens() {
        override fun toString(): String {
            return "Confirmation"
        }
    }

    @Serializable
    data object AddPaymentMethod: Screens()

    @Serializable
    data object RefundReasonSelection: Screens()

    @Serializable
    data object SuccessError: Screens() {
        override fun toString(): String {
            return "SuccessError"
        }
    }
}
