/*
 * Fills TelvaTixActivity's viewModelFactory field from a Provider that is stored at construction.
 * The provider is asked for a value only when injectMembers runs, once per call.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

/**
 * Fills the injected fields that TelvaTixActivity declares itself.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TelvaTixActivity_MembersInjector implements MembersInjector<TelvaTixActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public TelvaTixActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(TelvaTixActivity instance) {
        // Each injection calls get() afresh, so whether activities share one factory depends on
        // the provider passed in; the field must be reachable from this package for this
        // assignment.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
