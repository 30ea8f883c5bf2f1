/*
 * Dagger members injector for SavedPaymentMeanActivity that takes one ViewModelFactory from its
 * provider and stores it in the activity's viewModelFactory field.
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
public final class SavedPaymentMeanActivity_MembersInjector implements MembersInjector<SavedPaymentMeanActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public SavedPaymentMeanActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SavedPaymentMeanActivity instance) {
        // Calls get again on every injection; the field is written directly rather than through a
        // setter, so it must be non-private and visible within this package.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
