package com.fenlenor.presto.android.consumerapp.submitInquiryForm.model

import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel

/**
 * Equality and hashCode compare both the type string and the CardModel.
 */
data class CardState(val cardType:String, val cardModel: CardModel) {
    /** The text a card dropdown shows for this card. */
    val cardNumber: String
        get() = cardModel.textToShow
}
