package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddNickNameComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddNickNameModule;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddNickNameActivity;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddNickNameActivity_MembersInjector;

/**
 * The AddNickName subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createAddNickNameComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class AddNickNameComponentImpl implements AddNickNameComponent {

    final SystemComponentImpl systemComponent;
    final AddNickNameModule module;

    AddNickNameComponentImpl(SystemComponentImpl systemComponent, AddNickNameModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public AddNickNameActivity inject(AddNickNameActivity addNickNameActivity) {
        new AddNickNameActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(addNickNameActivity);
        return addNickNameActivity;
    }
}
