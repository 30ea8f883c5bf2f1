/*
 * Dagger members injector for RevokeActivity. It holds a ViewModelFactory provider, and on
 * injectMembers it writes a value from that provider into the activity's public viewModelFactory
 * field.
 */
package com.fenlenor.presto.android.consumerapp.revoke.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RevokeActivity_MembersInjector implements MembersInjector<RevokeActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public RevokeActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(RevokeActivity instance) {
        // The provider is asked on every injection; whether this yields a shared factory depends
        // on how the provider is bound.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
