/*
 * Supplies WeldeVanEnterPinActivity with its view model factory: it holds a provider and, on each
 * injectMembers call, writes the provider's value into the activity's public viewModelFactory
 * field.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WeldeVanEnterPinActivity_MembersInjector
        implements MembersInjector<WeldeVanEnterPinActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public WeldeVanEnterPinActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(WeldeVanEnterPinActivity instance) {
        // onCreate reads this field, so injection must finish before it runs.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
