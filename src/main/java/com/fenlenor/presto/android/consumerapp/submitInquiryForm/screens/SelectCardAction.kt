/*
 * Wraps the view model as a one-argument function, so card selection can be passed wherever a
 * (CardModel) -> Unit lambda is expected.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel

internal class SelectCardAction(private val viewModel: SubmitInquiryViewModel) : Function1<CardModel, Unit> {

    override fun invoke(cardModel: CardModel) {
        viewModel.selectCard(cardModel)
    }
}
