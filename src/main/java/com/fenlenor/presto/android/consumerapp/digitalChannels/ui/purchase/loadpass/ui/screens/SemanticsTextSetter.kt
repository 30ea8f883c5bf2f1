package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Usable as a semantics block. It passes prefix and suffix joined with no separator as the receiver's contentDescription.
 */
class SemanticsTextSetter(val prefix: String, val suffix: String, val type: Int): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
         when (this.type) {
            0 -> {
                receiver.contentDescription = "$prefix$suffix"
            }
            else -> {
                receiver.contentDescription = "$prefix$suffix"
            }
        }
    }
}
