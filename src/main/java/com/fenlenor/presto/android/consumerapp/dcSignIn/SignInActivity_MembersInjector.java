/*
 * Sets SignInActivity's view model factory and shared preferences fields from two providers.
 * injectMembers calls get() on each provider every time it runs, first for the factory and then
 * for the preferences, and assigns the results straight into the fields. Because of that, those
 * fields cannot be private, and they stay unset until injectMembers is called on the instance.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.dcSignIn.viewModelFactory.SignInViewModelFactory;
import dagger.internal.Provider;

/**
 * Fills the injected fields that SignInActivity declares itself.
 */
@DaggerGenerated
@QualifierMetadata
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
    private final Provider<SignInViewModelFactory> factoryProvider;
    private final Provider<AppSharePreferences> appSharePreferencesProvider;

    public SignInActivity_MembersInjector(Provider<SignInViewModelFactory> factoryProvider,
            Provider<AppSharePreferences> appSharePreferencesProvider) {
        this.factoryProvider = factoryProvider;
        this.appSharePreferencesProvider = appSharePreferencesProvider;
    }

    @Override
    public void injectMembers(SignInActivity instance) {
        // Each call asks the provider again; whether the same object comes back depends on how
        // that provider is bound.
        instance.factory = factoryProvider.get();
        instance.appSharePreferences = appSharePreferencesProvider.get();
    }
}
