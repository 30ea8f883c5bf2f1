/*
 * Reacts to LiveData results for the hold-card screen, with kind, fixed at construction, choosing
 * the behaviour. A pending-trip response either ends on the success screen or drives the card
 * exchange: each top-up command is sent to the card over NFC, the replies are checked and bundled
 * into an ExecuteTripRequestParams, and the request is handed on behind an access-token check.
 * Execute responses either repeat that exchange for a further frame or finish with a success
 * screen or an error dialog. Thrown errors and data errors become dialogs. Progress, retry count
 * and trip state live on the shared SetGoDefaultHoldCardActivity, which this observer both reads
 * and writes.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.Error;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.goTrip.model.ExecuteResponse;
import com.fenlenor.presto.android.consumerapp.goTrip.model.ExecuteTripRequestParams;
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripResponse;
import com.fenlenor.presto.android.consumerapp.goTrip.model.TopUpCommand;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The value given to onChanged must match kind: a PendingTripResponse for 0, a Throwable for 1, an
 * ErrorMap keyed by ExecuteTripRequestParams with an ExecuteResponse value for 2, and otherwise an
 * ErrorMap keyed by Service with a DataError value; any other type fails its cast with a
 * ClassCastException.
 */
public final class HoldCardResultObserver implements Observer {

    public final int kind; // 0=pending trip response, 1=execute error, 2=execute response, other=data error
    /**
     * The observer writes back into this activity (isTripCompleted, retryCount, fareMediaDetails,
     * executeResponse and the static nfcDispatchEnabled), so the activity's later steps see what
     * each result set.
     */
    public final SetGoDefaultHoldCardActivity activity;

