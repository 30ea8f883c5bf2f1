/*
 * Handles the two kinds of data an UnLockScreen observes, chosen by observerId: 0 takes a query
 * response, and any other id takes a Throwable from a failed call. For a response that still has
 * an additional frame, it sends each returned command to the card over NFC and passes the replies
 * back through queryCardVM.queryCard for the next stage. A response without one ends the unlock:
 * collected data is posted on the RxBus subjects and QueryCardActivity is opened. The error path
 * shows a dialog and keeps a per-card retry count. All state lives on the screen: processing,
 * responseData, requestParams, retryCounter and lastCardNumber.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForEligibleData;
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForSubscriptionData;
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForTravelData;
import com.fenlenor.presto.android.consumerapp.networkLayer.Util;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CardNumberData;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryCommand;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryRequestParams;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryResponseDO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One class serves both the response and the error streams, so one instance must be registered per
 * stream, each with its own id.
 */
public final class UnLockResultObserver implements Observer {
    /**
     * 0 selects the response branch; every other value falls to the error branch and casts its
     * input to Throwable.
     */
    public final int observerId;
    public final UnLockScreen screen;

    public UnLockResultObserver(UnLockScreen unLockScreen, int i) {
        observerId = i;
        screen = unLockScreen;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Index of the command being sent in the additional-frame loop.
        int i = 0;
        UnLockScreen unLockScreen = this.screen;
        switch (observerId) {
            case 0:
                QueryResponseDO queryResponseDO = (QueryResponseDO) obj;
                AtomicBoolean atomicBoolean = unLockScreen.processing;
                // Stored on the screen first, because every later step reads the response back
                // from screen.responseData rather than from the local.
                unLockScreen.responseData = queryResponseDO;
                if (queryResponseDO != null && queryResponseDO.getQueryCommands() != null) {
                    // Reports stage start as 0 of the command count, for example 0 of 4 when four
                    // commands arrive.
                    unLockScreen.updateProgress(unLockScreen.responseData.getStageID(), 0, unLockScreen.responseData.getQueryCommands().size());
                }
                QueryResponseDO queryResponseDO2 = unLockScreen.responseData;
                if (queryResponseDO2 != null && queryResponseDO2.isAdditionalFrame()) {
                    ArrayList<QueryCommand> queryCommands = new ArrayList<>();
                    // Commands are sent in list order and each reply is paired with its command by
                    // index.
                    while (i < unLockScreen.responseData.getQueryCommands().size()) {
                        String response = unLockScreen.nfcDiscovery.transceive(unLockScreen.responseData.getQueryCommands().get(i).getCommand());
                        // A null reply counts the same as a lost tag; both set the processing flag
                        // and end the round without sending anything back.
                        if (response == null || response.equalsIgnoreCase("NFC_TAG_LOST")) {
                            atomicBoolean.set(true);
                            unLockScreen.showNfcError("NFC_TAG_LOST");
                            return;
                        } else if (response.equalsIgnoreCase("NFC service died")) {
                            atomicBoolean.set(true);
                            unLockScreen.showNfcError("NFC service died");
                            return;
                        } else {
                            // Progress is reported with the index before it is incremented, so
                            // four commands show 0, 1, 2 and 3 out of 4.
                            unLockScreen.updateProgress(unLockScreen.responseData.getStageID(), i, unLockScreen.responseData.getQueryCommands().size());
                            // A new command object is built so the outgoing list carries id,
                            // command, reply and additional params without changing the response's
                            // own list.
                            QueryCommand queryCommand = new QueryCommand();
                            queryCommand.setId(unLockScreen.responseData.getQueryCommands().get(i).getId());
                            queryCommand.setCommand(unLockScreen.responseData.getQueryCommands().get(i).getCommand());
                            queryCommand.setResponse(response);
                            queryCommand.setAdditionalParams(unLockScreen.responseData.getQueryCommands().get(i).getAdditionalParams());
                            queryCommands.add(queryCommand);
                            i++;
                        }
                    }
                    // Stops here if the processing flag was already set before this call, so no
                    // request goes out.
                    if (atomicBoolean.get()) {
                        return;
                    }
                    // Replaces the screen's previous request and carries over the stage id, frame
                    // flag and carddetailPriv from the response for the next query round.
                    unLockScreen.requestParams = new QueryRequestParams();
                    unLockScreen.requestParams.setQueryCommands(queryCommands);
                    unLockScreen.requestParams.setIsAdditionalFrame(unLockScreen.responseData.isAdditionalFrame());
                    unLockScreen.requestParams.setStageID(unLockScreen.responseData.getStageID());
                    unLockScreen.requestParams.setCarddetailPriv(unLockScreen.responseData.getCarddetailPriv());
                    unLockScreen.queryCardVM.queryCard(unLockScreen.requestParams);
                    return;
                }
                QueryResponseDO queryResponseDO3 = unLockScreen.responseData;
                // An absent or empty result becomes an empty string, so the extra is never null.
                String cardDetails = (queryResponseDO3 == null || TextUtils.isEmpty(queryResponseDO3.getResult())) ? "" : unLockScreen.responseData.getResult();
                HashMap hashMap = unLockScreen.eligibleData;
                // Each data map is posted only when it holds entries; null or empty maps are
                // skipped.
                if (hashMap != null && !hashMap.isEmpty()) {
                    RxBusForEligibleData.post(unLockScreen.eligibleData);
                }
                HashMap hashMap2 = unLockScreen.travelData;
                if (hashMap2 != null && !hashMap2.isEmpty()) {
                    RxBusForTravelData.subject.onNext(unLockScreen.travelData);
                }
                HashMap hashMap3 = unLockScreen.subscriptionData;
                if (hashMap3 != null && !hashMap3.isEmpty()) {
                    RxBusForSubscriptionData.subject.onNext(unLockScreen.subscriptionData);
                }
                // The current retry count is sent with the success event.
                unLockScreen.sendUnlockEvent(unLockScreen.retryCounter, "NFC_UNLOCK_SUCCESS", "");
                // The card screen is started with the result and a flag marking that it came from
                // the unlock screen, then this screen finishes.
                Intent intent = new Intent(unLockScreen, QueryCardActivity.class);
                intent.putExtra("cardDetails", cardDetails);
                intent.putExtra("unLockScreen", true);
                unLockScreen.startActivity(intent);
                unLockScreen.finish();
                return;
            default:
                Throwable th = (Throwable) obj;
                // Progress is hidden only while the screen is still alive.
                if (!unLockScreen.isFinishing()) {
                    unLockScreen.hideProgress();
                }
                // Only the cause's message is read; the throwable's own message is ignored.
                String message = (th.getCause() == null || th.getCause().getMessage() == null) ? null : th.getCause().getMessage();
                if (message == null) {
                    // Only this path clears pendingFirstIntent and turns scanning off. The dialog
                    // paths below leave them as they are.
                    unLockScreen.pendingFirstIntent = false;
                    unLockScreen.nfcDiscovery.enabled = false;
                    // Builds the API error from the throwable and hands it a QueryNfcCardHandler
                    // with id 3.
                    unLockScreen.handleApiError(Util.fromThrowable(th), new QueryNfcCardHandler(unLockScreen, 3));
                    return;
                }
                Gson gson = new Gson();
                com.fenlenor.presto.android.consumerapp.common.model.Error error = null;
                try {
                    // The message is parsed as JSON only if it contains the text of the
                    // error_description string; otherwise error stays null.
                    if (message.contains(unLockScreen.getString(R.string.error_description))) {
                        error = gson.fromJson(message, com.fenlenor.presto.android.consumerapp.common.model.Error.class);
                    }
                } catch (Exception e) {
                    // an unparsable body leads to the technical error dialog below
                }
                try {
                    if (error == null) {
                        // The title resource is looked up by its name, technicalerror.
                        unLockScreen.showDialog(unLockScreen.getString(unLockScreen.getResources().getIdentifier("technicalerror", "string", unLockScreen.getPackageName())), unLockScreen.getString(R.string.default_error_message), unLockScreen.getString(R.string.close_label));
                        return;
                    }
                    // Codes other than MA_NFC_999 and MA_NFC_777, and a missing code, get a
                    // message chosen by getErrorMessageId for the GetQuery call.
                    if (error.getErrorDescription() == null || !(error.getErrorDescription().equals("MA_NFC_999") || error.getErrorDescription().equals("MA_NFC_777"))) {
                        unLockScreen.showDialog(unLockScreen.getString(unLockScreen.getErrorMessageId(error.getErrorDescription(), "GetQuery")), unLockScreen.getString(R.string.default_error_message), unLockScreen.getString(R.string.close_label));
                        return;
                    }
                    String cardNumber = CardNumberData.getCardNumberDataInstance().getCardNumber();
                    String previousCardNumber = unLockScreen.lastCardNumber;
                    // The count restarts at 1 when there is no previous card, the stored number is
                    // "0", or a different card is read; the same card again adds one.
                    if (previousCardNumber == null || previousCardNumber.equalsIgnoreCase("0") || !unLockScreen.lastCardNumber.equalsIgnoreCase(cardNumber)) {
                        unLockScreen.lastCardNumber = cardNumber;
                        unLockScreen.retryCounter = 1;
                    } else {
                        unLockScreen.retryCounter++;
                    }
                    // Example: the same card failing four times gives counts 1, 2, 3 with the
                    // first message, then 4 with the second.
                    if (unLockScreen.retryCounter <= 3) {
                        unLockScreen.showDialog(unLockScreen.getString(R.string.attempts_1to3), unLockScreen.getString(R.string.nfc_error), unLockScreen.getString(R.string.close_label));
                        return;
                    } else {
                        unLockScreen.showDialog(unLockScreen.getString(R.string.attempts4plus_query), unLockScreen.getString(R.string.nfc_error), unLockScreen.getString(R.string.close_label));
                        return;
                    }
                } catch (Exception e3) {
                    unLockScreen.showDialog(unLockScreen.getString(unLockScreen.getResources().getIdentifier("technicalerror", "string", unLockScreen.getPackageName())), unLockScreen.getString(R.string.default_error_message), unLockScreen.getString(R.string.close_label));
                    return;
                }
        }
    }
}
