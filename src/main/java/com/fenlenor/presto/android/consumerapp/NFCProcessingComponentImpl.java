/*
 * Fills the injected fields of three NFC and payment screens from providers held by
 * SystemComponentImpl. LoadCardNowActivity and LoadOptionsActivity get a members injector that
 * wraps an AppBaseActivity injector built from six shared providers, so base-class and screen
 * members are set in one injectMembers call. PaymentPageActivity gets only the view model factory
 * and preferences providers. Each method returns the same instance it was given, after injection.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.di.NFCProcessingComponent;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.di.NFCProcessingModule;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.ui.LoadCardNowActivity;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.ui.LoadCardNowActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.ui.LoadOptionsActivity;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.ui.LoadOptionsActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.PaymentPageActivity;
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.PaymentPageActivity_MembersInjector;

/**
 * The NFC processing subcomponent, written by hand on the project's own members injectors in place
 * of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createNFCProcessingComponent call.
 */
final class NFCProcessingComponentImpl implements NFCProcessingComponent {

    final SystemComponentImpl systemComponent;
    final NFCProcessingModule nfcProcessingModule;

    NFCProcessingComponentImpl(SystemComponentImpl systemComponent, NFCProcessingModule nfcProcessingModule) {
        this.systemComponent = systemComponent;
        this.nfcProcessingModule = nfcProcessingModule;
    }

    @Override
    public LoadCardNowActivity injectLoadCardNowActivity(LoadCardNowActivity loadCardNowActivity) {
        // A fresh base injector is built on every call; the six providers are positional and must
        // stay in the order AppBaseActivity_MembersInjector.create expects.
        new LoadCardNowActivity_MembersInjector(AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                systemComponent.viewModelFactoryProvider)).injectMembers(loadCardNowActivity);
        return loadCardNowActivity;
    }

    @Override
    public LoadOptionsActivity injectLoadOptionsActivity(LoadOptionsActivity loadOptionsActivity) {
        // Same base injector as for LoadCardNowActivity, plus the view model factory provider
        // passed again as this screen's own member.
        new LoadOptionsActivity_MembersInjector(AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                systemComponent.viewModelFactoryProvider),
                systemComponent.viewModelFactoryProvider).injectMembers(loadOptionsActivity);
        return loadOptionsActivity;
    }

    @Override
    public PaymentPageActivity injectPaymentPageActivity(PaymentPageActivity paymentPageActivity) {
        // No AppBaseActivity injector here, unlike the two methods above.
        new PaymentPageActivity_MembersInjector(systemComponent.viewModelFactoryProvider,
                systemComponent.appSharePreferencesProvider).injectMembers(paymentPageActivity);
        // Returning the argument lets a caller inject and use the screen in one expression.
        return paymentPageActivity;
    }
}
