package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardVerifyEmailActivityComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardVerifyEmailModule;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddContactlessCardVerifyEmailActivity;

/**
 * The AddContactlessCardVerifyEmailActivity subcomponent, written by hand on the project's own
 * factories and members injectors in place of the class Dagger's compiler would generate.
 * SystemComponentImpl creates one for each createAddContactlessCardVerifyEmailActivityComponent
 * call; the shared network graph comes from SystemComponentImpl.
 */
final class AddContactlessCardVerifyEmailActivityComponentImpl implements AddContactlessCardVerifyEmailActivityComponent {

    final SystemComponentImpl systemComponent;
    final AddContactlessCardVerifyEmailModule module;

    AddContactlessCardVerifyEmailActivityComponentImpl(SystemComponentImpl systemComponent, AddContactlessCardVerifyEmailModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public AddContactlessCardVerifyEmailActivity inject(AddContactlessCardVerifyEmailActivity addContactlessCardVerifyEmailActivity) {
        // AddContactlessCardVerifyEmailActivity declares no injected members of its own.
        return addContactlessCardVerifyEmailActivity;
    }
}
