package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.ADDContactlessCardSuccessComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.ADDContactlessCardSuccessModule;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.ADDContactlessCardSuccessActivity;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.ADDContactlessCardSuccessActivity_MembersInjector;

/**
 * The ADDContactlessCardSuccess subcomponent, written by hand on the project's own factories and
 * members injectors in place of the class Dagger's compiler would generate. SystemComponentImpl
 * creates one for each createADDContactlessCardSuccessComponent call; the shared network graph
 * comes from SystemComponentImpl.
 */
final class ADDContactlessCardSuccessComponentImpl implements ADDContactlessCardSuccessComponent {

    final SystemComponentImpl systemComponent;
    final ADDContactlessCardSuccessModule module;

    ADDContactlessCardSuccessComponentImpl(SystemComponentImpl systemComponent, ADDContactlessCardSuccessModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public ADDContactlessCardSuccessActivity inject(ADDContactlessCardSuccessActivity addContactlessCardSuccessActivity) {
        ADDContactlessCardSuccessActivity_MembersInjector.create(systemComponent.viewModelFactoryProvider)
                .injectMembers(addContactlessCardSuccessActivity);
        return addContactlessCardSuccessActivity;
    }
}
