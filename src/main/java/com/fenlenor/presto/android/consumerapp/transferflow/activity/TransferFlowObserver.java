/*
 * Routes each LiveData emission of the transfer screen to the matching handler on
 * TransferFlowActivity, chosen by the eventType fixed at construction. Each branch casts the
 * untyped payload to the type it expects, then reads and writes shared activity state. That state
 * includes dpan, pendingCardResponse, responseRequest, executeResponse, pendingProducts and
 * isCreated, so later events depend on what earlier ones stored. In the execute-response branch,
 * the card commands from the server are sent over NFC one by one and the answers are gathered into
 * the request sent back. That branch can also hand off to the wallet flow, ask the view model for
 * a redirection, or retry the transfer.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity;

import android.content.Intent;
import android.net.Uri;

import android.view.View;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.transferflow.enums.CardTransferStatus;
import com.fenlenor.presto.android.consumerapp.transferflow.model.PendingCardResponseDataModel;
import com.fenlenor.presto.android.consumerapp.transferflow.model.TransferFlowExecuteResponseModel;
import com.fenlenor.presto.android.consumerapp.transferflow.model.TransferFlowResponseRequest;
import com.fenlenor.presto.android.consumerapp.transferflow.viewmodel.TransferFlowVM;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.AppChooserDialog;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Holds no state of its own beyond the event type and the activity, so one instance is made per
 * observed stream with a distinct eventType.
 */
public final class TransferFlowObserver implements Observer {
    /**
     * Selects the branch in onChanged and so decides which payload type is cast. Values 0 to 7
     * have their own cases, and any other value falls to the default branch, which expects an
     * ErrorMap holding an execute response. A mismatch between this value and the observed
     * stream's payload fails with ClassCastException at the cast.
     */
    public final int eventType;
    /**
     * Every branch works through this reference: it reads fields, calls UI helpers and mutates
     * flow state on the activity rather than returning anything.
     */
    public final TransferFlowActivity activity;

