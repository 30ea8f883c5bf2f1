/*
 * Injects a LoadFundsActivity through a single members injector that receives the base-activity
 * injector alongside the screen's own providers. Those providers are a pay-options adapter from
 * this component's LoadFundsModule, an Android Pay service factory and a view factory over the
 * remote data source. The injectors and factories are created anew on every inject call.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService_Factory;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.loadfunds.di.LoadFundsComponent;
import com.fenlenor.presto.android.consumerapp.loadfunds.di.LoadFundsModule;
import com.fenlenor.presto.android.consumerapp.loadfunds.di.LoadFundsModule_ProvidePayOptionsAdapterFactory;
import com.fenlenor.presto.android.consumerapp.loadfunds.ui.LoadFundsActivity;
import com.fenlenor.presto.android.consumerapp.loadfunds.ui.LoadFundsActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.loadfunds.viewmodel.LoadFundsViewFactory;

/**
 * The LoadFunds subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createLoadFundsComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class LoadFundsComponentImpl implements LoadFundsComponent {

    final SystemComponentImpl systemComponent;
    /**
     * Kept so LoadFundsModule_ProvidePayOptionsAdapterFactory is bound to the module this
     * component was created with.
     */
    final LoadFundsModule module;

    LoadFundsComponentImpl(SystemComponentImpl systemComponent, LoadFundsModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public LoadFundsActivity inject(LoadFundsActivity loadFundsActivity) {
        // Unlike HomeComponentImpl, the base-activity injector is passed in as a collaborator
        // rather than run as a separate pass. The last lambda builds a new LoadFundsViewFactory on
        // each get() and fetches the remote data source from SystemComponentImpl only then.
        new LoadFundsActivity_MembersInjector(
                AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                        systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                        systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                        systemComponent.viewModelFactoryProvider),
                new LoadFundsModule_ProvidePayOptionsAdapterFactory(module), new AndroidPayService_Factory(),
                () -> new LoadFundsViewFactory(systemComponent.remoteDataSourceProvider.get()))
                .injectMembers(loadFundsActivity);
        // Returns the instance it was given, now injected.
        return loadFundsActivity;
    }
}
