package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService_Factory;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.buypasses.adapter.PassesAdapter;
import com.fenlenor.presto.android.consumerapp.buypasses.di.BuyPassComponent;
import com.fenlenor.presto.android.consumerapp.buypasses.di.BuyPassModule;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.buypasses.viewmodel.IxdaVikViewFactory;
import com.fenlenor.presto.android.consumerapp.loadfunds.adapter.LoadPayOptionsAdapter;

/**
 * The BuyPass subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createBuyPassComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class BuyPassComponentImpl implements BuyPassComponent {

    final SystemComponentImpl systemComponent;
    final BuyPassModule module;

    BuyPassComponentImpl(SystemComponentImpl systemComponent, BuyPassModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public IxdaVikActivity inject(IxdaVikActivity ixdaVikActivity) {
        new IxdaVikActivity_MembersInjector(
                AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                        systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                        systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                        systemComponent.viewModelFactoryProvider),
                () -> {
                    // The adapter inflates its rows from the screen it lists passes on.
                    PassesAdapter adapter = new PassesAdapter();
                    adapter.context = module.getActivity();
                    return adapter;
                },
                () -> new LoadPayOptionsAdapter(module.getActivity()), new AndroidPayService_Factory(),
                () -> new IxdaVikViewFactory(systemComponent.remoteDataSourceProvider.get()))
                .injectMembers(ixdaVikActivity);
        return ixdaVikActivity;
    }
}
