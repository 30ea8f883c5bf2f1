/*
 * Turns LiveData changes on the voucher payment screen into actions. A ticket response starts the
 * card payment activity, and a true flag opens the Google Pay sheet for the view model's total.
 * Two further Boolean flags switch the tick icons of the payment options. caseId selects the
 * action, and every case acts on the same VoucherPaymentFragment.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil;
import com.fenlenor.presto.android.consumerapp.welratra.CDNImagePosition;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse;

public final class VoucherPaymentObserver implements Observer {
    /**
     * Selects the ticket response for 0, the Google Pay start for 1, the credit card option icon
     * for 2, and the Google Wallet option icon for any other value.
     */
    public final int caseId;

    public final VoucherPaymentFragment fragment;

    public VoucherPaymentObserver(VoucherPaymentFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (caseId) {
            case 0: {
                GetTicketResponse response = (GetTicketResponse) object;
                // Without a ticket nothing is launched. With one, the ticket ID travels as the
                // ticketId extra and the result returns through the fragment's
                // activityResultLauncher.
                if (response.getTicket() != null) {
                    String ticket = response.getTicket();
                    VoucherPaymentFragment paymentFragment = fragment;
                    Intent intent = new Intent(paymentFragment.getActivity(), VcMonarisPaymentActivity.class);
                    intent.putExtra("ticketId", ticket);
                    paymentFragment.activityResultLauncher.launch(intent);
                }
                return;
            }
            case 1:
                if ((Boolean) object) {
                    // The payment service comes from the hosting activity, which must be a
                    // RedeemVoucherActivity. The amount is totalAmount in cents, rounded and
                    // passed as a string: 12.5 becomes 1250.
                    fragment.androidPayService =
                            ((RedeemVoucherActivity) fragment.requireActivity()).androidPayService;
                    PaymentDataRequest request = fragment.androidPayService.createPaymentDataRequest(
                            String.valueOf(Math.round(fragment.viewModel.totalAmount * 100)), true);
                    fragment.paymentsClient = gpayutil.createPaymentsClient(fragment.getActivity());
                    new Gson().toJson(request);
                    // The payment sheet opens only for a non-null request.
                    if (request != null) {
                        fragment.androidPayService.launchPaymentSheet(
                                request, fragment.paymentsClient, fragment.getActivity());
                    }
                }
                return;
            case 2:
                // True shows a tick and false a grey circle at the end of the option's text.
                WelraTraUtilKt.setDrawableForTextView(
                        ((Boolean) object).booleanValue() ? R.drawable.ic_tick_circle
                                : R.drawable.ic_circle_grey_border_24,
                        fragment.binding.creditCardOption, 0, CDNImagePosition.End);
                return;
            default:
                WelraTraUtilKt.setDrawableForTextView(
                        ((Boolean) object).booleanValue() ? R.drawable.ic_tick_circle
                                : R.drawable.ic_circle_grey_border_24,
                        fragment.binding.googleWalletOption, 0, CDNImagePosition.End);
                return;
        }
    }
}
