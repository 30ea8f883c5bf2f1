/*
 * Routes observed-value updates for the unlink-failure screen to UnlinkCardFailureActivity, with
 * one observer class reused for four streams chosen by observerType. The content-map stream stores
 * its map in the activity's claimsMap and fills the screen's texts from it. The error stream also
 * reads claimsMap for its dialog strings, so messages resolve from whichever map arrived last. An
 * accepted unlink response opens the success screen with the card details, and loader updates show
 * or hide the progress dialog.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkResponseDo;

import java.util.Map;

public final class UnlinkCardFailureObserver implements Observer {
    // 0: errors, 1: content map, 2: unlink response, otherwise loader status
    public final int observerType;

    public final UnlinkCardFailureActivity activity;

    public UnlinkCardFailureObserver(UnlinkCardFailureActivity unlinkCardFailureActivity, int type) {
        this.observerType = type;
        this.activity = unlinkCardFailureActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.observerType) {
            case 0: {
                DataError dataError = (DataError) obj;
                UnlinkCardFailureActivity unlinkCardFailureActivity = this.activity;
                // Authentication, client-forbidden and server errors get a fixed technical-error
                // dialog here. Any other error, including null, goes to the activity's
                // handleApiError with UnlinkCallbackAdapter(1).
                if (dataError != DataError.Network.AUTHENTICATION_ERROR && dataError != DataError.Network.CLIENT_FORBIDDEN && dataError != DataError.Network.SERVER_ERROR) {
                    unlinkCardFailureActivity.handleApiError(dataError, new UnlinkCallbackAdapter(1));
                    return;
                }
                // The request has ended, so the loader is removed before the dialog appears.
                unlinkCardFailureActivity.dismissProgressDialog();
                ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(unlinkCardFailureActivity, null);
                // All three dialog strings resolve through claimsMap, so they depend on a content
                // map having arrived earlier.
                consumerAppDialog.messageText = WelraTraUtilKt.getStringForResource(R.string.technical_error, unlinkCardFailureActivity.claimsMap);
                consumerAppDialog.yesText = WelraTraUtilKt.getStringForResource(R.string.pushnotificationerror, unlinkCardFailureActivity.claimsMap);
                consumerAppDialog.extraText = WelraTraUtilKt.getStringForResource(R.string.close_label, unlinkCardFailureActivity.claimsMap);
                // Marked non-cancelable, so the user has to act on the dialog rather than dismiss
                // it.
                consumerAppDialog.setCancelable(false);
                consumerAppDialog.show();
                return;
            }
            case 1: {
                Map map = (Map) obj;
                UnlinkCardFailureActivity unlinkCardFailureActivity = this.activity;
                // Stored before the texts are set, because the lines below read claimsMap and
                // later error dialogs reuse it.
                unlinkCardFailureActivity.claimsMap = map;
                unlinkCardFailureActivity.binding.txtUnlinkFailedHead.setText(WelraTraUtilKt.getStringForResource(R.string.unlink_fail_txt_msg_header, map));
                // The failure icon is a fixed drawable and does not depend on the content map.
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_payment_failure, unlinkCardFailureActivity.binding.errorIcon);
                unlinkCardFailureActivity.binding.txtMsgErrorVerifyingCard.setText(WelraTraUtilKt.getStringForResource(R.string.unlink_fail_error_msg, unlinkCardFailureActivity.claimsMap));
                unlinkCardFailureActivity.binding.btnUnlinkRetry.setText(WelraTraUtilKt.getStringForResource(R.string.unlink_fail_btn_retry_unlink, unlinkCardFailureActivity.claimsMap));
                unlinkCardFailureActivity.binding.btnDeclineUnlink.setText(WelraTraUtilKt.getStringForResource(R.string.unlink_fail_btn_return_home, unlinkCardFailureActivity.claimsMap));
                return;
            }
            case 2: {
                UnlinkResponseDo unlinkResponseDo = (UnlinkResponseDo) obj;
                UnlinkCardFailureActivity unlinkCardFailureActivity = this.activity;
                unlinkCardFailureActivity.getClass();
                // The comparison ignores case, so "accepted" also matches. Any other status leaves
                // the screen unchanged.
                if (unlinkResponseDo.getStatus().equalsIgnoreCase("ACCEPTED")) {
                    Intent intent = new Intent(unlinkCardFailureActivity, UnlinkCardSuccessActivity.class);
                    // Passes the activity's stored nickname, gender and balance under these key
                    // names, which the success screen has to read back with the same keys.
                    intent.putExtra("Nickname", unlinkCardFailureActivity.nickname);
                    intent.putExtra("Gender", unlinkCardFailureActivity.gender);
                    intent.putExtra("Balance", unlinkCardFailureActivity.balance);
                    unlinkCardFailureActivity.startActivity(intent);
                    return;
                }
                return;
            }
            default: {
                LoaderStatus loaderStatus = (LoaderStatus) obj;
                UnlinkCardFailureActivity unlinkCardFailureActivity = this.activity;
                unlinkCardFailureActivity.getClass();
                // Only SHOW_LOADER shows the dialog; every other status, including null, dismisses
                // it.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    unlinkCardFailureActivity.showProgressDialog();
                    return;
                } else {
                    unlinkCardFailureActivity.dismissProgressDialog();
                    return;
                }
            }
        }
    }
}
