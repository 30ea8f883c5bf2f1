/*
 * Dagger subcomponent whose injectActivity fills the injected members of a given
 * PaymentDetailsActivity.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.di;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.PaymentDetailsActivity;

import dagger.Subcomponent;

/**
 * Subcomponent for providing dependencies
 *
 **/
@Subcomponent
public interface PaymentDetailsScreenComponent {
    PaymentDetailsActivity injectActivity(PaymentDetailsActivity activity);
}
