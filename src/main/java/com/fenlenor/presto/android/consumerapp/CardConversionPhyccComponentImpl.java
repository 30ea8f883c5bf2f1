package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.transferflow.activity.CardConversionPhysicalCCActivity;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.CardConversionPhysicalCCActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.CardConversionPhyccComponent;
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.CardConversionPhyccModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardActivityVMFactory;

import dagger.internal.Provider;

/**
 * The CardConversionPhycc subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createCardConversionPhyccComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class CardConversionPhyccComponentImpl implements CardConversionPhyccComponent {

    final SystemComponentImpl systemComponent;
    final CardConversionPhyccModule module;
    final Provider<VcCardActivityVMFactory> vcCardActivityVMFactoryProvider;

    CardConversionPhyccComponentImpl(SystemComponentImpl systemComponent, CardConversionPhyccModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        // VcCardActivityVMFactory_Factory was emptied by the minifier, so the factory is built here from
        // its constructor, as VcCardComponentImpl does.
        this.vcCardActivityVMFactoryProvider = () -> new VcCardActivityVMFactory(systemComponent.baseApplicationProvider.get(),
                systemComponent.appSharePreferencesProvider.get(), systemComponent.remoteDataSourceProvider.get());
    }

    @Override
    public CardConversionPhysicalCCActivity injectCardConversionPhysical(CardConversionPhysicalCCActivity cardConversionPhysicalCCActivity) {
        new CardConversionPhysicalCCActivity_MembersInjector(vcCardActivityVMFactoryProvider)
                .injectMembers(cardConversionPhysicalCCActivity);
        return cardConversionPhysicalCCActivity;
    }
}
