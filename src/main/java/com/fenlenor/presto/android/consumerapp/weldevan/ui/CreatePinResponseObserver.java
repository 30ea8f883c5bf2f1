/*
 * Routes observed results for the create-PIN screen's two requests back into
 * WeldeVanCreatePinActivity, with the caseIndex fixed at construction choosing the handler. Index
 * 0 takes the associate-customer response and, on success, chains straight into
 * updateFareCardProfile; index 1 takes that call's ErrorMap. Index 2 takes the fare-card profile
 * update response and, on success, moves on to acquireSilentPolicyToken; any other index takes the
 * update's ErrorMap. Error maps go to handleApiError with a CreatePinUnauthorizedListener whose
 * index repeats the same request. Failure paths dismiss the progress dialog first, while the two
 * success paths leave it showing for the next step.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.weldevan.model.AssociateCustomerResponseModel;
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileResponseModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

/**
 * Each branch casts response to its own type without a check, so an instance must observe the
 * stream whose type matches its caseIndex, or onChanged throws ClassCastException.
 */
public final class CreatePinResponseObserver implements Observer {
    /**
     * Fixed at construction; any value other than 0, 1 or 2, negatives included, falls to the
     * update-profile ErrorMap branch.
     */
    public final int caseIndex;
    public final WeldeVanCreatePinActivity activity;

    public CreatePinResponseObserver(WeldeVanCreatePinActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object response) {
        switch (caseIndex) {
            case 0:
                AssociateCustomerResponseModel associateCustomerResponseModel =
                        (AssociateCustomerResponseModel) response;
                // Only an explicit true success continues; a null response, a success flag that is
                // null or false, and a populated error all end in the same generic dialog.
                if (associateCustomerResponseModel != null) {
                    // getSuccess returns a Boolean, so it is checked for null before it is
                    // unboxed.
                    if (associateCustomerResponseModel.getSuccess() != null &&
                            associateCustomerResponseModel.getSuccess()) {
                        // The second request starts without dismissing the progress dialog, so one
                        // spinner covers both calls.
                        activity.updateFareCardProfile();
                    } else if (associateCustomerResponseModel.getError() != null) {
                        activity.dismissProgressDialog();
                        Util.showDialog(activity,
                                activity.getString(R.string.default_error), activity.getString(R.string.default_error_message),
                                activity.getString(R.string.default_close));
                    } else {
                        activity.dismissProgressDialog();
                        Util.showDialog(activity,
                                activity.getString(R.string.default_error), activity.getString(R.string.default_error_message),
                                activity.getString(R.string.default_close));
                    }
                } else {
                    activity.dismissProgressDialog();
                    Util.showDialog(activity,
                            activity.getString(R.string.default_error), activity.getString(R.string.default_error_message),
                            activity.getString(R.string.default_close));
                }

                break;

            case 1:
                ErrorMap AssociateErrorMap = (ErrorMap) response;
                activity.dismissProgressDialog();
                // Only errors tagged Service.ASSOCIATE_CUSTOMER reach handleApiError; an ErrorMap
                // for another service is dropped once the dialog is dismissed.
                if (AssociateErrorMap.key==Service.ASSOCIATE_CUSTOMER) {
                    // Listener index 0 makes an unauthorized error call associateCustomer again.
                    activity.handleApiError((DataError) AssociateErrorMap.value, new CreatePinUnauthorizedListener(activity, 0));
                }

                break;

            case 2:
                UpdateFareCardProfileResponseModel updateFareCardProfileResponseModel =
                        (UpdateFareCardProfileResponseModel) response;
                if (updateFareCardProfileResponseModel != null) {
                    if (updateFareCardProfileResponseModel.getSuccess() != null &&
                            updateFareCardProfileResponseModel.getSuccess()) {

                        // Profile update succeeded: the flow continues through
                        // acquireSilentPolicyToken with null, false and the activity name as a
                        // literal, and the progress dialog stays up.
                        activity.acquireSilentPolicyToken(null, false,"WeldeVanCreatePinActivity");
                    } else if (updateFareCardProfileResponseModel.getError() != null) {
                        activity.dismissProgressDialog();
                        int ErrorCode;
                        // getErrorMessageId turns the error into a string resource id for the
                        // UpdateFareCardProfile call; if it throws, the id is looked up by name as
                        // the technicalerror string in this package.
                        try {
                            ErrorCode = activity.getErrorMessageId(
                                    updateFareCardProfileResponseModel.getError(), "UpdateFareCardProfile");
                        } catch (Exception e) {
                            ErrorCode =
                                    activity.getResources().getIdentifier("technicalerror", "string",
                                            activity.getPackageName());
                        }

                        // This error is shown inline under the nickname field rather than in a
                        // dialog.
                        activity.nicknameErrorLayout.setVisibility(View.VISIBLE);
                        activity.nicknameErrorText.setText(ErrorCode);

                        Drawable mDrawable = activity.nicknameField.getBackground();
                        // mutate() gives this view its own drawable state, so the colour filter
                        // does not spread to other views that share the same background drawable.
                        mDrawable.mutate();
                        // SRC_ATOP tints the background with the validation-failure colour while
                        // keeping its shape; the text takes the same colour.
                        mDrawable.setColorFilter(activity.getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
                        activity.nicknameField.setTextColor(activity.getResources().getColor(R.color.validation_failed_border_text_color));

                    } else {
                        activity.dismissProgressDialog();
                        Util.showDialog(activity,
                                activity.getString(R.string.default_error), activity.getString(R.string.default_error_message),
                                activity.getString(R.string.default_close));
                    }
                } else {
                    activity.dismissProgressDialog();
                    Util.showDialog(activity,
                            activity.getString(R.string.default_error), activity.getString(R.string.default_error_message),
                            activity.getString(R.string.default_close));
                }

                break;

            default:
                ErrorMap updateErrorMap = (ErrorMap) response;
                activity.dismissProgressDialog();
                if (updateErrorMap.key==Service.UPDATE_PROFILE) {
                    // Listener index 1 makes an unauthorized error call updateFareCardProfile
                    // again.
                    activity.handleApiError((DataError) updateErrorMap.value, new CreatePinUnauthorizedListener(activity, 1));
                }

                break;
        }
    }
}
