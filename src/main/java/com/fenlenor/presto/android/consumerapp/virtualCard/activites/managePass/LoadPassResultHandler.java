/*
 * Receives the payment screen result and the unauthorized-error signal for VcIxdaVikFragment, and
 * works directly on that fragment's public fields. On completion it writes the returned ticket and
 * the fragment's order id into the first payment entry of the stored sync request, then syncs it
 * only while the fragment is attached. On an agency change it resets the product list and the
 * selection and reloads the products.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.managePass;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentInfo;

/**
 * Handles the payment screen result for VcIxdaVikFragment: 1000 completes, 1001 cancels and 159
 * changes the agency. Any other code is ignored and leaves the buy button as it is.
 */
public final class LoadPassResultHandler implements ActivityResultCallback<ActivityResult>, UnAuthorizedErrorListener {
    /**
     * The handler keeps no state of its own; every result changes this fragment.
     */
    public final VcIxdaVikFragment fragment;

    public LoadPassResultHandler(VcIxdaVikFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnauthorizedError() {

        fragment.buyButton.setClickable(true);
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {

        int result = activityResult.getResultCode();
        Intent data = activityResult.getData();
        // payment completed
        if (result == 1000) {
            LoggerImp.getInstance();
            if (data != null && data.getExtras() != null) {
                data.getExtras().getString("ticket");
            }
            fragment.setPassesVisible(true);
            // Without a "ticket" extra the fragment's earlier pendingString is used unchanged.
            if (data != null && data.hasExtra("ticket")) {
                fragment.pendingString = data.getExtras().getString("ticket");
            }
            final String pendingString = fragment.pendingString;
            LoggerImp.getInstance();
            // get(0) needs at least one PaymentInfo entry; only the first entry gets the reference
            // and order ids.
            fragment.purchaseSyncRequest.getPaymentInfo().get(0).getPaymentDetails().getPaymentAcquirerDetails().setAcquirerReferenceId(pendingString);
            fragment.purchaseSyncRequest.getPaymentInfo().get(0).getPaymentDetails().getPaymentAcquirerDetails().setAcquirerOrderId(fragment.orderId);
            new Gson().toJson(fragment.purchaseSyncRequest);
            LoggerImp.getInstance();
            // skip the update once the fragment is no longer attached
            if (fragment.getActivity() != null) {
                fragment.viewModel.syncPurchase(fragment.purchaseSyncRequest);
            } else {
                fragment.buyButton.setClickable(true);
            }
        } else if (result == 1001) {
            // payment cancelled
            LoggerImp.getInstance();
            fragment.setPassesVisible(false);
            fragment.buyButton.setClickable(true);
        } else if (result == 159) {
            // transit agency chosen
            LoggerImp.getInstance();
            // Without the extra the agency result changes nothing.
            if (data != null && data.hasExtra("SelectedDisplayText")) {
                fragment.passesRecyclerView.setVisibility(View.GONE);
                // A value of -1 clears the adapter's selected row, so no product stays selected
                // for the new agency.
                fragment.loadPassAdapter.selectedPosition = -1;
                fragment.selectedDisplayText = data.getExtras().getString("SelectedDisplayText");
                fragment.setTransitAgencyLogo(fragment.agencyIcon, fragment.selectedDisplayText);
                fragment.onPriceChanged.setContentDescription(fragment.getString(R.string.select_transit_agency_accessibility)+
                        " " + Util.localizeOcTranspo(fragment.selectedDisplayText) + " " + fragment.getString(R.string.selected_contentesc));
                // Cleared before initProducts so products picked for the old agency do not carry
                // over.
                fragment.selectedProducts.clear();
                fragment.initProducts();
            }
        }
    }
}
