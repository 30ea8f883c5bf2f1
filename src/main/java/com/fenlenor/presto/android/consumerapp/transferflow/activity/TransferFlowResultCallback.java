/*
 * Gathers several TransferFlowActivity callbacks in one class, with the action fixed at
 * construction choosing behaviour where it matters. As an activity result callback, action 0
 * relaunches TransferFlowActivity with a returned pending card response or returns home, and every
 * other action handles an anonymous login outcome. The same object can also serve as a wallet
 * confirm listener, an unauthorized error listener and a user info callback; those three act on
 * the activity's views, view model and dialogs rather than returning values.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity;

import android.content.Intent;
import android.os.Bundle;

import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil;
import com.fenlenor.presto.android.consumerapp.transferflow.model.PendingCardResponseDataModel;
import com.fenlenor.presto.android.consumerapp.transferflow.viewmodel.TransferFlowVM;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

public final class TransferFlowResultCallback implements ActivityResultCallback<ActivityResult>, WalletUtil.OnConfirmListener, UnAuthorizedErrorListener, UserInfoCallBack {
    /**
     * Read only by onActivityResult and onUnauthorizedError; onConfirm and onUserInfoReceived act
     * the same for every action.
     */
    public final int action;
    public final TransferFlowActivity activity;

    public TransferFlowResultCallback(TransferFlowActivity transferFlowActivity, int action) {
        this.action = action;
        this.activity = transferFlowActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        int action = this.action;
        TransferFlowActivity transferFlowActivity = this.activity;
        ActivityResult result = obj;
        switch (action) {
            case 0:
                int i2 = TransferFlowActivity.DEFAULT_CODE;
                if (result != null) {
                    int resultCode = result.getResultCode();
                    Intent intent = result.getData();
                    // Only RESULT_OK with extras is acted on. Cancelled or empty results
                    // leave the screen as it is.
                    if (resultCode == -1) {
                        if (intent != null && intent.getExtras() != null) {
                            // pendingcardResponse wins over return_to_home when both extras are
                            // set; an OK result with neither does nothing.
                            if (intent.hasExtra("pendingcardResponse")) {
                                Bundle extras = intent.getExtras();
                                // Stored on the activity before being forwarded, so the field
                                // holds the newest response even though this screen then finishes.
                                transferFlowActivity.pendingCardResponse = extras != null ? (PendingCardResponseDataModel) extras.getSerializable("pendingcardResponse") : null;
                                // A fresh TransferFlowActivity receives the response, the current
                                // fare media and, if known, the customer; finishing afterwards
                                // leaves the new instance in place of this one.
                                Intent intent2 = new Intent(transferFlowActivity, TransferFlowActivity.class);
                                intent2.putExtra("pendingcardResponse", transferFlowActivity.pendingCardResponse);
                                intent2.putExtra("FareMedia", transferFlowActivity.fareMedia);
                                UserInfoModelDO userInfoModelDO = transferFlowActivity.userInfo;
                                if (!(userInfoModelDO == null || userInfoModelDO.getCustomer() == null)) {
                                    intent2.putExtra("Customer", transferFlowActivity.userInfo.getCustomer());
                                }
                                transferFlowActivity.startActivity(intent2);
                                transferFlowActivity.finish();
                                return;
                            } else if (intent.hasExtra("return_to_home")) {
                                transferFlowActivity.returnToHome();
                                return;
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Anonymous login result. On RESULT_OK, the anonymous-transfer flag and login
            // type are written before user info is fetched.
            default:
                int i4 = TransferFlowActivity.DEFAULT_CODE;
                int resultCode = result.getResultCode();
                // -1 is RESULT_OK and 0 is RESULT_CANCELED; a cancelled login is logged as a parse
                // error and shows the default error dialog, and any other code is ignored.
                if (resultCode == -1) {
                    transferFlowActivity.sharedPreferences.putBoolean("isAnonymousTransferActivated", true);
                    transferFlowActivity.sharedPreferences.putString("login_type", LoginTypeEnum.VCAnonymous.name());
                    // User info is requested with an empty first argument, the activity's
                    // userInfoCallBack field as receiver and VCAnonymous as the login type.
                    transferFlowActivity.fetchUserInfo("", "TransferFlowActivity", transferFlowActivity.userInfoCallBack, false, null, LoginTypeEnum.VCAnonymous.name());
                    return;
                } else if (resultCode == 0) {
                    transferFlowActivity.logLogoutEvent("TransferFlow: anonymousLoginParseError", "TransferFlowActivity");
                    transferFlowActivity.showDefaultErrorDialog();
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Shows the default error message. Its only button calls refreshDashboardIfRegistered.
     */
    @Override
    public final void onConfirm() {
        int i = TransferFlowActivity.DEFAULT_CODE;
        TransferFlowActivity transferFlowActivity = this.activity;
        new AlertDialog.Builder(transferFlowActivity).setMessage(transferFlowActivity.getString(R.string.default_error)).setPositiveButton(android.R.string.yes, new TransferFlowDialogClickListener(transferFlowActivity)).show();
    }

    /**
     * Only action 2 redirects with INCORRECT_CARD_NO; every other action, including 0 and 1, just
     * dismisses the progress dialog.
     */
    @Override
    public final void onUnauthorizedError() {
        switch (this.action) {
            case 2:
                this.activity.viewModel.redirect(TransferFlowVM.RedirectionType.INCORRECT_CARD_NO);
                return;
            default:
                this.activity.dismissProgressDialog();
                return;
        }
    }

    /**
     * Neither the received model nor the login type is used; each call only switches the activity
     * to the add-to-wallet panel.
     */
    @Override // com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
    public final void onUserInfoReceived(UserInfoModelDO userInfoModel, String loginType) {
        int i = TransferFlowActivity.DEFAULT_CODE;
        TransferFlowActivity transferFlowActivity = this.activity;
        // The up arrow is removed when an action bar exists; without one this step is skipped.
        if (transferFlowActivity.getSupportActionBar() != null) {
            transferFlowActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        // The add-to-wallet panel replaces the transfer panel. Title and description both use the same add-card string.
        transferFlowActivity.binding.addCardToWalletBinding.addCardToWalletLayout.setVisibility(View.VISIBLE);
        transferFlowActivity.binding.transferPrestoCardBinding.transferCardLayout.setVisibility(View.GONE);
        transferFlowActivity.setActionBarTitle(transferFlowActivity.getString(R.string.add_card_to_google_pay));
        transferFlowActivity.setActionBarDescription(transferFlowActivity.getString(R.string.add_card_to_google_pay));
    }
}
