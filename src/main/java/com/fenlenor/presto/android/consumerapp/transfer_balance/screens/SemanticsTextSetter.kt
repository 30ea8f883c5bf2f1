/*
 * Sets a fixed accessibility description on a semantics receiver, so a screen reader announces the
 * given text in place of the node's own content.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsTextSetter(private val text: String, private val kind: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = text
    }
}
