/*
 * Forwards in the same way as SelectCardAction: each call hands the given card to selectCard,
 * fitting any (CardModel) -> Unit parameter.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel

internal class SelectCardSecondaryAction(private val viewModel: SubmitInquiryViewModel) : Function1<CardModel, Unit> {

    override fun invoke(card: CardModel) {
        viewModel.selectCard(card)
    }
}
