package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsInfo;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsInfo_MembersInjector;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.di.CardDetailsComponent;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.di.CardDetailsModule;
import com.fenlenor.presto.android.consumerapp.carddetails.viewmodel.CardDetailsViewFactory;

/**
 * The CardDetails subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createCardDetailsComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class CardDetailsComponentImpl implements CardDetailsComponent {

    final SystemComponentImpl systemComponent;
    final CardDetailsModule module;

    CardDetailsComponentImpl(SystemComponentImpl systemComponent, CardDetailsModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public CardDetailsActivity injectActivity(CardDetailsActivity cardDetailsActivity) {
        new CardDetailsActivity_MembersInjector(() -> new CardDetailsViewFactory(
                systemComponent.remoteDataSourceProvider.get(), systemComponent.appSharePreferencesProvider.get()))
                .injectMembers(cardDetailsActivity);
        return cardDetailsActivity;
    }

    @Override
    public CardDetailsInfo injectInfo(CardDetailsInfo cardDetailsInfo) {
        new CardDetailsInfo_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(cardDetailsInfo);
        return cardDetailsInfo;
    }
}
