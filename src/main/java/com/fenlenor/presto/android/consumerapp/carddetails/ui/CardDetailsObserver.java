/*
 * Reacts to LiveData values for the card details screen, with one class serving as several
 * observers picked by the mode given at construction. Every mode except 2 expects an ErrorMap and,
 * when its key names the service that mode watches, passes its DataError to the activity's
 * handleApiError together with a retry action. Mode 2 expects a CommonBooleanResponse: a true
 * result opens SetUpAutoLoadActivity, and a null response or one carrying an error shows an error
 * dialog. The action and payload given to the constructor are only read, and their meaning depends
 * on the mode.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autoload.ui.SetUpAutoLoadActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

public final class CardDetailsObserver implements Observer {
    /**
     * Selects the branch of onChanged: 0, 1 and 2 are handled explicitly, and any other value
     * falls to the profile-update error branch.
     */
    public final int mode;
    public final CardDetailsActivity activity;
    /**
     * Compared case-insensitively with "SetupAutoLoad" in mode 2; in the other modes it is handed
     * on unchanged to the retry.
     */
    public final String action;
    /**
     * A SubscriptionInstance or null in modes 0 to 2, and an EditText in the default mode; a value
     * of the wrong type fails with ClassCastException where it is cast.
     */
    public final Object payload;

    public CardDetailsObserver(CardDetailsActivity activity, String action, Object payload, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object revMap) {
        switch (this.mode) {
            case 0:
                // The cast fails if the observed value is not an ErrorMap, and errors for any
                // other service are ignored by this observer.
                ErrorMap errorMapInstance = (ErrorMap) revMap;
                if (errorMapInstance.key == Service.IS_AUTOLOAD_ALLOWED) {
                    // The retry callback gets mode 2 here and mode 1 in the travel-history branch
                    // below.
                    activity.handleApiError((DataError) errorMapInstance.value, new SubscriptionRetryCallback(this.activity, this.action, (SubscriptionInstance) this.payload, 2));
                    return;
                }
                break;
            case 1:
                ErrorMap errorMapInstance2 = (ErrorMap) revMap;
                if (errorMapInstance2.key == Service.TRAVEL_HISTORY) {
                    activity.handleApiError((DataError) errorMapInstance2.value, new SubscriptionRetryCallback(this.activity, this.action, (SubscriptionInstance) this.payload, 1));
                    return;
                }
                break;
            case 2:
                CommonBooleanResponse commonBooleanResponse = (CommonBooleanResponse) revMap;
                if (commonBooleanResponse != null) {
                    // getResult() is a Boolean, so it is null-checked before unboxing, and a null
                    // result is treated like false.
                    if (commonBooleanResponse.getResult() != null && commonBooleanResponse.getResult()) {
                        // Creating a new auto-load sends the create subscription type, and the
                        // SubscriptionInstance extra is the literal string "null" rather than a
                        // subscription object.
                        if (this.action.equalsIgnoreCase("SetupAutoLoad")) {
                            activity.startActivity(new Intent(this.activity, SetUpAutoLoadActivity.class).putExtra("FareMedia", this.activity.fareMedia).putExtra("CustomerId", this.activity.registeredUserId).putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()).putExtra("SubscriptionInstance", "null"));
                            return;
                        } else {
                            // Any other action uses the update subscription type and opens the
                            // screen only when the payload has a product; otherwise nothing
                            // happens and no dialog is shown.
                            if (payload != null && ((SubscriptionInstance) this.payload).getProduct() != null) {
                                activity.startActivity(new Intent(this.activity, SetUpAutoLoadActivity.class).putExtra("FareMedia", this.activity.fareMedia).putExtra("CustomerId", this.activity.registeredUserId).putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.UpdateAutoRenewSubscription.getValue()).putExtra("SubscriptionInstance", (SubscriptionInstance) this.payload));
                                return;
                            }
                            return;
                        }
                    }
                    // Reached when the result is false or null; if the error is also null, the
                    // switch is left with no dialog.
                    if (commonBooleanResponse.getError() != null) {
                        activity.dismissProgressDialog();
                        try {
                            // getErrorMessageId maps the error under the "IsAutoloadAllowed" key
                            // to a string id; if that lookup or getString throws, the catch shows
                            // the "technicalerror" string, found by resource name, instead.
                            Util.showDialog(activity, activity.getString(this.activity.getErrorMessageId(commonBooleanResponse.getError(), "IsAutoloadAllowed")), activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                            break;
                        } catch (Exception e) {
                            Util.showDialog(activity, activity.getString(activity.getResources().getIdentifier("technicalerror", "string", activity.getPackageName())), activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                            break;
                        }
                    }
                } else {
                    // A null response gets the generic error dialog after the progress dialog is
                    // dismissed.
                    activity.dismissProgressDialog();
                    Util.showDialog(activity, activity.getString(R.string.default_error), activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                    return;
                }
                break;
            default:
                // payload must be an EditText in this branch; the retry sends the nickname again.
                ErrorMap errorMapInstance3 = (ErrorMap) revMap;
                // Only UPDATE_PROFILE errors are handled. The payload is cast inside the lambda,
                // so a payload of the wrong type fails when the retry runs, not here.
                if (errorMapInstance3.key == Service.UPDATE_PROFILE) {
                    activity.handleApiError((DataError) errorMapInstance3.value, () -> activity.updateFareCardNickname(action, (EditText) payload));
                    return;
                }
                break;
        }
    }
}
