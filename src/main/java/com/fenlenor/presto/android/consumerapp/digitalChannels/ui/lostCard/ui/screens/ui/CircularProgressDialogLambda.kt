package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler

// Pointer input handler that does nothing with the events it receives.
val CircularProgressDialogLambda: PointerInputEventHandler = PointerInputEventHandler {

}
