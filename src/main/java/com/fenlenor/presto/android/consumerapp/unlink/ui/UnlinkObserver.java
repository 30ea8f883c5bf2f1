/*
 * Handles values emitted to observers of the card removal screen and the unlink success screen.
 * Type decides both how the value is cast and which activity the stored AppBaseActivity is cast
 * to. Types 0 to 2 serve MTPCardRemoveActivity: an unlink response routes to the success or
 * failure screen, an error shows the default dialog, and a loader status shows or hides progress.
 * Any other type serves UnlinkCardSuccessActivity. It receives a claims map, stores it on the
 * activity and uses it to fill the screen's texts, and then applies the nickname, concession and
 * balance extras from the launching intent.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.BaseActivity;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkResponseDo;

import java.util.Map;

/**
 * Observer shared by the card removal and unlink success screens; {@code type} selects
 * which value is being observed.
 */
public final class UnlinkObserver implements Observer {
    /**
     * 0 is an unlink response, 1 an error, 2 a loader status, and any other value a claims map for
     * the success screen; a mismatch with the emitted value throws ClassCastException.
     */
    public final int type;
    public final AppBaseActivity activity;

    public UnlinkObserver(AppBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        int type = this.type;
        AppBaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                {
                    // Unlink response: open the success screen when accepted or already unregistered
                    MTPCardRemoveActivity removeActivity = (MTPCardRemoveActivity) baseActivity;
                    UnlinkResponseDo response = (UnlinkResponseDo) object;
                    String status = response.getStatus();
                    Intent intent;
                    // ACCEPTED and REJECTED_MEDIA_NOT_REGISTERED_TO_ACCOUNT both count as success,
                    // with case ignored; every other status, null included, goes to the failure
                    // screen.
                    if (status != null && (status.equalsIgnoreCase("ACCEPTED")
                            || status.equalsIgnoreCase("REJECTED_MEDIA_NOT_REGISTERED_TO_ACCOUNT"))) {
                        intent = new Intent(removeActivity, MTPCardRemoveSuccessActivity.class);
                        intent.putExtra("customerName", removeActivity.customerName);
                        intent.putExtra("concessionName", removeActivity.concessionName);
                        intent.putExtra("mediaReferenceId", removeActivity.mediaReferenceId);
                    } else {
                        // Unlike the success screen, the failure screen also gets the media
                        // instance id and the account id.
                        intent = new Intent(removeActivity, MTPCardRemoveFailureActivity.class);
                        intent.putExtra("mediaInstanceId", removeActivity.mediaInstanceId);
                        intent.putExtra("customerName", removeActivity.customerName);
                        intent.putExtra("concessionName", removeActivity.concessionName);
                        intent.putExtra("mediaReferenceId", removeActivity.mediaReferenceId);
                        intent.putExtra("accountID", removeActivity.accountId);
                    }
                    // The remove screen is not finished, so it stays beneath whichever result
                    // screen opens.
                    removeActivity.startActivity(intent);
                    return;
                }
            case 1:
                {
                    Context context = (MTPCardRemoveActivity) baseActivity;
                    DataError error = (DataError) object;
                    // The error's contents are ignored, and the texts come from plain getString
                    // here, unlike the claims-map lookups of the success branch.
                    Util.showDialog(context, context.getString(R.string.default_error),
                            context.getString(R.string.default_error_message),
                            context.getString(R.string.default_close));
                    return;
                }
            case 2:
                {
                    BaseActivity loaderActivity = (MTPCardRemoveActivity) baseActivity;
                    LoaderStatus status = (LoaderStatus) object;
                    // Only SHOW_LOADER shows the dialog; every other status, null included,
                    // dismisses it.
                    if (status == LoaderStatus.SHOW_LOADER) {
                        loaderActivity.showProgressDialog();
                    } else {
                        loaderActivity.dismissProgressDialog();
                    }
                    return;
                }
            default:
                {
                    // Content delivery texts for the unlink success screen
                    UnlinkCardSuccessActivity successActivity = (UnlinkCardSuccessActivity) baseActivity;
                    Map map = (Map) object;
                    // The map is stored on the activity first, because the lookups that follow
                    // read it back through successActivity.claimsMap.
                    successActivity.claimsMap = map;
                    successActivity.binding.textUnlinkSuccess.setText(
                            WelraTraUtilKt.getStringForResource(R.string.unlink_success_txt_msg_header, map));
                    WelraTraUtilKt.loadImageIntoView(R.drawable.ic_success, successActivity.binding.successIcon);
                    successActivity.binding.txtCardDetails.setText(WelraTraUtilKt.getStringForResource(
                            R.string.unlink_success_txt_label_1, successActivity.claimsMap));
                    successActivity.binding.tvBalanceDropsAmount.setText(WelraTraUtilKt.getStringForResource(
                            R.string.unlink_sucess_btn_balance, successActivity.claimsMap));
                    successActivity.binding.btnUnlinkCard.setText(WelraTraUtilKt.getStringForResource(
                            R.string.unlink_success_btn_done, successActivity.claimsMap));
                    // Each extra is applied only when the intent, its extras and that key all
                    // exist, so a missing key leaves the text the layout already has.
                    if (successActivity.getIntent() != null && successActivity.getIntent().getExtras() != null
                            && successActivity.getIntent().hasExtra("Nickname")) {
                        String string = successActivity.getIntent().getExtras().getString("Nickname");
                        successActivity.binding.unlinkName.setText(string);
                    }
                    if (successActivity.getIntent() != null && successActivity.getIntent().getExtras() != null
                            && successActivity.getIntent().hasExtra("Gender")) {
                        String string = successActivity.getIntent().getExtras().getString("Gender");
                        successActivity.gender = string;
                        // A null or empty Gender shows the adult concession text instead, while
                        // the stored gender keeps the null or empty value.
                        if (string != null && !string.isEmpty()) {
                            successActivity.binding.unlinkGender.setText(successActivity.gender);
                        } else {
                            successActivity.binding.unlinkGender.setText(WelraTraUtilKt.getStringForResource(
                                    R.string.adult_concession, successActivity.claimsMap));
                        }
                    }
                    if (successActivity.getIntent() != null && successActivity.getIntent().getExtras() != null
                            && successActivity.getIntent().hasExtra("Balance")) {
                        String string = successActivity.getIntent().getExtras().getString("Balance");
                        // Balance arrives as a string and is shown through Util.formatCurrencyAmount.
                        successActivity.binding.unlinkBalance.setText(Util.formatCurrencyAmount(successActivity, string));
                    }
                    BaseApplication.getAppContext().getUserInfoModelDO();
                    return;
                }
        }
    }
}
