/*
 * Activity-scoped Dagger subcomponent with two members-injection methods, one for each activity.
 * Each method fills that activity's injected fields and returns the same instance, and
 * @ActivityScope bindings are shared within the component instance doing the injecting.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TransferErrorActivity;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TransferFlowActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface TransferFlowComponent {

    TransferFlowActivity injectTransferFlow(TransferFlowActivity transferFlowActivity);
    TransferErrorActivity injectTransferError(TransferErrorActivity transferErrorActivity);
}
