/*
 * Forwards a manage tap to the adapter's listener along with the subscription captured at bind
 * time. The tap is ignored unless the listener is set and the subscription has a product with a
 * service provider.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;

class TransitPassManageClickListener implements View.OnClickListener {

    public final SubscriptionInstance subscriptionInstance;
    public final ContractTransitPassAdapter contractTransitPassAdapter;

    public TransitPassManageClickListener(ContractTransitPassAdapter contractTransitPassAdapter, SubscriptionInstance subscriptionInstance) {
        this.contractTransitPassAdapter = contractTransitPassAdapter;
        this.subscriptionInstance = subscriptionInstance;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener is read at click time, so a listener set after binding still
        // receives taps.
        if (this.contractTransitPassAdapter.listener != null && subscriptionInstance.getProduct() != null && subscriptionInstance.getProduct().getProductServiceProvider() != null) {
            ((ContractTransitPassAdapter.ContractAutoRenewManageListener)this.contractTransitPassAdapter.listener).onManageClicked(subscriptionInstance);
        }
    }
}
