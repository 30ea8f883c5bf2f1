package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.register.di.RegisterComponent;
import com.fenlenor.presto.android.consumerapp.register.di.RegisterModule;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity_MembersInjector;

/**
 * The Register subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createRegisterComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class RegisterComponentImpl implements RegisterComponent {

    final SystemComponentImpl systemComponent;
    final RegisterModule module;

    RegisterComponentImpl(SystemComponentImpl systemComponent, RegisterModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public RegisterActivity inject(RegisterActivity registerActivity) {
        new RegisterActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(registerActivity);
        return registerActivity;
    }
}
