/*
 * Feeds four kinds of updates into PaymentDetailsActivity through one androidx lifecycle Observer,
 * where the variant given at construction picks the branch onChanged runs and the type the value
 * is cast to. Variant 0 shows or hides the progress dialog from a LoaderStatus, and 1 stores a
 * string map on the activity and fills the screen's labels and icons from it. Variant 2 opens the
 * payment gateway fragment for an accepted ticket or posts a technical error, and any other
 * variant reacts to an ErrorMap. Each observer must be paired with a stream whose value type
 * matches its variant, or the cast throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.MonerisPaymentGatewayFragment;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse;

import java.util.Map;

public final class PaymentDetailsObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0, 1 and 2 have their own cases, and every other value,
     * negatives included, falls to the ErrorMap branch.
     */
    public final int variant;
    /**
     * Every branch works through this activity's binding, fragment manager, view model or methods.
     */
    public final PaymentDetailsActivity activity;

    public PaymentDetailsObserver(PaymentDetailsActivity paymentDetailsActivity, int variant) {
        this.variant = variant;
        this.activity = paymentDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                PaymentDetailsActivity paymentDetailsActivity = this.activity;
                LoaderStatus status = (LoaderStatus) obj;
                int i = PaymentDetailsActivity.DEFAULT_INDEX;
                paymentDetailsActivity.getClass();
                // A null status makes this enum switch throw a NullPointerException, and statuses
                // other than SHOW_LOADER and HIDE_LOADER change nothing.
                switch (status) {
                    case SHOW_LOADER:
                        paymentDetailsActivity.showProgressDialog();
                        return;
                    case HIDE_LOADER:
                        paymentDetailsActivity.dismissProgressDialog();
                        return;
                    default:
                        return;
                }
            case 1:
                PaymentDetailsActivity paymentDetailsActivity2 = this.activity;
                Map<String, String> map = (Map) obj;
                int i2 = PaymentDetailsActivity.DEFAULT_INDEX;
                // The same map is kept in claimsMap and passed to every getStringForResource call
                // below, so each label here is looked up in it.
                paymentDetailsActivity2.claimsMap = map;
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_app_back, paymentDetailsActivity2.binding.imageView1);
                paymentDetailsActivity2.binding.textView1.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.label_payment_details, map));
                paymentDetailsActivity2.binding.textView1.setText(WelraTraUtilKt.getStringForResource(R.string.title_payment_details, map));
                paymentDetailsActivity2.binding.tvUnpaidFare.setText(WelraTraUtilKt.getStringForResource(R.string.text_unpaid_fare, map));
                paymentDetailsActivity2.binding.textView3.setText(WelraTraUtilKt.getStringForResource(R.string.text_payment_details, map));
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_credit_card, paymentDetailsActivity2.binding.imageView3);
                paymentDetailsActivity2.binding.textView4.setText(WelraTraUtilKt.getStringForResource(R.string.text_enter_card_details, map));
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_ec, paymentDetailsActivity2.binding.imageView2);
                paymentDetailsActivity2.binding.titleText.setText(WelraTraUtilKt.getStringForResource(R.string.load_error_title, map));
                paymentDetailsActivity2.binding.textView7.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_sign_in_error_not_confrimation_msg, map));
                paymentDetailsActivity2.binding.payButton.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_error_lyt_refresh, map));
                return;
            case 2:
                PaymentDetailsActivity paymentDetailsActivity3 = this.activity;
                GetTicketResponse getTicketResponse = (GetTicketResponse) obj;
                int i3 = PaymentDetailsActivity.DEFAULT_INDEX;
                // The match is exact and case-sensitive, so any other status, such as a lowercase
                // "accepted", takes the error path below.
                if (getTicketResponse.getAcceptanceStatus().equals("ACCEPTED")) {
                    String ticket = getTicketResponse.getTicket();
                    MonerisPaymentGatewayFragment monerisPaymentGatewayFragment = new MonerisPaymentGatewayFragment();
                    Bundle bundle = new Bundle();
                    // The fragment receives the ticket only through its arguments, under this
                    // "ticketId" key.
                    bundle.putString("ticketId", ticket);
                    monerisPaymentGatewayFragment.setArguments(bundle);
                    FragmentTransaction beginTransaction = paymentDetailsActivity3.getSupportFragmentManager().beginTransaction();
                    // replace removes whatever fragment sits in flWebView before adding this one,
                    // and the null tag means it can't be found by tag later; commit() schedules
                    // the change instead of applying it at once.
                    beginTransaction.replace(R.id.flWebView, monerisPaymentGatewayFragment, null);
                    beginTransaction.commit();
                    return;
                }
                // Reached for every status other than ACCEPTED, and the error is routed through
                // the view model instead of being shown here.
                paymentDetailsActivity3.contactLessCardViewModel.postTicketError(DataError.ErrorType.TECHNICAL_ERROR);
                return;
            default:
                PaymentDetailsActivity paymentDetailsActivity4 = this.activity;
                ErrorMap errorMap = (ErrorMap) obj;
                int i4 = PaymentDetailsActivity.DEFAULT_INDEX;
                paymentDetailsActivity4.getClass();
                // Keys are compared by reference to the Service constants, and both LINK_MEDIA and
                // GET_MEDIA_RECOVERY lead to reportPaymentStatus(4); any other key does nothing.
                Object service = errorMap.key;
                if (service == Service.LINK_MEDIA) {
                    paymentDetailsActivity4.reportPaymentStatus(4);
                    return;
                } else if (service == Service.GET_MEDIA_RECOVERY) {
                    paymentDetailsActivity4.reportPaymentStatus(4);
                    return;
                } else {
                    return;
                }
        }
    }
}
