package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.AddCardOptionsActivity;
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.AddCardOptionsActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.di.AddCardOptionsComponent;
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.di.AddCardOptionsModule;

/**
 * The AddCardOptions subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createAddCardOptionsComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class AddCardOptionsComponentImpl implements AddCardOptionsComponent {

    final SystemComponentImpl systemComponent;
    final AddCardOptionsModule module;

    AddCardOptionsComponentImpl(SystemComponentImpl systemComponent, AddCardOptionsModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public void inject(AddCardOptionsActivity addCardOptionsActivity) {
        new AddCardOptionsActivity_MembersInjector().injectMembers(addCardOptionsActivity);
    }
}
