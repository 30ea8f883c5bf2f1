/*
 * Handles the response of a fare card profile update on CardDetailsActivity; on success it updates
 * the card's nickname. A successful response that carries a customer with fare media first resets
 * the edit field's tint. It then finds the fare media whose visible id matches the activity's
 * current card. Its nickname goes to the activity, the title view, the card model and, when the
 * pager has a fourth page, the CardDetailsInfo fragment there. Null or unsuccessful responses, and
 * successes without that customer data, dismiss the progress dialog and show an error dialog.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileResponseModel;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

public final class UpdateFareCardProfileObserver implements Observer {
    public final CardDetailsActivity activity;
    public final EditText editText;

    public UpdateFareCardProfileObserver(CardDetailsActivity cardDetailsActivity, EditText editText) {
        this.activity = cardDetailsActivity;
        this.editText = editText;
    }

    @Override
    public final void onChanged(Object obj) {
        UpdateFareCardProfileResponseModel updateFareCardProfileResponseModel = (UpdateFareCardProfileResponseModel) obj;
        int defaultCode = CardDetailsActivity.DEFAULT;
        CardDetailsActivity cardDetailsActivity = this.activity;
        int messageId;
        if (updateFareCardProfileResponseModel != null) {
            // getSuccess is a Boolean, and null counts as failure. The final branches then show a
            // mapped or a generic message, depending on whether an error object is present.
            if (updateFareCardProfileResponseModel.getSuccess() != null && updateFareCardProfileResponseModel.getSuccess().booleanValue()) {
                EditText editText = this.editText;
                if (editText != null) {
                    // Clears the background's color filter and tints it white. This runs on any
                    // success, even when the customer check below fails.
                    editText.getBackground().clearColorFilter();
                    editText.setBackgroundTintList(cardDetailsActivity.getResources().getColorStateList(R.color.colorWhite));
                }
                // Success is already known true here, so only the customer and fare media checks
                // decide this branch.
                if (updateFareCardProfileResponseModel.getSuccess() != null && updateFareCardProfileResponseModel.getSuccess().booleanValue() && updateFareCardProfileResponseModel.getCustomer() != null && updateFareCardProfileResponseModel.getCustomer().getFareMedias() != null) {
                    // showExitDialog is set and the progress dialog dismissed before the search,
                    // so both happen even when no fare media matches.
                    cardDetailsActivity.showExitDialog = true;
                    cardDetailsActivity.dismissProgressDialog();
                    for (FareMedia fareMedia : updateFareCardProfileResponseModel.getCustomer().getFareMedias()) {
                        // TextUtils.equals treats two nulls as equal. The first match updates
                        // everything and returns, so later entries with the same visible id are
                        // ignored.
                        if (TextUtils.equals(fareMedia.getVisibleId(), cardDetailsActivity.fareMedia.getVisibleId())) {
                            String nickName = fareMedia.getNickName();
                            cardDetailsActivity.nickname = nickName;
                            cardDetailsActivity.cardNumberText.setText(nickName);
                            // The content description is the nickname label string followed
                            // directly by the nickname, with no separator.
                            cardDetailsActivity.cardNumberText.setContentDescription(cardDetailsActivity.getResources().getString(R.string.nickname) + cardDetailsActivity.nickname);
                            cardDetailsActivity.fareMedia.setNickName(cardDetailsActivity.nickname);
                            cardDetailsActivity.customer = updateFareCardProfileResponseModel.getCustomer();
                            // Page 3 is updated only when the pager holds at least four pages, and
                            // its item must be a CardDetailsInfo or the cast throws.
                            if (3 < cardDetailsActivity.pagerAdapter.getCount() && updateFareCardProfileResponseModel.getCustomer() != null) {
                                ((CardDetailsInfo) cardDetailsActivity.pagerAdapter.getItem(3)).customer = updateFareCardProfileResponseModel.getCustomer();
                                return;
                            }
                            return;
                        }
                    }
                } else if (updateFareCardProfileResponseModel.getError() != null) {
                    cardDetailsActivity.dismissProgressDialog();
                    // getErrorMessageId maps the server error for the UpdateFareCardProfile call
                    // to a string id. If the mapping or getString throws, the technicalerror
                    // string is looked up by name instead.
                    try {
                        Util.showDialog(cardDetailsActivity, cardDetailsActivity.getString(cardDetailsActivity.getErrorMessageId(updateFareCardProfileResponseModel.getError(), "UpdateFareCardProfile")), cardDetailsActivity.getString(R.string.default_error_message), cardDetailsActivity.getString(R.string.default_close));
                    } catch (Exception unused) {
                        // getIdentifier returns 0 when the package has no technicalerror string,
                        // and getString(0) would then throw Resources.NotFoundException.
                        Util.showDialog(cardDetailsActivity, cardDetailsActivity.getString(cardDetailsActivity.getResources().getIdentifier("technicalerror", "string", cardDetailsActivity.getPackageName())), cardDetailsActivity.getString(R.string.default_error_message), cardDetailsActivity.getString(R.string.default_close));
                    }
                } else {
                    cardDetailsActivity.dismissProgressDialog();
                    Util.showDialog(cardDetailsActivity, cardDetailsActivity.getString(R.string.default_error), cardDetailsActivity.getString(R.string.default_error_message), cardDetailsActivity.getString(R.string.default_close));
                }
            } else if (updateFareCardProfileResponseModel.getError() == null) {
                cardDetailsActivity.dismissProgressDialog();
                Util.showDialog(cardDetailsActivity, cardDetailsActivity.getString(R.string.default_error), cardDetailsActivity.getString(R.string.default_error_message), cardDetailsActivity.getString(R.string.default_close));
            } else {
                cardDetailsActivity.dismissProgressDialog();
                // Only getErrorMessageId is inside this try; the getString call after it is not
                // covered by the fallback.
                try {
                    messageId = cardDetailsActivity.getErrorMessageId(updateFareCardProfileResponseModel.getError(), "UpdateFareCardProfile");
                } catch (Exception unused2) {
                    messageId = cardDetailsActivity.getResources().getIdentifier("technicalerror", "string", cardDetailsActivity.getPackageName());
                }
                Util.showDialog(cardDetailsActivity, cardDetailsActivity.getString(messageId), cardDetailsActivity.getString(R.string.default_error_message), cardDetailsActivity.getString(R.string.default_close));
            }
        } else {
            // A null response is handled the same way as an unsuccessful response without an error
            // object.
            cardDetailsActivity.dismissProgressDialog();
            Util.showDialog(cardDetailsActivity, cardDetailsActivity.getString(R.string.default_error), cardDetailsActivity.getString(R.string.default_error_message), cardDetailsActivity.getString(R.string.default_close));
        }
    }
}
