package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.dcSignIn.di.SignInComponent;
import com.fenlenor.presto.android.consumerapp.dcSignIn.di.SignInModule;
import com.fenlenor.presto.android.consumerapp.dcSignIn.viewModelFactory.SignInViewModelFactory;

import dagger.internal.Provider;

/**
 * The SignIn subcomponent, written by hand on the project's own factories and members injectors in
 * place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createDcSignInComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class DcSignInComponentImpl implements SignInComponent {

    final SystemComponentImpl systemComponent;
    final SignInModule module;
    final Provider<SignInViewModelFactory> signInViewModelFactoryProvider;

    DcSignInComponentImpl(SystemComponentImpl systemComponent, SignInModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        // SignInViewModelFactory_Factory was emptied by the minifier, so the factory is built here
        // from its constructor.
        this.signInViewModelFactoryProvider = () -> new SignInViewModelFactory(
                systemComponent.remoteDataSourceProvider.get(), systemComponent.appSharePreferencesProvider.get(),
                systemComponent.anonymousTokenManagerProvider.get());
    }

    @Override
    public SignInActivity inject(SignInActivity signInActivity) {
        new SignInActivity_MembersInjector(signInViewModelFactoryProvider,
                systemComponent.appSharePreferencesProvider)
                .injectMembers(signInActivity);
        return signInActivity;
    }
}