    public TransferFlowObserver(TransferFlowActivity transferFlowActivity, int eventType) {
        this.eventType = eventType;
        this.activity = transferFlowActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Index of the next card command in the default branch's loop; it starts at 0 on every
        // emission, so command execution always begins from the first command.
        int i = 0;
        TransferFlowActivity transferFlowActivity = this.activity;
        switch (this.eventType) {
            case 0: {
                ErrorMap errorMap = (ErrorMap) obj;
                int requestCode = TransferFlowActivity.DEFAULT_CODE;
                // The progress dialog is closed before the service key is inspected, so every
                // error path below starts with it hidden.
                transferFlowActivity.dismissProgressDialog();
                // Error payloads pair a Service key with the error value; the value is cast to
                // DataError where it is passed on.
                Object error = errorMap.value;
                switch ((Service) errorMap.key) {
                    case PENDING_ORDERS:
                        // Cleared here and set true by case 7 when a pending card arrives, so
                        // isCreated reflects whether the last pending-orders request produced a
                        // card.
                        transferFlowActivity.isCreated = false;
                        transferFlowActivity.nfcLogBundle.putString("nfc_process_flow", "PendingOrders_Error | " + AppBaseActivity.lastErrorMessage);
                        transferFlowActivity.logAnalyticsEvent("NFC_TRANSFER_FLOW", transferFlowActivity.getString(R.string.Transfer_Flow_Activity), transferFlowActivity.nfcLogBundle);
                        // Delegates the user-facing handling to handleApiError, with result
                        // callback code 2 deciding what happens after the dialog.
                        transferFlowActivity.handleApiError((DataError) error, new TransferFlowResultCallback(transferFlowActivity, 2));
                        return;
                    case ANONYMOUS_MEDIA_GET:
                        // Only an analytics entry is written for this error; no dialog, retry or
                        // callback follows.
                        transferFlowActivity.nfcLogBundle.putString("nfc_process_flow", "Anonymous_MediaGet_Error| " + AppBaseActivity.lastErrorMessage);
                        transferFlowActivity.logAnalyticsEvent("NFC_TRANSFER_FLOW", transferFlowActivity.getString(R.string.Transfer_Flow_Activity), transferFlowActivity.nfcLogBundle);
                        return;
                    case EXECUTE_TRANSFER:
                        // The error value is written into the log text through its string form,
                        // followed by the last error message held on the base activity.
                        transferFlowActivity.nfcLogBundle.putString("nfc_process_flow", "Status Code : " + error + " | " + AppBaseActivity.lastErrorMessage);
                        transferFlowActivity.logAnalyticsEvent("NFC_TRANSFER_FLOW", transferFlowActivity.getString(R.string.Transfer_Flow_Activity), transferFlowActivity.nfcLogBundle);
                        // For EXECUTE_TRANSFER, authentication and forbidden errors go to
                        // handleApiError with callback 3. Other errors retry unless the anonymous
                        // view is shown. Both paths return, so they do not reach the generic
                        // handleApiError call after the switch.
                        if (error != DataError.Network.AUTHENTICATION_ERROR && error != DataError.Network.CLIENT_FORBIDDEN) {
                            transferFlowActivity.dismissProgressDialog();
                            // When the anonymous view is shown, the error is dropped silently
                            // after the dialog closes; otherwise the transfer is retried with the
                            // error text as reason.
                            if (!transferFlowActivity.isAnonymousDisplayed) {
                                transferFlowActivity.retryTransfer("volleyError : " + error);
                            }
                            return;
                        }
                        transferFlowActivity.handleApiError((DataError) error, new TransferFlowResultCallback(transferFlowActivity, 3));
                        return;
                    default:
                        break;
                }
                // Reached by any service key not listed above. PENDING_ORDERS,
                // ANONYMOUS_MEDIA_GET and EXECUTE_TRANSFER return before this point.
                transferFlowActivity.handleApiError((DataError) error, new com.google.firebase.remoteconfig.StatelessCallback(29));
                return;
            }
            case 1: {
                // Success payload of the anonymous media lookup; it is handed on and the status
                // recorded before any null check, so the status and preference flag are set even
                // for a null response.
                GetVirtualCardMediaGetResponse getVirtualCardMediaGetResponse = (GetVirtualCardMediaGetResponse) obj;
                int requestCode = TransferFlowActivity.DEFAULT_CODE;
                transferFlowActivity.dismissProgressDialog();
                Util.saveVirtualCardUserInfo(getVirtualCardMediaGetResponse);
                // The status is keyed by the activity's dpan, which the default branch assigns
                // from a successful execute response.
                transferFlowActivity.saveCardStatus(transferFlowActivity.dpan, CardTransferStatus.ANON_GET_MEDIA_SUCCESS.name());
                transferFlowActivity.sharedPreferences.putBoolean("isAnonymousTransferActivated", true);
                // Save-link proceeds unless the first media's canProvision equals the rejection
                // code, ignoring case. Any null or empty step along the chain also proceeds; for
                // example, an empty media list starts save-link.
                if (getVirtualCardMediaGetResponse == null || getVirtualCardMediaGetResponse.getMediaList() == null || getVirtualCardMediaGetResponse.getMediaList().isEmpty() || getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo() == null || getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getCanProvision() == null || !getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getCanProvision().equalsIgnoreCase("REJECTED_MAX_ACTIVE_PROVISIONED_MEDIAS_REACHED")) {
                    // The initiated status is saved before the request is made, so it is already
                    // recorded when the save-link call begins.
                    transferFlowActivity.saveCardStatus(transferFlowActivity.dpan, CardTransferStatus.ANON_SAVE_LINK_INITIATED.name());
                    transferFlowActivity.viewModel.initiateSaveLink(transferFlowActivity, transferFlowActivity.dpan);
                    return;
                }
                // The provisioned view replaces the transfer view.
                transferFlowActivity.binding.addCardToWalletBinding.addCardToWalletLayout.setVisibility(View.VISIBLE);
                transferFlowActivity.binding.transferPrestoCardBinding.transferCardLayout.setVisibility(View.GONE);
                transferFlowActivity.nfcLogBundle.putString("nfc_process_flow", "REJECTED_MAX_ACTIVE_PROVISIONED_MEDIAS_REACHED| " + AppBaseActivity.lastErrorMessage);
                transferFlowActivity.logAnalyticsEvent("NFC_TRANSFER_FLOW", transferFlowActivity.getString(R.string.Transfer_Flow_Activity), transferFlowActivity.nfcLogBundle);
                return;
            }
            case 2: {
                SaveLinkResponse saveLinkResponse = (SaveLinkResponse) obj;
                int requestCode = TransferFlowActivity.DEFAULT_CODE;
                transferFlowActivity.dismissProgressDialog();
                // Success is recorded before the response is checked, so a response without a
                // digitization reference still leaves ANON_SAVE_LINK_SUCCESS stored while the user
                // sees the default error.
                transferFlowActivity.saveCardStatus(transferFlowActivity.dpan, CardTransferStatus.ANON_SAVE_LINK_SUCCESS.name());
                if (saveLinkResponse == null || saveLinkResponse.getDigitizationReference() == null) {
                    transferFlowActivity.showAlertDialog(transferFlowActivity, "", transferFlowActivity.getString(R.string.default_error), false);
                    return;
                }
                // The reference is parsed as a URI and wrapped in a single VIEW intent; the
                // chooser dialog receives a one-element list.
                String digitizationReference = saveLinkResponse.getDigitizationReference();
                ArrayList intents = new ArrayList();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(digitizationReference));
                intents.add(intent);
                AppChooserDialog.show(transferFlowActivity, intents);
                return;
            }
            case 3: {
                GetFromWalletResponse getFromWalletResponse = (GetFromWalletResponse) obj;
                int requestCode = TransferFlowActivity.DEFAULT_CODE;
                transferFlowActivity.dismissProgressDialog();
                // An empty or missing media list starts save-link for the current dpan, and any
                // media present shows the add-to-wallet layout. Unlike case 1, no
                // ANON_SAVE_LINK_INITIATED status is saved on this path.
                if (getFromWalletResponse == null || getFromWalletResponse.getMedias() == null || getFromWalletResponse.getMedias().isEmpty()) {
                    transferFlowActivity.viewModel.initiateSaveLink(transferFlowActivity, transferFlowActivity.dpan);
                    return;
                } else {
                    transferFlowActivity.binding.addCardToWalletBinding.addCardToWalletLayout.setVisibility(View.VISIBLE);
                    transferFlowActivity.binding.transferPrestoCardBinding.transferCardLayout.setVisibility(View.GONE);
                    return;
                }
            }
            case 4: {
                DataError.WalletError walletError = (DataError.WalletError) obj;
                int requestCode = TransferFlowActivity.DEFAULT_CODE;
                transferFlowActivity.dismissProgressDialog();
                // Only GOOGLE_WALLET_NOT_INSTALLED opens the wallet; every other wallet error goes
                // to the shared error dialog with result callback code 1.
                if (walletError.equals(DataError.WalletError.GOOGLE_WALLET_NOT_INSTALLED)) {
                    Util.openGoogleWallet(transferFlowActivity);
                    return;
                } else {
                    WalletUtil.showWalletErrorDialog(walletError, transferFlowActivity, new TransferFlowResultCallback(transferFlowActivity, 1));
                    return;
                }
            }
            case 5: {
                PendingProductInMediaModel pendingProductInMediaModel = (PendingProductInMediaModel) obj;
                int requestCode = TransferFlowActivity.DEFAULT_CODE;
                transferFlowActivity.dismissProgressDialog();
                // pendingProducts is replaced only by a non-empty list; a null model or empty list
                // keeps whatever value the activity already had.
                if (pendingProductInMediaModel != null && pendingProductInMediaModel.getProductInstances() != null && !pendingProductInMediaModel.getProductInstances().isEmpty()) {
                    transferFlowActivity.pendingProducts = pendingProductInMediaModel.getProductInstances();
                }
                // Progress is reset to zero before the stored request is sent. That request is
                // responseRequest, which case 7 assigns when redirected to USER_INFO.
                transferFlowActivity.updateProgress(0, 0, 0);
                transferFlowActivity.sendTransferRequest(transferFlowActivity.responseRequest);
                return;
            }
            case 6: {
                LoaderStatus loaderStatus = (LoaderStatus) obj;
                int requestCode = TransferFlowActivity.DEFAULT_CODE;
                transferFlowActivity.getClass();
                // Any status other than SHOW_LOADER hides the dialog, so only that value shows it.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    transferFlowActivity.showProgressDialog();
                    return;
                } else {
                    transferFlowActivity.dismissProgressDialog();
                    return;
                }
            }
            case 7: {
                ErrorMap errorMap = (ErrorMap) obj;
                int requestCode = TransferFlowActivity.DEFAULT_CODE;
                transferFlowActivity.dismissProgressDialog();
                // In this stream the ErrorMap key is a redirection type and the value is the
                // pending card, not an error.
                Object redirectionType = errorMap.key;
                Object pendingCard = errorMap.value;
                // pendingCardResponse is assigned first, so it is already in place when
                // buildTransferRequest and initiateRegisteredFlow run. This is also the target of
                // the redirect requested by the default branch for MA_NFC_602 and MA_NFC_603.
                if (redirectionType == TransferFlowVM.RedirectionType.USER_INFO) {
                    transferFlowActivity.pendingCardResponse = (PendingCardResponseDataModel) pendingCard;
                    transferFlowActivity.responseRequest = transferFlowActivity.buildTransferRequest();
                    transferFlowActivity.initiateRegisteredFlow();
                    return;
                } else if (pendingCard != null) {
                    transferFlowActivity.isCreated = true;
                    transferFlowActivity.pendingCardResponse = (PendingCardResponseDataModel) pendingCard;
                    transferFlowActivity.dismissProgressDialog();
                    return;
                } else {
                    transferFlowActivity.dismissProgressDialog();
                    transferFlowActivity.nfcLogBundle.putString("nfc_process_flow", "PendingOrders_Null_Response");
                    transferFlowActivity.logAnalyticsEvent("NFC_TRANSFER_FLOW", transferFlowActivity.getString(R.string.Transfer_Flow_Activity), transferFlowActivity.nfcLogBundle);
                    transferFlowActivity.showErrorDialog(transferFlowActivity.getString(R.string.default_error), transferFlowActivity.getString(R.string.default_error_message), transferFlowActivity.getString(R.string.close_label));
                    return;
                }
            }
            default: {
                ErrorMap errorMap = (ErrorMap) obj;
                int requestCode = TransferFlowActivity.DEFAULT_CODE;
                // The value is the execute response and, further down, the key is the request that
                // collects the card results. The response is stored on the activity before any
                // check, so later handlers see it.
                TransferFlowExecuteResponseModel transferFlowExecuteResponseModel = (TransferFlowExecuteResponseModel) errorMap.value;
                transferFlowActivity.executeResponse = transferFlowExecuteResponseModel;
                // A non-empty dpan in the convert details takes priority over every other outcome:
                // it replaces the activity's dpan, records ANON_DPAN_SAVED_SUCCESS and moves to
                // the wallet flow.
                if (transferFlowExecuteResponseModel.getConvertDetails() != null && transferFlowActivity.executeResponse.getConvertDetails().getDpan() != null && !transferFlowActivity.executeResponse.getConvertDetails().getDpan().isEmpty()) {
                    transferFlowActivity.dpan = transferFlowActivity.executeResponse.getConvertDetails().getDpan();
                    transferFlowActivity.saveCardStatus(transferFlowActivity.dpan, CardTransferStatus.ANON_DPAN_SAVED_SUCCESS.name());
                    Logger logger = LoggerImp.getInstance();
                    transferFlowActivity.executeResponse.getConvertDetails().getClass();
                    logger.getClass();
                    transferFlowActivity.showAddToWalletFlow();
                    return;
                } else if (transferFlowActivity.executeResponse.getErrorMessage() != null && !transferFlowActivity.executeResponse.getErrorMessage().isEmpty()) {
                    // MA_NFC_602 and MA_NFC_603, ignoring case, skip all retry handling and go to
                    // the USER_INFO redirect below.
                    if (!transferFlowActivity.executeResponse.getErrorMessage().equalsIgnoreCase("MA_NFC_602") && !transferFlowActivity.executeResponse.getErrorMessage().equalsIgnoreCase("MA_NFC_603")) {
                        // MA_NFC_999, MA_NFC_803 and MA_NFC_777 retry at once without touching
                        // errorCustomMessage.
                        if (!transferFlowExecuteResponseModel.getErrorMessage().equalsIgnoreCase("MA_NFC_999") && !transferFlowExecuteResponseModel.getErrorMessage().equalsIgnoreCase("MA_NFC_803") && !transferFlowExecuteResponseModel.getErrorMessage().equalsIgnoreCase("MA_NFC_777")) {
                            // Codes MA_NFC_604 to MA_NFC_608 each store their code in
                            // errorCustomMessage before retrying, so retryTransfer can see which
                            // code applied.
                            if (transferFlowExecuteResponseModel.getErrorMessage().equalsIgnoreCase("MA_NFC_604")) {
                                LoggerImp.getInstance().getClass();
                                transferFlowActivity.errorCustomMessage = "MA_NFC_604";
                                transferFlowActivity.retryTransfer(transferFlowExecuteResponseModel.getErrorMessage());
                                return;
                            } else if (transferFlowExecuteResponseModel.getErrorMessage().equalsIgnoreCase("MA_NFC_605")) {
                                LoggerImp.getInstance().getClass();
                                transferFlowActivity.errorCustomMessage = "MA_NFC_605";
                                transferFlowActivity.retryTransfer(transferFlowExecuteResponseModel.getErrorMessage());
                                return;
                            } else if (transferFlowExecuteResponseModel.getErrorMessage().equalsIgnoreCase("MA_NFC_606")) {
                                LoggerImp.getInstance().getClass();
                                transferFlowActivity.errorCustomMessage = "MA_NFC_606";
                                transferFlowActivity.retryTransfer(transferFlowExecuteResponseModel.getErrorMessage());
                                return;
                            } else if (transferFlowExecuteResponseModel.getErrorMessage().equalsIgnoreCase("MA_NFC_607")) {
                                LoggerImp.getInstance().getClass();
                                transferFlowActivity.errorCustomMessage = "MA_NFC_607";
                                transferFlowActivity.retryTransfer(transferFlowExecuteResponseModel.getErrorMessage());
                                return;
                            } else if (transferFlowExecuteResponseModel.getErrorMessage().equalsIgnoreCase("MA_NFC_608")) {
                                LoggerImp.getInstance().getClass();
                                transferFlowActivity.errorCustomMessage = "MA_NFC_608";
                                transferFlowActivity.retryTransfer(transferFlowExecuteResponseModel.getErrorMessage());
                                return;
                            } else if (transferFlowExecuteResponseModel.getErrorMessage().equalsIgnoreCase("MA_NFC_609")) {
                                LoggerImp.getInstance().getClass();
                                transferFlowActivity.errorCustomMessage = "MA_NFC_609";
                                transferFlowActivity.errorMessageEn = transferFlowActivity.executeResponse.getErrorInputMessageEN();
                                transferFlowActivity.errorMessageFr = transferFlowActivity.executeResponse.getErrorInputMessageFR();
                                transferFlowActivity.retryTransfer(transferFlowExecuteResponseModel.getErrorMessage());
                                return;
                            } else {
                                transferFlowActivity.retryTransfer(transferFlowExecuteResponseModel.getErrorMessage());
                                return;
                            }
                        }
                        transferFlowActivity.retryTransfer(transferFlowExecuteResponseModel.getErrorMessage());
                        return;
                    }
                    Logger logger = LoggerImp.getInstance();
                    transferFlowActivity.executeResponse.getClass();
                    logger.getClass();
                    Integer count = Util.cc;
                    // A fresh random UUID replaces the last error message and is appended to the
                    // logged error code, giving this occurrence its own identifier in the log
                    // entry.
                    AppBaseActivity.lastErrorMessage = UUID.randomUUID().toString();
                    transferFlowActivity.nfcLogBundle.putString("nfc_process_flow", transferFlowActivity.executeResponse.getErrorMessage() + " | " + AppBaseActivity.lastErrorMessage);
                    // Asks the view model for a USER_INFO redirection; case 7 handles a USER_INFO
                    // ErrorMap by rebuilding the transfer request and restarting the registered
                    // flow.
                    transferFlowActivity.viewModel.redirect(TransferFlowVM.RedirectionType.USER_INFO);
                    return;
                } else {
                    // No dpan and no error message: the response carries card work. This branch
                    // requires convert details and a non-null command list, which are read without
                    // checks.
                    transferFlowActivity.dismissProgressDialog();
                    // Progress starts at command index 0 of the command count for the current
                    // stage.
                    transferFlowActivity.updateProgress(transferFlowActivity.executeResponse.getConvertDetails().getStageID(), 0, transferFlowActivity.executeResponse.getConvertDetails().getTopUpCommands().size());
                    TransferFlowResponseRequest transferFlowResponseRequest = (TransferFlowResponseRequest) errorMap.key;
                    // Default reason for the retry at the end when no dpan exists; it stays
                    // Unblocked only if the blocking reason matches that word.
                    String failureReason = "Unblocked";
                    // Collects step descriptions that are passed to FirebaseLog.logException only
                    // if the blocking-reason handling throws.
                    ArrayList logSteps = new ArrayList();
                    Logger logger = LoggerImp.getInstance();
                    new Gson().toJson(transferFlowActivity.executeResponse);
                    logger.getClass();
                    // With an additional frame, the server's commands are sent to the card and the
                    // answers returned to it; otherwise no command is sent and the blocking reason
                    // decides.
                    if (transferFlowActivity.executeResponse.getConvertDetails().getIsAdditionalFrame()) {
                        LoggerImp.getInstance().getClass();
                        logSteps.add("Execute convert card => Is additional frame true");
                        ArrayList commandResults = new ArrayList();
                        // Commands run in list order. An accepted answer records its result and
                        // moves on, and a rejected one ends the loop by sending the partial
                        // results. A lost tag or a stopped NFC service ends it with a retry and
                        // sends nothing.
                        while (i < transferFlowActivity.executeResponse.getConvertDetails().getTopUpCommands().size()) {
                            Logger stageLogger = LoggerImp.getInstance();
                            transferFlowActivity.executeResponse.getConvertDetails().getStageID().getClass();
                            stageLogger.getClass();
                            // Each command is sent over the activity's NFC connection and the
                            // card's answer comes back as a hex string, or as one of the error
                            // strings checked below.
                            String cardResponse = transferFlowActivity.nfcDiscovery.transceive(transferFlowActivity.executeResponse.getConvertDetails().getTopUpCommands().get(i).getCommand());
                            Logger commandLogger = LoggerImp.getInstance();
                            transferFlowActivity.executeResponse.getConvertDetails().getTopUpCommands().get(i).getCommand();
                            commandLogger.getClass();
                            // A null answer or NFC_TAG_LOST skips this block and reaches the
                            // tag-lost retry after it.
                            if (cardResponse != null && !cardResponse.equalsIgnoreCase("NFC_TAG_LOST")) {
                                if (cardResponse.equalsIgnoreCase("NFC service died")) {
                                    LoggerImp.getInstance().getClass();
                                    transferFlowActivity.nfcLogBundle.putString("nfc_process_flow", "Error: NFC service died");
                                    logSteps.add(" Error: NFC service died");
                                    transferFlowActivity.retryTransfer("NFC service died");
                                    return;
                                }
                                // The hex answer becomes bytes so its last two bytes can be read
                                // as the status pair.
                                byte[] responseBytes = Util.hexToBytes(cardResponse);
                                int length = responseBytes.length;
                                // A response ending in 0x91 and an accepted status byte moves on to the next command
                                if (length >= 2 && responseBytes[length - 2] == -111) {
                                    String stage = String.valueOf(transferFlowActivity.executeResponse.getConvertDetails().getStageID());
                                    // After the decrement, length indexes the last byte. For the
                                    // answer 9100, the bytes are 0x91 0x00, length drops from 2 to
                                    // 1, and responseBytes[1], which is 0x00, is checked.
                                    length--;
                                    // Whether the final status byte is acceptable depends on the
                                    // stage as well, so the stage ID is passed as a string
                                    // together with the byte.
                                    if (Util.isNfcResponseAllowed(stage, responseBytes[length])) {
                                        LoggerImp.getInstance().getClass();
                                        Logger resultLogger = LoggerImp.getInstance();
                                        "Execute convert card command execution result response ".concat(cardResponse);
                                        resultLogger.getClass();
                                        // Progress is reported with the index before it is
                                        // incremented, so three commands report 0, 1 and 2.
                                        transferFlowActivity.updateProgress(transferFlowActivity.executeResponse.getConvertDetails().getStageID(), i, transferFlowActivity.executeResponse.getConvertDetails().getTopUpCommands().size());
                                        // Results are appended in command order, one per accepted
                                        // command, and continue skips the rejection handling
                                        // below.
                                        commandResults.add(TransferFlowActivity.buildTopUpCommand(transferFlowActivity.executeResponse, cardResponse, i));
                                        i++;
                                        continue;
                                    }
                                }
                                // Reached by an answer under two bytes, a second-to-last byte
                                // other than 0x91, or a status byte the stage does not allow.
                                LoggerImp.getInstance().getClass();
                                Logger resultLogger = LoggerImp.getInstance();
                                "Execute convert card command execution result response ".concat(cardResponse);
                                resultLogger.getClass();
                                transferFlowActivity.nfcLogBundle.putString("nfc_process_flow", "Error: Not_Valid_Command");
                                logSteps.add(" Error: Not_Valid_Command");
                                Logger invalidLogger = LoggerImp.getInstance();
                                "Execute convert card command execution result  response ".concat(cardResponse);
                                invalidLogger.getClass();
                                // An empty card response is reported with a fixed error status
                                if (cardResponse.equals("")) {
                                    Logger emptyLogger = LoggerImp.getInstance();
                                    "Execute convert card command execution result empty response ".concat(cardResponse);
                                    emptyLogger.getClass();
                                    cardResponse = "91EF";
                                }
                                // The rejected answer is recorded as the last result, so the
                                // server receives every answer up to and including the failing
                                // one. The request is then sent instead of retrying.
                                commandResults.add(TransferFlowActivity.buildTopUpCommand(transferFlowActivity.executeResponse, cardResponse, i));
                                transferFlowResponseRequest.setConvertDetails(TransferFlowActivity.buildConvertDetails(transferFlowActivity.fareMediaDetail, transferFlowActivity.executeResponse, commandResults));
                                transferFlowResponseRequest.setCardSerialNumber(transferFlowActivity.executeResponse.getCardSerialNumber());
                                transferFlowResponseRequest.setResult(new Gson().toJson(transferFlowActivity.executeResponse.getResult()));
                                transferFlowActivity.sendTransferRequest(transferFlowResponseRequest);
                                return;
                            }
                            LoggerImp.getInstance().getClass();
                            transferFlowActivity.nfcLogBundle.putString("nfc_process_flow", "Error: NFC_TAG_LOST");
                            logSteps.add(" Error: NFC_TAG_LOST");
                            transferFlowActivity.retryTransfer("NFC_TAG_LOST");
                            return;
                        }
                        // The loop finished with every answer accepted, so all results are sent.
                        // An empty command list also lands here and sends an empty result list.
                        LoggerImp.getInstance().getClass();
                        transferFlowResponseRequest.setConvertDetails(TransferFlowActivity.buildConvertDetails(transferFlowActivity.fareMediaDetail, transferFlowActivity.executeResponse, commandResults));
                        transferFlowResponseRequest.setCardSerialNumber(transferFlowActivity.executeResponse.getCardSerialNumber());
                        transferFlowResponseRequest.setResult(new Gson().toJson(transferFlowActivity.executeResponse.getResult()));
                        transferFlowActivity.sendTransferRequest(transferFlowResponseRequest);
                        return;
                    }
                    // Without an additional frame, the result field is parsed as a JSON object and
                    // its BlockingReason decides the outcome.
                    LoggerImp.getInstance().getClass();
                    try {
                        // A result that is not valid JSON, or lacks BlockingReason, makes org.json
                        // throw; the catch below then logs the steps and retries.
                        String blockingReason = new JSONObject(transferFlowActivity.executeResponse.getResult()).getString("BlockingReason");
                        LoggerImp.getInstance().getClass();
                        String dpan = transferFlowActivity.dpan;
                        // The dpan checked here is the one already held by the activity, because
                        // this response carried none in its convert details.
                        if (dpan != null && !dpan.isEmpty()) {
                            LoggerImp.getInstance().getClass();
                            logSteps.add(" Error: Dpan not null");
                            // Converted, ignoring case, is the only reason that moves to the
                            // wallet flow; any other reason retries.
                            if (blockingReason != null && blockingReason.equalsIgnoreCase("Converted")) {
                                Logger convertedLogger = LoggerImp.getInstance();
                                transferFlowActivity.executeResponse.getConvertDetails().getClass();
                                convertedLogger.getClass();
                                transferFlowActivity.showAddToWalletFlow();
                            } else {
                                LoggerImp.getInstance().getClass();
                                transferFlowActivity.nfcLogBundle.putString("nfc_process_flow", "Error: Reason_Null_Or_Empty");
                                logSteps.add(" Error: Reason_Null_Or_Empty");
                                transferFlowActivity.retryTransfer("Error : Reason is  null or empty showing error");
                            }
                        } else {
                            LoggerImp.getInstance().getClass();
                            // Without a dpan, both outcomes retry; only the reason text differs,
                            // Unblocked when the blocking reason says so and Dpan_Null otherwise.
                            if (blockingReason != null && blockingReason.equalsIgnoreCase("Unblocked")) {
                                transferFlowActivity.nfcLogBundle.putString("nfc_process_flow", "Error: Unblocked");
                                LoggerImp.getInstance().getClass();
                            } else {
                                transferFlowActivity.nfcLogBundle.putString("nfc_process_flow", "Error: Dpan_Null");
                                failureReason = "Dpan_Null";
                            }
                            transferFlowActivity.retryTransfer(failureReason);
                        }
                    } catch (Exception e) {
                        LoggerImp.getInstance().getClass();
                        FirebaseLog.getInstance().getClass();
                        FirebaseLog.logException(logSteps, e);
                        transferFlowActivity.retryTransfer("Error : errorReson parsing excpetio");
                    }
                    return;
                }
            }
        }
    }
}
