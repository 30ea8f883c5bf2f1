package com.fenlenor.presto.android.consumerapp.autorenew.di;

import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.SelectTransitAgencyActivity;

import dagger.Subcomponent;

/**
 * Subcomponent for AutoRenewActivity and SelectTransitAgencyActivity. Each inject method fills the
 * given activity's injected fields.
 */
@Subcomponent
public interface AutoRenewComponent {
    void inject(AutoRenewActivity autoRenewActivity);

    void inject(SelectTransitAgencyActivity selectTransitAgencyActivity);
}
