/*
 * Activity-scoped Dagger subcomponent whose single method injects a
 * TranferFlowWalkthroughActivity's fields and hands back the same activity instance, sharing
 * @ActivityScope bindings for that component.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface TransferFlowWalkthroughComponent {

    TranferFlowWalkthroughActivity injectTransferFlowWalkthrough(TranferFlowWalkthroughActivity tranferFlowWalkthroughActivity);

}
