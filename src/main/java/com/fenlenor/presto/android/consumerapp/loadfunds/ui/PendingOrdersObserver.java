/*
 * An observer for the pending-orders check, with type choosing between the response stream and the
 * error stream. On a response it dismisses the progress dialog. If orders are available, it opens
 * LoadOptionsActivity with the order, the response and the activity's card and customer state,
 * tagged MA_FUND_NFC, then finishes the screen; otherwise it shows a technical error. On an error
 * keyed to PENDING_ORDERS, handleApiError gets a retry that calls checkPendingOrders again with
 * the same order.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.Order;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersResponseDataModel;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.ui.LoadOptionsActivity;

public final class PendingOrdersObserver implements Observer {

    // 0: pending orders response, otherwise an error map
    public final int type;
    public final LoadFundsActivity activity;
    /**
     * The order being loaded is kept so that both the retry and the next screen receive the same
     * object.
     */
    public final Order order;

    public PendingOrdersObserver(LoadFundsActivity activity, Order order, int type) {
        this.type = type;
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onChanged(Object o) {
        if (type != 0) {
            ErrorMap errorMap = (ErrorMap) o;
            if (errorMap.key == Service.PENDING_ORDERS) {
                DataError error = (DataError) errorMap.value;
                activity.handleApiError(error, () -> activity.checkPendingOrders(order));
            }
        } else {
            PendingOrdersResponseDataModel model = (PendingOrdersResponseDataModel) o;
            activity.dismissProgressDialog();
            // A null model is treated the same as one with no orders available.
            if (model != null && model.isOrderAvailable()) {
                Intent intent = new Intent(activity, LoadOptionsActivity.class);
                intent.putExtra("fareMedia", activity.fareMedia);
                intent.putExtra("OrderObject", order);
                intent.putExtra("customer", activity.customer);
                // The String cast picks the putExtra(String, String) overload, which a bare null
                // would leave ambiguous.
                intent.putExtra("CustomerId", (String) null);
                intent.putExtra("Source", "MA_FUND_NFC");
                intent.putExtra("PendingOrdersResponse", model);
                intent.putExtra("UserType", activity.customerType);
                intent.putExtra("CardNumber", activity.cardNumber);
                intent.putExtra("fareMedia", activity.fareMedia);
                intent.putExtra("customer", activity.customer);
                intent.putExtra("SubscriptionForMedia", activity.subscriptionForMedia);
                intent.putExtra("CardStateCode", activity.fareMedia.getCardStateCode());
                intent.putExtra("FareMediaStatus", activity.fareMedia.getStatus());
                intent.putExtra("RepairStageId", activity.fareMedia.getRepairStageId());
                intent.putExtra("isCardSuccessScreen", activity.cardSuccessScreen);
                activity.startActivity(intent);
                activity.finish();
            } else {
                activity.showCheckoutError(activity.getString(R.string.technicalerror));
            }
        }

    }

}
