/*
 * Gathers three callbacks for a PaymentDetailsActivity. A fragment result opens the results
 * screen, a valid access token reloads data, and bus events show or hide the progress dialog. The
 * activity creates a separate instance for each role. Each instance holds only the activity
 * reference, so no state passes between roles.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;

import io.reactivex.functions.Consumer;

public final class PaymentDetailsCallbacks implements FragmentResultListener, Consumer, AccessTokenValidityCheckCallBack {
    public final PaymentDetailsActivity activity;

    public PaymentDetailsCallbacks(PaymentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // A result without a ticket key gives null, which is still forwarded as monaris_ticket.
        String data = result.getString("ticket");
        Intent intent = new Intent(activity, MTPPaymentResultsActivity.class);
        // The activity's fields are copied under the same keys onCreate reads, so the results
        // screen receives the same context.
        intent.putExtra("mtp_transaction_model", activity.mtpTransactionModel);
        intent.putExtra("size_of_the_unpaid_fare_list", activity.unpaidFareCount);
        intent.putExtra("index_of_current_payment_processing_element", activity.currentPaymentIndex);
        intent.putExtra("AccountId", activity.accountId);
        intent.putExtra("CustomerId", activity.customerId);
        intent.putExtra("unpaid_fare", activity.unpaidFare);
        intent.putExtra("contactless_nickname", activity.contactlessNickname);
        intent.putExtra("monaris_ticket", data);
        // onActivityResult handles request code 200; a different code here would skip that
        // handling.
        activity.startActivityForResult(intent, 200);
    }

    @Override
    public void onTokenValid() {
        // Called after the token check that the refresh button starts, so the screen retries
        // loading.
        activity.loadData();
    }

    @Override
    public void accept(Object object) {
        // Only SHOW_LOADER and HIDE_LOADER have an effect; every other MTPViewEvent is ignored.
        MTPViewEvent event = (MTPViewEvent) object;
        if (event == MTPViewEvent.SHOW_LOADER) {
            activity.showProgressDialog();
        } else if (event == MTPViewEvent.HIDE_LOADER) {
            activity.dismissProgressDialog();
        }
    }
}
