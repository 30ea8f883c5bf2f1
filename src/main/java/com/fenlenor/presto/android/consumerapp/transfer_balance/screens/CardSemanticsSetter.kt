package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel

/**
 * Sets the semantics used by talkback for a [CardModel] item.
 *
 * @property card The card for which the semantics are set.
 */
class CardSemanticsSetter(
    val card: CardModel,
    val type: Int
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Both branches apply the same call with card.talkbackText, so type does not change the
     * semantics that are set.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (type) {
            0 -> receiver.contentDescription = card.talkbackText
            else -> receiver.contentDescription = card.talkbackText
        }
    }
}
