/*
 * Drives the revoke failure screen from live-data updates, with the constructor's classId choosing
 * the role an instance plays and what each update is cast to. Role 0 takes the claims map and
 * fills the header, error message and button texts, and loads the failure icon. Role 1 handles the
 * result of a retried revoke: an accepted response opens the success screen, and anything else
 * leaves the screen as it is. Role 2 shows a generic error dialog, and any other classId shows or
 * hides the loader.
 */
package com.fenlenor.presto.android.consumerapp.revoke.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.revoke.model.RevokeResponseModel;

import java.util.Map;

public final class RevokeCardFailureObserver implements Observer {
    // Selects which of the activity's observers this instance acts as
    public final int classId;
    /**
     * Failure activity whose claims map, binding, and nickname, gender and balance fields the
     * branches use.
     */
    public final RevokeCardFailureActivity activity;

    public RevokeCardFailureObserver(RevokeCardFailureActivity revokeCardFailureActivity, int classId) {
        this.classId = classId;
        this.activity = revokeCardFailureActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0: {
                RevokeCardFailureActivity revokeCardFailureActivity = this.activity;
                Map map = (Map) obj;
                int i = RevokeCardFailureActivity.DEFAULT_VALUE;
                // Stored before the texts are set because the lines after the header read the
                // stored map, not the local one.
                revokeCardFailureActivity.claimsMap = map;
                revokeCardFailureActivity.binding.txtRevokeFailedHead.setText(WelraTraUtilKt.getStringForResource(R.string.revoke_fail_txt_msg_header, map));
                // The failure icon is loaded by drawable resource id and does not depend on the
                // claims map.
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_payment_failure, revokeCardFailureActivity.binding.errorIcon);
                revokeCardFailureActivity.binding.txtMsgErrorVerifyingCard.setText(WelraTraUtilKt.getStringForResource(R.string.revoke_fail_txt_error_msg, revokeCardFailureActivity.claimsMap));
                revokeCardFailureActivity.binding.btnRetryRemoval.setText(WelraTraUtilKt.getStringForResource(R.string.revoke_fail_btn_retry_revoke, revokeCardFailureActivity.claimsMap));
                revokeCardFailureActivity.binding.btnReturnHome.setText(WelraTraUtilKt.getStringForResource(R.string.revoke_fail_btn_return_home, revokeCardFailureActivity.claimsMap));
                return;
            }
            case 1: {
                RevokeCardFailureActivity revokeCardFailureActivity = this.activity;
                RevokeResponseModel revokeResponseModel = (RevokeResponseModel) obj;
                revokeCardFailureActivity.getClass();
                // Same acceptance rule as the first attempt: a non-null model and status, with the
                // status equal to ACCEPTED in any letter case, e.g. "Accepted".
                if (revokeResponseModel != null && revokeResponseModel.getStatus() != null && revokeResponseModel.getStatus().equalsIgnoreCase("ACCEPTED")) {
                    Intent intent = new Intent(revokeCardFailureActivity, RevokeCardSuccessActivity.class);
                    intent.putExtra("Nickname", revokeCardFailureActivity.nickname);
                    intent.putExtra("Gender", revokeCardFailureActivity.gender);
                    intent.putExtra("Balance", revokeCardFailureActivity.balance);
                    revokeCardFailureActivity.startActivity(intent);
                    return;
                }
                // A rejected, null or status-less response does nothing here, so the failure
                // screen stays up.
                return;
            }
            case 2: {
                RevokeCardFailureActivity revokeCardFailureActivity = this.activity;
                DataError dataError = (DataError) obj;
                int i = RevokeCardFailureActivity.DEFAULT_VALUE;
                // The DataError is not read; the dialog uses fixed string resources.
                Util.showDialog(revokeCardFailureActivity, revokeCardFailureActivity.getString(R.string.default_error), revokeCardFailureActivity.getString(R.string.default_error_message), revokeCardFailureActivity.getString(R.string.default_close));
                return;
            }
            default: {
                RevokeCardFailureActivity revokeCardFailureActivity = this.activity;
                LoaderStatus loaderStatus = (LoaderStatus) obj;
                int i = RevokeCardFailureActivity.DEFAULT_VALUE;
                revokeCardFailureActivity.getClass();
                // Anything but SHOW_LOADER, including null, hides the progress dialog.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    revokeCardFailureActivity.showLoading();
                    return;
                } else {
                    revokeCardFailureActivity.dismissProgressDialog();
                    return;
                }
            }
        }
    }
}
