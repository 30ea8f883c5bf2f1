/*
 * Dagger members injector for VirtualCardDetailActivity: injectMembers sets the activity's
 * viewModelFactory field, asking the provider again on each call. The funds fragment in this
 * package reads that field when it creates its view model, so injection has to happen before the
 * fragment's view is built.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VirtualCardDetailActivity_MembersInjector
        implements MembersInjector<VirtualCardDetailActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public VirtualCardDetailActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(VirtualCardDetailActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
