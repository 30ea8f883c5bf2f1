package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.di.DeleteAccountComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.di.DeleteAccountModule;

/**
 * The DeleteAccount subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createDeleteAccountComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class DeleteAccountComponentImpl implements DeleteAccountComponent {

    final SystemComponentImpl systemComponent;
    final DeleteAccountModule module;

    DeleteAccountComponentImpl(SystemComponentImpl systemComponent, DeleteAccountModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public DeleteAccountActivity inject(DeleteAccountActivity deleteAccountActivity) {
        new DeleteAccountActivity_MembersInjector().injectMembers(deleteAccountActivity);
        return deleteAccountActivity;
    }
}
