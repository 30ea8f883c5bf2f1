/*
 * Closes the payment page once user info arrives after a payment mean was saved. It stores the
 * user info, writes the current claims back, and returns the registered payment mean to the caller
 * as the activity result. PaymentResultObserver attaches it to the success dialog it shows.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.ConsumerAppSuccessConfirmationDialog;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;

public final class PaymentRegisterCallback implements ConsumerAppSuccessConfirmationDialog.ConsumerAppSuccessConfirmationDialogListener, UserInfoCallBack {
    public final PaymentPageActivity activity;

    public PaymentRegisterCallback(PaymentPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserInfoReceived(UserInfoModelDO userInfoModelDo, String arrGroupIds) {
        RedirectionHelper.getInstance().saveUserInfo(userInfoModelDo);
        B2CClaims b2cClaims = BaseApplication.getAppContext().getB2CClaims();
        if (b2cClaims != null) {
            // Writes back the same claims object read just above; when none is stored, nothing is
            // written.
            BaseApplication.getAppContext().setB2CClaims(b2cClaims);
        }
        Intent returnIntent = new Intent();
        // The caller gets the registration model under SourceInfo and the success-screen flag,
        // with result code 63; setResult has to run before finish for the caller to receive it.
        returnIntent.putExtra("SourceInfo", this.activity.additionalInfo.getRegisterPaymentMeanModel());
        returnIntent.putExtra("isCardSuccessScreen", activity.isCardSuccessScreen);
        this.activity.setResult(63, returnIntent);
        this.activity.finish();
    }
}
