package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.di.RequestRefundComponent;

/**
 * The RequestRefund subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createRequestRefundComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class RequestRefundComponentImpl implements RequestRefundComponent {

    final SystemComponentImpl systemComponent;

    RequestRefundComponentImpl(SystemComponentImpl systemComponent) {
        this.systemComponent = systemComponent;
    }

    @Override
    public void inject(RequestRefundActivity requestRefundActivity) {
        new RequestRefundActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(requestRefundActivity);
    }
}
