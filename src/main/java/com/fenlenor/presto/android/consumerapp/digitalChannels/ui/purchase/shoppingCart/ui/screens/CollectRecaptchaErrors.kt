/*
 * Collects reCAPTCHA error events for as long as the calling coroutine runs, and hands both state
 * holders to RecaptchaErrorCollector.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.runtime.MutableState

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent

import kotlinx.coroutines.flow.SharedFlow

internal suspend fun collectRecaptchaErrors(
    recaptchaErrorEvent: SharedFlow<RecaptchaErrorEvent>,
    errorMessage: MutableState<String?>,
    showError: MutableState<Boolean>
) {
    // The suspension lasts until the coroutine is cancelled, because SharedFlow collection does
    // not end on its own.
    recaptchaErrorEvent.collect(RecaptchaErrorCollector(errorMessage, showError))
}
