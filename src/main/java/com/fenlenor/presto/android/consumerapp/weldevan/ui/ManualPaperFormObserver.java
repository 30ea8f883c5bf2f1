/*
 * Acts on the paper-form registration check for a card on the manual entry screen. With caseIndex
 * 0, a true result opens WeldeVanEnterPinActivity when activity.userCardStatus is false and shows
 * the DAX_FE_0002 error when it is true; a false result shows the DAX_FE_0007 error; an error
 * response is shown inline under the card number field. Any other caseIndex reads an ErrorMap for
 * IS_PAPER_FORM_REGISTERED, where an authentication error shows the 0007 message and other errors
 * go to handleApiError. The childCustomerId given at construction is forwarded to the PIN screen
 * and to the retry listener.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.weldevan.model.IsPaperFormRegisteredResponseModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

public final class ManualPaperFormObserver implements Observer {
    public final int caseIndex;
    public final WeldeVanManuallyActivity activity;
    /**
     * Customer id of the card being added, supplied by the caller rather than read from this
     * response.
     */
    public final String childCustomerId;

    public ManualPaperFormObserver(WeldeVanManuallyActivity activity, String childCustomerId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.childCustomerId = childCustomerId;
    }

    @Override
    public final void onChanged(Object response) {
        switch (caseIndex) {
            case 0:
                IsPaperFormRegisteredResponseModel isPaperFormRegisteredResponseModel =
                        (IsPaperFormRegisteredResponseModel) response;
                if (isPaperFormRegisteredResponseModel != null) {
                    // getResult is a Boolean and the first three branches need it non-null, so a
                    // null result with an error reaches the error branch and a null result without
                    // one reaches the generic dialog.
                    if (isPaperFormRegisteredResponseModel.getResult() != null &&
                            isPaperFormRegisteredResponseModel.getResult() && !activity.userCardStatus) {
                        activity.dismissProgressDialog();

                        // Unlike the unregistered path in ManualCardDetailsObserver, this screen
                        // is not finished, so back returns to manual entry.
                        activity.startActivity(new Intent(activity, WeldeVanEnterPinActivity.class)
                                .putExtra("CardNumber", activity.prestoCardNumberEdit.getText().toString())
                                .putExtra("ChildCustomerId", childCustomerId)
                                .putExtra("ValidateNickName", activity.customer)
                                .putExtra("ParentCustomerID",activity.customerId)
                        );
                    } else if (isPaperFormRegisteredResponseModel.getResult() != null &&
                            isPaperFormRegisteredResponseModel.getResult() && activity.userCardStatus) {
                        activity.dismissProgressDialog();
                        activity.showPrestoCardError(activity.getString(R.string.ErrorCode_AFMS_DAX_FE_0002_IsPaperFormRegistered));
                    }
                    else if (isPaperFormRegisteredResponseModel.getResult() != null &&
                            !isPaperFormRegisteredResponseModel.getResult()) {
                        activity.dismissProgressDialog();
                        activity.showPrestoCardError(activity.getString(R.string.ErrorCode_AFMS_DAX_FE_0007_IsPaperFormRegistered));
                    } else if (isPaperFormRegisteredResponseModel.getError() != null) {
                        int ErrorCode;
                        try {
                            // The message id is resolved before the dialog is dismissed; if
                            // mapping throws, the technicalerror string is looked up by name in
                            // this package.
                            ErrorCode = activity.getErrorMessageId(
                                    isPaperFormRegisteredResponseModel.getError(), "IsPaperFormRegistered");
                        } catch (Exception e) {
                            ErrorCode =
                                    activity.getResources().getIdentifier("technicalerror", "string",
                                            activity.getPackageName());
                        }

                        activity.dismissProgressDialog();
                        activity.prestoCardErrorLayout.setVisibility(View.VISIBLE);
                        activity.prestoCardErrorText.setText(ErrorCode);

                        Drawable mDrawable = activity.prestoCardNumberEdit.getBackground();
                        // mutate() confines the colour filter to this field's drawable so shared
                        // backgrounds keep their colour.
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
                ErrorMap ErrorMap = (ErrorMap) response;
                activity.dismissProgressDialog();
                if (ErrorMap.key==Service.IS_PAPER_FORM_REGISTERED) {
                    // An authentication error shows the same DAX_FE_0007 message as a false result
                    // and skips handleApiError.
                    if(ErrorMap.value==DataError.Network.AUTHENTICATION_ERROR){
                        activity.showPrestoCardError(activity.getString(R.string.ErrorCode_AFMS_DAX_FE_0007_IsPaperFormRegistered));
                    }
                    else
                        activity.handleApiError((DataError) ErrorMap.value, new RetryOnFailureListener(activity, childCustomerId));
                }

                break;

        }
    }
}
