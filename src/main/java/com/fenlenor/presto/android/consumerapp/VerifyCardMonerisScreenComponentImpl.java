package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.VerifyMyCardMonarisActivity;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.VerifyMyCardMonarisActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.di.VerifyCardMonerisScreenComponent;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.di.VerifyCardMonerisScreenModule;

/**
 * The VerifyCardMonerisScreen subcomponent, written by hand on the project's own factories and
 * members injectors in place of the class Dagger's compiler would generate. SystemComponentImpl
 * creates one for each createVerifyCardMonerisScreenComponent call; the shared network graph comes
 * from SystemComponentImpl.
 */
final class VerifyCardMonerisScreenComponentImpl implements VerifyCardMonerisScreenComponent {

    final SystemComponentImpl systemComponent;
    final VerifyCardMonerisScreenModule module;

    VerifyCardMonerisScreenComponentImpl(SystemComponentImpl systemComponent, VerifyCardMonerisScreenModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public VerifyMyCardMonarisActivity inject(VerifyMyCardMonarisActivity verifyMyCardMonarisActivity) {
        new VerifyMyCardMonarisActivity_MembersInjector(systemComponent.appSharePreferencesProvider,
                systemComponent.threadExecutorsProvider, systemComponent.mtpRxEventBusProvider,
                systemComponent.viewModelFactoryProvider)
                .injectMembers(verifyMyCardMonarisActivity);
        return verifyMyCardMonarisActivity;
    }
}
