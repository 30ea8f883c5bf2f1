package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.BlockedCardDetailActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.di.VirtualCardDetailsComponent;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.di.VirtualCardDetailsModule;

/**
 * The VirtualCardDetails subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createVirtualCardDetailsComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class VirtualCardDetailsComponentImpl implements VirtualCardDetailsComponent {

    final SystemComponentImpl systemComponent;
    final VirtualCardDetailsModule module;

    VirtualCardDetailsComponentImpl(SystemComponentImpl systemComponent, VirtualCardDetailsModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public void inject(VirtualCardDetailActivity virtualCardDetailActivity) {
        new VirtualCardDetailActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(virtualCardDetailActivity);
    }

    /** BlockedCardDetailActivity has no members of its own; it gets AppBaseActivity's. */
    @Override
    public void inject(BlockedCardDetailActivity blockedCardDetailActivity) {
        AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                systemComponent.viewModelFactoryProvider)
                .injectMembers(blockedCardDetailActivity);
    }
}
