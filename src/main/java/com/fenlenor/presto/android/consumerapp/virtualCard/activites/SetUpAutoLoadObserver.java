/*
 * Routes LiveData updates for the virtual-card autoload screen back into the activity, with one
 * observer per step. The step number picks the type onChanged expects. Steps 0 to 4 handle a
 * subscription status, a payment registration, a payment ticket, an autoload purchase and a
 * purchase sync. Step 5 toggles the progress dialog, and any other step treats the value as an
 * ErrorMap. Successes lead on through activity methods such as submitPurchaseSync,
 * submitManageAutoLoad and navigateToConfirmation. All shared state lives on the activity: ticket,
 * flowType and the view model's loading flag.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.ConsumerAppCancellationContractDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanResponse;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkCallbackAdapter;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.AutoLoadPurchaseResponseModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.SalesOrderStatusItem;

public final class SetUpAutoLoadObserver implements Observer {

    /**
     * Set once at construction. It must match what the observed LiveData emits, because each case
     * casts obj without checking, and a mismatch throws ClassCastException.
     */
    public final int step;
    public final SetUpAutoLoadActivityForVirtualCard activity;

    public SetUpAutoLoadObserver(SetUpAutoLoadActivityForVirtualCard setUpAutoLoadActivityForVirtualCard, int step) {
        this.activity = setUpAutoLoadActivityForVirtualCard;
        this.step = step;
    }

    @Override
    public void onChanged(Object obj) {
        int step = this.step;
        switch (step) {
            case 0: {
                AutoLoadSubscriptionResponseVirtual virtual = (AutoLoadSubscriptionResponseVirtual) obj;
                // A null response or a null status gets the same technical-error alert as a status
                // other than ACCEPTED.
                if (virtual != null && virtual.getAcceptanceStatus() != null) {
                    if (virtual.getAcceptanceStatus().equalsIgnoreCase("ACCEPTED")) {
                        // ACCEPTED opens a non-cancelable confirmation dialog. Its
                        // CancelDialogListener receives both the activity and the dialog.
                        ConsumerAppCancellationContractDialog dialog = new ConsumerAppCancellationContractDialog(activity);
                        dialog.listener = new SetUpAutoLoadActivityForVirtualCard.CancelDialogListener(activity, dialog);
                        dialog.setMessage(activity.getResources().getString(R.string.autoload_cancel_confirm_vc), false);
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        // The title string is found by name at run time through getIdentifier, not
                        // through an R constant.
                        Util.showAlertDialog(activity,
                                activity.getString(activity.getResources()
                                        .getIdentifier("technicalerror", "string", activity.getPackageName())),
                                activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                    }
                } else {
                    Util.showAlertDialog(activity,
                            activity.getString(activity.getResources()
                                    .getIdentifier("technicalerror", "string", activity.getPackageName())),
                            activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                }
                return;
            }
            case 1: {
                CreateRegisterPaymentMeanResponse response = (CreateRegisterPaymentMeanResponse) obj;
                // Success needs a non-null response, getSuccess true and a non-null id. If any
                // check fails, the else branch runs.
                if (response != null && response.getSuccess() && response.getPaymentMethodId() != null) {
                    LoggerImp.getInstance();
                    new Gson().toJson(response);
                    // The id is stored before the empty check, so even an empty id replaces the
                    // saved one.
                    activity.setSavedPaymentMethodId(response.getPaymentMethodId());
                    // An empty id is reported as a duplicate saved payment, and the flow stops
                    // with loading off.
                    if (response.getPaymentMethodId().isEmpty()) {
                        activity.getProductsViewModel().setLoading(false);
                        activity.showMessageDialog(activity.getString(R.string.duplicate_payment_saved_msg));
                    } else if (activity.flowType.equalsIgnoreCase("setupautoload")) {
                        activity.submitPurchaseSync(activity.flowType, response.getPaymentMethodId());
                    } else {
                        activity.submitManageAutoLoad();
                    }
                } else {
                    activity.getProductsViewModel().setLoading(false);
                    // Only the error code AFMS-DAX-FE-0070 gets the maximum-payment-methods alert.
                    // A null response or any other error gets the generic payment-failure message.
                    if (response != null && response.getError() != null && response.getError().equalsIgnoreCase("AFMS-DAX-FE-0070")) {
                        activity.showAlertDialog(activity, activity.getString(R.string.maximum_payments_methods_title),
                                activity.getString(R.string.maximum_payments_methods_msg), false);
                    } else {
                        activity.showMessageDialog(activity.getString(R.string.error_vc_purchase_flow_nickname_payment_failed));
                    }
                }
                return;
            }
            case 2: {
                GetTicketResponse response = (GetTicketResponse) obj;
                if (response.getAcceptanceStatus().equalsIgnoreCase("APPROVED")) {
                    // The ticket is kept on the activity, and PaymentActivityResultCallback later
                    // puts activity.ticket into the payment body.
                    activity.ticket = response.getTicket();
                    String ticket = response.getTicket();
                    Intent intent = new Intent(activity, VcMonarisPaymentActivity.class);
                    intent.putExtra("ticketId", ticket);
                    // Loading is left on while the payment screen is open.
                    activity.activityResultLauncher.launch(intent);
                } else {
                    activity.getProductsViewModel().setLoading(false);
                    activity.showMessageDialog(activity.getString(R.string.default_error));
                }
                return;
            }
            case 3: {
                AutoLoadPurchaseResponseModel model = (AutoLoadPurchaseResponseModel) obj;
                // Loading is cleared before any check, so every outcome of this step ends it,
                // including a null model.
                activity.getProductsViewModel().setLoading(false);
                // A null model or a null status shows nothing at all.
                if (model != null && model.getAcceptanceStatus() != null) {
                    if (model.getAcceptanceStatus().equalsIgnoreCase("ACCEPTED")) {
                        // Passes an empty order id, while step 4 passes the first visible sales
                        // order id.
                        activity.navigateToConfirmation("");
                    } else {
                        Util.showAlertDialog(activity,
                                activity.getString(activity.getResources()
                                        .getIdentifier("technicalerror", "string", activity.getPackageName())),
                                activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                    }
                }
                return;
            }
            case 4: {
                PurchaseSyncResponse response = (PurchaseSyncResponse) obj;
                if (response.getAcceptanceStatus().equalsIgnoreCase("ACCEPTED")) {
                    // Accepted setupautoload ends on the confirmation screen. Other flows go on to
                    // manage autoload with loading still on.
                    if (activity.flowType.equalsIgnoreCase("setupautoload")) {
                        // With an empty status list, the accepted setup flow neither navigates nor
                        // clears loading.
                        if (!response.getSalesOrderStatusItems().isEmpty()) {
                            activity.navigateToConfirmation(response.getSalesOrderStatusItems().get(0)
                                    .getVisibleSalesOrderId());
                        }
                    } else {
                        activity.submitManageAutoLoad();
                    }
                } else {
                    activity.getProductsViewModel().setLoading(false);
                    // Rejections are compared ignoring case. REJECTED_INELIGIBLE_PRODUCTS gets its
                    // own message, and every other status gets the generic failure text.
                    if (response.getAcceptanceStatus().equalsIgnoreCase("REJECTED_INELIGIBLE_PRODUCTS")) {
                        activity.showMessageDialog(activity.getString(R.string.error_ineligible_product));
                    } else {
                        activity.showMessageDialog(activity.getString(R.string.error_vc_purchase_flow_nickname_payment_failed));
                    }
                }
                return;
            }
            case 5: {
                LoaderStatus status = (LoaderStatus) obj;
                // Any status other than SHOW_LOADER, null included, dismisses the dialog.
                if (status == LoaderStatus.SHOW_LOADER) {
                    activity.showProgressDialog();
                } else {
                    activity.dismissProgressDialog();
                }
                return;
            }
            default: {
                // Every step outside 0 to 5 lands here. The value must be an ErrorMap whose value
                // field holds a DataError, or the casts throw.
                ErrorMap map = (ErrorMap) obj;
                // The dialog and the loading flag are both reset before the error is passed to
                // handleApiError.
                activity.dismissProgressDialog();
                activity.getProductsViewModel().setLoading(false);
                activity.handleApiError((DataError) map.value, new UnlinkCallbackAdapter(2));
                return;
            }
        }
    }
}
