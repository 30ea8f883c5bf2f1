/*
 * Handles the auto-renew screen's LiveData results in one Observer, with mode choosing the type
 * the value is cast to. Mode 0 is a subscription termination, 1 is eligible payment options, 4 is
 * eligible products, and 2, 3 and any other value are error maps for payments, termination and
 * products. A successful product result is stored and then calls fetchEligiblePayments; the
 * payment result fills the payment adapter and, unless an MDP product is active, starts the
 * product and MDP discount loads. Each error branch acts only when the ErrorMap key matches its
 * service, and it hands the DataError to handleApiError with an AutoRenewListener whose mode
 * retries the matching request.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import android.view.View;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetEligiblePaymentsResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.model.TerminateSubscriptionResponse;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.PanNickName;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsResponse;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class AutoRenewResponseObserver implements Observer {
    /**
     * Fixes the branch and the expected value type; a value of any other type fails the cast in
     * onChanged.
     */
    public final int mode;
    public final AutoRenewActivity activity;

    public AutoRenewResponseObserver(AutoRenewActivity autoRenewActivity, int mode) {
        this.mode = mode;
        this.activity = autoRenewActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        AutoRenewActivity autoRenewActivity = this.activity;
        switch (mode) {
            case 0:
                TerminateSubscriptionResponse terminateSubscriptionResponse = (TerminateSubscriptionResponse) obj;
                int i2 = AutoRenewActivity.DEFAULT_CODE;
                // The progress dialog is closed before any of the three outcomes below is shown.
                autoRenewActivity.dismissProgressDialog();
                // Termination counts only when success and isTerminated are both non-null and
                // true.
                if (terminateSubscriptionResponse != null && terminateSubscriptionResponse.getSuccess() != null && terminateSubscriptionResponse.getSuccess().booleanValue() && terminateSubscriptionResponse.getIsTerminated() != null && terminateSubscriptionResponse.getIsTerminated().booleanValue()) {
                    // MDP products, matched without regard to case, get their own confirmation
                    // text; this line reads the product family from subscriptionInstance, so that
                    // instance must hold a product.
                    boolean equalsIgnoreCase = autoRenewActivity.subscriptionInstance.getProduct().getProductFamily().equalsIgnoreCase("MDP");
                    ConsumerAppCancellationContractDialog consumerAppCancellationContractDialog = new ConsumerAppCancellationContractDialog(autoRenewActivity);
                    // Confirming closes the dialog and the screen.
                    consumerAppCancellationContractDialog.listener = () -> {
                        consumerAppCancellationContractDialog.dismiss();
                        autoRenewActivity.finish();
                    };
                    if (equalsIgnoreCase) {
                        consumerAppCancellationContractDialog.setMessage(autoRenewActivity.getResources().getString(R.string.cancellation_confirmation_mdp_msg), false);
                    } else {
                        consumerAppCancellationContractDialog.setMessage(autoRenewActivity.getResources().getString(R.string.cancellation_confirmation_msg), false);
                    }
                    // Back presses and outside taps do not close the dialog; the listener set
                    // above is the way out, and it also finishes the activity.
                    consumerAppCancellationContractDialog.setCancelable(false);
                    consumerAppCancellationContractDialog.show();
                    return;
                } else if (terminateSubscriptionResponse != null && terminateSubscriptionResponse.getError() != null && terminateSubscriptionResponse.getIsTerminated() != null && !terminateSubscriptionResponse.getIsTerminated().booleanValue()) {
                    Util.showDialog(autoRenewActivity, autoRenewActivity.getString(autoRenewActivity.getErrorMessageId(terminateSubscriptionResponse.getError(), "AutoRenewActivity")), autoRenewActivity.getString(R.string.default_error_message), autoRenewActivity.getString(R.string.default_close));
                    return;
                } else {
                    Util.showDialog(autoRenewActivity, autoRenewActivity.getString(autoRenewActivity.getResources().getIdentifier("technicalerror", "string", autoRenewActivity.getPackageName())), autoRenewActivity.getString(R.string.default_error_message), autoRenewActivity.getString(R.string.default_close));
                    return;
                }
            case 1:
                GetEligiblePaymentsResponse getEligiblePaymentsResponse = (GetEligiblePaymentsResponse) obj;
                int i3 = AutoRenewActivity.DEFAULT_CODE;
                // A null, failed, missing or empty payment list is treated as a technical error,
                // and none of the adapter or date work below runs.
                if (getEligiblePaymentsResponse == null || getEligiblePaymentsResponse.getSuccess() == null || !getEligiblePaymentsResponse.getSuccess().booleanValue() || getEligiblePaymentsResponse.getEligiblePaymentConfigurations() == null || getEligiblePaymentsResponse.getEligiblePaymentConfigurations().isEmpty()) {
                    Util.showDialog(autoRenewActivity, autoRenewActivity.getString(autoRenewActivity.getResources().getIdentifier("technicalerror", "string", autoRenewActivity.getPackageName())), autoRenewActivity.getString(R.string.default_error_message), autoRenewActivity.getString(R.string.default_close));
                    return;
                }
                // Options are given extra properties by PanNickName and kept on the activity, then
                // passed to the adapter together with the current subscription.
                autoRenewActivity.paymentOptions = PanNickName.setAdditionalPropertiesForEligiblePaymentConfigurations(getEligiblePaymentsResponse.getEligiblePaymentConfigurations());
                autoRenewActivity.payOptionsAdapter.setConfigurationsAndSubscription(autoRenewActivity.paymentOptions, autoRenewActivity.subscriptionInstance);
                FareMedia fareMedia = autoRenewActivity.fareMedia;
                // Preselection needs the card's subscription list; without it, no preselected
                // record id is set here.
                if (fareMedia != null && fareMedia.getSubscriptionList() != null) {
                    autoRenewActivity.payOptionsAdapter.setSelectedRecId(Util.mapProductIdRegFormOfPaymentId(autoRenewActivity.fareMedia.getSubscriptionList(), autoRenewActivity.subscriptionInstance), autoRenewActivity.manageMode);
                }
                // Mode 3 falls to the listener's default case, so an unauthorized error there
                // fetches eligible payments; item selections are forwarded to onItemSelected.
                autoRenewActivity.payOptionsAdapter.listener = new AutoRenewListener(autoRenewActivity, 3);
                autoRenewActivity.binding.rvPayOptions.setAdapter(autoRenewActivity.payOptionsAdapter);
                // With an MDP product already active the progress dialog is closed here; otherwise
                // products and discounts are loaded, and this branch leaves the dialog open.
                if (!autoRenewActivity.mdpActive) {
                    autoRenewActivity.loadProductsForProvider();
                    autoRenewActivity.loadMdpDiscounts();
                } else {
                    autoRenewActivity.dismissProgressDialog();
                }
                // Placeholder dates from the server (years 1900 and 0001) are not shown as an expiry date
                if (autoRenewActivity.subscriptionType != GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue() && autoRenewActivity.subscriptionInstance != null && autoRenewActivity.subscriptionInstance.getExpiryDateTime() != null && !autoRenewActivity.subscriptionInstance.getExpiryDateTime().contains("1900") && !autoRenewActivity.subscriptionInstance.getExpiryDateTime().contains("0001")) {
                    // The T between date and time becomes a space to match the yyyy-MM-dd HH:mm:ss
                    // pattern; parse reads from the start of the text, so trailing characters
                    // after the seconds do not stop it.
                    String replace = autoRenewActivity.subscriptionInstance.getExpiryDateTime().replace("T", " ");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);
                    try {
                        String[] stringArray = autoRenewActivity.getResources().getStringArray(R.array.month_array);
                        String[] stringArray2 = autoRenewActivity.getResources().getStringArray(R.array.month_array_content_desc);
                        Date parse = simpleDateFormat.parse(replace);
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(parse);
                        // MONTH is zero-based, with January as 0, so it indexes both month arrays
                        // directly, and each array needs 12 entries.
                        autoRenewActivity.expiryYear = instance.get(Calendar.YEAR);
                        autoRenewActivity.expiryMonth = instance.get(Calendar.MONTH);
                        autoRenewActivity.binding.llSelectedAutoRenewEndDate.setVisibility(View.VISIBLE);
                        // The visible label is the short month label, a dash and the year, while
                        // the content description below uses the spoken-form month array with a
                        // space; for example, expiryMonth 4 picks the fifth entry of each array.
                        autoRenewActivity.binding.tvSelectedEndDate.setText(stringArray[autoRenewActivity.expiryMonth] + "-" + autoRenewActivity.expiryYear);
                        String endDateDescription = stringArray2[autoRenewActivity.expiryMonth] + " " + autoRenewActivity.expiryYear;
                        autoRenewActivity.binding.tvSelectedEndDate.setContentDescription(endDateDescription);
                        autoRenewActivity.binding.ivRemoveAutoRenewDate.setVisibility(View.VISIBLE);
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                ErrorMap errorMap = (ErrorMap) obj;
                int i4 = AutoRenewActivity.DEFAULT_CODE;
                // Errors for other services are ignored by this branch; an unauthorized error here
                // retries through listener mode 2, which fetches eligible payments.
                if (errorMap.key == Service.ELIGIBLE_PAYMENTS) {
                    autoRenewActivity.handleApiError((DataError) errorMap.value, new AutoRenewListener(autoRenewActivity, 2));
                    return;
                }
                return;
            case 3:
                ErrorMap errorMap2 = (ErrorMap) obj;
                int i5 = AutoRenewActivity.DEFAULT_CODE;
                if (errorMap2.key == Service.TERMINATE_SUBSCRIPTION) {
                    // Retrying calls cancelSubscription.
                    autoRenewActivity.handleApiError((DataError) errorMap2.value, new AutoRenewListener(autoRenewActivity, 0));
                    return;
                }
                return;
            case 4:
                GetEligibleProductsResponse getEligibleProductsResponse = (GetEligibleProductsResponse) obj;
                int i6 = AutoRenewActivity.DEFAULT_CODE;
                // A missing product list is treated as an error, but an empty list is accepted and
                // stored.
                if (getEligibleProductsResponse == null || getEligibleProductsResponse.getSuccess() == null || !getEligibleProductsResponse.getSuccess().booleanValue() || getEligibleProductsResponse.getEligibleProducts() == null) {
                    Util.showDialog(autoRenewActivity, autoRenewActivity.getString(autoRenewActivity.getResources().getIdentifier("technicalerror", "string", autoRenewActivity.getPackageName())), autoRenewActivity.getString(R.string.default_error_message), autoRenewActivity.getString(R.string.default_close));
                    return;
                } else {
                    // Products are stored first, then eligible payments are requested; that result
                    // is handled by mode 1.
                    autoRenewActivity.serviceProducts = getEligibleProductsResponse.getEligibleProducts();
                    autoRenewActivity.fetchEligiblePayments();
                    return;
                }
            default:
                ErrorMap errorMap3 = (ErrorMap) obj;
                int i7 = AutoRenewActivity.DEFAULT_CODE;
                // Only product errors are handled here, and listener mode 1 retries them by
                // calling fetchEligibleProducts.
                if (errorMap3.key == Service.ELIGIBLE_PRODUCTS) {
                    autoRenewActivity.handleApiError((DataError) errorMap3.value, new AutoRenewListener(autoRenewActivity, 1));
                    return;
                }
                return;
        }
    }
}
