/*
 * Turns LiveData emissions from the add-contactless-card flow into UI reactions on the owning
 * activity. The kind chosen at construction decides how each emitted value is cast and handled.
 * Kinds 0 to 2 serve CantactlessCardCheckActivity: an account-creation response, a loader status
 * and a data error. Every other kind treats the value as a nickname response for
 * AddNickNameActivity and, on acceptance, starts the success screen. Each branch reads the
 * activity's public fields and binding, so those must be set before data arrives.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse;

public final class CardActivityObserver implements Observer {
    /**
     * Selects the branch in onChanged; 0, 1 and 2 are distinct, and any other value, such as 3 or
     * -1, takes the nickname path.
     */
    public final int kind;
    /**
     * Cast anew on each emission, so it must be a CantactlessCardCheckActivity for kinds 0 to 2
     * and an AddNickNameActivity otherwise, or onChanged throws ClassCastException.
     */
    public final AppBaseActivity activity;

    public CardActivityObserver(AppBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;

        AppBaseActivity appBaseActivity = this.activity;
        switch (kind) {
            case 0:
                CantactlessCardCheckActivity cantactlessCardCheckActivity = (CantactlessCardCheckActivity) appBaseActivity;
                CreateAccountResponse createAccountResponse = (CreateAccountResponse) value;
                int checkDefaultCode = CantactlessCardCheckActivity.DEFAULT_REQUEST_CODE;
                // A null response counts as a failed call: the progress dialog is closed and the
                // generic error dialog shown.
                if (createAccountResponse != null) {
                    cantactlessCardCheckActivity.dismissProgressDialog();
                    // The status is null-checked and compared ignoring case, so "accepted" also
                    // passes; a null status falls through to the inline error.
                    if (createAccountResponse.getStatus() != null && createAccountResponse.getStatus().equalsIgnoreCase("ACCEPTED")) {
                        cantactlessCardCheckActivity.binding.consAuthError.setVisibility(View.GONE);
                        // Hides any earlier auth error before requesting the silent policy token
                        // with no callback.
                        cantactlessCardCheckActivity.acquireSilentPolicyToken(null, false, "CantactlessCardCheckActivity");
                        return;
                    }
                    // Any other status keeps the user on this screen with the inline auth error
                    // rather than a dialog.
                    cantactlessCardCheckActivity.binding.consAuthError.setVisibility(View.VISIBLE);
                    return;
                }
                cantactlessCardCheckActivity.dismissProgressDialog();
                Util.showDialog(cantactlessCardCheckActivity, cantactlessCardCheckActivity.getString(R.string.default_error), cantactlessCardCheckActivity.getString(R.string.default_error_message), cantactlessCardCheckActivity.getString(R.string.default_close));
                return;
            case 1:
                CantactlessCardCheckActivity loaderActivity = (CantactlessCardCheckActivity) appBaseActivity;
                LoaderStatus loaderStatus = (LoaderStatus) value;
                int loaderDefaultCode = CantactlessCardCheckActivity.DEFAULT_REQUEST_CODE;
                // Compared by reference, so a null status dismisses the dialog just as HIDE_LOADER
                // does; only SHOW_LOADER opens it.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    loaderActivity.showProgressDialog();
                    return;
                } else {
                    loaderActivity.dismissProgressDialog();
                    return;
                }
            case 2:
                CantactlessCardCheckActivity errorActivity = (CantactlessCardCheckActivity) appBaseActivity;
                DataError dataError = (DataError) value;
                int errorDefaultCode = CantactlessCardCheckActivity.DEFAULT_REQUEST_CODE;
                // The DataError's contents are not read, so every error yields the same generic
                // dialog; this branch leaves the progress dialog as it is.
                Util.showDialog(errorActivity, errorActivity.getString(R.string.default_error), errorActivity.getString(R.string.default_error_message), errorActivity.getString(R.string.default_close));
                return;
            default:
                AddNickNameActivity addNickNameActivity = (AddNickNameActivity) appBaseActivity;
                AddNickNameResponseModel addNickNameResponseModel = (AddNickNameResponseModel) value;
                int nickNameDefaultValue = AddNickNameActivity.DEFAULT_VALUE;
                if (addNickNameResponseModel != null) {
                    addNickNameActivity.dismissProgressDialog();
                    // Requires a non-null status, since equalsIgnoreCase is called on it directly.
                    if (addNickNameResponseModel.getStatus().equalsIgnoreCase("ACCEPTED")) {
                        Intent intent = new Intent(addNickNameActivity, ADDContactlessCardSuccessActivity.class);
                        // Hands the nickname, account and customer ids, user and registration
                        // info, masked PAN and card type to the success screen. NEW_TASK with
                        // CLEAR_TASK makes that screen the root of a fresh task, so Back cannot
                        // return into this flow.
                        Intent successIntent = intent.putExtra("IsNickNameAdded", true).putExtra("nickname", addNickNameActivity.nickName).putExtra("accountid", addNickNameActivity.accountId).putExtra("CustomerID", addNickNameActivity.customerId).putExtra("UserInfoResponse", addNickNameActivity.userInfo).putExtra("RegisteredCustomerInfo", addNickNameActivity.registerResponseModel).putExtra("MaskedPan", addNickNameActivity.maskedPan).putExtra("CardType", addNickNameActivity.cardType).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        addNickNameActivity.startActivity(successIntent);
                        return;
                    } else if (addNickNameResponseModel.getStatus().equalsIgnoreCase("REJECTED_MEDIA_NAME_ALREADY_EXISTS")) {
                        // A duplicate nickname keeps the user here; the message is also set as
                        // content description so accessibility services announce it.
                        addNickNameActivity.binding.txtNickNameErrormsg.setText(addNickNameActivity.getString(R.string.nick_name_already_exists));
                        addNickNameActivity.binding.txtNickNameErrormsg.setContentDescription(addNickNameActivity.getString(R.string.nick_name_already_exists));
                        return;
                    } else {
                        // Any other status still goes to navigateToSuccess instead of showing an
                        // error.
                        addNickNameActivity.navigateToSuccess();
                        return;
                    }
                } else {
                    addNickNameActivity.dismissProgressDialog();
                    Util.showDialog(addNickNameActivity, addNickNameActivity.getString(R.string.default_error), addNickNameActivity.getString(R.string.default_error_message), addNickNameActivity.getString(R.string.default_close));
                    return;
                }
        }
    }
}
