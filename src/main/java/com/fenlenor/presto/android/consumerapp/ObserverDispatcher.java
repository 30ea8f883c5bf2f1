/*
 * Acts as one LiveData Observer class shared by several screens. The constructor fixes a kind
 * code, plus a target and a payload captured when the observer is created. onChanged switches on
 * kind and casts those two, and the emitted value, to the types that branch expects. Kinds 1 and 4
 * to 6 forward an ErrorMap's DataError to handleApiError. Kinds 2 and 3 open an auto-renew
 * confirmation or show a technical-error alert. Kind 7 and the default branch show or hide a cart
 * badge, and kind 8 moves from the card query screen to card details. A kind paired with the wrong
 * target, payload or emitted type throws ClassCastException on the first change.
 */
package com.fenlenor.presto.android.consumerapp;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.autoload.ui.SetUpAutoLoadActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionRequest;
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.BaseActivity;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ProductsLoadedInMediaModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentAgreement;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryCardActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances are immutable: the three fields are final and set only in the constructor, so one
 * observer always runs the same branch against the same target and payload.
 */
public final class ObserverDispatcher implements Observer {
    public final Object target;
    public final Object payload;
    /**
     * Selects the branch in onChanged; any value outside 0 to 8, negatives included, falls to the
     * default branch that drives the virtual-card funds badge.
     */
    public final int kind;

