/*
 * Sends the NO_PAY_OPTION_SELECTED validation error through pendingEventsPublic and suspends the
 * caller until emit returns.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.ValidationError

private suspend fun LoadPassVM.emitNoPayOptionSelected() {
    pendingEventsPublic.emit(ValidationError.NO_PAY_OPTION_SELECTED)
}
