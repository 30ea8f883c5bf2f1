package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.di.AutoRenewComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.di.AutoRenewModule;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.SelectTransitAgencyActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.SelectTransitAgencyActivity_MembersInjector;

/**
 * The AutoRenew subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createPurchaseAutoRenewComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class PurchaseAutoRenewComponentImpl implements AutoRenewComponent {

    final SystemComponentImpl systemComponent;
    final AutoRenewModule module;

    PurchaseAutoRenewComponentImpl(SystemComponentImpl systemComponent, AutoRenewModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public AutoRenewActivity injectAutoRenewActivity(AutoRenewActivity autoRenewActivity) {
        new AutoRenewActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(autoRenewActivity);
        return autoRenewActivity;
    }

    @Override
    public SelectTransitAgencyActivity injectSelectTransitAgencyActivity(SelectTransitAgencyActivity selectTransitAgencyActivity) {
        new SelectTransitAgencyActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(selectTransitAgencyActivity);
        return selectTransitAgencyActivity;
    }
}
