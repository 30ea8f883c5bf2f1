/*
 * Created by Dagger with the provider for the activity's view model factory. injectMembers fetches
 * one factory and writes it into viewModelFactory43, which onCreate then passes to
 * ViewModelProvider.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

/**
 * Fills the injected fields that QueryNFCActivity declares itself.
 */
@DaggerGenerated
@QualifierMetadata
public final class QueryNFCActivity_MembersInjector implements MembersInjector<QueryNFCActivity> {
    private final Provider<ViewModelFactory> viewModelFactory43Provider;

    public QueryNFCActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactory43Provider) {
        this.viewModelFactory43Provider = viewModelFactory43Provider;
    }

    @Override
    public void injectMembers(QueryNFCActivity instance) {
        // A direct field write, so viewModelFactory43 has to stay visible to this class.
        instance.viewModelFactory43 = viewModelFactory43Provider.get();
    }
}
