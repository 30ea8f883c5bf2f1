/*
 * Emits NO_PASS_SELECTED on pendingEventsPublic; being private, it does not clash with the
 * same-named helper in this package.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.ValidationError

private suspend fun LoadPassVM.emitNoPassSelected() {
    pendingEventsPublic.emit(ValidationError.NO_PASS_SELECTED)
}
