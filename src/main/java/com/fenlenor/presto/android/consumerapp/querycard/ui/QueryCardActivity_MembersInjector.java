/*
 * Holds a single provider and, on each injectMembers call, takes one factory from it and hands it
 * to the activity.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

/**
 * Fills the injected field that QueryCardActivity declares itself: the factory of its view model.
 */
@DaggerGenerated
@QualifierMetadata
public final class QueryCardActivity_MembersInjector implements MembersInjector<QueryCardActivity> {
    private final Provider<ViewModelFactory> viewModelFactory2Provider;

    public QueryCardActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactory2Provider) {
        this.viewModelFactory2Provider = viewModelFactory2Provider;
    }

    @Override
    public void injectMembers(QueryCardActivity instance) {
        // Uses setViewModelFactory2 instead of writing the field directly, as the other injectors
        // in this package do.
        instance.setViewModelFactory2(viewModelFactory2Provider.get());
    }
}
