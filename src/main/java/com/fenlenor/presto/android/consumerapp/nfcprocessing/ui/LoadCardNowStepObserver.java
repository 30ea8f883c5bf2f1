/*
 * Reacts to the results that LoadCardNowActivity observes. The stepId given at construction
 * selects how each value is read. Step 0 handles an execute response: it either runs the next
 * round of card commands and sends their responses back after a token check, or it ends the load
 * by opening ConfirmationActivity or showing an error. Step 1 stores a fetched pending order. Step
 * 3 handles execute failures and counts tap retries against a limit of three. Any other stepId
 * handles pending-order fetch failures. All state lives in the activity's fields, which
 * LoadCardNowCardListener fills before the first execute call.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.Order;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ExecuteRequestParams;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ExecuteResponseDO;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersResponseDataModel;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ResponseOrderModel;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.TopUpCommand;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Pair;

/**
 * The same class is registered once for each observed stream, so the value's runtime type depends
 * on stepId. The casts in each case rely on that pairing.
 */
public final class LoadCardNowStepObserver implements Observer {
    public final int stepId;
    public final LoadCardNowActivity activity;

    public LoadCardNowStepObserver(LoadCardNowActivity loadCardNowActivity, int i) {
        this.stepId = i;
        this.activity = loadCardNowActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        final LoadCardNowActivity loadCardNowActivity = this.activity;
        switch (this.stepId) {
            case 0:
                ExecuteResponseDO executeResponse = (ExecuteResponseDO) obj;
                new Date();
                loadCardNowActivity.executeResponse = executeResponse;
                if (executeResponse != null) {
                    // The progress starts at command index 0 out of the number of commands the
                    // server returned for this stage.
                    loadCardNowActivity.updateProgress(executeResponse.getTopUpDetails().getStageID(), 0, loadCardNowActivity.executeResponse.getTopUpDetails().getTopUpCommands().size());
                }
                // The request object built by the card listener is reused and filled in again for
                // the next round, rather than created anew.
                final ExecuteRequestParams executeRequest = loadCardNowActivity.executeRequestParams;
                if (loadCardNowActivity.executeResponse.getTopUpDetails().getIsAdditionalFrame()) {
                    ArrayList<TopUpCommand> topUpCommands = new ArrayList<>();
                    // Each command in the additional frame is sent to the card in order. A lost
                    // tag or a dead NFC service ends the round through handleTapError, and nothing
                    // from the round is sent.
                    for (int i = 0; i < loadCardNowActivity.executeResponse.getTopUpDetails().getTopUpCommands().size(); i++) {
                        String response = loadCardNowActivity.nfcDiscovery.transceive(loadCardNowActivity.executeResponse.getTopUpDetails().getTopUpCommands().get(i).getCommand());
                        if (response == null || response.equalsIgnoreCase("NFC_TAG_LOST")) {
                            loadCardNowActivity.handleTapError("NFC_TAG_LOST");
                            return;
                        } else if (response.equalsIgnoreCase("NFC service died")) {
                            loadCardNowActivity.handleTapError("NFC service died");
                            return;
                        } else {
                            // The last two bytes of the response form its status. In Java, -111 is
                            // the signed byte value of 0x91.
                            byte[] hexStringToBytes = Util.hexToBytes(response);
                            int length = hexStringToBytes.length;
                            // A 0x91 status byte whose code is allowed for this stage continues the frame
                            if (length < 2 || hexStringToBytes[length - 2] != -111 || !Util.isNfcResponseAllowed(String.valueOf(loadCardNowActivity.executeResponse.getTopUpDetails().getStageID()), hexStringToBytes[length - 1])) {
                                if (response.equals("")) {
                                    // An empty response is replaced with the fixed value "91EF"
                                    // before it is recorded.
                                    response = "91EF";
                                }
                                topUpCommands.add(LoadCardNowActivity.Companion.createTopUpCommand(loadCardNowActivity.executeResponse, response, i));
                                executeRequest.setTopUpDetails(LoadCardNowActivity.Companion.createTopUpDetail(loadCardNowActivity.fareMediaDetail, loadCardNowActivity.executeResponse, topUpCommands));
                                executeRequest.setCardSerialNumber(loadCardNowActivity.executeResponse.getCardSerialNumber());
                                executeRequest.setResult(loadCardNowActivity.executeResponse.getResult());
                                loadCardNowActivity.validateAccessToken(new ExecuteRetryCallback(loadCardNowActivity, executeRequest), "LoadCardNowActivity", UserInfoCallType.Refresh_Token);
                                return;
                            }
                            // The progress is advanced to this command's index before its response
                            // is added.
                            loadCardNowActivity.updateProgress(loadCardNowActivity.executeResponse.getTopUpDetails().getStageID(), i, loadCardNowActivity.executeResponse.getTopUpDetails().getTopUpCommands().size());
                            topUpCommands.add(LoadCardNowActivity.Companion.createTopUpCommand(loadCardNowActivity.executeResponse, response, i));
                        }
                    }
                    // When every response carried an allowed status, all of them are sent
                    // together once the token check reports it valid.
                    executeRequest.setTopUpDetails(LoadCardNowActivity.Companion.createTopUpDetail(loadCardNowActivity.fareMediaDetail, loadCardNowActivity.executeResponse, topUpCommands));
                    // The full round goes through ExecuteRetryCallbackAlt, while a round that
                    // stops early goes through ExecuteRetryCallback. The server's card serial
                    // number and result are echoed back in both cases.
                    executeRequest.setCardSerialNumber(loadCardNowActivity.executeResponse.getCardSerialNumber());
                    executeRequest.setResult(loadCardNowActivity.executeResponse.getResult());
                    loadCardNowActivity.validateAccessToken(new ExecuteRetryCallbackAlt(loadCardNowActivity, executeRequest), "LoadCardNowActivity", UserInfoCallType.Refresh_Token);
                } else {
                    // When no additional frame is requested, the load is finished. The server's
                    // result JSON is parsed with Gson, and the order, fare media and customer
                    // details are forwarded to the confirmation screen.
                    Intent intent = new Intent(loadCardNowActivity, ConfirmationActivity.class);
                    ResponseOrderModel result = loadCardNowActivity.mgson.fromJson(loadCardNowActivity.executeResponse.getResult(), ResponseOrderModel.class);
                    intent.putExtra("responseOrderModel", result);
                    intent.putExtra("OrderObject", loadCardNowActivity.order);
                    intent.putExtra("UserConcession", loadCardNowActivity.getMfareMedia().getProductConcession());
                    intent.putExtra("fareMedia", loadCardNowActivity.getMfareMedia());
                    intent.putExtra("CustomerId", loadCardNowActivity.customerId);
                    intent.putExtra("customer", loadCardNowActivity.customer);
                    intent.putExtra("UserType", loadCardNowActivity.userType);
                    intent.putExtra("SubscriptionForMedia", loadCardNowActivity.subscriptionForMedia);
                    intent.putExtra("CardStateCode", loadCardNowActivity.getMfareMedia().getCardStateCode());
                    intent.putExtra("FareMediaStatus", loadCardNowActivity.getMfareMedia().getStatus());
                    intent.putExtra("RepairStageId", loadCardNowActivity.getMfareMedia().getRepairStageId());
                    intent.putExtra("CardNumber", loadCardNowActivity.cardNumber);
                    intent.putExtra("isCardSuccessScreen", loadCardNowActivity.isCardSuccessScreen);
                    intent.putExtra("fromScreen", "loadCard");
                    // In Launch mode, the order matched by the card listener is marked unavailable
                    // at foundOrderPosition, and the updated list is passed on. Several extras
                    // here are put again under the same keys, which replaces the values set above.
                    if (loadCardNowActivity.fromScreen != null && loadCardNowActivity.fromScreen.equalsIgnoreCase("Launch")) {
                        loadCardNowActivity.pendingOrderForFareMediasResponse.getPendingOrders().get(loadCardNowActivity.foundOrderPosition).setOrderAvailable(false);
                        intent.putExtra("pendingOrderForFareMediasResponseModel", loadCardNowActivity.pendingOrderForFareMediasResponse);
                        intent.putExtra("fromActivity", loadCardNowActivity.fromActivity);
                        intent.putExtra("fareMediaList", (Serializable) loadCardNowActivity.fareMediaList);
                        intent.putExtra("CustomerId", loadCardNowActivity.customerId);
                        intent.putExtra("customer", loadCardNowActivity.customer);
                        intent.putExtra("SubscriptionForMedia", loadCardNowActivity.subscriptionForMedia);
                        intent.putExtra("CardStateCode", loadCardNowActivity.getMfareMedia().getCardStateCode());
                        intent.putExtra("FareMediaStatus", loadCardNowActivity.getMfareMedia().getStatus());
                        intent.putExtra("RepairStageId", loadCardNowActivity.getMfareMedia().getRepairStageId());
                        intent.putExtra("CardNumber", loadCardNowActivity.cardNumber);
                        intent.putExtra("fareMedia", loadCardNowActivity.getMfareMedia());
                    }
                    // A non-empty error message, or a result that would not parse, ends the flow
                    // with a close dialog instead of the confirmation screen.
                    if (!TextUtils.isEmpty(loadCardNowActivity.executeResponse.getErrorMessage()) || result == null) {
                        if (!loadCardNowActivity.isFinishing()) {
                            loadCardNowActivity.hideProgress();
                        }
                        try {
                            String string = loadCardNowActivity.executeResponse.getErrorMessage();
                            // A null code, or any code other than the three listed, is turned into
                            // a message through getErrorMessageId with "ProcessExecute". The three
                            // listed codes show the "tapped more than three times" message
                            // instead.
                            if (string == null || !(string.equals("MA_NFC_999") || string.equals("MA_NFC_803") || string.equals("MA_NFC_777"))) {
                                loadCardNowActivity.trackLoadOccurrence(loadCardNowActivity.tapRetryCounter, "EXECUTION_API_FAILS", string, "");
                                loadCardNowActivity.showCloseDialog(loadCardNowActivity.getString(loadCardNowActivity.getErrorMessageId(string, "ProcessExecute")), loadCardNowActivity.getString(R.string.default_error_message), loadCardNowActivity.getString(R.string.close_label));
                                return;
                            }
                            loadCardNowActivity.trackLoadOccurrence(loadCardNowActivity.tapRetryCounter, "EXECUTION_API_FAILS", string, "");
                            loadCardNowActivity.showCloseDialog(loadCardNowActivity.getString(R.string.nfc_error_tap_greater_than_3), loadCardNowActivity.getString(R.string.nfc_error), loadCardNowActivity.getString(R.string.close_label));
                            return;
                        } catch (Exception e) {
                            loadCardNowActivity.trackLoadOccurrence(loadCardNowActivity.tapRetryCounter, "EXECUTION_API_FAILS", "", "");
                            loadCardNowActivity.showCloseDialog(loadCardNowActivity.getString(loadCardNowActivity.getResources().getIdentifier("technicalerror", "string", loadCardNowActivity.getPackageName())), loadCardNowActivity.getString(R.string.default_error_message), loadCardNowActivity.getString(R.string.close_label));
                            return;
                        }
                    }
                    // A non-empty FundsAdded value marks the load as a fund load. Anything else is
                    // reported as a pass load.
                    if (result.FundsAdded != null && result.FundsAdded.length() > 0) {
                        loadCardNowActivity.trackLoadOccurrence(loadCardNowActivity.tapRetryCounter, "NFC_LOADFUND_SUCCESS", "", "");
                        intent.putExtra("Source", "MA_FUND_NFC");
                    } else {
                        loadCardNowActivity.trackLoadOccurrence(loadCardNowActivity.tapRetryCounter, "NFC_LOADPASS_SUCCESS", "", "");
                        intent.putExtra("Source", "MA_PASS_NFC");
                    }
                    // The UserType from the launching intent, when present, overrides the one set
                    // above. Anonymous users are named by the card's visible id, and all other
                    // users by the card's nickname. Without the extra, the nickname is used.
                    if (loadCardNowActivity.getIntent().getExtras() != null && loadCardNowActivity.getIntent().hasExtra("UserType")) {
                        int intExtra = loadCardNowActivity.getIntent().getIntExtra("UserType", -1);
                        intent.putExtra("UserType", intExtra);
                        if (intExtra == Customer.TypeEnum.Anonymous.getValue()) {
                            intent.putExtra("UserName", loadCardNowActivity.getMfareMedia().getVisibleId());
                        } else {
                            intent.putExtra("UserName", loadCardNowActivity.getMfareMedia().getNickName());
                        }
                    } else {
                        intent.putExtra("UserName", loadCardNowActivity.getMfareMedia().getNickName());
                    }
                    // A missing balance is sent as the string "0".
                    intent.putExtra("CurrentAmountInFareMedia", loadCardNowActivity.getMfareMedia().getCurrentBalance() != null ? (Serializable) loadCardNowActivity.getMfareMedia().getCurrentBalance() : "0");
                    intent.putStringArrayListExtra("ListOfFarecardsToBeUnlocked", loadCardNowActivity.listOfFarecardsToBeUnlocked);
                    intent.putExtra("fareMedia", loadCardNowActivity.getMfareMedia());
                    intent.putExtra("CustomerId", loadCardNowActivity.customerId);
                    intent.putExtra("customer", loadCardNowActivity.customer);
                    intent.putExtra("CardNumber", loadCardNowActivity.cardNumber);
                    intent.putExtra("SubscriptionForMedia", loadCardNowActivity.subscriptionForMedia);
                    intent.putExtra("CardStateCode", loadCardNowActivity.getMfareMedia().getCardStateCode());
                    intent.putExtra("FareMediaStatus", loadCardNowActivity.getMfareMedia().getStatus());
                    intent.putExtra("RepairStageId", loadCardNowActivity.getMfareMedia().getRepairStageId());
                    loadCardNowActivity.startActivity(intent);
                    // Finishing after starting the confirmation screen removes this screen from
                    // the back stack.
                    loadCardNowActivity.finish();
                    return;
                }
                return;
            case 1:
                // A null response, or one with no available order, dismisses the progress and
                // shows a tap error dialog.
                PendingOrdersResponseDataModel pendingOrdersResponse = (PendingOrdersResponseDataModel) obj;
                if (pendingOrdersResponse != null && pendingOrdersResponse.isOrderAvailable()) {
                    LoadCardNowActivity.isLoadScreenActive = true;
                    loadCardNowActivity.pendingOrdersResponse = pendingOrdersResponse;
                    // In Launch mode, the first available list entry whose first order line
                    // carries the current media id is replaced with the freshly fetched response.
                    // The card listener then finds the new commands when it scans the list.
                    if (loadCardNowActivity.fromScreen != null && loadCardNowActivity.fromScreen.equalsIgnoreCase("Launch")) {
                        String mediaId = loadCardNowActivity.getMfareMedia().getMediaId();
                        for (int i = 0; i < loadCardNowActivity.pendingOrderForFareMediasResponse.getPendingOrders().size(); i++) {
                            Order order = loadCardNowActivity.mgson.fromJson(loadCardNowActivity.pendingOrderForFareMediasResponse.getPendingOrders().get(i).getOrderDetails(), Order.class);
                            if (loadCardNowActivity.pendingOrderForFareMediasResponse.getPendingOrders().get(i).isOrderAvailable() && order != null && order.getOrderLines() != null && order.getOrderLines().get(0) != null && order.getOrderLines().get(0).getFareMedia() != null && order.getOrderLines().get(0).getFareMedia().getMediaId() != null && order.getOrderLines().get(0).getFareMedia().getMediaId().equalsIgnoreCase(mediaId)) {
                                loadCardNowActivity.pendingOrderForFareMediasResponse.getPendingOrders().set(i, pendingOrdersResponse);
                                break;
                            }
                        }
                    }
                    loadCardNowActivity.dismissProgressDialog();
                    return;
                }
                loadCardNowActivity.dismissProgressDialog();
                loadCardNowActivity.showTapErrorDialog(loadCardNowActivity.getString(R.string.default_error), loadCardNowActivity.getString(R.string.default_error_message), loadCardNowActivity.getString(R.string.close_label));
                return;
            case 2:
                Boolean status = (Boolean) obj;
                status.booleanValue();
                return;
            case 3:
                // The pair's second value is the failure, read as a Throwable. A message is taken
                // from its cause only when both the cause and the throwable's own message are
                // non-null.
                Pair<Service, Object> pair = (Pair) obj;
                if (!loadCardNowActivity.isFinishing()) {
                    loadCardNowActivity.hideProgress();
                }
                Object failure = pair.getSecond();
                Throwable throwable;
                String message = null;
                if (failure != null && (throwable = (Throwable) failure).getCause() != null && throwable.getMessage() != null) {
                    message = (throwable.getCause()).getMessage();
                }
                if (message != null) {
                    Gson gson = new Gson();
                    com.fenlenor.presto.android.consumerapp.common.model.Error error = null;
                    try {
                        // The message is parsed as an Error JSON only when it contains the
                        // error_description string. A parse exception is ignored and leaves error
                        // null, which leads to the technical error dialog.
                        if (message.contains(loadCardNowActivity.getString(R.string.error_description))) {
                            error = gson.fromJson(message, com.fenlenor.presto.android.consumerapp.common.model.Error.class);
                        }
                    } catch (Exception e2) {
                    }
                    try {
                        if (error != null) {
                            // These three codes count as tap retries, and the counter is raised
                            // before the check. The first three failures, with counts 1 to 3, ask
                            // for another tap. The fourth shows a close dialog that ends the
                            // attempt.
                            if (error.getErrorDescription() != null && (error.getErrorDescription().equals("MA_NFC_777") || error.getErrorDescription().equals("MA_NFC_999") || error.getErrorDescription().equals("MA_NFC_805"))) {
                                loadCardNowActivity.tapRetryCounter++;
                                if (loadCardNowActivity.tapRetryCounter <= 3) {
                                    loadCardNowActivity.trackLoadOccurrence(loadCardNowActivity.tapRetryCounter, "EXECUTION_API_FAILS", error.getError(), error.getErrorDescription());
                                    loadCardNowActivity.showTapErrorDialog(loadCardNowActivity.getString(R.string.nfc_error_tap_less_than_3), loadCardNowActivity.getString(R.string.nfc_error), loadCardNowActivity.getString(R.string.close_label));
                                } else {
                                    if (!loadCardNowActivity.isFinishing()) {
                                        loadCardNowActivity.hideProgress();
                                    }
                                    loadCardNowActivity.trackLoadOccurrence(loadCardNowActivity.tapRetryCounter, "EXECUTION_API_FAILS", error.getError(), error.getErrorDescription());
                                    loadCardNowActivity.showCloseDialog(loadCardNowActivity.getString(R.string.nfc_error_back_press_with_tap), loadCardNowActivity.getString(R.string.nfc_error), loadCardNowActivity.getString(R.string.close_label));
                                }
                            } else {
                                loadCardNowActivity.trackLoadOccurrence(loadCardNowActivity.tapRetryCounter, "EXECUTION_API_FAILS", error.getError(), error.getErrorDescription());
                                // Any other description is turned into a message through
                                // getErrorMessageId with "GetExecute", and the user may tap again.
                                loadCardNowActivity.showTapErrorDialog(loadCardNowActivity.getString(loadCardNowActivity.getErrorMessageId(error.getErrorDescription(), "GetExecute")), loadCardNowActivity.getString(R.string.default_error_message), loadCardNowActivity.getString(R.string.close_label));
                            }
                        } else {
                            loadCardNowActivity.trackLoadOccurrence(loadCardNowActivity.tapRetryCounter, "EXECUTION_API_FAILS", "", "");
                            loadCardNowActivity.showTapErrorDialog(loadCardNowActivity.getString(loadCardNowActivity.getResources().getIdentifier("technicalerror", "string", loadCardNowActivity.getPackageName())), loadCardNowActivity.getString(R.string.default_error_message), loadCardNowActivity.getString(R.string.close_label));
                        }
                    } catch (Exception e3) {
                        loadCardNowActivity.trackLoadOccurrence(loadCardNowActivity.tapRetryCounter, "EXECUTION_API_FAILS", "", "");
                        loadCardNowActivity.showTapErrorDialog(loadCardNowActivity.getString(loadCardNowActivity.getResources().getIdentifier("technicalerror", "string", loadCardNowActivity.getPackageName())), loadCardNowActivity.getString(R.string.default_error_message), loadCardNowActivity.getString(R.string.close_label));
                    }
                } else {
                    // Without a readable message, the failure goes to handleApiError. The
                    // LoadCardNowCardListener passed along refetches pending orders on an
                    // unauthorized error.
                    loadCardNowActivity.trackLoadOccurrence(loadCardNowActivity.tapRetryCounter, "EXECUTION_API_FAILS", "", "");
                    LoadCardNowActivity.isLoadScreenActive = false;
                    loadCardNowActivity.handleApiError(com.fenlenor.presto.android.consumerapp.networkLayer.Util.fromThrowable((Throwable) failure), new LoadCardNowCardListener(loadCardNowActivity));
                }
                return;
            default:
                Pair<Service, DataError> pair2 = (Pair) obj;
                // Only failures of the pending-orders call are handled here. Failures for any
                // other service are ignored.
                if (pair2.getFirst() == Service.PENDING_ORDERS) {
                    loadCardNowActivity.trackSkippedLoad("PENDINGORDER_FAILS");
                    LoadCardNowActivity.isLoadScreenActive = false;
                    loadCardNowActivity.dismissProgressDialog();
                    loadCardNowActivity.handleApiError(pair2.getSecond(), new LoadCardNowCardListener(loadCardNowActivity));
                    return;
                }
                return;
        }
    }
}
