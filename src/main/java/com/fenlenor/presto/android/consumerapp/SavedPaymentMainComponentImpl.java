package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.savedpayment.di.SavedPaymentMainComponent;
import com.fenlenor.presto.android.consumerapp.savedpayment.di.SavedPaymentMainModule;
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.SavedPaymentMainActivity;
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.SavedPaymentMainActivity_MembersInjector;

/**
 * The SavedPaymentMain subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createSavedPaymentMainComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class SavedPaymentMainComponentImpl implements SavedPaymentMainComponent {

    final SystemComponentImpl systemComponent;
    final SavedPaymentMainModule module;

    SavedPaymentMainComponentImpl(SystemComponentImpl systemComponent, SavedPaymentMainModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public SavedPaymentMainActivity inject(SavedPaymentMainActivity savedPaymentMainActivity) {
        new SavedPaymentMainActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(savedPaymentMainActivity);
        return savedPaymentMainActivity;
    }
}
