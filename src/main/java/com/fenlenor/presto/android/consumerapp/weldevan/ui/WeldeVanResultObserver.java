/*
 * Observes LiveData results for WeldeVanSuccessActivity and turns them into navigation or error
 * dialogs, reading the activity's fareMedias, cardNumber, customer, customerName and viewModel at
 * the moment a value arrives, so these must be populated before the observer fires. A true
 * auto-load check opens SetUpAutoLoadActivity. A successful checkout opens LoadFundsActivity with
 * the request, EPC list and customer data, then finishes the activity. The error branches dismiss
 * the progress dialog and show a dialog only while the activity is not finishing.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autoload.ui.SetUpAutoLoadActivity;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.loadfunds.ui.LoadFundsActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

import java.io.Serializable;

/**
 * Handles results for WeldeVanSuccessActivity. `type` selects which result is expected: 0 is
 * the auto-load check (CommonBooleanResponse), 1 only closes the progress dialog, and any other
 * value is the checkout result (ErrorMap).
 */
public final class WeldeVanResultObserver implements Observer {

    public final int type;
    public final WeldeVanSuccessActivity activity;

    public WeldeVanResultObserver(WeldeVanSuccessActivity weldeVanSuccessActivity, int type) {
        this.type = type;
        this.activity = weldeVanSuccessActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Starts at 1 and is reused in the checkout branch as a registered-customer flag, dropping
        // to 0 for unregistered customers.
        int i = 1;
        WeldeVanSuccessActivity weldeVanSuccessActivity = this.activity;
        switch (this.type) {
            case 0:
                CommonBooleanResponse commonBooleanResponse = (CommonBooleanResponse) obj;
                int i3 = WeldeVanSuccessActivity.DEFAULT_INT;
                // Dismissed first so every outcome, including the silent false-without-error case,
                // leaves the progress dialog closed.
                weldeVanSuccessActivity.dismissProgressDialog();
                if (commonBooleanResponse != null) {
                    // A null result is treated the same as false.
                    if (commonBooleanResponse.getResult() != null && commonBooleanResponse.getResult().booleanValue()) {
                        FareMedia fareMedia = null;
                        // Picks the first fare media whose visible id equals cardNumber ignoring
                        // case, skipping null entries and null ids; for example cardNumber "abc"
                        // matches visible id "ABC". The list stays null-safe when empty or
                        // missing.
                        if (weldeVanSuccessActivity.fareMedias != null && weldeVanSuccessActivity.fareMedias.size() > 0) {
                            for (int i4 = 0; i4 < weldeVanSuccessActivity.fareMedias.size(); i4++) {
                                if (weldeVanSuccessActivity.fareMedias.get(i4) != null && weldeVanSuccessActivity.fareMedias.get(i4).getVisibleId() != null && weldeVanSuccessActivity.fareMedias.get(i4).getVisibleId().equalsIgnoreCase(weldeVanSuccessActivity.cardNumber)) {
                                    FareMedia fareMedia2 = weldeVanSuccessActivity.fareMedias.get(i4);
                                    fareMedia = fareMedia2;
                                    break;
                                }
                            }
                        }
                        Intent intent = new Intent(weldeVanSuccessActivity, SetUpAutoLoadActivity.class);
                        // customer must be non-null here because getId is called without a check;
                        // SubscriptionInstance is the literal string "null", not a null extra.
                        Intent putExtra = intent.putExtra("CustomerId", weldeVanSuccessActivity.customer.getId()).putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()).putExtra("SubscriptionInstance", "null").putExtra("isCardSuccessScreen", true);
                        if (fareMedia != null) {
                            putExtra.putExtra("FareMedia", fareMedia);
                        }
                        weldeVanSuccessActivity.startActivity(putExtra);
                        // With a matching fare media the activity finishes after the launch;
                        // without one it stays on the back stack beneath SetUpAutoLoadActivity.
                        if (fareMedia != null) {
                            weldeVanSuccessActivity.finish();
                            return;
                        }
                        return;
                    } else if (commonBooleanResponse.getError() == null) {
                        return;
                    } else {
                        weldeVanSuccessActivity.dismissProgressDialog();
                        // If resolving the message id or its string throws, such as a failed
                        // resource lookup, the catch falls back to the string resource named
                        // technicalerror, looked up by name at runtime.
                        try {
                            // Dialogs are shown only while the activity is not finishing; the same
                            // guard precedes every dialog in this observer.
                            if (!weldeVanSuccessActivity.isFinishing()) {
                                Util.showDialog(weldeVanSuccessActivity, weldeVanSuccessActivity.getString(weldeVanSuccessActivity.getErrorMessageId(commonBooleanResponse.getError(), "IsAutoloadAllowed")), weldeVanSuccessActivity.getString(R.string.default_error_message), weldeVanSuccessActivity.getString(R.string.default_close));
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            if (!weldeVanSuccessActivity.isFinishing()) {
                                Util.showDialog(weldeVanSuccessActivity, weldeVanSuccessActivity.getString(weldeVanSuccessActivity.getResources().getIdentifier("technicalerror", "string", weldeVanSuccessActivity.getPackageName())), weldeVanSuccessActivity.getString(R.string.default_error_message), weldeVanSuccessActivity.getString(R.string.default_close));
                                return;
                            }
                            return;
                        }
                    }
                } else {
                    // A null response gets the generic default_error dialog.
                    weldeVanSuccessActivity.dismissProgressDialog();
                    if (!weldeVanSuccessActivity.isFinishing()) {
                        Util.showDialog(weldeVanSuccessActivity, weldeVanSuccessActivity.getString(R.string.default_error), weldeVanSuccessActivity.getString(R.string.default_error_message), weldeVanSuccessActivity.getString(R.string.default_close));
                        return;
                    }
                    return;
                }
            case 1:
                int i5 = WeldeVanSuccessActivity.DEFAULT_INT;
                weldeVanSuccessActivity.dismissProgressDialog();
                return;
            default:
                ErrorMap errorMap = (ErrorMap) obj;
                int i6 = WeldeVanSuccessActivity.DEFAULT_INT;
                // No ErrorMap at all is reported as a technical error.
                if (errorMap == null) {
                    weldeVanSuccessActivity.dismissProgressDialog();
                    if (!weldeVanSuccessActivity.isFinishing()) {
                        Util.showDialog(weldeVanSuccessActivity, weldeVanSuccessActivity.getString(R.string.technicalerror), weldeVanSuccessActivity.getString(R.string.default_error_message), weldeVanSuccessActivity.getString(R.string.default_close));
                        return;
                    }
                    return;
                }
                // The map's value holds the checkout response and its key the request that
                // produced it; value is cast and dereferenced without a null check, so it must be
                // set.
                AutomateSingleItemCheckoutResponse automateSingleItemCheckoutResponse = (AutomateSingleItemCheckoutResponse) errorMap.value;
                if (automateSingleItemCheckoutResponse.getSuccess() != null && automateSingleItemCheckoutResponse.getSuccess().booleanValue()) {
                    AutomateSingleItemCheckoutRequest automateSingleItemCheckoutRequest = (AutomateSingleItemCheckoutRequest) errorMap.key;
                    // For registered customers i stays 1 and EpiAmount becomes 0.01 instead of the
                    // view model amount; for example an amount of 25.0 is sent as 0.01 when
                    // registered and as 25.0 otherwise.
                    double d = weldeVanSuccessActivity.viewModel.amount;
                    boolean isRegisteredCustomer = weldeVanSuccessActivity.viewModel.isRegisteredCustomer;
                    // Forwarded below as the AndroidPay extra.
                    boolean isLoading = weldeVanSuccessActivity.viewModel.isLoading;
                    if (!isRegisteredCustomer) {
                        i = 0;
                    }
                    if (i != 0) {
                        d = 0.01d;
                    }
                    FareMedia fareMedia3 = null;
                    // Same case-insensitive first-match lookup on cardNumber as the auto-load
                    // branch.
                    if (weldeVanSuccessActivity.fareMedias != null && weldeVanSuccessActivity.fareMedias.size() > 0) {
                        for (int i7 = 0; i7 < weldeVanSuccessActivity.fareMedias.size(); i7++) {
                            if (weldeVanSuccessActivity.fareMedias.get(i7) != null && weldeVanSuccessActivity.fareMedias.get(i7).getVisibleId() != null && weldeVanSuccessActivity.fareMedias.get(i7).getVisibleId().equalsIgnoreCase(weldeVanSuccessActivity.cardNumber)) {
                                FareMedia fareMedia4 = weldeVanSuccessActivity.fareMedias.get(i7);
                                fareMedia3 = fareMedia4;
                                break;
                            }
                        }
                    }
                    // The EPC list must implement Serializable at runtime, otherwise this cast
                    // throws before the intent is built.
                    Intent putExtra2 = new Intent(weldeVanSuccessActivity, LoadFundsActivity.class).putExtra("EpiAmount", d).putExtra("EpcList", (Serializable) automateSingleItemCheckoutResponse.getEpcList()).putExtra("ASICOrequest", automateSingleItemCheckoutRequest).putExtra("Username", weldeVanSuccessActivity.customerName);
                    // The email stays null when customer, its security data or the login email is
                    // missing.
                    String loginEmail = null;
                    if (weldeVanSuccessActivity.customer != null && weldeVanSuccessActivity.customer.getCustomerSecurity() != null && weldeVanSuccessActivity.customer.getCustomerSecurity().getLoginEmail() != null) {
                        loginEmail = weldeVanSuccessActivity.customer.getCustomerSecurity().getLoginEmail();
                    }
                    // UserType is always the Registered value here, whatever isRegisteredCustomer
                    // holds.
                    Intent putExtra3 = putExtra2.putExtra("EmailAddress", loginEmail).putExtra("UserType", Customer.TypeEnum.Registered.getValue()).putExtra("AndroidPay", isLoading).putExtra("isCardSuccessScreen", true).putExtra("CardNumber", weldeVanSuccessActivity.cardNumber);
                    // A missing customer or an empty id both send a null CustomerId.
                    String customerId = null;
                    if (weldeVanSuccessActivity.customer != null && !TextUtils.isEmpty(weldeVanSuccessActivity.customer.getId())) {
                        customerId = weldeVanSuccessActivity.customer.getId();
                    }
                    Intent putExtra4 = putExtra3.putExtra("CustomerId", customerId).putExtra("customer", weldeVanSuccessActivity.customer).putExtra("SubscriptionForMedia", (Serializable) null);
                    // Card state code, status and repair stage are sent only when a matching fare
                    // media was found.
                    if (fareMedia3 != null) {
                        putExtra4.putExtra("FareMedia", fareMedia3);
                        putExtra4.putExtra("CardStateCode", fareMedia3.getCardStateCode());
                        putExtra4.putExtra("FareMediaStatus", fareMedia3.getStatus());
                        putExtra4.putExtra("RepairStageId", fareMedia3.getRepairStageId());
                    }
                    weldeVanSuccessActivity.startActivity(putExtra4);
                    // Finishing right after the launch removes this screen from the back stack;
                    // the progress dialog is not dismissed on this path.
                    weldeVanSuccessActivity.finish();
                    return;
                } else if (automateSingleItemCheckoutResponse.getError() == null) {
                    weldeVanSuccessActivity.dismissProgressDialog();
                    if (!weldeVanSuccessActivity.isFinishing()) {
                        Util.showDialog(weldeVanSuccessActivity, weldeVanSuccessActivity.getString(R.string.technicalerror), weldeVanSuccessActivity.getString(R.string.default_error_message), weldeVanSuccessActivity.getString(R.string.default_close));
                        return;
                    }
                    return;
                } else {
                    // An error code is mapped to a message through getErrorMessageId under the
                    // AutomateSingleItemCheckout operation name.
                    weldeVanSuccessActivity.dismissProgressDialog();
                    if (!weldeVanSuccessActivity.isFinishing()) {
                        Util.showDialog(weldeVanSuccessActivity, weldeVanSuccessActivity.getString(weldeVanSuccessActivity.getErrorMessageId(automateSingleItemCheckoutResponse.getError(), "AutomateSingleItemCheckout")), weldeVanSuccessActivity.getString(R.string.default_error_message), weldeVanSuccessActivity.getString(R.string.default_close));
                        return;
                    }
                    return;
                }
        }
    }
}