    public HoldCardResultObserver(SetGoDefaultHoldCardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                PendingTripResponse pendingTripResponse = (PendingTripResponse) t;

                // A null response and a non-zero error code end the same way: progress and loading
                // are hidden and the generic error dialog is shown.
                if (null != pendingTripResponse) {
                    if ((pendingTripResponse.getErrorCode()) == 0) {
                        // Stage ID 4 goes straight to the success screen without talking to the
                        // card, unless the error message is MA_NFC_888, in which case only the
                        // generic error dialog shows.
                        if (pendingTripResponse.getStageID() == 4) {
                            if ((null != pendingTripResponse.getErrorMsg()) && pendingTripResponse.getErrorMsg().equals("MA_NFC_888")) {
                                activity.hideProgress();
                                activity.hideLoading();
                                Util.showAlertDialog(activity, activity.getString(R.string.default_error), activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                            } else {
                                activity.hideProgress();
                                // isTripCompleted is set before the next screen starts, and
                                // finish() closes this one so the user does not come back to the
                                // hold-card step.
                                activity.isTripCompleted = true;
                                Intent intent = new Intent(activity, SetGoDefaultSuccessActivity.class);
                                intent.putExtra("UserConcession", activity.fareMedia.getProductConcession());
                                intent.putExtra("Name", (Serializable) activity.fareMedia.getName());
                                intent.putExtra("pendingTripDetail", activity.pendingTrip);
                                intent.putExtra("IS_DATA_FOR_REMOVE", activity.isDataForRemove);
                                activity.trackNfcError(activity.retryCount, "NFC_LOADFUND_SUCCESS", "", "");
                                intent.putExtra("customerType", activity.customerType);
                                // NickName depends on role: a Registered user gets the card's
                                // nickname, an Anonymous user gets its visible ID, and any other
                                // role or a missing customer adds no NickName extra.
                                if (activity.userInfo != null && activity.userInfo.getCustomer() != null && activity.userRole != null && activity.userRole.equalsIgnoreCase(Customer.TypeEnum.Registered.name())) {
                                    intent.putExtra("NickName", activity.fareMedia.getNickName());
                                } else if (activity.userInfo != null && activity.userInfo.getCustomer() != null && activity.userRole != null && (activity.userRole.equalsIgnoreCase(Customer.TypeEnum.Anonymous.name()))) {
                                    intent.putExtra("NickName", activity.fareMedia.getVisibleId());
                                }
                                intent.putExtra("FareMedia", activity.fareMedia);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        } else {
                            // Any other stage means the card must answer the server's commands
                            // before the trip can be executed.
                            ExecuteTripRequestParams executeTripRequestParams = new ExecuteTripRequestParams();
                            ArrayList<TopUpCommand> topUpArray = new ArrayList<TopUpCommand>();
                            // any failed card command skips the execute request
                            executeTrip:
                            if (null != activity.nfcDiscovery) {
                                // Commands are sent in list order and a reply is kept only if all
                                // earlier ones passed, so either topUpArray holds one entry per
                                // command, paired by index, or no request is sent.
                                for (int i = 0; i < pendingTripResponse.getTopUpCommands().size(); i++) {
                                    String ex = activity.nfcDiscovery.transceive(pendingTripResponse.getTopUpCommands().get(i).getCommand());
                                    // A null reply or the NFC_TAG_LOST marker is treated as a lost
                                    // card; the NFC service died text is reported under its own
                                    // name.
                                    if (ex != null && !ex.equalsIgnoreCase("NFC_TAG_LOST")) {
                                        if (ex.equalsIgnoreCase("NFC service died")) {
                                            activity.handleReadError("NFC service died");
                                            break executeTrip;
                                        }
                                        byte[] exe = Util.hexToBytes(ex);
                                        // A reply passes only if it has at least two bytes, the
                                        // second-to-last is 0x91, and Util.isNfcResponseAllowed
                                        // accepts the last byte for this stage; for example the
                                        // reply 91AB becomes the bytes 0x91 and 0xAB and passes
                                        // only if 0xAB is allowed, while a one-byte reply fails
                                        // the length check before any index is read.
                                        if (exe.length >= 2 && exe[exe.length - 2] == (byte) 0x91 && Util.isNfcResponseAllowed(String.valueOf(pendingTripResponse.getStageID()), exe[exe.length - 1])) {
                                            // A fresh TopUpCommand copies the command, id and
                                            // additional params from the server's entry and adds
                                            // the card's raw hex reply.
                                            TopUpCommand topUpCommandObj = new TopUpCommand();
                                            topUpCommandObj.setCommand(pendingTripResponse.getTopUpCommands().get(i).getCommand());
                                            topUpCommandObj.setResponse(ex);
                                            topUpCommandObj.setAdditionalParams(pendingTripResponse.getTopUpCommands().get(i).getAdditionalParams());
                                            topUpCommandObj.setId(pendingTripResponse.getTopUpCommands().get(i).getId());
                                            topUpArray.add(topUpCommandObj);
                                        } else {
                                            activity.handleReadError("NFC_TAG_LOST");
                                            break executeTrip;
                                        }
                                    } else {
                                        activity.handleReadError("NFC_TAG_LOST");
                                        break executeTrip;
                                    }
                                }

                                // The fare media details are kept on the activity, replacing any
                                // earlier value, rather than only in this request.
                                activity.fareMediaDetails = new ExecuteTripRequestParams.FareMediaDetails();
                                activity.fareMediaDetails.setLanguage(activity.fareMedia.getLanguage());
                                activity.fareMediaDetails.setMediaID(activity.fareMedia.getMediaId());
                                activity.fareMediaDetails.setVisibleID(activity.fareMedia.getVisibleId());
                                activity.fareMediaDetails.setFareMediaType(activity.fareMedia.getType());
                                activity.fareMediaDetails.setPin(activity.fareMedia.getPIN());
                                activity.fareMediaDetails.setMediaProviderID(activity.fareMedia.getMediaProviderId());

                                ExecuteTripRequestParams.TripDetails tripDetails = new ExecuteTripRequestParams.TripDetails();
                                // The first execute request always has isAdditionalFrame false and
                                // takes the stage and private card detail from the pending-trip
                                // response, with trip type and stops from activity.pendingTrip.
                                tripDetails.setIsAdditionalFrame(false);
                                tripDetails.setStageID(pendingTripResponse.getStageID());
                                tripDetails.setFareMediaDetails(activity.fareMediaDetails);
                                tripDetails.setTopUpCommands(topUpArray);
                                tripDetails.setTriptype(activity.pendingTrip.getTripType());
                                tripDetails.setSourceStop(activity.pendingTrip.getStopSource());
                                tripDetails.setDestinationStop(activity.pendingTrip.getStopDestination());
                                tripDetails.setCarddetailPriv(pendingTripResponse.getCarddetailPriv());

                                executeTripRequestParams.setTripDetails(tripDetails);

                                // The request is not sent here directly; it is wrapped in an
                                // ExecuteTripTokenCallback, which is handed to validateAccessToken
                                // with the Refresh_Token call type.
                                activity.validateAccessToken(new ExecuteTripTokenCallback(activity, executeTripRequestParams), "SetGoDefaultHoldCardActivity", UserInfoCallType.Refresh_Token);

                            } else {
                                activity.handleReadError("NFC_TAG_LOST");
                            }
                            SetGoDefaultHoldCardActivity.nfcDispatchEnabled = false;

                        }
                    } else {
                        activity.hideProgress();
                        activity.hideLoading();
                        Util.showAlertDialog(activity, activity.getString(R.string.default_error), activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                    }
                } else {
                    activity.hideProgress();
                    activity.hideLoading();
                    Util.showAlertDialog(activity, activity.getString(R.string.default_error), activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                }
                break;
            case 1:
                Throwable throwable = (Throwable) t;

                // Progress is hidden only while the activity is not finishing.
                if (!activity.isFinishing()) {
                    activity.hideProgress();
                }

                // A null cause message is treated as a network problem: NFC dispatch is turned off
                // and a network dialog with HoldCardUnauthorizedListener is shown.
                if (null != throwable.getCause().getMessage()) {
                    Gson gson = new Gson();
                    Error error = null;
                    try {
                        // The message is parsed as Error JSON only if it contains the
                        // error_description string; a parse failure is swallowed, leaving error
                        // null so the technical-error dialog is shown below.
                        if (throwable.getCause().getMessage().contains(activity.getString(R.string.error_description)))
                            error = gson.fromJson(throwable.getCause().getMessage(), Error.class);
                    } catch (Exception ignore) {
                    }
                    try {
                        if (null != error) {
                            // MA_NFC_777, MA_NFC_999 and MA_NFC_805 count as retryable card
                            // errors.
                            if ((null != error.getErrorDescription()) && (error.getErrorDescription().equals("MA_NFC_777") || error.getErrorDescription().equals("MA_NFC_999") || error.getErrorDescription().equals("MA_NFC_805"))) {
                                // retryCount is pre-incremented and kept on the activity: at 2 it
                                // becomes 3 and the 1-to-3 attempts message shows; the next such
                                // failure makes it 4 and the 4-plus message shows from then on.
                                if (++activity.retryCount <= 3) {
                                    activity.trackNfcError(activity.retryCount, "EXECUTION_API_FAILS", error.getError(), error.getErrorDescription());
                                    activity.showErrorDialog(activity.getString(R.string.attempts_1to3),
                                            activity.getString(R.string.nfc_error),
                                            activity.getString(R.string.close_label));
                                } else {
                                    activity.trackNfcError(activity.retryCount, "EXECUTION_API_FAILS", error.getError(), error.getErrorDescription());
                                    activity.showErrorDialog(activity.getString(R.string.attempts4plus),
                                            activity.getString(R.string.nfc_error),
                                            activity.getString(R.string.close_label));
                                }
                            } else {
                                activity.trackNfcError(activity.retryCount, "EXECUTION_API_FAILS", error.getError(), error.getErrorDescription());
                                // Other error codes are mapped to a message through
                                // getErrorMessageId with the GetExecute context, and the dialog is
                                // shown through showDialogIfActive.
                                activity.showDialogIfActive(activity.getString(activity.getErrorMessageId(error.getErrorDescription(), "GetExecute")), activity.getString(R.string.default_error_message), activity.getString(R.string.close_label));
                            }

                        } else {
                            activity.trackNfcError(activity.retryCount, "EXECUTION_API_FAILS", "", "");
                            // technicalerror is looked up by name at run time through
                            // getIdentifier rather than through R.
                            activity.showDialogIfActive(activity.getString(activity.getResources().getIdentifier("technicalerror", "string", activity.getPackageName())), activity.getString(R.string.default_error_message), activity.getString(R.string.close_label));
                        }
                    } catch (Exception e) {
                        activity.trackNfcError(activity.retryCount, "EXECUTION_API_FAILS", "", "");
                        activity.showDialogIfActive(activity.getString(activity.getResources().getIdentifier("technicalerror", "string", activity.getPackageName())), activity.getString(R.string.default_error_message), activity.getString(R.string.close_label));
                    }
                } else {
                    SetGoDefaultHoldCardActivity.nfcDispatchEnabled = false;
                    activity.trackNfcError(activity.retryCount, "EXECUTION_API_FAILS", "", "");
                    activity.showNetworkDialog(new HoldCardUnauthorizedListener(activity));
                }
                break;
            case 2:
                ErrorMap errorMap = (ErrorMap) t;

                new Gson().toJson(errorMap);
                // The execute response is saved on the activity before any check, so it replaces
                // the previous one even when null.
                activity.executeResponse = (ExecuteResponse) errorMap.value;
                // With a complete response, progress is reset to step 0 of the command count for
                // the returned stage.
                if (null != activity.executeResponse && null != activity.executeResponse.getTripDetails() && null != activity.executeResponse.getTripDetails().getTopUpCommands()) {
                    activity.updateProgress(activity.executeResponse.getTripDetails().getStageID(), 0, activity.executeResponse.getTripDetails().getTopUpCommands().size());
                    activity.executeResponse.getTripDetails().getStageID();
                }
                ExecuteTripRequestParams executeTripRequestParams = (ExecuteTripRequestParams) errorMap.key;
                ExecuteResponse executeResponse = activity.executeResponse;
                // An additional frame means the server sent more commands for the card, so the
                // exchange repeats with the new list.
                if (null != executeResponse && null != executeResponse.getTripDetails() && executeResponse.getTripDetails().getIsAdditionalFrame()) {
                    ArrayList<TopUpCommand> topUp = new ArrayList<TopUpCommand>();
                    // Unlike the first exchange, a rejected reply does not stop with an error: it
                    // is recorded and the request goes out at once with the commands gathered so
                    // far.
                    for (int i = 0; i < executeResponse.getTripDetails().getTopUpCommands().size(); i++) {
                        String ex = activity.nfcDiscovery.transceive(executeResponse.getTripDetails().getTopUpCommands().get(i).getCommand());
                        if (ex != null && !ex.equalsIgnoreCase("NFC_TAG_LOST")) {
                            if (ex.equalsIgnoreCase("NFC service died")) {
                                activity.handleReadError("NFC service died");
                                return;
                            }
                            byte[] exe = Util.hexToBytes(ex);
                            if (exe.length >= 2 && exe[exe.length - 2] == (byte) 0x91 && Util.isNfcResponseAllowed(String.valueOf(executeResponse.getTripDetails().getStageID()), exe[exe.length - 1])) {
                                // Progress advances to step i of the total before the entry is
                                // built.
                                activity.updateProgress(executeResponse.getTripDetails().getStageID(), i, executeResponse.getTripDetails().getTopUpCommands().size());
                                topUp.add(SetGoDefaultHoldCardActivity.buildTopUpCommand(i, executeResponse, ex));
                            } else {
                                String command = ex;
                                // An empty reply is sent as 91EF instead.
                                if (command.equals("")) {
                                    command = "91EF";
                                }
                                topUp.add(SetGoDefaultHoldCardActivity.buildTopUpCommand(i, executeResponse, command));
                                executeTripRequestParams.setTripDetails(activity.buildTripDetails(topUp, executeResponse));
                                // A null result is sent as an empty string.
                                executeTripRequestParams.setResult((executeResponse.getResult() != null) ? executeResponse.getResult() : "");
                                activity.viewModel.executeTrip(executeTripRequestParams);
                                return;

                            }
                        } else {
                            activity.handleReadError("NFC_TAG_LOST");
                            return;
                        }
                    }
                    // When every command passed, all replies go back through viewModel.executeTrip
                    // together with the server's result.
                    executeTripRequestParams.setTripDetails(activity.buildTripDetails(topUp, executeResponse));
                    executeTripRequestParams.setResult((executeResponse.getResult() != null) ? executeResponse.getResult() : "");
                    activity.viewModel.executeTrip(executeTripRequestParams);
                } else {
                    // With no further frame the trip is marked completed and the intent is built,
                    // but it is started only when the response is present and carries no error
                    // message.
                    activity.isTripCompleted = true;
                    Intent intent = new Intent(activity, SetGoDefaultSuccessActivity.class);
                    intent.putExtra("UserConcession", activity.fareMedia.getProductConcession());
                    intent.putExtra("Name", (Serializable) activity.fareMedia.getName());
                    intent.putExtra("pendingTripDetail", activity.pendingTrip);
                    intent.putExtra("IS_DATA_FOR_REMOVE", activity.isDataForRemove);
                    // A null response or a non-empty error message means failure; errorMsg falls
                    // back to an empty string when the response is null.
                    if (null == executeResponse || !TextUtils.isEmpty(executeResponse.getErrorMessage())) {
                        if (!activity.isFinishing()) {
                            activity.hideProgress();
                        }
                        String errorMsg = (null != executeResponse) ? executeResponse.getErrorMessage() : "";
                        try {
                            // Here MA_NFC_999, MA_NFC_803 and MA_NFC_777 are retryable, sharing
                            // retryCount and its threshold of 3 with the thrown-error path.
                            if (null != errorMsg && (errorMsg.equals("MA_NFC_999") || errorMsg.equals("MA_NFC_803") || errorMsg.equals("MA_NFC_777"))) {
                                if (++activity.retryCount <= 3) {
                                    activity.trackNfcError(activity.retryCount, "EXECUTION_API_FAILS", errorMsg, "");
                                    activity.showErrorDialog(activity.getString(R.string.attempts_1to3),
                                            activity.getString(R.string.nfc_error),
                                            activity.getString(R.string.close_label));
                                } else {
                                    activity.trackNfcError(activity.retryCount, "EXECUTION_API_FAILS", errorMsg, "");
                                    activity.showErrorDialog(activity.getString(R.string.attempts4plus),
                                            activity.getString(R.string.nfc_error),
                                            activity.getString(R.string.close_label));
                                }
                            } else {
                                activity.trackNfcError(activity.retryCount, "EXECUTION_API_FAILS", errorMsg, "");
                                // Unlike the thrown-error path, errors here use showErrorDialog
                                // and the ProcessExecute context.
                                activity.showErrorDialog(activity.getString(activity.getErrorMessageId(errorMsg, "ProcessExecute")), activity.getString(R.string.default_error_message), activity.getString(R.string.close_label));
                            }
                        } catch (Exception e) {
                            activity.trackNfcError(activity.retryCount, "EXECUTION_API_FAILS", errorMsg, "");
                            activity.showErrorDialog(activity.getString(activity.getResources().getIdentifier("technicalerror", "string", activity.getPackageName())), activity.getString(R.string.default_error_message), activity.getString(R.string.close_label));
                        }
                    } else {
                        activity.trackNfcError(activity.retryCount, "NFC_LOADFUND_SUCCESS", "", "");
                        intent.putExtra("customerType", activity.customerType);
                        if (activity.userInfo != null && activity.userInfo.getCustomer() != null && activity.userRole != null && activity.userRole.equalsIgnoreCase(Customer.TypeEnum.Registered.name())) {
                            intent.putExtra("NickName", activity.fareMedia.getNickName());
                        } else if (activity.userInfo != null && activity.userInfo.getCustomer() != null && activity.userRole != null && (activity.userRole.equalsIgnoreCase(Customer.TypeEnum.Anonymous.name()))) {
                            intent.putExtra("NickName", activity.fareMedia.getVisibleId());
                        }
                        // NEW_TASK with CLEAR_TASK empties the back stack, so the success screen
                        // becomes the root of a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("FareMedia", activity.fareMedia);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
                break;
            default:
                ErrorMap errorResponse = (ErrorMap) t;

                Service service = (Service) errorResponse.key;

                // Only PENDING_TRIP errors are handled; errors from other services are ignored.
                switch (service) {
                    case PENDING_TRIP:
                        activity.hideProgress();
                        // Progress is hidden before handleApiError gets the DataError and an
                        // ActivityEventHandler of kind 1.
                        activity.handleApiError((DataError) errorResponse.value, new ActivityEventHandler(activity, 1));
                        break;
                    default:
                        break;
                }
                break;
        }
    }
}
