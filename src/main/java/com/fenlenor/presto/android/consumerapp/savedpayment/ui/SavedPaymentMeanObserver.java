/*
 * Receives observed values for SavedPaymentMeanActivity, with the int type fixing how onChanged
 * casts and handles each value. Type 0 takes error maps and passes them to handleApiError along
 * with a SavedPaymentMeanActivityCallbacks. Type 1 takes the saved-payment list response and
 * rebuilds the activity's paymentMeans and adapter state. Type 2 takes a boolean-result response
 * and, on success, sets hasPendingChanges and calls loadSavedPayments. Any other type treats the
 * value as a LoaderStatus. Failure paths dismiss the progress dialog and show an error dialog on
 * the activity.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.savedpayment.adapter.RegisterPaymentMethodItemAdapter;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetRegisterPMsForCustomerResponse;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.RegisterPaymentMeanModel;

import java.util.ArrayList;
import java.util.List;

public final class SavedPaymentMeanObserver implements Observer {

    // Selects which observed value this instance handles
    public final int type;
    /**
     * The activity whose fields (paymentMeans, adapter, hasPendingChanges) and dialogs every
     * branch reads and changes.
     */
    public final SavedPaymentMeanActivity activity;

    public SavedPaymentMeanObserver(final SavedPaymentMeanActivity savedPaymentMeanActivity, final int type) {
        this.type = type;
        this.activity = savedPaymentMeanActivity;
    }

    @Override
    public final void onChanged(final Object o) {
        final int type = this.type;
        final SavedPaymentMeanActivity savedPaymentMeanActivity = this.activity;
        switch (type) {
            // The loader is dismissed before the error is routed. TERMINATE_SAVED_PAYMENT uses
            // callback type 4, which logs and terminates. GET_SAVED_PAYMENTS uses type 5, which
            // reloads the list. Any other service only dismisses the loader.
            case 0: {
                // The value must be an ErrorMap whose key is a non-null Service and whose value is
                // a DataError. A null key makes the enum switch throw.
                final ErrorMap errorMap = (ErrorMap) o;
                savedPaymentMeanActivity.dismissProgressDialog();
                final Object value = errorMap.value;
                switch ((Service) errorMap.key) {
                    case TERMINATE_SAVED_PAYMENT: {
                        savedPaymentMeanActivity.handleApiError((DataError) value, new SavedPaymentMeanActivityCallbacks(savedPaymentMeanActivity, 4));
                        break;
                    }
                    case GET_SAVED_PAYMENTS: {
                        savedPaymentMeanActivity.handleApiError((DataError) value, new SavedPaymentMeanActivityCallbacks(savedPaymentMeanActivity, 5));
                        break;
                    }
                }
                break;
            }
            case 1: {
                final GetRegisterPMsForCustomerResponse getRegisterPMsForCustomerResponse = (GetRegisterPMsForCustomerResponse) o;
                // While the activity is finishing, the response is dropped entirely and not even
                // the loader is dismissed.
                if (!savedPaymentMeanActivity.isFinishing()) {
                    if (getRegisterPMsForCustomerResponse != null) {
                        // Once getSuccess is non-null, either true or false passes the last test.
                        // The list branch is therefore taken whenever there is no error and
                        // success is present.
                        if (getRegisterPMsForCustomerResponse.getError() == null && getRegisterPMsForCustomerResponse.getSuccess() != null && (getRegisterPMsForCustomerResponse.getSuccess() || !getRegisterPMsForCustomerResponse.getSuccess())) {
                            // A null or empty list shows the empty layout through
                            // updateLayout(true) with no error dialog.
                            if (getRegisterPMsForCustomerResponse.getRegisterPaymentMeansList() != null && !getRegisterPMsForCustomerResponse.getRegisterPaymentMeansList().isEmpty()) {
                                // Old entries are cleared only when the activity already holds
                                // some. The adapter's items are emptied and selectedPosition is
                                // reset to -1, so no stale row stays selected before the new list
                                // is built.
                                if (savedPaymentMeanActivity.paymentMeans != null && !savedPaymentMeanActivity.paymentMeans.isEmpty()) {
                                    savedPaymentMeanActivity.paymentMeans.clear();
                                    final RegisterPaymentMethodItemAdapter adapter = savedPaymentMeanActivity.adapter;
                                    final List items = adapter.items;
                                    if (items != null) {
                                        items.clear();
                                        adapter.selectedPosition = -1;
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                final List<RegisterPaymentMeanModel> registerPaymentMeansList = getRegisterPMsForCustomerResponse.getRegisterPaymentMeansList();
                                // Example: three entries, namely a card with a nickname, a card
                                // with no nickname and a non-card, keep only the first, so
                                // updateLayout(false) is called. If no entry passes,
                                // updateLayout(true) runs even though the server list was
                                // non-empty.
                                final ArrayList paymentMeans = new ArrayList<>();
                                // Only card-type payment means with a nickname are listed
                                for (final RegisterPaymentMeanModel registerPaymentMeanModel : registerPaymentMeansList) {
                                    // The account type is compared with the ordinal of
                                    // AccountTypeEnum.Card, so getAccountType must use the enum's
                                    // declaration order as its int code.
                                    if (registerPaymentMeanModel.getNickName() != null && registerPaymentMeanModel.getAccountType() == RegisterPaymentMeanModel.AccountTypeEnum.Card.ordinal()) {
                                        paymentMeans.add(registerPaymentMeanModel);
                                    }
                                }
                                // The activity's list is replaced by a new list rather than
                                // refilled in place.
                                savedPaymentMeanActivity.paymentMeans = paymentMeans;
                                savedPaymentMeanActivity.updateLayout(paymentMeans.isEmpty());
                            }
                            else {
                                savedPaymentMeanActivity.updateLayout(true);
                            }
                        }
                        else if (getRegisterPMsForCustomerResponse.getError() != null) {
                            savedPaymentMeanActivity.dismissProgressDialog();
                            savedPaymentMeanActivity.updateLayout(true);
                            Util.showDialog(savedPaymentMeanActivity, savedPaymentMeanActivity.getString(R.string.default_error), savedPaymentMeanActivity.getString(R.string.default_error_message), savedPaymentMeanActivity.getString(R.string.default_close));
                        }
                        else {
                            savedPaymentMeanActivity.dismissProgressDialog();
                            savedPaymentMeanActivity.updateLayout(true);
                            Util.showDialog(savedPaymentMeanActivity, savedPaymentMeanActivity.getString(R.string.default_error), savedPaymentMeanActivity.getString(R.string.default_error_message), savedPaymentMeanActivity.getString(R.string.default_close));
                        }
                    }
                    else {
                        savedPaymentMeanActivity.dismissProgressDialog();
                        savedPaymentMeanActivity.updateLayout(true);
                        Util.showDialog(savedPaymentMeanActivity, savedPaymentMeanActivity.getString(R.string.default_error), savedPaymentMeanActivity.getString(R.string.default_error_message), savedPaymentMeanActivity.getString(R.string.default_close));
                    }
                }
                break;
            }
            case 2: {
                final CommonBooleanResponse commonBooleanResponse = (CommonBooleanResponse) o;
                if (commonBooleanResponse != null) {
                    // Both success and result must be true. Success true with result false and no
                    // error falls to the last else and its generic err_msg dialog.
                    if (commonBooleanResponse.getSuccess() != null && commonBooleanResponse.getSuccess() && commonBooleanResponse.getResult() != null && commonBooleanResponse.getResult()) {
                        // The activity is marked as changed before the list is reloaded.
                        savedPaymentMeanActivity.hasPendingChanges = true;
                        savedPaymentMeanActivity.loadSavedPayments();
                    }
                    else if (commonBooleanResponse.getError() != null) {
                        savedPaymentMeanActivity.dismissProgressDialog();
                        int errorMessageId;
                        try {
                            // The error is mapped to a message id under the "SavedPaymentMethod"
                            // key. If that throws, the catch looks up the "technicalerror" string
                            // by name at run time and logs an empty error instead of the real one.
                            errorMessageId = savedPaymentMeanActivity.getErrorMessageId(commonBooleanResponse.getError(), "SavedPaymentMethod");
                            // The dialog and the log are skipped while the activity is finishing,
                            // but the loader has already been dismissed either way.
                            if (!savedPaymentMeanActivity.isFinishing()) {
                                Util.showDialog(savedPaymentMeanActivity, savedPaymentMeanActivity.getString(errorMessageId), "", savedPaymentMeanActivity.getString(R.string.ok_label));
                                savedPaymentMeanActivity.logApiError(commonBooleanResponse.getError());
                            }
                        }
                        catch (Exception ex) {
                            errorMessageId = savedPaymentMeanActivity.getResources().getIdentifier("technicalerror", "string", savedPaymentMeanActivity.getPackageName());
                            if (!savedPaymentMeanActivity.isFinishing()) {
                                Util.showDialog(savedPaymentMeanActivity, savedPaymentMeanActivity.getString(errorMessageId), "", savedPaymentMeanActivity.getString(R.string.ok_label));
                                savedPaymentMeanActivity.logApiError("");
                            }
                        }
                    }
                    else {
                        // Reached when success or result is false or null and no error is set. It
                        // logs an empty error and shows err_msg, the same as the null-response
                        // branch below.
                        savedPaymentMeanActivity.dismissProgressDialog();
                        savedPaymentMeanActivity.logApiError("");
                        Util.showDialog(savedPaymentMeanActivity, savedPaymentMeanActivity.getString(R.string.err_msg), "", savedPaymentMeanActivity.getString(R.string.ok_label));
                    }
                }
                else {
                    savedPaymentMeanActivity.dismissProgressDialog();
                    savedPaymentMeanActivity.logApiError("");
                    Util.showDialog(savedPaymentMeanActivity, savedPaymentMeanActivity.getString(R.string.err_msg), "", savedPaymentMeanActivity.getString(R.string.ok_label));
                }
                break;
            }
            default: {
                final LoaderStatus loaderStatus = (LoaderStatus) o;
                // getClass() only dereferences the activity, throwing NullPointerException if it
                // is null.
                savedPaymentMeanActivity.getClass();
                // Any value other than SHOW_LOADER, including null, dismisses the progress dialog.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    savedPaymentMeanActivity.showProgressDialog();
                }
                else {
                    savedPaymentMeanActivity.dismissProgressDialog();
                }
                break;
            }
        }
    }
}
