package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity;
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowWalkthroughComponent;
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowWalkthroughModule;

/**
 * The TransferFlowWalkthrough subcomponent, written by hand on the project's own factories and
 * members injectors in place of the class Dagger's compiler would generate. SystemComponentImpl
 * creates one for each createTransferFlowWalkthroughComponent call; the shared network graph comes
 * from SystemComponentImpl.
 */
final class TransferFlowWalkthroughComponentImpl implements TransferFlowWalkthroughComponent {

    final SystemComponentImpl systemComponent;
    final TransferFlowWalkthroughModule module;

    TransferFlowWalkthroughComponentImpl(SystemComponentImpl systemComponent, TransferFlowWalkthroughModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public TranferFlowWalkthroughActivity injectTransferFlowWalkthrough(TranferFlowWalkthroughActivity tranferFlowWalkthroughActivity) {
        // TranferFlowWalkthroughActivity declares no injected members of its own.
        return tranferFlowWalkthroughActivity;
    }
}
