/*
 * Turns live-data updates for the revoke screen into navigation and UI changes, with one class
 * standing in for four observers. The classId given to the constructor picks the branch, and so
 * the type each update is cast to: 0 a revoke response, 1 a data error, 2 a loader status, and any
 * other value a claims map. A revoke result starts either the success screen or the failure
 * screen. An error raises a dialog, a loader status shows or hides progress, and the claims map
 * fills the screen's texts.
 */
package com.fenlenor.presto.android.consumerapp.revoke.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.CDNImagePosition;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.revoke.model.RevokeResponseModel;

import java.util.Map;

public final class RevokeActivityObserver implements Observer {
    // Selects which of the activity's observers this instance acts as
    public final int classId;
    /**
     * Activity whose fields supply the intent extras and whose binding receives the claim texts;
     * every branch reads or writes it.
     */
    public final RevokeActivity activity;

    /**
     * The classId decides what onChanged casts its argument to, so an instance must only observe
     * values of the matching type, or the cast throws ClassCastException.
     */
    public RevokeActivityObserver(RevokeActivity revokeActivity, int classId) {
        this.classId = classId;
        this.activity = revokeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0: {
                RevokeActivity revokeActivity = this.activity;
                RevokeResponseModel revokeResponseModel = (RevokeResponseModel) obj;
                revokeActivity.getClass();
                // Success needs a non-null model whose status is non-null and equals ACCEPTED,
                // ignoring case. For example "accepted" succeeds, while a null model, a null
                // status or "REJECTED" all go to the failure screen.
                if (revokeResponseModel == null || revokeResponseModel.getStatus() == null || !revokeResponseModel.getStatus().equalsIgnoreCase("ACCEPTED")) {
                    // Only the failure screen also receives the media instance and media response;
                    // the success screen gets just nickname, gender and balance.
                    Intent intent = new Intent(revokeActivity, RevokeCardFailureActivity.class);
                    intent.putExtra("mediaInstance", revokeActivity.mediaInstance);
                    intent.putExtra("Nickname", revokeActivity.nickname);
                    intent.putExtra("Gender", revokeActivity.gender);
                    intent.putExtra("Balance", revokeActivity.balance);
                    intent.putExtra("mediaResponse", revokeActivity.mediaResponse);
                    revokeActivity.startActivity(intent);
                    return;
                }
                Intent successIntent = new Intent(revokeActivity, RevokeCardSuccessActivity.class);
                successIntent.putExtra("Nickname", revokeActivity.nickname);
                successIntent.putExtra("Gender", revokeActivity.gender);
                successIntent.putExtra("Balance", revokeActivity.balance);
                revokeActivity.startActivity(successIntent);
                return;
            }
            case 1: {
                RevokeActivity revokeActivity = this.activity;
                // The error's contents are not read; every DataError produces the same dialog
                // built from fixed string resources.
                DataError dataError = (DataError) obj;
                int i = RevokeActivity.DEFAULT_VALUE;
                Util.showDialog(revokeActivity, revokeActivity.getString(R.string.default_error), revokeActivity.getString(R.string.default_error_message), revokeActivity.getString(R.string.default_close));
                return;
            }
            case 2: {
                RevokeActivity revokeActivity = this.activity;
                LoaderStatus loaderStatus = (LoaderStatus) obj;
                int i = RevokeActivity.DEFAULT_VALUE;
                revokeActivity.getClass();
                // Any value other than SHOW_LOADER, null included, dismisses the progress dialog.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    revokeActivity.showLoading();
                    return;
                } else {
                    revokeActivity.dismissProgressDialog();
                    return;
                }
            }
            default: {
                RevokeActivity revokeActivity = this.activity;
                Map map = (Map) obj;
                int i = RevokeActivity.DEFAULT_VALUE;
                // The map is stored on the activity first because the later lines read
                // revokeActivity.claimsMap rather than the local map. Each text is then looked up
                // by its resource id through that map.
                revokeActivity.claimsMap = map;
                revokeActivity.setActionBarTitle(WelraTraUtilKt.getStringForResource(R.string.revoke_title, map));
                revokeActivity.binding.txtRevoke.setText(WelraTraUtilKt.getStringForResource(R.string.revoke_card_registered_txt_msg_header, revokeActivity.claimsMap));
                revokeActivity.binding.txtRevokeSubHeader.setText(WelraTraUtilKt.getStringForResource(R.string.revoke_card_registered_txt_msg_infotext, revokeActivity.claimsMap));
                revokeActivity.binding.tvRevokeCardSubText1.setText(WelraTraUtilKt.getStringForResource(R.string.revoke_card_registered_txt_label_1, revokeActivity.claimsMap));
                revokeActivity.binding.tvRevokeCardSubText2.setText(WelraTraUtilKt.getStringForResource(R.string.revoke_card_registered_txt_label_2, revokeActivity.claimsMap));
                revokeActivity.binding.tvRevokeCardSubText3.setText(WelraTraUtilKt.getStringForResource(R.string.revoke_card_registered_txt_label_3, revokeActivity.claimsMap));
                revokeActivity.binding.tvRevokeCardSubText4.setText(WelraTraUtilKt.getStringForResource(R.string.revoke_card_registered_txt_label_4, revokeActivity.claimsMap));
                // The read-more link gets a spannable instead of plain text, and the next call
                // places the external-link drawable at the end of the same view.
                revokeActivity.binding.txtRevokeReadMore.setText(WelraTraUtilKt.spannableForResource(R.string.revoke_link_styled, revokeActivity.claimsMap));
                WelraTraUtilKt.setDrawableForTextView(R.drawable.ic_extrenal_link, revokeActivity.binding.txtRevokeReadMore, 0, CDNImagePosition.End);

                revokeActivity.binding.btnRevokeCard.setText(WelraTraUtilKt.getStringForResource(R.string.revoke_card_registered_btn_revoke, revokeActivity.claimsMap));
                revokeActivity.binding.btnDeclineRevoke.setText(WelraTraUtilKt.getStringForResource(R.string.revoke_card_registered_btn_cancel, revokeActivity.claimsMap));
                return;
            }
        }
    }
}
