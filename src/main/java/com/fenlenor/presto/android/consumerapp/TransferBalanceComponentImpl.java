package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceActivity;
import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.transfer_balance.di.TransferBalanceComponent;

/**
 * The TransferBalance subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createTransferBalanceComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class TransferBalanceComponentImpl implements TransferBalanceComponent {

    final SystemComponentImpl systemComponent;

    TransferBalanceComponentImpl(SystemComponentImpl systemComponent) {
        this.systemComponent = systemComponent;
    }

    @Override
    public void inject(TransferBalanceActivity transferBalanceActivity) {
        new TransferBalanceActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(transferBalanceActivity);
    }
}
