/*
 * Wraps LostCardViewModel as a plain (LostCardModel) -> Unit callback. Each call passes the chosen
 * card on to getToCardDetails.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel

class SelectToCardFunction (private val viewModel: LostCardViewModel) : (LostCardModel) -> Unit {
    override fun invoke(p1: LostCardModel) {
        viewModel.getToCardDetails(p1)
    }
}
