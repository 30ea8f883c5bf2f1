/*
 * Activity-scoped Dagger subcomponent that performs field injection for the six unlink and
 * card-remove screens. Each method takes an activity that already exists, injects its members and
 * returns that same instance. Objects bound under ActivityScope are shared only within a single
 * instance of this subcomponent.
 */
package com.fenlenor.presto.android.consumerapp.unlink.di;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.unlink.ui.MTPCardRemoveActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.MTPCardRemoveFailureActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.MTPCardRemoveSuccessActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkCardFailureActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkCardSuccessActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface UnlinkComponent {
    UnlinkActivity injectUnlinkActivity(UnlinkActivity activity);
    UnlinkCardSuccessActivity injectUnlinkCardSuccess(UnlinkCardSuccessActivity activity);
    UnlinkCardFailureActivity injectUnlinkCardFailure(UnlinkCardFailureActivity activity);

    /**
     * The MTP card-remove screens are injected through the same scope as the unlink screens.
     */
    MTPCardRemoveActivity injectMTPCardRemove(MTPCardRemoveActivity activity);
    MTPCardRemoveSuccessActivity injectMTPCardRemoveSuccess(MTPCardRemoveSuccessActivity activity);
    MTPCardRemoveFailureActivity injectMTPCardRemoveFailure(MTPCardRemoveFailureActivity activity);
}
