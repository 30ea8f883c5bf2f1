/*
 * Supplies a (Pair<String, String>) -> Unit callback bound to one view model, so the screen can
 * hand subject choices to it.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel

/**
 * Forwards the chosen pair to selectSubject.
 */
internal class SelectSubjectAction(private val viewModel: SubmitInquiryViewModel) : Function1<Pair<String, String>, Unit> {

    override fun invoke(value: Pair<String, String>) {
        viewModel.selectSubject(value)
    }
}