    public ObserverDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object arg0) {
        switch (kind) {
            case 0:
                // This path always fails with a NullPointerException.
                throw null;
            case 1: {
                BaseActivity activity = (SetUpAutoLoadActivity) target;
                AddPaymentAgreementResponse response = (AddPaymentAgreementResponse) payload;
                ErrorMap errorMap = (ErrorMap) arg0;
                // The key is compared with ==, by reference, and errors reported for any other
                // service are dropped without any feedback.
                if (errorMap.key == Service.CREATE_SUBSCRIPTION) {
                    // Assumes the map's value is a DataError for this key; the activity and the
                    // captured response are wrapped in a numbered AppCallback and handed to
                    // handleApiError together with the error.
                    activity.handleApiError((DataError) errorMap.value,
                            new androidx.compose.foundation.text.AppCallback(10, activity, response));
                }
                break;
            }
            case 2: {
                AutoRenewActivity activity = (AutoRenewActivity) target;
                CreateSubscriptionRequest request = (CreateSubscriptionRequest) payload;
                CommonBooleanResponse response = (CommonBooleanResponse) arg0;
                // Both the success flag and the result flag must be non-null and true; the null
                // checks come first so that unboxing the Boolean values cannot throw, and any
                // other combination falls through to the alert below.
                if (response != null && response.getSuccess() != null && response.getSuccess()
                        && response.getResult() != null && response.getResult()) {
                    activity.openConfirmation(request.getSubscriptionInstance());
                    break;
                }
                // The title is looked up by resource name at run time, while the message and
                // button come from R constants; if no string has that name, getIdentifier returns
                // 0 and getString throws Resources.NotFoundException.
                Util.showAlertDialog(activity,
                        activity.getString(activity.getResources()
                                .getIdentifier("technicalerror", "string", activity.getPackageName())),
                        activity.getString(R.string.default_error_message),
                        activity.getString(R.string.default_close));
                break;
            }
            case 3: {
                AutoRenewActivity activity = (AutoRenewActivity) target;
                Product product = (Product) payload;
                CreateSubscriptionResponse response = (CreateSubscriptionResponse) arg0;
                if (response != null && response.getSuccess() != null && response.getSuccess()
                        && response.getCreatedSubscriptionInstance() != null) {
                    // Before the instance is shown, the product name from the payload Product is
                    // copied onto the created instance's product; this is skipped when the
                    // response carries no product.
                    if (response.getCreatedSubscriptionInstance().getProduct() != null) {
                        response.getCreatedSubscriptionInstance().getProduct()
                                .setProductName(product.getProductName());
                    }
                    activity.openConfirmation(response.getCreatedSubscriptionInstance());
                    break;
                }
                Util.showAlertDialog(activity,
                        activity.getString(activity.getResources()
                                .getIdentifier("technicalerror", "string", activity.getPackageName())),
                        activity.getString(R.string.default_error_message),
                        activity.getString(R.string.default_close));
                break;
            }
            case 4: {
                // Same flow as kind 1, but the target is an AutoRenewActivity and a different
                // callback number is passed.
                BaseActivity activity = (AutoRenewActivity) target;
                AddPaymentAgreementResponse response = (AddPaymentAgreementResponse) payload;
                ErrorMap errorMap = (ErrorMap) arg0;
                if (errorMap.key == Service.CREATE_SUBSCRIPTION) {
                    activity.handleApiError((DataError) errorMap.value,
                            new androidx.compose.foundation.text.AppCallback(12, activity, response));
                }
                break;
            }
            case 5: {
                BaseActivity activity = (AutoRenewActivity) target;
                PaymentAgreement agreement = (PaymentAgreement) payload;
                ErrorMap errorMap = (ErrorMap) arg0;
                // Only UPDATE_SUBSCRIPTION errors are handled here, and the callback carries a
                // PaymentAgreement instead of a response.
                if (errorMap.key == Service.UPDATE_SUBSCRIPTION) {
                    activity.handleApiError((DataError) errorMap.value,
                            new androidx.compose.foundation.text.AppCallback(11, activity, agreement));
                }
                break;
            }
            case 6: {
                BaseActivity activity = (IxdaVikActivity) target;
                AutomateSingleItemCheckoutResponse response = (AutomateSingleItemCheckoutResponse) payload;
                ErrorMap errorMap = (ErrorMap) arg0;
                // Handles CREATE_ORDER errors from the checkout screen, carrying the captured
                // checkout response in the callback.
                if (errorMap.key == Service.CREATE_ORDER) {
                    activity.handleApiError((DataError) errorMap.value,
                            new androidx.compose.foundation.text.AppCallback(14, activity, response));
                }
                break;
            }
            case 7: {
                View badgeLayout = (RelativeLayout) target;
                TextView badgeCount = (TextView) payload;
                Integer count = (Integer) arg0;
                // intValue unboxes the emitted value, so a null emission throws
                // NullPointerException. For example, 3 shows the badge with the text "3", while 0
                // or a negative count sets GONE, which also frees the badge's layout space and
                // leaves its old text untouched.
                if (count.intValue() > 0) {
                    badgeLayout.setVisibility(View.VISIBLE);
                    badgeCount.setText(String.valueOf(count));
                } else {
                    badgeLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 8: {
                QueryCardActivity activity = (QueryCardActivity) target;
                PendingProductInMediaModel pendingModel = (PendingProductInMediaModel) payload;
                ProductsLoadedInMediaModel loadedModel = (ProductsLoadedInMediaModel) arg0;
                // The progress dialog is closed before either outcome, so success and failure both
                // clear it.
                activity.dismissProgressDialog();
                if (loadedModel != null && loadedModel.getSuccess() != null && loadedModel.getSuccess()) {
                    UserInfoModelDO userInfo = activity.userInfo;
                    // Navigation happens only when selectedIndex indexes into the customer's
                    // fare media list. Otherwise the screen stays put, with no dialog.
                    if (userInfo != null && userInfo.getCustomer() != null
                            && activity.userInfo.getCustomer().getFareMedias() != null
                            && activity.getSelectedIndex() < activity.userInfo.getCustomer().getFareMedias().size()) {
                        // The details screen receives the selected fare media, the registered user
                        // type, the query results and the position, plus optional extras looked up
                        // by the card's visible id.
                        Intent intent = new Intent(activity, CardDetailsActivity.class);
                        intent.putExtra("FareMedia",
                                (Serializable) activity.userInfo.getCustomer().getFareMedias().get(activity.getSelectedIndex()));
                        intent.putExtra("UserType", Customer.TypeEnum.Registered.getValue());
                        // This lookup, and the similar ones below, use the visible id of the
                        // fareMedias entry at the selected index. That list is separate from the
                        // customer's list checked above, so its bounds are checked again before
                        // every use.
                        if (activity.paramsMap != null) {
                            List fareMedias = activity.fareMedias;
                            if (fareMedias != null && activity.getSelectedIndex() < fareMedias.size()) {
                                intent.putExtra("SubscriptionForMedia",
                                        (Serializable) activity.paramsMap.get(
                                                ((FareMedia) activity.fareMedias.get(activity.getSelectedIndex())).getVisibleId()));
                            }
                        }
                        // visibleId stays null when fareMedias is missing or too short; the lookup
                        // below then uses a null key, which HashMap accepts and normally finds
                        // nothing for.
                        String visibleId = null;
                        if (activity.userInfo != null) {
                            List fareMedias = activity.fareMedias;
                            if (fareMedias != null && activity.getSelectedIndex() < fareMedias.size()) {
                                visibleId = ((FareMedia) activity.fareMedias.get(activity.getSelectedIndex())).getVisibleId();
                            }
                        }
                        // Look up the e-purse product among the card's eligible products.
                        String productId = "";
                        HashMap eligibleProducts = activity.extrasMap;
                        if (eligibleProducts != null && eligibleProducts.get(visibleId) != null
                                && ((ArrayList) activity.extrasMap.get(visibleId)).size() > 0) {
                            ArrayList products = (ArrayList) activity.extrasMap.get(visibleId);
                            // Takes the first product whose family equals Epurse, ignoring case.
                            // For example, with families [Pass, EPURSE], productId is the id of
                            // the second product; with no match or no list, it stays the empty
                            // string.
                            for (int i = 0; i < products.size(); i++) {
                                if (((Product) products.get(i)).getProductFamily() != null
                                        && ((Product) products.get(i)).getProductFamily().equalsIgnoreCase("Epurse")) {
                                    productId = ((Product) products.get(i)).getProductId();
                                    break;
                                }
                            }
                        }
                        intent.putExtra("ProductId", productId);
                        if (activity.extrasMap != null) {
                            List fareMedias = activity.fareMedias;
                            if (fareMedias != null && activity.getSelectedIndex() < fareMedias.size()) {
                                intent.putExtra("EligibleProducts",
                                        (Serializable) activity.extrasMap.get(
                                                ((FareMedia) activity.fareMedias.get(activity.getSelectedIndex())).getVisibleId()));
                            }
                        }
                        intent.putExtra("PendingProductInMediaModel", pendingModel);
                        intent.putExtra("productsLoadedInMediaModel", loadedModel);
                        // MOVE_FROM_QUERY is always true on this path, telling the details screen
                        // that it was opened from the card query.
                        intent.putExtra("MOVE_FROM_QUERY", true);
                        if (activity.detailsMap != null) {
                            List fareMedias = activity.fareMedias;
                            if (fareMedias != null && activity.getSelectedIndex() < fareMedias.size()) {
                                intent.putExtra("travelModelModel",
                                        (Serializable) activity.detailsMap.get(
                                                ((FareMedia) activity.fareMedias.get(activity.getSelectedIndex())).getVisibleId()));
                            }
                        }
                        intent.putExtra("CurrentPosition", activity.getSelectedIndex());
                        intent.putExtra("RegisteredUserId", activity.userInfo.getCustomer().getId());
                        intent.putExtra("Customer", activity.userInfo.getCustomer());
                        activity.startActivity(intent);
                        // finish removes the query screen, so pressing back from the card details
                        // does not return to it.
                        activity.finish();
                    }
                } else {
                    // A null model, or a success flag that is null or false, shows a generic error
                    // alert.
                    activity.dismissProgressDialog();
                    Util.showAlertDialog(activity, activity.getString(R.string.default_error),
                            activity.getString(R.string.default_error_message),
                            activity.getString(R.string.default_close));
                }
                break;
            }
            default: {
                // Unlike kind 7, the count is written into the activity's cartTotalView field, and
                // the payload supplies only the badge layout.
                ManageVCFundsActivity activity = (ManageVCFundsActivity) target;
                View badgeLayout = (RelativeLayout) payload;
                Integer count = (Integer) arg0;
                if (count.intValue() > 0) {
                    badgeLayout.setVisibility(View.VISIBLE);
                    activity.cartTotalView.setText(String.valueOf(count));
                } else {
                    badgeLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

}
