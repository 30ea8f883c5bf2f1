/*
 * Maps a DataError with BaseViewModel's mapper and emits it on recaptchaErrorFlow when isRecaptcha
 * is true, or on errorEventFlow otherwise.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

internal suspend fun ShoppingCartVM.updateError(
    isRecaptcha: Boolean,
    dataError: DataError,
) {
    if (isRecaptcha) {
        recaptchaErrorFlow.emit(value = BaseViewModel.mapToRecaptchaErrorEvent(dataError))
    } else {
        errorEventFlow.emit(value = BaseViewModel.mapToErrorEvent(dataError))
    }
}
