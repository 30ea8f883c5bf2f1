/*
 * Handles a tap on a pass row. It records the row as selected, reports the row's displayed cost
 * text and its product to the adapter's selectionListener, then rebinds every row so the highlight
 * moves. The position and product were captured when the row was bound.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.adapter;

import android.view.View;
import android.widget.TextView;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct;

class PassRowClickListener implements View.OnClickListener {

    public final LoadPassAdapterForVC adapter;
    public final int position;
    public final EligibleProduct product;
    public final LoadPassAdapterForVC.MyViewHolder myViewHolder;

    public PassRowClickListener(LoadPassAdapterForVC adapter, int position, EligibleProduct product, LoadPassAdapterForVC.MyViewHolder myViewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
        this.myViewHolder = myViewHolder;
    }

    @Override
    public void onClick(View view) {
        final TextView costView = myViewHolder.costView;
        // This must be set before the rebind below, which reads it to choose the highlighted row.
        adapter.selectedPosition = position;

        // The flag is false for MULTI_DISCOUNT subscriptions, whose cost text holds the average
        // discount, and true for all others.
        if (product.getSubscription() != null && product.getSubscription().getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT")) {
            adapter.selectionListener.onTransitAgencySelected(String.valueOf(costView.getText()), false);
        } else {
            adapter.selectionListener.onTransitAgencySelected(String.valueOf(costView.getText()), true);
        }
        // The product is read again from adapter.products, and true is passed only for a
        // SUBSCRIPTION_COMMUTE_PLAN with a MULTI_DISCOUNT subscription.
        if (((EligibleProduct) adapter.products.get(position)).getCoreProductInfo().getProductType().equalsIgnoreCase("SUBSCRIPTION_COMMUTE_PLAN") && ((EligibleProduct) adapter.products.get(position)).getSubscription() != null && ((EligibleProduct) adapter.products.get(position)).getSubscription().getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT")) {
            adapter.selectionListener.onEligibleProductSelected(true, (EligibleProduct) adapter.products.get(position));
        } else {
            adapter.selectionListener.onEligibleProductSelected(false, (EligibleProduct) adapter.products.get(position));
        }

        // Rebinding every row clears the previous highlight and marks the new one.
        adapter.notifyDataSetChanged();
    }
}
