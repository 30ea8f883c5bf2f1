/*
 * Dagger members injector for SelectTransitAgencyActivity that assigns its adapter, view model
 * factory and auto-renew service from three stored providers.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.SelectTransitAgencyAdapter;
import com.fenlenor.presto.android.consumerapp.autorenew.service.AutoRenewService;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelectTransitAgencyActivity_MembersInjector implements MembersInjector<SelectTransitAgencyActivity>{
    private final Provider<SelectTransitAgencyAdapter> adapterProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<AutoRenewService> autoRenewServiceProvider;

    /**
     * Providers are only stored here; nothing is requested until injectMembers runs.
     */
    public SelectTransitAgencyActivity_MembersInjector(Provider<SelectTransitAgencyAdapter> adapterProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AutoRenewService> autoRenewServiceProvider) {
        this.adapterProvider = adapterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.autoRenewServiceProvider = autoRenewServiceProvider;
    }

    @Override
    public void injectMembers(SelectTransitAgencyActivity instance) {
        // Unlike the AutoRenewActivity injector, no base injector runs first, so only these three
        // fields are set. Each injection asks every provider once, and viewModelFactory must be
        // filled before the activity's onCreate builds its view model.
        instance.adapter = adapterProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.autoRenewService = autoRenewServiceProvider.get();
    }
}
