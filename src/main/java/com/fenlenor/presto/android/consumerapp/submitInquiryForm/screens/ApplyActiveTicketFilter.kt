/*
 * Sets the view model's ticket filter to "ACTIVE", passing false as its second argument.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel

internal suspend fun applyActiveTicketFilter(viewModel: SubmitInquiryViewModel): Unit {
    viewModel.setTicketFilter("ACTIVE", false)
}
