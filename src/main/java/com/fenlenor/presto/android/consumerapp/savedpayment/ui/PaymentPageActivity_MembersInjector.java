/*
 * Dagger members injector for PaymentPageActivity. It holds two providers, and each injectMembers
 * call takes one value from each and stores it on the activity.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the view model factory and the preferences that PaymentPageActivity's onCreate reads
 * (AppBaseActivity's members are injected by AppBaseActivity itself).
 */
@DaggerGenerated
@QualifierMetadata
public final class PaymentPageActivity_MembersInjector implements MembersInjector<PaymentPageActivity> {
    private final Provider<ViewModelFactory> factoryProvider;
    private final Provider<AppSharePreferences> preferencesProvider;

    public PaymentPageActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider,
            Provider<AppSharePreferences> preferencesProvider) {
        this.factoryProvider = factoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(PaymentPageActivity instance) {
        // The view model factory is assigned straight to the field, so that field must be visible
        // within this package; the preferences go through the setter. Each injection calls get on
        // both providers again, and whether the same objects come back depends on how they are
        // bound.
        instance.viewModelFactory50 = factoryProvider.get();
        instance.setPreferences(preferencesProvider.get());
    }
}
