/*
 * Dagger subcomponent whose inject call fills the injected fields of SubmitInquiryActivity.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.di

import com.fenlenor.presto.android.consumerapp.submitInquiryForm.SubmitInquiryActivity
import dagger.Subcomponent

@Subcomponent
interface SubmitInquiryComponent {
    fun inject(activity: SubmitInquiryActivity)
}
