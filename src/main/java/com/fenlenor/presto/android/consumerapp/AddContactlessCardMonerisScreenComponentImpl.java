package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardMonerisScreenComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardMonerisScreenModule;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardMonerisScreenModule_ProideAddContactlessCardMonerisScreenModuleFactory;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddContactlessCardMonerisScreenActicity;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddContactlessCardMonerisScreenActicity_MembersInjector;

/**
 * The AddContactlessCardMonerisScreen subcomponent, written by hand on the project's own factories
 * and members injectors in place of the class Dagger's compiler would generate.
 * SystemComponentImpl creates one for each createAddContactlessCardMonerisScreenComponent call;
 * the shared network graph comes from SystemComponentImpl.
 */
final class AddContactlessCardMonerisScreenComponentImpl implements AddContactlessCardMonerisScreenComponent {

    final SystemComponentImpl systemComponent;
    final AddContactlessCardMonerisScreenModule module;

    AddContactlessCardMonerisScreenComponentImpl(SystemComponentImpl systemComponent, AddContactlessCardMonerisScreenModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public void inject(AddContactlessCardMonerisScreenActicity addContactlessCardMonerisScreenActicity) {
        new AddContactlessCardMonerisScreenActicity_MembersInjector(
                new AddContactlessCardMonerisScreenModule_ProideAddContactlessCardMonerisScreenModuleFactory(
                        systemComponent.appSharePreferencesProvider, systemComponent.baseApplicationProvider),
                systemComponent.viewModelFactoryProvider, new AppModule_ProvideAnalyticsManagerFactory(),
                systemComponent.mtpRxEventBusProvider, systemComponent.threadExecutorsProvider,
                systemComponent.appSharePreferencesProvider)
                .injectMembers(addContactlessCardMonerisScreenActicity);
    }
}
