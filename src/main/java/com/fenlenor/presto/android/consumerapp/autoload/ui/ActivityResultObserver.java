/*
 * Listens for LiveData results for three screens; the constructor used fixes kind, the host
 * activity, a boolean and a payload, and onChanged branches on kind to cast them back. Kinds 0 and
 * 1 receive ErrorMap values and, only when the key names the service that screen calls, pass the
 * DataError to the activity's handleApiError with a retry listener built from the same activity,
 * payload and flag. Kind 2 receives a checkout response: a true success starts LoadFundsActivity
 * with the request and activity state as extras, while an error, an unclear result or a null
 * response dismisses the progress dialog and shows an error dialog.
 */
package com.fenlenor.presto.android.consumerapp.autoload.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentAgreement;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.loadfunds.ui.LoadFundsActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

import java.io.Serializable;

public final class ActivityResultObserver implements Observer {
    /**
     * Chosen by the constructor (0 auto-load, 1 auto-renew, 2 card details) and never changed;
     * onChanged sends any value other than 0 and 1 to the checkout branch.
     */
    public final int kind;
    public final AppBaseActivity activity;
    public final boolean flag;
    /**
     * Holds a String for kind 0, a PaymentAgreement for kind 1 and a checkout request for kind 2;
     * onChanged casts it by kind, so the constructor and branch must stay paired.
     */
    public final Serializable payload;

