package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.signin.di.AnonymousSignInPrestoCardFlowComponent;
import com.fenlenor.presto.android.consumerapp.signin.di.AnonymousSignInPrestoCardFlowModule;
import com.fenlenor.presto.android.consumerapp.signin.ui.AnonymousSignInPrestoCardFlow;
import com.fenlenor.presto.android.consumerapp.signin.ui.AnonymousSignInPrestoCardFlow_MembersInjector;

/**
 * The AnonymousSignInPrestoCardFlow subcomponent, written by hand on the project's own factories
 * and members injectors in place of the class Dagger's compiler would generate.
 * SystemComponentImpl creates one for each createAnonymousSignInPrestoCardFlowComponent call; the
 * shared network graph comes from SystemComponentImpl.
 */
final class AnonymousSignInPrestoCardFlowComponentImpl implements AnonymousSignInPrestoCardFlowComponent {

    final SystemComponentImpl systemComponent;
    final AnonymousSignInPrestoCardFlowModule module;

    AnonymousSignInPrestoCardFlowComponentImpl(SystemComponentImpl systemComponent, AnonymousSignInPrestoCardFlowModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public AnonymousSignInPrestoCardFlow injectAnonymousSignInPrestoCardFlow(AnonymousSignInPrestoCardFlow anonymousSignInPrestoCardFlow) {
        new AnonymousSignInPrestoCardFlow_MembersInjector(systemComponent.signInRequestServiceProvider,
                systemComponent.requestQueueProvider, systemComponent.baseApplicationProvider,
                systemComponent.appSharePreferencesProvider)
                .injectMembers(anonymousSignInPrestoCardFlow);
        return anonymousSignInPrestoCardFlow;
    }
}
