/*
 * Activity-scoped Dagger subcomponent that injects the members of the virtual-card transit agency
 * selection activity.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.virtual;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.selectTransitAgencyVC.SelectTransitAgencyForVCActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface VirtualPaymentComponent {
    SelectTransitAgencyForVCActivity injectSelectTransitAgencyActivity(SelectTransitAgencyForVCActivity activity);
}
