/*
 * Emits the NO_ERROR recaptcha event on the view model's recaptcha error flow, so collectors see
 * that no recaptcha error applies.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent

internal suspend fun ShoppingCartVM.emitNoRecaptchaError() =
    recaptchaErrorEventFlow.emit(RecaptchaErrorEvent.NO_ERROR)
