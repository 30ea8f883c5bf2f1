/*
 * Carries observed results of the enter-PIN screen's three requests (PIN validation, card
 * enrollment and card profile update) back into WeldeVanEnterPinActivity, with caseIndex choosing
 * which stream and type each instance handles. A successful PIN validation calls enrollCard, a
 * successful enrollment validates the access token with an UpdateCardProfileCallback, and a
 * successful profile update opens WeldeVanSuccessActivity. Error maps go to handleApiError with an
 * EnterPinUnauthorizedListener whose index repeats the failed request. Failures dismiss the
 * progress dialog, while the success chain leaves it showing.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.weldevan.model.EnrollMediaResponseModel;
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileResponseModel;
import com.fenlenor.presto.android.consumerapp.weldevan.model.ValidatePinResponseModel;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

/**
 * Each branch casts response without checking, so caseIndex must match the observed stream: 0
 * enrollment result, 1 PIN validation result, 2 validation ErrorMap, 3 profile update result, 4
 * profile update ErrorMap, and any other value the enrollment ErrorMap.
 */
public final class EnterPinResponseObserver implements Observer {
    public final int caseIndex;
    public final WeldeVanEnterPinActivity activity;

    public EnterPinResponseObserver(WeldeVanEnterPinActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object response) {
        switch (caseIndex) {
            case 0:
                EnrollMediaResponseModel enrollMediaResponseModel = (EnrollMediaResponseModel) response;
                // A null response, a null or false success flag with no error, and a populated
                // error all end in the same generic dialog.
                if (enrollMediaResponseModel != null) {
                    // getSuccess is a Boolean and is checked for null before unboxing.
                    if (enrollMediaResponseModel.getSuccess() != null && enrollMediaResponseModel.getSuccess()) {

                        // Success leaves the progress dialog up; the token is validated with call
                        // type Refresh_Token and this activity's simple name, and
                        // UpdateCardProfileCallback is handed over to carry on.
                        activity.validateAccessToken(new UpdateCardProfileCallback(activity), WeldeVanEnterPinActivity.class.getSimpleName(), UserInfoCallType.Refresh_Token);

                    } else if (enrollMediaResponseModel.getError() != null) {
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
                ValidatePinResponseModel validatePinResponseModel =
                        (ValidatePinResponseModel) response;
                if (validatePinResponseModel != null) {
                    if (validatePinResponseModel.getSuccess() != null &&
                            validatePinResponseModel.getSuccess()) {
                        // Correct PIN: enrollment starts at once, still under the same progress
                        // dialog.
                        activity.enrollCard();
                    } else if (validatePinResponseModel.getError() != null) {
                        activity.dismissProgressDialog();
                        int errorCode;
                        try {
                            // The error is mapped to a string resource id for the ValidatePin
                            // call; any exception falls back to the technicalerror string looked
                            // up by name in this package.
                            errorCode = activity.getErrorMessageId(validatePinResponseModel.getError(), "ValidatePin");
                        }
                        catch (Exception e) {
                            errorCode = activity.getResources().getIdentifier("technicalerror", "string", activity.getPackageName());
                        }

                        // The message appears inline beneath the PIN field rather than in a
                        // dialog.
                        activity.pinErrorLayout.setVisibility(View.VISIBLE);
                        activity.pinErrorText.setText(errorCode);

                        Drawable mDrawable = activity.pinEditText.getBackground();
                        // mutate() keeps the colour filter on this view's drawable only, not on
                        // others sharing the same background.
                        mDrawable.mutate();
                        mDrawable.setColorFilter(activity.getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
                        activity.pinEditText.setTextColor(activity.getResources().getColor(R.color.validation_failed_border_text_color));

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

            case 2:
                ErrorMap validatePinErrorMap = (ErrorMap) response;
                activity.dismissProgressDialog();
                // Only VALIDATE_PIN errors reach handleApiError; listener index 2 lands in the
                // default branch of EnterPinUnauthorizedListener, which calls submitPinValidation
                // again.
                if(validatePinErrorMap.key==Service.VALIDATE_PIN)
                    activity.handleApiError((DataError) validatePinErrorMap.value, new EnterPinUnauthorizedListener(activity, 2));

                break;


            case 3:
                UpdateFareCardProfileResponseModel updateFareCardProfileResponseModel =
                        (UpdateFareCardProfileResponseModel) response;
                if (updateFareCardProfileResponseModel != null) {
                    if (updateFareCardProfileResponseModel.getSuccess() != null &&
                            updateFareCardProfileResponseModel.getSuccess()) {
                        // Last step of the flow: opens the success screen with the nickname, card
                        // number and the customer returned by the update. The progress dialog is
                        // not dismissed here and this activity is not finished.
                        activity.startActivity(new Intent(activity, WeldeVanSuccessActivity.class)
                                .putExtra("NickName", activity.nickname)
                                .putExtra("CardNumber", activity.cardNumber)
                                .putExtra("customer", updateFareCardProfileResponseModel.getCustomer()));
                    } else if (updateFareCardProfileResponseModel.getError() != null) {
                        activity.dismissProgressDialog();
                        int errorCode;
                        try {
                            // Same mapping and fallback as the PIN branch, but keyed on
                            // UpdateFareCardProfile and shown under the nickname field.
                            errorCode = activity.getErrorMessageId(
                                    updateFareCardProfileResponseModel.getError(), "UpdateFareCardProfile");
                        } catch (Exception e) {
                            errorCode =
                                    activity.getResources().getIdentifier("technicalerror", "string",
                                            activity.getPackageName());
                        }

                        activity.nicknameErrorLayout.setVisibility(View.VISIBLE);
                        activity.nicknameErrorText.setText(errorCode);

                        Drawable mDrawable = activity.nicknameEditText.getBackground();
                        mDrawable.mutate();
                        // Tints a mutated copy of the nickname background, so shared drawables
                        // keep their colour.
                        mDrawable.setColorFilter(activity.getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
                        activity.nicknameEditText.setTextColor(activity.getResources().getColor(R.color.validation_failed_border_text_color));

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

            case 4:
                ErrorMap UpdateProfileErrorMap = (ErrorMap) response;
                activity.dismissProgressDialog();
                // Listener index 1 makes an unauthorized error call updateCardProfile again.
                if(UpdateProfileErrorMap.key==Service.UPDATE_PROFILE)
                    activity.handleApiError((DataError) UpdateProfileErrorMap.value, new EnterPinUnauthorizedListener(activity, 1));

                break;

            default:
                // Reached for 5 or any other unlisted index; this instance observes enrollment
                // errors.
                ErrorMap ErrorMap = (ErrorMap) response;
                activity.dismissProgressDialog();
                // Listener index 0 retries enrollCard after an unauthorized error.
                if (ErrorMap.key==Service.ENROLL_MEDIA)
                    activity.handleApiError((DataError) ErrorMap.value, new EnterPinUnauthorizedListener(activity, 0));

                break;

        }
    }
}
