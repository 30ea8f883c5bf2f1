/*
 * Handles lifecycle Observer updates for the pending-orders lookup of one order. Type 0 expects a
 * PendingOrdersResponseDataModel. It closes the progress dialog, then either shows a technical
 * error or passes the order, fare media, response and customer type to LoadOptionsActivity and
 * closes this screen. Any other type expects an ErrorMap and sends pending-orders failures to the
 * activity's API error handling.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.Order;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersResponseDataModel;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.ui.LoadOptionsActivity;

public final class PendingOrdersObserver implements Observer {
    /**
     * Sets which payload onChanged expects; a value of another class makes the cast throw
     * ClassCastException.
     */
    public final int type;
    public final IxdaVikActivity activity;
    public final Order order;

    public PendingOrdersObserver(IxdaVikActivity ixdaVikActivity, Order order, int type) {
        this.type = type;
        this.activity = ixdaVikActivity;
        this.order = order;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                PendingOrdersResponseDataModel pendingOrdersResponseDataModel = (PendingOrdersResponseDataModel) obj;
                IxdaVikActivity ixdaVikActivity = this.activity;
                int i = IxdaVikActivity.defaultCode;
                ixdaVikActivity.dismissProgressDialog();
                // A null response and one with no order available get the same dialog, and the
                // screen stays open.
                if (pendingOrdersResponseDataModel == null || !pendingOrdersResponseDataModel.isOrderAvailable()) {
                    Util.showDialog(ixdaVikActivity, ixdaVikActivity.getString(R.string.technicalerror), ixdaVikActivity.getString(R.string.default_error_message), ixdaVikActivity.getString(R.string.default_close));
                    return;
                }
                Intent intent = new Intent(ixdaVikActivity, LoadOptionsActivity.class);
                // Source is always MA_PASS_NONNFC here, whatever the activity's NFC flags are.
                intent.putExtra("fareMedia", ixdaVikActivity.fareMedia);
                intent.putExtra("OrderObject", this.order);
                intent.putExtra("Source", "MA_PASS_NONNFC");
                intent.putExtra("PendingOrdersResponse", pendingOrdersResponseDataModel);
                intent.putExtra("UserType", ixdaVikActivity.customerType);
                ixdaVikActivity.startActivity(intent);
                ixdaVikActivity.finish();
                return;
            default:
                ErrorMap errorMap = (ErrorMap) obj;
                IxdaVikActivity ixdaVikActivity2 = this.activity;
                int i2 = IxdaVikActivity.defaultCode;
                // Only pending orders errors are handled. The retry fetches the pending orders of
                // the same order again.
                if (errorMap.key == Service.PENDING_ORDERS) {
                    final Order order = this.order;
                    ixdaVikActivity2.handleApiError((DataError) errorMap.value, () -> ixdaVikActivity2.fetchPendingOrders(order));
                    return;
                }
                // Errors from other services are dropped without a dialog, and this observer does
                // not close the progress dialog on this path.
                return;
        }
    }
}
