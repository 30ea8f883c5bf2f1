/*
 * Reads each message aloud through the view's accessibility announcements, then clears the view
 * model's error messages.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import android.view.View
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel

internal suspend fun announceInquiryMessages(announcements: List<String?>?, rv: View, viewModel: SubmitInquiryViewModel): Unit {
    if ((announcements != null) && announcements.isNotEmpty()) {
        for (str in announcements) {
            rv.announceForAccessibility("$str\n")
        }
        // The list is cleared only after something was announced; a null or empty list leaves
        // errorMessages untouched.
        viewModel.errorMessages.value = emptyList()
    }
}
