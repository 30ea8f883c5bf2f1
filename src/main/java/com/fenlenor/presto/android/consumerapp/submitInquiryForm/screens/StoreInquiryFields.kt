/*
 * Copies the form's current Compose field values into the view model, then asks it to submit the
 * inquiry.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import androidx.compose.runtime.MutableState
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel
import kotlin.jvm.internal.Ref

internal suspend fun storeInquiryFields(viewModel: SubmitInquiryViewModel, firstName: MutableState<String>, lastName: MutableState<String>, emailState: Ref.ObjectRef<MutableState<String>>, paperTicket: MutableState<String>, eTicket: MutableState<String>, inquiryType: String): Unit {
    viewModel.firstName = firstName.value
    viewModel.lastName = lastName.value
    // The email state sits inside a Ref.ObjectRef, so its current MutableState is read through
    // element at call time.
    viewModel.emailAddress = emailState.element.value
    viewModel.paperTicketNumber = paperTicket.value
    viewModel.ticketNumber = eTicket.value
    // The copies come first so they are already set when submitInquiry runs; the flag is true only
    // when inquiryType equals exactly "GI".
    viewModel.submitInquiry(inquiryType == "GI")
}
