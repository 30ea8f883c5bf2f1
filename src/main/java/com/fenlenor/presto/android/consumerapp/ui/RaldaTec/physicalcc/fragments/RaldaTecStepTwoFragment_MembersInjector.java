/*
 * Holds two providers, one for AppSharePreferences and one for ViewModelFactory. injectMembers
 * pulls one value from each and assigns both directly to the fragment's fields, preferences first
 * and then the factory.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import dagger.internal.Provider;

/**
 * Fills the injected fields that RaldaTecStepTwoFragment declares itself.
 */
@DaggerGenerated
@QualifierMetadata
public final class RaldaTecStepTwoFragment_MembersInjector implements MembersInjector<RaldaTecStepTwoFragment> {
    private final Provider<AppSharePreferences> appSharePreferencesProvider;
    private final Provider<ViewModelFactory> factoryProvider;

    /**
     * The argument order must match the order the component passes the providers, because both are
     * plain Provider types that differ only in their type argument.
     */
    public RaldaTecStepTwoFragment_MembersInjector(Provider<AppSharePreferences> appSharePreferencesProvider,
            Provider<ViewModelFactory> factoryProvider) {
        this.appSharePreferencesProvider = appSharePreferencesProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(RaldaTecStepTwoFragment instance) {
        // Both assignments are direct field writes, so appSharePreferences and factory must stay
        // accessible from this package.
        instance.appSharePreferences = appSharePreferencesProvider.get();
        instance.factory = factoryProvider.get();
    }
}
