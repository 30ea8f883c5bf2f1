package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.di.AutoLoadComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.di.AutoLoadModule;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.di.AutoLoadModule_ProvidePayOptionsVCAdapterFactory;

/**
 * The AutoLoad subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createAutoLoadComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class AutoLoadComponentImpl implements AutoLoadComponent {

    final SystemComponentImpl systemComponent;
    final AutoLoadModule module;

    AutoLoadComponentImpl(SystemComponentImpl systemComponent, AutoLoadModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public AutoLoadActivity inject(AutoLoadActivity autoLoadActivity) {
        new AutoLoadActivity_MembersInjector(
                AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                        systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                        systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                        systemComponent.viewModelFactoryProvider),
                new AutoLoadModule_ProvidePayOptionsVCAdapterFactory(module), systemComponent.viewModelFactoryProvider)
                .injectMembers(autoLoadActivity);
        return autoLoadActivity;
    }
}
