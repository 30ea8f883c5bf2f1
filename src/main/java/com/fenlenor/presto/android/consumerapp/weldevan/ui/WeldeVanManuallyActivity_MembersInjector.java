/*
 * Dagger-generated injector that sets WeldeVanManuallyActivity's viewModelFactory8 from its
 * provider. Each injectMembers call assigns whatever the provider's get returns, replacing any
 * earlier value.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WeldeVanManuallyActivity_MembersInjector implements MembersInjector<WeldeVanManuallyActivity> {
    private final Provider<ViewModelFactory> viewModelFactory8Provider;

    public WeldeVanManuallyActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactory8Provider) {
        this.viewModelFactory8Provider = viewModelFactory8Provider;
    }

    @Override
    public void injectMembers(WeldeVanManuallyActivity instance) {
        instance.viewModelFactory8 = viewModelFactory8Provider.get();
    }
}
