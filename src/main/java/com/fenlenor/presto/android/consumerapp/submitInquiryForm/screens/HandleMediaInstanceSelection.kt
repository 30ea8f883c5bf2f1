/*
 * Turns loading on, then either loads media instances into the view model or clears them,
 * depending on the flag.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

internal suspend fun handleMediaInstanceSelection(viewModel: SubmitInquiryViewModel, it: Boolean): Unit {
    // Loading is set before the branch, so it is on in both cases.
    viewModel.setLoading(true)
    if (it) {
        MediaInstanceHelper.currentInstance
        // first() takes only the first value that buildMediaInstances yields.
        viewModel.setMediaInstances(MediaInstanceHelper.buildMediaInstances().first())
    } else {
        viewModel.clearMediaInstances()
    }
}
