/*
 * Supplies dependencies to the card query, NFC query, unlock and ticket detail screens. For
 * QueryCardActivity, QueryNFCActivity and PhysicalCardQueryActivity, injection runs in two steps.
 * injectBase first sets the AppBaseActivity members from six SystemComponentImpl providers, then a
 * screen injector sets the screen's own members. The unlock and new ticket detail screens skip the
 * base step and receive only the view model factory provider, and LumTicketDetailsActivity is
 * returned untouched. Each method returns the instance passed in.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.querycard.di.QueryCardComponent;
import com.fenlenor.presto.android.consumerapp.querycard.di.QueryCardModule;
import com.fenlenor.presto.android.consumerapp.querycard.di.QueryCardModule_ProvideTransactionforVirtualCardAdapterFactory;
import com.fenlenor.presto.android.consumerapp.querycard.ui.LumTicketDetailsActivity;
import com.fenlenor.presto.android.consumerapp.querycard.ui.NewLumTicketDetailsActivity;
import com.fenlenor.presto.android.consumerapp.querycard.ui.NewLumTicketDetailsActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.querycard.ui.PhysicalCardQueryActivity;
import com.fenlenor.presto.android.consumerapp.querycard.ui.PhysicalCardQueryActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryCardActivity;
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryCardActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryNFCActivity;
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryNFCActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.querycard.ui.UnLockScreen;
import com.fenlenor.presto.android.consumerapp.querycard.ui.UnLockScreen_MembersInjector;

/**
 * The QueryCard subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createQueryCardComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class QueryCardComponentImpl implements QueryCardComponent {

    final SystemComponentImpl systemComponent;
    final QueryCardModule module;

    /**
     * The stored module is read only when a PhysicalCardQueryActivity is injected, to build its
     * adapter factory.
     */
    QueryCardComponentImpl(SystemComponentImpl systemComponent, QueryCardModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public QueryCardActivity injectQueryCardActivity(QueryCardActivity queryCardActivity) {
        // Base members first: the screen injector below takes only the view model factory
        // provider, so it cannot supply the AppBaseActivity members.
        injectBase(queryCardActivity);
        new QueryCardActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(queryCardActivity);
        return queryCardActivity;
    }

    @Override
    public QueryNFCActivity injectQueryNFCActivity(QueryNFCActivity queryNFCActivity) {
        // Same two-step order as injectQueryCardActivity.
        injectBase(queryNFCActivity);
        new QueryNFCActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(queryNFCActivity);
        return queryNFCActivity;
    }

    @Override
    public UnLockScreen injectUnLockScreen(UnLockScreen unLockScreen) {
        // No injectBase call here, so only the view model factory provider reaches this screen.
        new UnLockScreen_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(unLockScreen);
        return unLockScreen;
    }

    @Override
    public LumTicketDetailsActivity injectLumTicketDetailsActivity(LumTicketDetailsActivity lumTicketDetailsActivity) {
        // LumTicketDetailsActivity declares no injected members of its own.
        return lumTicketDetailsActivity;
    }

    @Override
    public NewLumTicketDetailsActivity injectNewLumTicketDetailsActivity(NewLumTicketDetailsActivity newLumTicketDetailsActivity) {
        new NewLumTicketDetailsActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(newLumTicketDetailsActivity);
        return newLumTicketDetailsActivity;
    }

    @Override
    public PhysicalCardQueryActivity injectPhysicalCardQueryActivity(PhysicalCardQueryActivity physicalCardQueryActivity) {
        injectBase(physicalCardQueryActivity);
        // A new adapter factory over this component's module is made per call and not wrapped in
        // DoubleCheck, so nothing ties adapter instances together between injections.
        new PhysicalCardQueryActivity_MembersInjector(systemComponent.viewModelFactoryProvider,
                new QueryCardModule_ProvideTransactionforVirtualCardAdapterFactory(module))
                .injectMembers(physicalCardQueryActivity);
        return physicalCardQueryActivity;
    }

    /** The members AppBaseActivity declares, from SystemComponentImpl's providers. */
    private void injectBase(AppBaseActivity activity) {
        // Accepts any AppBaseActivity subclass; a fresh injector is built on each call, so no
        // injector state carries over between screens. The six providers are positional and must
        // follow create's parameter order.
        AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                systemComponent.viewModelFactoryProvider).injectMembers(activity);
    }
}
