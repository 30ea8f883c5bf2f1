/*
 * Acts on the card-details verification result on the manual card entry screen and decides where
 * the flow goes next. With caseIndex 0 the VerifyCardDetailsResponseModel is checked in order: the
 * existing-media check first, then a successful response routed by card status and registration,
 * then an error response shown inline under the card number field. Any other caseIndex reads the
 * value as an ErrorMap and acts only on VERIFY_CARD_DETAILS. The progress dialog stays up only
 * when a registered card goes on to token refresh through PaperFormCheckCallback; every other path
 * dismisses it.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.weldevan.model.VerifyCardDetailsResponseModel;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.RegistrationStatusEnum;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

/**
 * Use caseIndex 0 for the verification response stream; every other index casts the value to
 * ErrorMap.
 */
public final class ManualCardDetailsObserver implements Observer {
    public final int caseIndex;
    /**
     * Also supplies userInfo, customer, customerId and the card-number views that the branches
     * read and style.
     */
    public final WeldeVanManuallyActivity activity;

    public ManualCardDetailsObserver(WeldeVanManuallyActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object responseObj) {
        switch (caseIndex) {
            case 0:
                VerifyCardDetailsResponseModel verifyCardDetailsResponseModel =
                        (VerifyCardDetailsResponseModel) responseObj;
                // The existing-media check runs before the success flag is read, so it blocks the
                // card even when verification succeeded.
                if (verifyCardDetailsResponseModel != null) {

                    // A paper card cannot be added while the account already holds media
                    if (verifyCardDetailsResponseModel.getFareMedia() != null &&
                            verifyCardDetailsResponseModel.getFareMedia().getRegistrationStatus() == 1
                            && activity.userInfo != null && activity.userInfo.getAccount() != null &&
                            activity.userInfo.getAccount().getMediaInstances()!=null &&
                            !activity.userInfo.getAccount().
                                    getMediaInstances().isEmpty()) {
                        activity.dismissProgressDialog();

                        // The message text goes in yesText, with messageText and extraText emptied
                        // and the ok label on noText; the dialog is made non-cancelable before it
                        // is shown.
                        ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(activity, new NoOpConsumerAppDialogListener());
                        if (activity.getString(R.string.papercard_error) != null)
                            consumerAppDialog.yesText = activity.getString(R.string.papercard_error);
                        consumerAppDialog.messageText = "";
                        if (activity.getString(R.string.ok_label) != null)
                            consumerAppDialog.noText = activity.getString(R.string.ok_label);
                        consumerAppDialog.extraText = "";
                        consumerAppDialog.setCancelable(false);
                        consumerAppDialog.show();
                    } else if (verifyCardDetailsResponseModel.getSuccess() != null &&
                            verifyCardDetailsResponseModel.getSuccess()) {
                        // A successful response without fare media has nothing to route on and
                        // falls to the generic dialog.
                        if (verifyCardDetailsResponseModel.getFareMedia() != null) {
                            // Status is checked before the customer: Hotlisted gets its own
                            // message, while NotActivated and Inactive share the same EX_0007
                            // message.
                            if (verifyCardDetailsResponseModel.getFareMedia().getStatus() ==
                                    FareMedia.StatusEnum.Hotlisted.getValue()) {
                                activity.dismissProgressDialog();
                                // showPrestoCardError receives resolved message text, not a
                                // resource id.
                                activity.showPrestoCardError(activity.getString(R.string.ErrorCode_AFMS_CRT_MA_0010_VerifyCardDetails));

                            } else if (verifyCardDetailsResponseModel.getFareMedia().getStatus() ==
                                    FareMedia.StatusEnum.NotActivated.getValue()
                            ) {
                                activity.dismissProgressDialog();
                                activity.showPrestoCardError(activity.getString(R.string.ErrorCode_AFMS_EX_0007_VerifyCardDetails));
                            } else if (verifyCardDetailsResponseModel.getFareMedia().getStatus() ==
                                    FareMedia.StatusEnum.Inactive.getValue()
                            ) {
                                activity.dismissProgressDialog();
                                activity.showPrestoCardError(activity.getString(R.string.ErrorCode_AFMS_EX_0007_VerifyCardDetails));
                            } else {
                                // Only fare media carrying a customer with a non-null id can
                                // continue; that id becomes ChildCustomerId for the next screen.
                                if (verifyCardDetailsResponseModel.getFareMedia().getCustomer() != null &&
                                        verifyCardDetailsResponseModel.getFareMedia().getCustomer().getId() != null) {

                                    if (verifyCardDetailsResponseModel.getFareMedia().
                                            getRegistrationStatus() == RegistrationStatusEnum.Registered.getValue()) {

                                        // A registered card keeps the progress dialog up and
                                        // continues after the token refresh, through a
                                        // PaperFormCheckCallback that holds this response.
                                        activity.validateAccessToken(new PaperFormCheckCallback(activity, verifyCardDetailsResponseModel), WeldeVanManuallyActivity.class.getSimpleName(), UserInfoCallType.Refresh_Token);

                                    } else {
                                        activity.dismissProgressDialog();
                                        // A card that is not registered goes to PIN creation with
                                        // the typed card number, the card's customer id, the
                                        // customer and the parent customer id; finish() then
                                        // removes this screen from the back stack.
                                        activity.startActivity(new Intent(activity, WeldeVanCreatePinActivity.class)
                                                .putExtra("CardNumber", activity.prestoCardNumberEdit.getText().toString())
                                                .putExtra("ChildCustomerId", verifyCardDetailsResponseModel.getFareMedia().getCustomer().getId())
                                                .putExtra("ValidateNickName", activity.customer)
                                                .putExtra("ParentCustomerID",activity.customerId));
                                        activity.finish();
                                    }
                                } else {
                                    // A missing customer or customer id ends the flow with the
                                    // generic dialog.
                                    activity.dismissProgressDialog();
                                    Util.showDialog(activity,
                                            activity.getString(R.string.default_error), activity.getString(R.string.default_error_message),
                                            activity.getString(R.string.default_close));
                                }
                            }

                        } else {
                            activity.dismissProgressDialog();
                            Util.showDialog(activity,
                                    activity.getString(R.string.default_error), activity.getString(R.string.default_error_message),
                                    activity.getString(R.string.default_close));
                        }

                    } else if (verifyCardDetailsResponseModel.getError() != null) {
                        activity.dismissProgressDialog();
                        // Verification errors appear under the card number field;
                        // getErrorMessageId maps them for the VerifyCardDetails call, with the
                        // technicalerror string looked up by name as the fallback.
                        activity.prestoCardErrorLayout.setVisibility(View.VISIBLE);
                        try {
                            activity.prestoCardErrorText.setText(activity.getErrorMessageId(
                                    verifyCardDetailsResponseModel.getError(), "VerifyCardDetails"));
                        } catch (Exception e) {
                            activity.prestoCardErrorText.setText(activity.getResources().getIdentifier("technicalerror", "string",
                                    activity.getPackageName()));
                        }

                        Drawable mDrawable = activity.prestoCardNumberEdit.getBackground();
                        // mutate() keeps the colour filter on this field's own drawable instead of
                        // every view sharing that background.
                        mDrawable.mutate();
                        mDrawable.setColorFilter(activity.getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
                        activity.prestoCardNumberEdit.setTextColor(activity.getResources().getColor(R.color.validation_failed_border_text_color));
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
                ErrorMap ErrorMap = (ErrorMap) responseObj;
                activity.dismissProgressDialog();
                // An ErrorMap for any other service is dropped after the progress dialog is
                // dismissed.
                if (ErrorMap.key==Service.VERIFY_CARD_DETAILS) {
                    // Authentication and forbidden errors are shown inline as a try-later message
                    // and skip handleApiError. Any other error reaches handleApiError with
                    // listener index 2, which calls submitCardDetails again and needs this
                    // activity to be an WeldeVanManuallyActivity.
                    if(ErrorMap.value==DataError.Network.AUTHENTICATION_ERROR ||
                            ErrorMap.value==DataError.Network.CLIENT_FORBIDDEN) {
                        activity.prestoCardErrorLayout.setVisibility(View.VISIBLE);
                        activity.prestoCardErrorText.setText(activity.getString(R.string.Unable_to_process_Please_try_again_later));
                        // Same validation-failure border and text colour as the error-response
                        // branch above.
                        Drawable mDrawable = activity.prestoCardNumberEdit.getBackground();
                        mDrawable.mutate();
                        mDrawable.setColorFilter(activity.getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
                        activity.prestoCardNumberEdit.setTextColor(activity.getResources().getColor(R.color.validation_failed_border_text_color));
                    }
                    else
                        activity.handleApiError((DataError) ErrorMap.value, new CreatePinUnauthorizedListener(activity, 2));
                }

                break;
        }
    }
}
