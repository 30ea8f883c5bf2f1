/*
 * A single observer class serving three different streams from the load-funds screen, with type
 * choosing how each emitted value is cast and handled. Successful orders, and successful purchases
 * not taking the NFC path, build an intent for ConfirmationActivity from the activity's card,
 * customer and fare media state, start it and finish the current screen. Failures dismiss the
 * progress dialog and show a checkout error on the activity. The error-map branch reacts only to
 * PURCHASE errors, logging an analytics event and showing an alert. Every branch reads shared
 * state straight off the activity, so those fields must be set before any value arrives.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.Order;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.loadfunds.model.OrderResponse;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseBaseResponse;

public final class LoadFundsObserver implements Observer {

    // 0: purchase response, 1: order response, otherwise an error map
    public final int type;
    public final LoadFundsActivity activity;

    public LoadFundsObserver(LoadFundsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0: {
                // A null emission is not dereferenced; it is handled at the bottom of this case as
                // a generic failure.
                PurchaseBaseResponse response = (PurchaseBaseResponse) o;
                if (response != null) {
                    // getSuccess returns a boxed Boolean, so it is checked for null before
                    // unboxing; a null flag falls through to the error checks.
                    if (response.getSuccess() != null && response.getSuccess()) {
                        // With NFC on and NFC e-purse loads enabled, success checks the card's
                        // pending orders after a token refresh.
                        if (activity.nfcLoad && activity.sharedPreferences.getBoolean("is_nfc_e_purse_load_enabled")) {
                            // The whole response goes to PendingOrderCallback; this path neither
                            // dismisses the dialog nor starts or finishes any activity here.
                            activity.validateAccessToken(new PendingOrderCallback(activity, response), "LoadFundsActivity", UserInfoCallType.Refresh_Token);
                        } else {
                            Order order = response.getOrder();
                            Intent intent = new Intent(activity, ConfirmationActivity.class);
                            if (activity.getIntent().getExtras() != null && activity.getIntent().hasExtra("UserType")) {
                                int tagId = activity.getIntent().getIntExtra("UserType", -1);
                                // Example: an incoming UserType equal to the value of
                                // Customer.TypeEnum.Anonymous shows the card's visible id, while
                                // any other value, including -1, shows the nickname.
                                if (tagId == Customer.TypeEnum.Anonymous.getValue()) {
                                    intent.putExtra("UserName", activity.fareMedia.getVisibleId());
                                } else {
                                    intent.putExtra("UserName", activity.fareMedia.getNickName());
                                }
                                intent.putExtra("UserType", tagId);
                            } else {
                                intent.putExtra("UserName", activity.fareMedia.getNickName());
                            }
                            // This UserType put replaces the one written above, so the
                            // confirmation screen always receives activity.customerType.
                            intent.putExtra("UserType", activity.customerType).putExtra("UserConcession", activity.fareMedia.getProductConcession());
                            intent.putExtra("OrderObject", order);
                            // The source tag MA_FUND_NONNFC is the same one the order branch
                            // sends.
                            intent.putExtra("Source", "MA_FUND_NONNFC");
                            intent.putExtra("CustomerId", activity.customer.getId());
                            intent.putExtra("customer", activity.customer);
                            intent.putExtra("CardNumber", activity.cardNumber);
                            intent.putExtra("fareMedia", activity.fareMedia);
                            intent.putExtra("SubscriptionForMedia", activity.subscriptionForMedia);
                            intent.putExtra("CardStateCode", activity.fareMedia.getCardStateCode());
                            intent.putExtra("FareMediaStatus", activity.fareMedia.getStatus());
                            intent.putExtra("RepairStageId", activity.fareMedia.getRepairStageId());
                            intent.putExtra("isCardSuccessScreen", activity.cardSuccessScreen);
                            // Starting the confirmation screen and then finishing this one takes
                            // the load-funds screen off the back stack, so pressing back does not
                            // return to it.
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    } else if (response.getError() != null) {
                        activity.dismissProgressDialog();
                        activity.setErrorText(response.getError());
                        activity.showCheckoutError(activity.getString(R.string.err_msg));
                    } else {
                        activity.dismissProgressDialog();
                        activity.setErrorText("");
                        activity.showCheckoutError(activity.getString(R.string.err_msg));
                    }
                } else {
                    activity.dismissProgressDialog();
                    activity.setErrorText("");
                    activity.showCheckoutError(activity.getString(R.string.err_msg));

                }
                // The return ends this case, so control cannot fall through into the order branch.
                return;
            }
            case 1: {
                OrderResponse response = (OrderResponse) o;
                if (response != null) {
                    if (response.getOrder() != null) {
                        // All four checks must pass; for example, success true with an empty
                        // AFMSSalesId still counts as a technical error.
                        if (response.getSuccess() != null && response.getSuccess()
                                && response.getOrder().getAFMSSalesId() != null
                                && !TextUtils.isEmpty(response.getOrder().getAFMSSalesId())) {
                            activity.dismissProgressDialog();
                            Intent intent = new Intent(activity, ConfirmationActivity.class);
                            // Here the name follows activity.customerType: registered users see the
                            // nickname, anyone else the visible id.
                            if (activity.customerType == Customer.TypeEnum.Registered.getValue()) {
                                intent.putExtra("UserName", activity.fareMedia.getNickName());
                            } else {
                                intent.putExtra("UserName", activity.fareMedia.getVisibleId());
                            }
                            intent.putExtra("UserType", activity.customerType);
                            intent.putExtra("UserConcession", activity.fareMedia.getProductConcession())
                                    .putExtra("OrderObject", response.getOrder())
                                    .putExtra("CustomerId", activity.customer.getId())
                                    .putExtra("Source", "MA_FUND_NONNFC");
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
                            // A failed or incomplete order keeps the screen open and shows
                            // technicalerror, not the err_msg that the purchase branch uses.
                            activity.showCheckoutError(activity.getString(R.string.technicalerror));
                        }
                    } else {
                        activity.showCheckoutError(activity.getString(R.string.technicalerror));
                    }
                } else {
                    activity.showCheckoutError(activity.getString(R.string.technicalerror));
                }
                // The dialog is dismissed after the if-else as well, so every outcome of this case
                // ends with it dismissed.
                activity.dismissProgressDialog();
                return;
            }
            default: {
                // The emitted value must be an ErrorMap whose key is a Service, or these casts
                // throw ClassCastException.
                ErrorMap errorMap = (ErrorMap) o;
                activity.dismissProgressDialog();
                Service service = (Service) errorMap.key;
                // Errors from any service other than PURCHASE only dismiss the progress dialog and
                // are otherwise ignored.
                if (service == Service.PURCHASE) {
                    activity.dismissProgressDialog();
                    Bundle bundle = new Bundle();
                    // The analytics bundle tags the failure with fixed values: error onError, API
                    // code P and payment method GPay.
                    bundle.putString("Error", "onError");
                    bundle.putString("ApiCode", "P");
                    String screen = activity.screenName;
                    String message = activity.getString(R.string.LoadsFunds_PaymentFailed);
                    bundle.putString("paymentMethod", "GPay");
                    // The event is logged with the payment-failed string and the activity's
                    // screenName alongside the bundle.
                    activity.logAnalyticsEvent(message, screen, bundle);
                    activity.dismissProgressDialog();
                    // The alert is skipped when the activity is already finishing, since showing a
                    // dialog on a finishing activity can fail.
                    if (!activity.isFinishing()) {
                        Util.showAlertDialog(activity, activity.getString(R.string.err_msg), "", activity.getString(R.string.ok_label));
                    }
                }
                return;
            }
        }
    }
}
