package com.fenlenor.presto.android.consumerapp.virtualCard.refund;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the activity's viewModel from the provider once per injectMembers. The provider's scope
 * decides whether the view model is new or shared.
 */
@QualifierMetadata
@DaggerGenerated
public final class RequestRefundActivity_MembersInjector implements MembersInjector<RequestRefundActivity> {
    private final Provider<RequestRefundViewModel> viewModelProvider;

    public RequestRefundActivity_MembersInjector(Provider<RequestRefundViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(RequestRefundActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundActivity.viewModel")
    public static void injectViewModel(RequestRefundActivity instance,
                                       RequestRefundViewModel viewModel) {
        // The field is written directly, so viewModel must stay non-private.
        instance.viewModel = viewModel;
    }
}
