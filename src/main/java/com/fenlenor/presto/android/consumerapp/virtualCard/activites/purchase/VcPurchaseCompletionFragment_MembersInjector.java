/*
 * Dagger builds this injector with two providers. injectMembers writes the view model factory and
 * then the shared preferences into the fragment's public fields. Both fields are set in a single
 * call, and each provider is queried anew on every injection.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injected fields that VcPurchaseCompletionFragment declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class VcPurchaseCompletionFragment_MembersInjector implements MembersInjector<VcPurchaseCompletionFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * Gives the fragment's sharedPreferences field an AppSharePreferences instance.
     */
    private final Provider<AppSharePreferences> sharedPreferencesProvider;

    public VcPurchaseCompletionFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AppSharePreferences> sharedPreferencesProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public void injectMembers(VcPurchaseCompletionFragment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        // Set after the factory, but neither assignment reads the other.
        instance.sharedPreferences = sharedPreferencesProvider.get();
    }
}
