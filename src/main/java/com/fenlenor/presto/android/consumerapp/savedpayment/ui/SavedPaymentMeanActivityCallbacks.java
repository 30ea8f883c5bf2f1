/*
 * Lets one object stand in for the token-check, user-info and unauthorized-error listeners of
 * SavedPaymentMeanActivity, with the int type choosing the branch where behaviour differs.
 * onTokenValid calls terminatePaymentMean whatever the type. onUnauthorizedError either logs and
 * terminates or reloads the saved payments. onUserInfoReceived saves the user info, writes the app
 * context's claims back, and redirects from the activity, the same way for every type.
 * showRemovedPaymentDialog builds a non-cancelable dialog whose buttons either go back or finish
 * the activity.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

public final class SavedPaymentMeanActivityCallbacks implements AccessTokenValidityCheckCallBack, UserInfoCallBack, UnAuthorizedErrorListener {

    // Selects which callback variant this instance performs
    public final int type;
    /**
     * The activity that every branch calls into; it is set once in the constructor and never
     * replaced.
     */
    public final SavedPaymentMeanActivity activity;

    public SavedPaymentMeanActivityCallbacks(final SavedPaymentMeanActivity savedPaymentMeanActivity, final int type) {
        this.type = type;
        this.activity = savedPaymentMeanActivity;
    }

    /**
     * Type 0 comes from the remove button, which checks the token first; the removal goes on here.
     */
    @Override
    public void onTokenValid() {
        this.activity.terminatePaymentMean();
    }

    @Override
    public void onUnauthorizedError() {
        final int type = this.type;
        final SavedPaymentMeanActivity savedPaymentMeanActivity = this.activity;
        // Type 4 is built by SavedPaymentMeanObserver when a TERMINATE_SAVED_PAYMENT call fails,
        // so it logs "onError" and then calls terminatePaymentMean. Type 5, built for a failed
        // GET_SAVED_PAYMENTS call, falls to the default along with any other type and reloads the
        // list.
        switch (type) {
            case 4: {
                savedPaymentMeanActivity.logApiError("onError");
                savedPaymentMeanActivity.terminatePaymentMean();
                break;
            }
            default: {
                savedPaymentMeanActivity.loadSavedPayments();
                break;
            }
        }
    }

    /**
     * The type is ignored here, so every instance shows the same dialog. The action button goes
     * back through onBackPressed, and cancel finishes with result code 6000.
     */
    public void showRemovedPaymentDialog() {
        final SavedPaymentMeanActivity savedPaymentMeanActivity = this.activity;
        final ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(savedPaymentMeanActivity, new ConsumerAppDialog.ConsumerAppDialogListener() {
            @Override
            public void onYesClicked() {
                savedPaymentMeanActivity.onBackPressed();
            }

            @Override
            public void onNoClicked() {
                savedPaymentMeanActivity.setResult(6000);
                savedPaymentMeanActivity.finish();
            }
        });
        // getText keeps any styling in the string resource. That is why it is stored as
        // spannedYesText, with useSpannedYes set in the same step, while the other labels are read
        // as plain strings.
        CharSequence yesText = savedPaymentMeanActivity.getText(R.string.removed_saved_payment_msg);
        Boolean useSpannedYes = true;
        if (yesText != null) {
            consumerAppDialog.spannedYesText = yesText;
            consumerAppDialog.useSpannedYes = useSpannedYes;
        }
        String messageText = savedPaymentMeanActivity.getString(R.string.removed_saved_payment_title);
        if (messageText != null) {
            consumerAppDialog.messageText = messageText;
        }
        String noText = savedPaymentMeanActivity.getString(R.string.continue_lable);
        if (noText != null) {
            consumerAppDialog.noText = noText;
        }
        String extraText = savedPaymentMeanActivity.getString(R.string.no_thanks_label);
        if (extraText != null) {
            consumerAppDialog.extraText = extraText;
        }
        // With cancelable false, the back key and taps outside do not close the dialog, so the
        // user leaves it through its buttons.
        consumerAppDialog.setCancelable(false);
        consumerAppDialog.show();
    }

    @Override
    public void onUserInfoReceived(final UserInfoModelDO userInfoModelDO, final String s) {
        final int type = this.type;
        final SavedPaymentMeanActivity savedPaymentMeanActivity = this.activity;
        switch (type) {
            case 1: {
                // The getClass() call only dereferences the singleton, throwing
                // NullPointerException if getInstance returned null; saveUserInfo itself is
                // static.
                RedirectionHelper.getInstance().getClass();
                RedirectionHelper.saveUserInfo(userInfoModelDO);
                final RedirectionHelper instance = RedirectionHelper.getInstance();
                final B2CClaims b2CClaims = BaseApplication.getAppContext().getB2CClaims();
                instance.getClass();
                // The claims read from the app context are written back to that same context, and
                // only when they are not null.
                if (b2CClaims != null) {
                    BaseApplication.getAppContext().setB2CClaims(b2CClaims);
                }
                RedirectionHelper.getInstance().redirect(savedPaymentMeanActivity);
                break;
            }
            default: {
                // This branch repeats case 1 step for step, so every type stores the user info and
                // redirects from the activity in the same way.
                RedirectionHelper.getInstance().getClass();
                RedirectionHelper.saveUserInfo(userInfoModelDO);
                final RedirectionHelper instance2 = RedirectionHelper.getInstance();
                final B2CClaims b2CClaims2 = BaseApplication.getAppContext().getB2CClaims();
                instance2.getClass();
                if (b2CClaims2 != null) {
                    BaseApplication.getAppContext().setB2CClaims(b2CClaims2);
                }
                RedirectionHelper.getInstance().redirect(savedPaymentMeanActivity);
                break;
            }
        }
    }
}
