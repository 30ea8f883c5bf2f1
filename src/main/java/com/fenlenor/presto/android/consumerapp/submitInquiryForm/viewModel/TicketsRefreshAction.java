/*
 * A no-argument callback that starts the ticket fetch for a SubmitInquiryViewModel. It launches a
 * coroutine in the view model's scope and returns Unit at once, without waiting for the fetch.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class TicketsRefreshAction implements Function0 {
    public final SubmitInquiryViewModel viewModel;

    public TicketsRefreshAction(SubmitInquiryViewModel submitInquiryViewModel) {
        this.viewModel = submitInquiryViewModel;
    }

    @Override
    public final Object invoke() {
        SubmitInquiryViewModel submitInquiryViewModel = this.viewModel;
        // Launching in viewModelScope ties the fetch to the view model's lifetime, so the fetch is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(submitInquiryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitInquiryViewModel$getTicketsByAccountID$1$3$1(submitInquiryViewModel, null));
        return Unit.INSTANCE;
    }
}
