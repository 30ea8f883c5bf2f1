/*
 * Routes the results of the pass purchase flow back into IxdaVikActivity. One class serves four
 * streams, chosen by the type given at construction: 0 handles the single-item checkout response,
 * 1 the purchase response, 2 error maps, and any other value an order response. Each branch reads
 * and writes the activity's fields directly. The outcomes include a follow-up call on the
 * activity, a refresh of the payment options, an error dialog after the progress dialog is closed,
 * or a move to ConfirmationActivity that finishes the screen.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import android.view.View;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.Order;
import com.fenlenor.presto.android.consumerapp.common.model.PanNickName;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.loadfunds.model.OrderResponse;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseBaseResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class IxdaVikResultObserver implements Observer {
    /**
     * Fixed for the observer's lifetime. onChanged casts its value to the class this type expects,
     * so an observer must be attached only to the matching stream, or the cast throws
     * ClassCastException.
     */
    public final int type;
    public final IxdaVikActivity activity;

    public IxdaVikResultObserver(IxdaVikActivity ixdaVikActivity, int type) {
        this.type = type;
        this.activity = ixdaVikActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // Case 0, the checkout response. A null value does nothing at all, and the
                // progress dialog stays open.
                AutomateSingleItemCheckoutResponse automateSingleItemCheckoutResponse = (AutomateSingleItemCheckoutResponse) obj;
                IxdaVikActivity ixdaVikActivity = this.activity;
                if (automateSingleItemCheckoutResponse != null) {
                    // fromScreen must be non-null here, because equalsIgnoreCase is called on it.
                    // Any value other than SPScreen, in any letter case, takes the purchase path;
                    // SPScreen takes the refresh path further down.
                    if (!ixdaVikActivity.fromScreen.equalsIgnoreCase("SPScreen")) {
                        // Going on needs success to be exactly TRUE and a non-null checkout cart;
                        // a null success counts as failure.
                        if (automateSingleItemCheckoutResponse.getSuccess() != null && automateSingleItemCheckoutResponse.getSuccess().booleanValue() && automateSingleItemCheckoutResponse.getCheckoutCart() != null) {
                            // NFC loads, and any purchase without a selected bank account, go
                            // through the cached order with the payment data and pay token. A
                            // selected bank account on a non-NFC load goes through
                            // submitCreateOrder instead.
                            if (ixdaVikActivity.nfcLoad || !ixdaVikActivity.bankAccountSelected) {
                                List<? extends Product> list = ixdaVikActivity.products;
                                // The price text comes from the product at the adapter's selected
                                // position, so a price of 3.5 is sent as "3.5". When products is
                                // null, or the position is at or past the end of the list, "0.0"
                                // is sent instead.
                                ixdaVikActivity.submitCachedOrder(automateSingleItemCheckoutResponse, ixdaVikActivity.getPaymentData_(), ixdaVikActivity.nfcPayment, Double.toString(list != null && ixdaVikActivity.passesAdapter.selectedPosition < list.size() ? list.get(ixdaVikActivity.passesAdapter.selectedPosition).getProductPrice().doubleValue() : 0.0d), ixdaVikActivity.payToken);
                                return;
                            }
                            ixdaVikActivity.submitCreateOrder(automateSingleItemCheckoutResponse);
                            return;
                        } else if (automateSingleItemCheckoutResponse.getError() != null) {
                            ixdaVikActivity.dismissProgressDialog();
                            // The server error is mapped to a message resource for the
                            // AutomateSingleItemCheckout call, and that message is passed as the
                            // dialog's first text.
                            Util.showDialog(ixdaVikActivity, ixdaVikActivity.getString(ixdaVikActivity.getErrorMessageId(automateSingleItemCheckoutResponse.getError(), "AutomateSingleItemCheckout")), ixdaVikActivity.getString(R.string.default_error_message), ixdaVikActivity.getString(R.string.default_close));
                            return;
                        } else {
                            ixdaVikActivity.dismissProgressDialog();
                            // Reached when the response is not a success with a cart and no error
                            // object came with it. This includes a successful response that has no
                            // cart.
                            Util.showDialog(ixdaVikActivity, ixdaVikActivity.getString(R.string.technicalerror), ixdaVikActivity.getString(R.string.default_error_message), ixdaVikActivity.getString(R.string.default_close));
                            return;
                        }
                    } else if (automateSingleItemCheckoutResponse.getSuccess() == null || !automateSingleItemCheckoutResponse.getSuccess().booleanValue()) {
                        // On the SPScreen path, a failure shows the same technical-error dialog
                        // whether or not the server sent an error, so the error's content is never
                        // shown.
                        if (automateSingleItemCheckoutResponse.getError() != null) {
                            ixdaVikActivity.dismissProgressDialog();
                            Util.showDialog(ixdaVikActivity, ixdaVikActivity.getString(R.string.technicalerror), ixdaVikActivity.getString(R.string.default_error_message), ixdaVikActivity.getString(R.string.default_close));
                            return;
                        }
                        ixdaVikActivity.dismissProgressDialog();
                        Util.showDialog(ixdaVikActivity, ixdaVikActivity.getString(R.string.technicalerror), ixdaVikActivity.getString(R.string.default_error_message), ixdaVikActivity.getString(R.string.default_close));
                        return;
                    } else {
                        // On success, the product list is replaced by the eligible products
                        // filtered for the selected service provider.
                        ixdaVikActivity.products = new ArrayList();
                        ixdaVikActivity.products = ixdaVikActivity.filterModel.getProductBasedOnSP(ixdaVikActivity.eligibleProducts, ixdaVikActivity.selectedServiceProvider);
                        // A missing or empty list hides the payment title; otherwise it shows.
                        if (automateSingleItemCheckoutResponse.getEpcList() == null || automateSingleItemCheckoutResponse.getEpcList().size() <= 0) {
                            ixdaVikActivity.paymentTitleText.setVisibility(View.GONE);
                        } else {
                            ixdaVikActivity.paymentTitleText.setVisibility(View.VISIBLE);
                            // The server's list is stored first and then replaced by its
                            // MI-eligible subset, so epcList ends up holding only the filtered
                            // list.
                            List epcList = automateSingleItemCheckoutResponse.getEpcList();
                            ixdaVikActivity.epcList = epcList;
                            List miEligiblePaymentConfigurations = PanNickName.getMIEligiblePaymentConfigurations(epcList);
                            ixdaVikActivity.epcList = miEligiblePaymentConfigurations;
                            // The field, the adapter and the sort all share one list object, and
                            // Collections.sort orders it in place. Sorting after the assignment
                            // therefore still changes what the adapter shows, and setAdapter then
                            // attaches the adapter to the recycler.
                            ixdaVikActivity.payOptionsAdapter.items = miEligiblePaymentConfigurations;
                            Collections.sort(miEligiblePaymentConfigurations, new androidx.compose.foundation.lazy.layout.ListSortComparator(17));
                            ixdaVikActivity.payOptionsRecycler.setAdapter(ixdaVikActivity.payOptionsAdapter);
                        }
                        // Runs whether the payment options were shown or hidden.
                        ixdaVikActivity.updateMdpDiscounts();
                        return;
                    }
                } else {
                    int i2 = IxdaVikActivity.defaultCode;
                    return;
                }
            case 1:
                // Case 1, the purchase response. A null response, or one whose success is null or
                // false, is a failure. Its error, or an empty string when there is none, is
                // logged, and a generic message is shown.
                PurchaseBaseResponse purchaseBaseResponse = (PurchaseBaseResponse) obj;
                IxdaVikActivity ixdaVikActivity2 = this.activity;
                int i3 = IxdaVikActivity.defaultCode;
                if (purchaseBaseResponse != null) {
                    if (purchaseBaseResponse.getSuccess() == null || !purchaseBaseResponse.getSuccess().booleanValue()) {
                        if (purchaseBaseResponse.getError() != null) {
                            ixdaVikActivity2.dismissProgressDialog();
                            ixdaVikActivity2.logPayError(purchaseBaseResponse.getError());
                            Util.showDialog(ixdaVikActivity2, ixdaVikActivity2.getString(R.string.err_msg), "", ixdaVikActivity2.getString(R.string.ok_label));
                            return;
                        }
                        ixdaVikActivity2.dismissProgressDialog();
                        ixdaVikActivity2.logPayError("");
                        Util.showDialog(ixdaVikActivity2, ixdaVikActivity2.getString(R.string.err_msg), "", ixdaVikActivity2.getString(R.string.ok_label));
                        return;
                    } else if (!ixdaVikActivity2.nfcLoad || !ixdaVikActivity2.sharedPreferences.getBoolean("is_nfc_period_pass_load_enabled")) {
                        Order order = purchaseBaseResponse.getOrder();
                        Intent confirmationIntent = new Intent(ixdaVikActivity2, ConfirmationActivity.class);
                        // The displayed name follows the UserType extra that started this screen:
                        // anonymous gets the fare media's visible id and any other value gets its
                        // nickname. Without that extra, the nickname is used.
                        if (ixdaVikActivity2.getIntent().getExtras() != null && ixdaVikActivity2.getIntent().hasExtra("UserType")) {
                            int userType = ixdaVikActivity2.getIntent().getIntExtra("UserType", -1);
                            if (userType == Customer.TypeEnum.Anonymous.getValue()) {
                                confirmationIntent.putExtra("UserName", ixdaVikActivity2.fareMedia.getVisibleId());
                            } else {
                                confirmationIntent.putExtra("UserName", ixdaVikActivity2.fareMedia.getNickName());
                            }
                            confirmationIntent.putExtra("UserType", userType);
                        } else {
                            confirmationIntent.putExtra("UserName", ixdaVikActivity2.fareMedia.getNickName());
                        }
                        // Written after any UserType copied above, so the confirmation screen
                        // receives customerType under this key.
                        confirmationIntent.putExtra("UserType", ixdaVikActivity2.customerType);
                        confirmationIntent.putExtra("UserConcession", ixdaVikActivity2.fareMedia.getProductConcession());
                        confirmationIntent.putExtra("OrderObject", order);
                        confirmationIntent.putExtra("Source", "MA_PASS_NONNFC");
                        ixdaVikActivity2.startActivity(confirmationIntent);
                        ixdaVikActivity2.finish();
                        return;
                    } else {
                        // Passes the purchase response and the activity to the callback. The check
                        // asks for a refresh-token user-info call and tags it with this screen's
                        // name.
                        ixdaVikActivity2.validateAccessToken(new androidx.compose.foundation.text.AppCallback(16, ixdaVikActivity2, purchaseBaseResponse), "IxdaVikActivity", UserInfoCallType.Refresh_Token);
                        return;
                    }
                } else {
                    ixdaVikActivity2.dismissProgressDialog();
                    ixdaVikActivity2.logPayError("");
                    Util.showDialog(ixdaVikActivity2, ixdaVikActivity2.getString(R.string.err_msg), "", ixdaVikActivity2.getString(R.string.ok_label));
                    return;
                }
            case 2:
                // Case 2, error maps. The progress dialog is closed for every error, whatever its
                // service.
                ErrorMap errorMap = (ErrorMap) obj;
                IxdaVikActivity ixdaVikActivity3 = this.activity;
                int i4 = IxdaVikActivity.defaultCode;
                ixdaVikActivity3.dismissProgressDialog();
                Service service = (Service) errorMap.key;
                // A null key throws NullPointerException here, before any service is compared.
                Objects.requireNonNull(service);
                // Only purchase errors log an analytics event and show a dialog; errors from other
                // services only close the progress dialog.
                if (service == Service.PURCHASE) {
                    Bundle bundle = androidx.compose.foundation.text.selection.SharedHelpers.bundleOf("Error", "onError", "ApiCode", "P");
                    bundle.putString("Error", "onError");
                    bundle.putString("ApiCode", "P");
                    String screenName = ixdaVikActivity3.screenName;
                    String string = ixdaVikActivity3.getString(R.string.LoadPass_PaymentFailed);
                    // An exception thrown while adding the payment method or logging the event is
                    // caught, so the error dialog below is still shown.
                    try {
                        bundle.putString("paymentMethod", "GPay");
                        ixdaVikActivity3.logAnalyticsEvent(string, screenName, bundle);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    ixdaVikActivity3.dismissProgressDialog();
                    Util.showDialog(ixdaVikActivity3, ixdaVikActivity3.getString(R.string.err_msg), "", ixdaVikActivity3.getString(R.string.ok_label));
                    return;
                }
                return;
            default:
                // Any other type, the order response. Completing needs success to be TRUE and a
                // non-empty AFMS sales id: a null id fails the null check and an empty one fails
                // the TextUtils test.
                OrderResponse orderResponse = (OrderResponse) obj;
                IxdaVikActivity ixdaVikActivity5 = this.activity;
                int i6 = IxdaVikActivity.defaultCode;
                if (orderResponse != null) {
                    if (orderResponse.getOrder() != null) {
                        if (orderResponse.getSuccess() != null && orderResponse.getSuccess().booleanValue() && orderResponse.getOrder().getAFMSSalesId() != null && !TextUtils.isEmpty(orderResponse.getOrder().getAFMSSalesId())) {
                            ixdaVikActivity5.dismissProgressDialog();
                            Intent intent2 = new Intent(ixdaVikActivity5, ConfirmationActivity.class);
                            // Here the name is chosen by customerType: registered customers get
                            // the nickname and every other type gets the visible id.
                            if (ixdaVikActivity5.customerType == Customer.TypeEnum.Registered.getValue()) {
                                intent2.putExtra("UserName", ixdaVikActivity5.fareMedia.getNickName());
                            } else {
                                intent2.putExtra("UserName", ixdaVikActivity5.fareMedia.getVisibleId());
                            }
                            intent2.putExtra("UserType", ixdaVikActivity5.customerType);
                            intent2.putExtra("UserConcession", ixdaVikActivity5.fareMedia.getProductConcession()).putExtra("OrderObject", orderResponse.getOrder()).putExtra("Source", "MA_PASS_NONNFC");
                            ixdaVikActivity5.startActivity(intent2);
                            ixdaVikActivity5.finish();
                        } else if (orderResponse.getError() != null) {
                            Util.showDialog(ixdaVikActivity5, ixdaVikActivity5.getString(R.string.default_error), ixdaVikActivity5.getString(R.string.default_error_message), ixdaVikActivity5.getString(R.string.default_close));
                        }
                    } else {
                        Util.showDialog(ixdaVikActivity5, ixdaVikActivity5.getString(R.string.default_error), ixdaVikActivity5.getString(R.string.default_error_message), ixdaVikActivity5.getString(R.string.default_close));
                    }
                } else {
                    Util.showDialog(ixdaVikActivity5, ixdaVikActivity5.getString(R.string.default_error), ixdaVikActivity5.getString(R.string.default_error_message), ixdaVikActivity5.getString(R.string.default_close));
                }
                // Runs for every outcome of this case, including after finish on success, so the
                // progress dialog is closed each time.
                ixdaVikActivity5.dismissProgressDialog();
                return;
        }
    }
}
