package com.fenlenor.presto.android.consumerapp.savedpayment.di;

import com.fenlenor.presto.android.consumerapp.savedpayment.ui.SavedPaymentMeanActivity;

import dagger.Subcomponent;

/**
 * Subcomponent for SavedPaymentMeanActivity. Each inject method fills the given activity's injected fields.
 */
@Subcomponent
public interface SavedPaymentMeanComponent {
    void inject(SavedPaymentMeanActivity savedPaymentMeanActivity);
}
