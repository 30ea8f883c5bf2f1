/*
 * Supplies a Compose semantics block that sets a node's content description to the card-number
 * formatting of text, falling back to the raw text.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.fenlenor.presto.android.consumerapp.common.util.formatValidCardNumber

/**
 * Helper class to set content description for semantics
 */
class SemanticsContentDescription(val text: String, val label: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        when (label) {
            0 -> {
                val format = formatValidCardNumber(text)

                // ifBlank keeps the unformatted text whenever formatValidCardNumber returns an
                // empty or whitespace-only string, so the description is never blank unless text
                // itself is.
                semanticsPropertyReceiver.contentDescription = format.ifBlank {
                    text
                }
            }
            else -> {
                val format = formatValidCardNumber(text)

                semanticsPropertyReceiver.contentDescription = format.ifBlank {
                    text
                }
            }
        }
    }
}