    /**
     * Kind 0: the string and flag are kept only so they can be handed to the retry listener when
     * an auto-load balance error arrives.
     */
    public ActivityResultObserver(SetUpAutoLoadActivity setUpAutoLoadActivity, boolean flag, String payload) {
        this.kind = 0;
        this.activity = setUpAutoLoadActivity;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * Kind 1: the agreement and flag are kept for the retry listener built when adding a payment
     * agreement fails.
     */
    public ActivityResultObserver(AutoRenewActivity autoRenewActivity, PaymentAgreement paymentAgreement, boolean flag) {
        this.kind = 1;
        this.activity = autoRenewActivity;
        this.payload = paymentAgreement;
        this.flag = flag;
    }

    /**
     * Kind 2 watches checkout responses for CardDetailsActivity. Only the request and flag are
     * stored, and flag is later sent as the AndroidPay extra.
     */
    public ActivityResultObserver(CardDetailsActivity cardDetailsActivity, AutomateSingleItemCheckoutRequest automateSingleItemCheckoutRequest, double d, boolean z, boolean flag) {
        this.kind = 2;
        this.activity = cardDetailsActivity;
        this.payload = automateSingleItemCheckoutRequest;
        this.flag = flag;
    }

    /**
     * The value's type depends on kind: ErrorMap for 0 and 1, AutomateSingleItemCheckoutResponse
     * for the rest; a different type fails at the cast with ClassCastException.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object response) {
        AppBaseActivity appBaseActivity = this.activity;
        boolean flag = this.flag;
        Serializable serializable = this.payload;
        switch (this.kind) {
            case 0:
                SetUpAutoLoadActivity setUpAutoLoadActivity = (SetUpAutoLoadActivity) appBaseActivity;
                String str = (String) serializable;
                ErrorMap errorMap = (ErrorMap) response;
                int i = SetUpAutoLoadActivity.DEFAULT_VALUE;
                // Errors keyed to any other service are ignored, so this observer only reacts to
                // the auto-load balance call.
                if (errorMap.key == Service.AUTO_LOAD_BALANCE) {
                    setUpAutoLoadActivity.handleApiError((DataError) errorMap.value, new com.google.firebase.remoteconfig.internal.ApiErrorRetryListener(setUpAutoLoadActivity, flag, str, 2));
                    return;
                }
                return;
            case 1:
                AutoRenewActivity autoRenewActivity = (AutoRenewActivity) appBaseActivity;
                PaymentAgreement paymentAgreement = (PaymentAgreement) serializable;
                ErrorMap errorMap2 = (ErrorMap) response;
                int i2 = AutoRenewActivity.DEFAULT_CODE;
                // Same filter as kind 0, here for the add-payment-agreement service; other keys
                // fall through and return with no action.
                if (errorMap2.key == Service.ADD_PAYMENT_AGREEMENT) {
                    autoRenewActivity.handleApiError((DataError) errorMap2.value, new com.google.firebase.remoteconfig.internal.ApiErrorRetryListener(autoRenewActivity, paymentAgreement, flag, 4));
                    return;
                }
                return;
            default:
                CardDetailsActivity cardDetailsActivity = (CardDetailsActivity) appBaseActivity;
                AutomateSingleItemCheckoutRequest automateSingleItemCheckoutRequest = (AutomateSingleItemCheckoutRequest) serializable;
                AutomateSingleItemCheckoutResponse automateSingleItemCheckoutResponse = (AutomateSingleItemCheckoutResponse) response;
                int i3 = CardDetailsActivity.DEFAULT;
                // A null response skips all three checks and reaches the generic default_error
                // dialog at the end of this branch.
                if (automateSingleItemCheckoutResponse != null) {
                    // Success must be non-null and true; with success null or false, a present
                    // error gives the mapped message and no error gives the technical-error
                    // dialog.
                    if (automateSingleItemCheckoutResponse.getSuccess() != null && automateSingleItemCheckoutResponse.getSuccess().booleanValue()) {
                        // EpiAmount is always the fixed 0.01 here, and EmailAddress is null unless
                        // customer, its security record and login email are all present; the
                        // progress dialog is left as it is on this path.
                        cardDetailsActivity.startActivity(new Intent(cardDetailsActivity, LoadFundsActivity.class).putExtra("FareMedia", cardDetailsActivity.fareMedia).putExtra("EpiAmount", 0.01d).putExtra("EpcList", (Serializable) automateSingleItemCheckoutResponse.getEpcList()).putExtra("ASICOrequest", automateSingleItemCheckoutRequest).putExtra("Username", cardDetailsActivity.customerName).putExtra("EmailAddress", (cardDetailsActivity.customer == null || cardDetailsActivity.customer.getCustomerSecurity() == null || cardDetailsActivity.customer.getCustomerSecurity().getLoginEmail() == null) ? null : cardDetailsActivity.customer.getCustomerSecurity().getLoginEmail()).putExtra("UserType", cardDetailsActivity.userRole).putExtra("AndroidPay", flag).putExtra("customer", cardDetailsActivity.customer).putExtra("CardStateCode", cardDetailsActivity.fareMedia.getCardStateCode()).putExtra("FareMediaStatus", cardDetailsActivity.fareMedia.getStatus()).putExtra("RepairStageId", cardDetailsActivity.fareMedia.getRepairStageId()).putExtra("SubscriptionForMedia", cardDetailsActivity.subscription));
                        return;
                    } else if (automateSingleItemCheckoutResponse.getError() != null) {
                        // getErrorMessageId turns the error plus the operation label into a string
                        // resource id, which getString then resolves for the dialog.
                        cardDetailsActivity.dismissProgressDialog();
                        Util.showDialog(cardDetailsActivity, cardDetailsActivity.getString(cardDetailsActivity.getErrorMessageId(automateSingleItemCheckoutResponse.getError(), "AutomateSingleItemCheckout")), cardDetailsActivity.getString(R.string.default_error_message), cardDetailsActivity.getString(R.string.default_close));
                        return;
                    } else {
                        cardDetailsActivity.dismissProgressDialog();
                        Util.showDialog(cardDetailsActivity, cardDetailsActivity.getString(R.string.technicalerror), cardDetailsActivity.getString(R.string.default_error_message), cardDetailsActivity.getString(R.string.default_close));
                        return;
                    }
                }
                // Reached only when the response itself is null.
                cardDetailsActivity.dismissProgressDialog();
                Util.showDialog(cardDetailsActivity, cardDetailsActivity.getString(R.string.default_error), cardDetailsActivity.getString(R.string.default_error_message), cardDetailsActivity.getString(R.string.default_close));
                return;
        }
    }
}
