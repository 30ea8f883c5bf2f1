/*
 * Declares a Dagger subcomponent in the activity scope, so each scoped binding gets one instance
 * per subcomponent. Each method takes an activity that already exists, fills its injected members
 * and returns the same object.
 */
package com.fenlenor.presto.android.consumerapp.querycard.di;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.querycard.ui.LumTicketDetailsActivity;
import com.fenlenor.presto.android.consumerapp.querycard.ui.NewLumTicketDetailsActivity;
import com.fenlenor.presto.android.consumerapp.querycard.ui.PhysicalCardQueryActivity;
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryCardActivity;
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryNFCActivity;
import com.fenlenor.presto.android.consumerapp.querycard.ui.UnLockScreen;

import dagger.Subcomponent;

/*****
 * Represents an interface that specifies a component that has injector method(s)
 * for Activities.
 *
 ******/

@Subcomponent
@ActivityScope
public interface QueryCardComponent {

    /**
     * Injected fields of the activity stay null until a call like this returns, so it has to run
     * before they are read.
     */
    QueryCardActivity injectQueryCardActivity(QueryCardActivity queryCardActivity);

    QueryNFCActivity injectQueryNFCActivity(QueryNFCActivity queryNFCActivity);

    UnLockScreen injectUnLockScreen(UnLockScreen unLockScreen);

    LumTicketDetailsActivity injectLumTicketDetailsActivity(LumTicketDetailsActivity lumTicketDetailsActivity);

    NewLumTicketDetailsActivity injectNewLumTicketDetailsActivity(NewLumTicketDetailsActivity newLumTicketDetailsActivity);

    PhysicalCardQueryActivity injectPhysicalCardQueryActivity(PhysicalCardQueryActivity activity);

}
