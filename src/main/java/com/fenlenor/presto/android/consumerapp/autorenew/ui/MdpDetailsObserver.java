/*
 * Observes MDP detail results for the auto-renew screen. The constructor that takes the boolean
 * first sets mode 0 and handles GetMDPDetailsResponse values; the one that takes the product key
 * first sets mode 1 and handles ErrorMap values. Without retry, each successful response fills the
 * MDPDiscountForUI stored under productKey and then requests details for the first product still
 * missing a discount. Discounts therefore load one product at a time until refreshProductList
 * runs. With retry, the details are shown in a dialog instead.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.model.MDPDiscountForUI;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

import java.util.Iterator;

public final class MdpDetailsObserver implements Observer {
    public final int mode;
    public final AutoRenewActivity activity;
    public final String productKey;
    /**
     * In mode 0, false stores the details as a discount and true shows them in a dialog; the flag
     * is also passed to the retry listener on error.
     */
    public final boolean retry;

    public MdpDetailsObserver(AutoRenewActivity autoRenewActivity, boolean retry, String productKey) {
        this.mode = 0;
        this.activity = autoRenewActivity;
        this.retry = retry;
        this.productKey = productKey;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        boolean retry = this.retry;
        String productKey = this.productKey;
        AutoRenewActivity autoRenewActivity = this.activity;
        switch (mode) {
            case 0:
                GetMDPDetailsResponse getMDPDetailsResponse = (GetMDPDetailsResponse) obj;
                int i2 = AutoRenewActivity.DEFAULT_CODE;
                // A null or failed response ends the chain with a technical-error dialog, so
                // products after this one are not fetched.
                if (getMDPDetailsResponse == null || getMDPDetailsResponse.getSuccess() == null || !getMDPDetailsResponse.getSuccess().booleanValue() || getMDPDetailsResponse.getMDPDetails() == null) {
                    Util.showDialog(autoRenewActivity, autoRenewActivity.getString(autoRenewActivity.getResources().getIdentifier("technicalerror", "string", autoRenewActivity.getPackageName())), autoRenewActivity.getString(R.string.default_error_message), autoRenewActivity.getString(R.string.default_close));
                    return;
                } else if (!retry) {
                    // productKey must already be a key in mdpDiscounts, because the setters below
                    // are called on the entry it returns.
                    MDPDiscountForUI mDPDiscountForUI = autoRenewActivity.mdpDiscounts.get(productKey);
                    mDPDiscountForUI.setDiscountCalculated(true);
                    mDPDiscountForUI.setMdpDetailsList(getMDPDetailsResponse.getMDPDetails());
                    // The stored discount is the average of all returned details, as computed by
                    // Util.getAverageDiscount.
                    mDPDiscountForUI.setDiscount(Util.getAverageDiscount(autoRenewActivity, getMDPDetailsResponse.getMDPDetails()));
                    autoRenewActivity.mdpDiscounts.put(productKey, mDPDiscountForUI);
                    // Fetch details for the next product whose discount is still missing, or refresh once all are known
                    Iterator<String> it = autoRenewActivity.mdpDiscounts.keySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            autoRenewActivity.refreshProductList();
                            return;
                        }
                        String next = it.next();
                        // Keys are scanned in the map's iteration order and the first uncalculated
                        // one is fetched. Because the current entry was just marked calculated, it
                        // is not fetched again. For example, with keys A, B and C and A just
                        // finished, B is fetched next, and only after C finishes does the scan
                        // reach the end and refresh.
                        if (!autoRenewActivity.mdpDiscounts.get(next).isDiscountCalculated()) {
                            autoRenewActivity.fetchMdpDetails(next, false);
                            return;
                        }
                    }
                } else {
                    autoRenewActivity.dismissProgressDialog();
                    autoRenewActivity.showMdpDetailsDialog(getMDPDetailsResponse.getMDPDetails());
                    return;
                }
            default:
                ErrorMap errorMap = (ErrorMap) obj;
                int i3 = AutoRenewActivity.DEFAULT_CODE;
                if (errorMap.key == Service.MDP_DETAILS) {
                    // The product key and retry flag go to handleApiError inside the retry
                    // listener, together with the value 3.
                    autoRenewActivity.handleApiError((DataError) errorMap.value, new com.google.firebase.remoteconfig.internal.ApiErrorRetryListener(autoRenewActivity, productKey, retry, 3));
                    return;
                }
                return;
        }
    }

    /**
     * Sets mode 1, so onChanged treats each value as an ErrorMap and reacts only to MDP_DETAILS
     * errors.
     */
    public MdpDetailsObserver(AutoRenewActivity autoRenewActivity, String productKey, boolean retry) {
        this.mode = 1;
        this.activity = autoRenewActivity;
        this.productKey = productKey;
        this.retry = retry;
    }
}
