package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.savedpayment.di.SavedPaymentMeanComponent;
import com.fenlenor.presto.android.consumerapp.savedpayment.di.SavedPaymentMeanModule;
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.SavedPaymentMeanActivity;
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.SavedPaymentMeanActivity_MembersInjector;

/**
 * The SavedPaymentMean subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createSavedPaymentMeanComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class SavedPaymentMeanComponentImpl implements SavedPaymentMeanComponent {

    final SystemComponentImpl systemComponent;
    final SavedPaymentMeanModule module;

    SavedPaymentMeanComponentImpl(SystemComponentImpl systemComponent, SavedPaymentMeanModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public void inject(SavedPaymentMeanActivity savedPaymentMeanActivity) {
        new SavedPaymentMeanActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(savedPaymentMeanActivity);
    }
}
