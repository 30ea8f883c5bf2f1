/*
 * Acts as a (String) -> Unit callback that passes each chosen value straight to the view model's
 * selectSubSubject.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel

internal class SelectSubSubjectAction(private val viewModel: SubmitInquiryViewModel) : Function1<String, Unit> {

    override fun invoke(value: String) {
        viewModel.selectSubSubject(value)
    }
}
