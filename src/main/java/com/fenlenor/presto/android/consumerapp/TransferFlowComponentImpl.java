package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.transferflow.activity.TransferErrorActivity;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TransferErrorActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TransferFlowActivity;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TransferFlowActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowComponent;
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowModule;

/**
 * The TransferFlow subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createTransferFlowComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class TransferFlowComponentImpl implements TransferFlowComponent {

    final SystemComponentImpl systemComponent;
    final TransferFlowModule module;

    TransferFlowComponentImpl(SystemComponentImpl systemComponent, TransferFlowModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public TransferFlowActivity injectTransferFlow(TransferFlowActivity transferFlowActivity) {
        new TransferFlowActivity_MembersInjector(systemComponent.anonymousTokenManagerProvider,
                systemComponent.viewModelFactoryProvider)
                .injectMembers(transferFlowActivity);
        return transferFlowActivity;
    }

    @Override
    public TransferErrorActivity injectTransferError(TransferErrorActivity transferErrorActivity) {
        new TransferErrorActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(transferErrorActivity);
        return transferErrorActivity;
    }
}
