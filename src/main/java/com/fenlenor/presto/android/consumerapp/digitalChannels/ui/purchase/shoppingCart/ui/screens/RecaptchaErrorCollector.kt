/*
 * Builds a flow collector that turns reCAPTCHA error events into two Compose state holders, a
 * visibility flag and a nullable message string.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.runtime.MutableState

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent

import kotlinx.coroutines.flow.FlowCollector

internal fun RecaptchaErrorCollector(
    errorMessage: MutableState<String?>,
    showError: MutableState<Boolean>
): FlowCollector<RecaptchaErrorEvent> {
    return FlowCollector { event ->
        when (event) {
            // These four events only show the error and leave errorMessage unchanged, so any
            // message shown is whatever an earlier reCAPTCHA failure left there.
            RecaptchaErrorEvent.NETWORK_ERROR_SNACK_BAR,
            RecaptchaErrorEvent.NETWORK_ERROR_DIALOG,
            RecaptchaErrorEvent.LOGOUT_USER,
            RecaptchaErrorEvent.CLOSE_FLOW  -> {
                showError.value = true
            }

            // The three reCAPTCHA failures write the enum constant's name as the message but do
            // not touch showError, so the message becomes visible only if showError is already
            // true or is set true later.
            RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN -> {
                errorMessage.value = "MISSING_RECAPTCHA_TOKEN"
            }

            RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED -> {
                errorMessage.value = "RECAPTCHA_VALIDATION_FAILED"
            }

            RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED -> {
                errorMessage.value = "RECAPTCHA_TOKEN_EXPIRED"
            }

            // Hides the error but keeps errorMessage, so the old text comes back the next time
            // showError turns true.
            RecaptchaErrorEvent.NO_ERROR -> {
                showError.value = false
            }
        }
    }
}
