package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.PaymentDetailsActivity;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.PaymentDetailsActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.di.PaymentDetailsScreenComponent;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.di.PaymentDetailsScreenModule;

/**
 * The PaymentDetailsScreen subcomponent, written by hand on the project's own factories and
 * members injectors in place of the class Dagger's compiler would generate. SystemComponentImpl
 * creates one for each createPaymentDetailsScreenComponent call; the shared network graph comes
 * from SystemComponentImpl.
 */
final class PaymentDetailsScreenComponentImpl implements PaymentDetailsScreenComponent {

    final SystemComponentImpl systemComponent;
    final PaymentDetailsScreenModule module;

    PaymentDetailsScreenComponentImpl(SystemComponentImpl systemComponent, PaymentDetailsScreenModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public PaymentDetailsActivity injectActivity(PaymentDetailsActivity paymentDetailsActivity) {
        new PaymentDetailsActivity_MembersInjector(systemComponent.viewModelFactoryProvider, systemComponent.mtpRxEventBusProvider,
                systemComponent.threadExecutorsProvider, systemComponent.appSharePreferencesProvider).injectMembers(paymentDetailsActivity);
        return paymentDetailsActivity;
    }
}
