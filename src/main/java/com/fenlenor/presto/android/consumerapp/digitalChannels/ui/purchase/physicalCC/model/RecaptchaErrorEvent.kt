/*
 * Fixed set of error outcomes, with NO_ERROR as the value used when none applies. Ordinals follow
 * declaration order.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

enum class RecaptchaErrorEvent {
    NETWORK_ERROR_SNACK_BAR,
    NETWORK_ERROR_DIALOG,
    LOGOUT_USER,
    CLOSE_FLOW,
    MISSING_RECAPTCHA_TOKEN,
    RECAPTCHA_VALIDATION_FAILED,
    RECAPTCHA_TOKEN_EXPIRED,
    NO_ERROR;
}
