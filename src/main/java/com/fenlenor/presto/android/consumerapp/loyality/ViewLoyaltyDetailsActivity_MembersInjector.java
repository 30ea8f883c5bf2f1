/*
 * Dagger members injector that holds a ViewModelFactory provider and writes its result into the
 * activity's viewModelFactory field.
 */
package com.fenlenor.presto.android.consumerapp.loyality;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

/**
 * Fills the injected fields that ViewLoyaltyDetailsActivity declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class ViewLoyaltyDetailsActivity_MembersInjector implements MembersInjector<ViewLoyaltyDetailsActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ViewLoyaltyDetailsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(ViewLoyaltyDetailsActivity instance) {
        // Calls the provider on every injection. Whether two injections share one factory depends
        // on the binding's scope, and the field must be non-private to be assigned directly.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
