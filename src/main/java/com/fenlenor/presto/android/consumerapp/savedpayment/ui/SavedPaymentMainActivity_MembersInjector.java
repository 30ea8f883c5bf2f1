/*
 * Dagger members injector for SavedPaymentMainActivity that takes one ViewModelFactory from its
 * provider and stores it in the activity's factory field.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected fields from the providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class SavedPaymentMainActivity_MembersInjector implements MembersInjector<SavedPaymentMainActivity> {
    private final Provider<ViewModelFactory> factoryProvider;

    public SavedPaymentMainActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(SavedPaymentMainActivity instance) {
        // Calls get again on every injection; the field is assigned directly, so it cannot be
        // private and must be visible within this package.
        instance.factory = factoryProvider.get();
    }
}
