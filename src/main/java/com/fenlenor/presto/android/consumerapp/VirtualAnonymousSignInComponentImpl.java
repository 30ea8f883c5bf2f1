package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn.AnonumousSignInGpayActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn.AnonumousSignInGpayActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.anonymougpaysignin.VirtualAnonumousSigninGpayModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.anonymougpaysignin.VirtualAnonymousSignInComponent;

/**
 * The VirtualAnonymousSignIn subcomponent, written by hand on the project's own factories and
 * members injectors in place of the class Dagger's compiler would generate. SystemComponentImpl
 * creates one for each createVirtualAnonymousSignInComponent call; the shared network graph comes
 * from SystemComponentImpl.
 */
final class VirtualAnonymousSignInComponentImpl implements VirtualAnonymousSignInComponent {

    final SystemComponentImpl systemComponent;
    final VirtualAnonumousSigninGpayModule module;

    VirtualAnonymousSignInComponentImpl(SystemComponentImpl systemComponent, VirtualAnonumousSigninGpayModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public AnonumousSignInGpayActivity injectAnonymousSignInActivity(AnonumousSignInGpayActivity anonumousSignInGpayActivity) {
        new AnonumousSignInGpayActivity_MembersInjector(systemComponent.viewModelFactoryProvider,
                systemComponent.appSharePreferencesProvider,
                systemComponent.anonymousTokenManagerProvider)
                .injectMembers(anonumousSignInGpayActivity);
        return anonumousSignInGpayActivity;
    }
}
