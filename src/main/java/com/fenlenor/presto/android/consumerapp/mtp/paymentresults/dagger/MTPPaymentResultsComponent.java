/*
 * Activity-scoped Dagger subcomponent with one method, which fills the @Inject members of a
 * payment results activity.
 */
package com.fenlenor.presto.android.consumerapp.mtp.paymentresults.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity;

import dagger.Subcomponent;

@Subcomponent
@ActivityScope
public interface MTPPaymentResultsComponent {
    void inject(MTPPaymentResultsActivity activity);
}
