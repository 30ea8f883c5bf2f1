package com.fenlenor.presto.android.consumerapp.autorenew.di;

import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewVCActivity;

import dagger.Subcomponent;

/**
 * Subcomponent for AutoRenewVCActivity. Each inject method fills the given activity's injected fields.
 */
@Subcomponent
public interface AutoRenewVCComponent {
    void inject(AutoRenewVCActivity autoRenewVCActivity);
}
