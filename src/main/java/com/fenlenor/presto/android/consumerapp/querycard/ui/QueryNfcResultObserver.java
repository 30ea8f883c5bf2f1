/*
 * Handles the results that a query-card NFC screen observes, with one instance per result kind,
 * chosen by the integer passed at construction. Branch 0 runs a frame loop: each server response
 * that asks for an additional frame is answered by sending its commands to the card, then posting
 * the replies back through the view model. A final frame instead opens the card details screen.
 * Branches 1 and 3 turn call failures into dialogs and count repeated failures per card. Branch 2
 * maps a Lum response to display data, and the default branch routes a virtual-card media
 * response. Every branch reads and writes public fields of the activity, such as responseData,
 * attemptCount, lastCardNumber and busy, so they all share that state.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.Error;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForEligibleData;
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForSubscriptionData;
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForTravelData;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.Util;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CardNumberData;
import com.fenlenor.presto.android.consumerapp.querycard.model.DisplayQueryLumData;
import com.fenlenor.presto.android.consumerapp.querycard.model.MediaProduct;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryCommand;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryLumResponse;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryProductModel;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryRequestParams;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryResponseDO;
import com.fenlenor.presto.android.consumerapp.querycard.model.ServiceProviderProfile;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements the raw Observer type, so onChanged receives Object and each branch casts it. An
 * instance must be registered only for the data its branch expects, or the cast throws
 * ClassCastException.
 */
public final class QueryNfcResultObserver implements Observer {
    /**
     * Selects the case in onChanged. The values 0 to 3 have their own cases, and any other value
     * falls to the default virtual-card case.
     */
    public final int branch;
    /**
     * The screen whose fields these handlers read and mutate, and whose navigation and dialogs
     * they drive.
     */
    public final QueryNFCActivity activity;

    public QueryNfcResultObserver(QueryNFCActivity queryNFCActivity, int branch) {
        this.branch = branch;
        this.activity = queryNFCActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        QueryNFCActivity queryNFCActivity = this.activity;
        int branch = this.branch;
        switch (branch) {
            case 0:
                // In this branch a null response is allowed; it is treated like a final frame
                // below.
                QueryResponseDO response = (QueryResponseDO) obj;
                // Shared flag for the frame loop. It is set on a card I/O failure, and while it is
                // set the replies are not sent to the server.
                AtomicBoolean busy = queryNFCActivity.busy;
                // Stored first so that the loop below and the later request building all read this
                // same response.
                queryNFCActivity.responseData = response;
                if (!(response == null || response.getQueryCommands() == null)) {
                    // Resets progress to step 0 of this stage. For example, a response with 4
                    // commands reports (stage, 0, 4).
                    queryNFCActivity.updateProgress(queryNFCActivity.responseData.getStageID(), 0, queryNFCActivity.responseData.getQueryCommands().size());
                }
                QueryResponseDO responseDo = queryNFCActivity.responseData;
                // The exchange ends when there is no response or the server says no additional
                // frame is needed. Otherwise control continues to the card I/O loop below.
                if (responseDo == null || !responseDo.isAdditionalFrame()) {
                    queryNFCActivity.logQueryEvent(queryNFCActivity.attemptCount, "NFC_QUERY_SUCCESS", "", "");
                    String result = responseDo == null ? null : responseDo.getResult();
                    // Each collected map is posted to its bus only when it is non-null and
                    // non-empty, so subscribers never receive an empty map.
                    HashMap eligibleData = queryNFCActivity.eligibleData;
                    if (eligibleData != null && !eligibleData.isEmpty()) {
                        RxBusForEligibleData.post(queryNFCActivity.eligibleData);
                    }
                    HashMap travelData = queryNFCActivity.travelData;
                    if (!(travelData == null || travelData.isEmpty())) {
                        RxBusForTravelData.subject.onNext(queryNFCActivity.travelData);
                    }
                    HashMap subscriptionData = queryNFCActivity.subscriptionData;
                    if (!(subscriptionData == null || subscriptionData.isEmpty())) {
                        RxBusForSubscriptionData.subject.onNext(queryNFCActivity.subscriptionData);
                    }
                    Intent intent = new Intent(queryNFCActivity, QueryCardActivity.class);
                    boolean greyCheckBalance = queryNFCActivity.greyCheckBalance;
                    // When greyCheckBalance is false, the details screen starts a fresh task and
                    // clears the existing one, so Back cannot return to the scan flow. When it is
                    // true, the back stack is kept and the flag is passed on as an extra.
                    if (!greyCheckBalance) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    } else {
                        intent.putExtra("GREY_CHK_BLNCE", greyCheckBalance);
                    }
                    if (result != null && !result.isEmpty()) {
                        QueryProductModel productModel = new Gson().fromJson(result, QueryProductModel.class);
                    }
                    // The raw result string is passed as-is and may be null when the response
                    // itself was null.
                    intent.putExtra("cardDetails", result);
                    intent.putExtra("cardType", true);
                    queryNFCActivity.startActivity(intent);
                    // Closes the scan screen after navigating, on both the fresh-task and the
                    // kept-stack paths.
                    queryNFCActivity.finish();
                    return;
                }
                // Holds one entry per server command that got a reply, in server order. This list
                // becomes the next request.
                ArrayList<QueryCommand> commands = new ArrayList<>();
                for (int commandIndex = 0; commandIndex < queryNFCActivity.responseData.getQueryCommands().size(); commandIndex++) {
                    // transceive returns the card reply as a string, or one of the sentinel
                    // strings checked below.
                    String reply = queryNFCActivity.nfcDiscovery.transceive(queryNFCActivity.responseData.getQueryCommands().get(commandIndex).getCommand());
                    // A null reply or a lost tag stops the loop at once. busy is set and nothing
                    // is sent, so a partial reply list is never posted.
                    if (reply == null || reply.equalsIgnoreCase("NFC_TAG_LOST")) {
                        busy.set(true);
                        queryNFCActivity.showNfcError("NFC_TAG_LOST");
                        return;
                    } else if (reply.equalsIgnoreCase("NFC service died")) {
                        busy.set(true);
                        queryNFCActivity.showNfcError("NFC service died");
                        return;
                    } else {
                        // Reports progress with the zero-based index. For 4 commands the loop
                        // reports 0, 1, 2 and 3, so the first step is reported twice, counting the
                        // report made before the loop.
                        queryNFCActivity.updateProgress(queryNFCActivity.responseData.getStageID(), commandIndex, queryNFCActivity.responseData.getQueryCommands().size());
                        // Echoes the id, command and additional params of the request command, and
                        // adds the card reply to them.
                        QueryCommand queryCommand = new QueryCommand();
                        queryCommand.setId(queryNFCActivity.responseData.getQueryCommands().get(commandIndex).getId());
                        queryCommand.setCommand(queryNFCActivity.responseData.getQueryCommands().get(commandIndex).getCommand());
                        queryCommand.setResponse(reply);
                        queryCommand.setAdditionalParams(queryNFCActivity.responseData.getQueryCommands().get(commandIndex).getAdditionalParams());
                        commands.add(queryCommand);
                    }
                }
                // Sends only if busy was not already set before this emission; errors inside the
                // loop have already returned.
                if (!busy.get()) {
                    // Replaces the previous round's params. The frame flag, stage id and
                    // carddetailPriv are copied from the current response, so the server gets its
                    // own values back.
                    queryNFCActivity.requestParams = new QueryRequestParams();
                    queryNFCActivity.requestParams.setQueryCommands(commands);
                    queryNFCActivity.requestParams.setIsAdditionalFrame(queryNFCActivity.responseData.isAdditionalFrame());
                    queryNFCActivity.requestParams.setStageID(queryNFCActivity.responseData.getStageID());
                    queryNFCActivity.requestParams.setCarddetailPriv(queryNFCActivity.responseData.getCarddetailPriv());
                    // Starts the next round trip; its response is handled as a new emission.
                    queryNFCActivity.viewModel.queryCard(queryNFCActivity.requestParams);
                    return;
                }
                return;
            case 1:
                Throwable throwable = (Throwable) obj;
                int errorIndex = QueryNFCActivity.defaultIndex;
                // Nothing is shown while the activity is finishing, so no dialog is attached to a
                // closing screen.
                if (!queryNFCActivity.isFinishing()) {
                    queryNFCActivity.hideProgress();
                    // Only the cause's message is used, not the throwable's own. It becomes null
                    // if there is no cause or the cause has no message, and that selects the else
                    // path below.
                    String message = (throwable.getCause() == null || throwable.getCause().getMessage() == null) ? null : throwable.getCause().getMessage();
                    if (message != null) {
                        Gson gson = new Gson();
                        Error error = null;
                        try {
                            // The message is parsed as a JSON Error only when it contains the
                            // localized error_description text. A parse failure is swallowed and
                            // leaves error null, which leads to the technical-error dialog.
                            if (message.contains(queryNFCActivity.getString(R.string.error_description))) {
                                error = gson.fromJson(message, Error.class);
                            }
                        } catch (Exception ignored) {
                        }
                        try {
                            if (error != null) {
                                Error apiError = error;
                                // A null description, or any description other than the two listed
                                // codes, is mapped through getErrorMessageId with the "GetQuery"
                                // key to a message resource, and the attempt counter is left
                                // unchanged.
                                if (apiError.getErrorDescription() == null || (!apiError.getErrorDescription().equals("MA_NFC_999") && !apiError.getErrorDescription().equals("MA_NFC_777"))) {
                                    queryNFCActivity.logQueryEvent(queryNFCActivity.attemptCount, "EXECUTION_API_FAILS", "", "");
                                    queryNFCActivity.showErrorDialog(queryNFCActivity.getString(queryNFCActivity.getErrorMessageId(apiError.getErrorDescription(), "GetQuery")), queryNFCActivity.getString(R.string.default_error_message), queryNFCActivity.getString(R.string.close_label));
                                    return;
                                }
                                // Only the two listed codes reach the attempt counter, which is
                                // keyed by the card number held in the CardNumberData singleton.
                                String cardNumber = CardNumberData.getCardNumberDataInstance().getCardNumber();
                                // Count repeated failures only for the same card
                                if (queryNFCActivity.lastCardNumber == null || queryNFCActivity.lastCardNumber.equalsIgnoreCase("0") || !queryNFCActivity.lastCardNumber.equalsIgnoreCase(cardNumber)) {
                                    queryNFCActivity.lastCardNumber = cardNumber;
                                    queryNFCActivity.attemptCount = 1;
                                } else {
                                    queryNFCActivity.attemptCount += 1;
                                }
                                // For the same card, failures 1, 2 and 3 show attempts_1to3. The
                                // fourth and later failures (count 4, 5 and so on) show
                                // attempts4plus_query.
                                if (queryNFCActivity.attemptCount <= 3) {
                                    queryNFCActivity.logQueryEvent(queryNFCActivity.attemptCount, "EXECUTION_API_FAILS", error.getError(), error.getErrorDescription());
                                    queryNFCActivity.showErrorDialog(queryNFCActivity.getString(R.string.attempts_1to3), queryNFCActivity.getString(R.string.nfc_error), queryNFCActivity.getString(R.string.close_label));
                                    return;
                                }
                                queryNFCActivity.logQueryEvent(queryNFCActivity.attemptCount, "EXECUTION_API_FAILS", error.getError(), error.getErrorDescription());
                                queryNFCActivity.showErrorDialog(queryNFCActivity.getString(R.string.attempts4plus_query), queryNFCActivity.getString(R.string.nfc_error), queryNFCActivity.getString(R.string.close_label));
                                return;
                            }
                            // Reached when the message did not match or did not parse. The
                            // technicalerror string is looked up by name at runtime rather than
                            // through R.
                            queryNFCActivity.logQueryEvent(queryNFCActivity.attemptCount, "EXECUTION_API_FAILS", "", "");
                            queryNFCActivity.showErrorDialog(queryNFCActivity.getString(queryNFCActivity.getResources().getIdentifier("technicalerror", "string", queryNFCActivity.getPackageName())), queryNFCActivity.getString(R.string.default_error_message), queryNFCActivity.getString(R.string.close_label));
                        } catch (Exception ignored) {
                            queryNFCActivity.logQueryEvent(queryNFCActivity.attemptCount, "EXECUTION_API_FAILS", "", "");
                            queryNFCActivity.showErrorDialog(queryNFCActivity.getString(queryNFCActivity.getResources().getIdentifier("technicalerror", "string", queryNFCActivity.getPackageName())), queryNFCActivity.getString(R.string.default_error_message), queryNFCActivity.getString(R.string.close_label));
                        }
                    } else {
                        // With no cause message, tag reading and NFC discovery are turned off
                        // before the error is handed to handleApiError. The handler is given case
                        // 2, where branch 3 passes case 1.
                        queryNFCActivity.tagReadAllowed = false;
                        queryNFCActivity.nfcDiscovery.enabled = false;
                        queryNFCActivity.handleApiError(Util.fromThrowable(throwable), new QueryNfcCardHandler(queryNFCActivity, 2));
                    }
                }
                return;
            case 2:
                QueryLumResponse queryLumResponse = (QueryLumResponse) obj;
                // Progress is set to (5, 0, 0) only when a response arrived.
                if (queryLumResponse != null) {
                    int lumIndex = QueryNFCActivity.defaultIndex;
                    queryNFCActivity.updateProgress(5, 0, 0);
                }
                // A non-null value here leads to the details screen, and a null value leads to the
                // error dialog further down.
                DisplayQueryLumData displayQueryLumData = new DisplayQueryLumData();
                if (queryLumResponse == null) {
                    displayQueryLumData = null;
                } else if (queryLumResponse.getMediaInfoBase() != null) {
                    if (queryLumResponse.getMediaInfoBase().getMediaStatusLabel() != null) {
                        displayQueryLumData.setTicketStatus(queryLumResponse.getMediaInfoBase().getMediaStatusLabel());
                    }
                    if (queryLumResponse.getMediaInfoBase().getMediaId() != null) {
                        displayQueryLumData.setMediaId(queryLumResponse.getMediaInfoBase().getMediaId());
                    }
                    // Only the first service provider profile is read; any further profiles are
                    // ignored.
                    if (!(queryLumResponse.getMediaInfoBase().getServiceProviderProfiles() == null || queryLumResponse.getMediaInfoBase().getServiceProviderProfiles().isEmpty() || queryLumResponse.getMediaInfoBase().getServiceProviderProfiles().size() <= 0)) {
                        ArrayList profiles = new ArrayList(queryLumResponse.getMediaInfoBase().getServiceProviderProfiles());
                        // The ticket type comes from the product name of the first media product
                        // in the first profile.
                        if (!(((ServiceProviderProfile) profiles.get(0)).getMediaProducts() == null || ((ServiceProviderProfile) profiles.get(0)).getMediaProducts().isEmpty() || ((ServiceProviderProfile) profiles.get(0)).getMediaProducts().get(0).getMediaProductDefinition() == null || ((ServiceProviderProfile) profiles.get(0)).getMediaProducts().get(0).getMediaProductDefinition().getProductName() == null)) {
                            displayQueryLumData.setTicketType(((ServiceProviderProfile) profiles.get(0)).getMediaProducts().get(0).getMediaProductDefinition().getProductName());
                        }
                        if (((ServiceProviderProfile) profiles.get(0)).getConcessionLabel() != null) {
                            // The concession label is passed through normalizeStudentToYouth
                            // before it is stored as the fare type.
                            displayQueryLumData.setFareType(com.fenlenor.presto.android.consumerapp.common.util.Util.normalizeStudentToYouth(((ServiceProviderProfile) profiles.get(0)).getConcessionLabel()));
                        }
                        // The expiry date comes from the media info base, but it is set only
                        // inside this profiles block. A response without profiles therefore
                        // carries no expiry date.
                        if (!(queryLumResponse.getMediaInfoBase() == null || queryLumResponse.getMediaInfoBase().getExpirationDate() == null)) {
                            displayQueryLumData.setTicketExpiryDate(queryLumResponse.getMediaInfoBase().getExpirationDate());
                        }
                        if (!(((ServiceProviderProfile) profiles.get(0)).getMediaProducts() == null || ((ServiceProviderProfile) profiles.get(0)).getMediaProducts().isEmpty())) {
                            // Only the first media product is read. The FDP, FRP and SPP dates and
                            // the ride counts are each set only when that product has the matching
                            // pass and the value is present.
                            ArrayList products = new ArrayList(((ServiceProviderProfile) profiles.get(0)).getMediaProducts());
                            if (!(((MediaProduct) products.get(0)).getMediaProductDefinition() == null || ((MediaProduct) products.get(0)).getMediaProductDefinition().getProductFamily() == null)) {
                                displayQueryLumData.setProductFamily(((MediaProduct) products.get(0)).getMediaProductDefinition().getProductFamily());
                            }
                            if (!(((MediaProduct) products.get(0)).getFixedDatePass() == null || ((MediaProduct) products.get(0)).getFixedDatePass().getStartDate() == null)) {
                                displayQueryLumData.setFDPStartDate(((MediaProduct) products.get(0)).getFixedDatePass().getStartDate());
                            }
                            if (((MediaProduct) products.get(0)).getFixedRideProduct() != null) {
                                // Rides remaining is set whenever a fixed-ride product exists,
                                // without checking the balance value itself.
                                displayQueryLumData.setFRPRidesRemaining(((MediaProduct) products.get(0)).getFixedRideProduct().getRideBalance());
                            }
                            if (!(((MediaProduct) products.get(0)).getFixedRideProduct() == null || ((MediaProduct) products.get(0)).getFixedRideProduct().getPurchasedRides() == null)) {
                                displayQueryLumData.setPurchasedRides(((MediaProduct) products.get(0)).getFixedRideProduct().getPurchasedRides());
                            }
                            if (!(((MediaProduct) products.get(0)).getSWPeriodPass() == null || ((MediaProduct) products.get(0)).getSWPeriodPass().getStartDate() == null)) {
                                displayQueryLumData.setSPPStartDate(((MediaProduct) products.get(0)).getSWPeriodPass().getStartDate());
                            }
                            if (!(((MediaProduct) products.get(0)).getFixedDatePass() == null || ((MediaProduct) products.get(0)).getFixedDatePass().getEndDate() == null)) {
                                displayQueryLumData.setFDPEndDate(((MediaProduct) products.get(0)).getFixedDatePass().getEndDate());
                            }
                            if (!(((MediaProduct) products.get(0)).getFixedRideProduct() == null || ((MediaProduct) products.get(0)).getFixedRideProduct().getExhaustionDate() == null)) {
                                displayQueryLumData.setFRPEndDate(((MediaProduct) products.get(0)).getFixedRideProduct().getExhaustionDate());
                            }
                            if (!(((MediaProduct) products.get(0)).getSWPeriodPass() == null || ((MediaProduct) products.get(0)).getSWPeriodPass().getEndDate() == null)) {
                                displayQueryLumData.setSPPEndDate(((MediaProduct) products.get(0)).getSWPeriodPass().getEndDate());
                            }
                        }
                    }
                    // The transaction history and the service provider id are set together, only
                    // when the history is non-empty and the first profile has an SPId. Otherwise
                    // neither is set.
                    if (queryLumResponse.getMediaInfoBase().getMediaTransactionHistory() != null && queryLumResponse.getMediaInfoBase().getMediaTransactionHistory().size() > 0 && queryLumResponse.getMediaInfoBase().getServiceProviderProfiles() != null && !queryLumResponse.getMediaInfoBase().getServiceProviderProfiles().isEmpty() && queryLumResponse.getMediaInfoBase().getServiceProviderProfiles().get(0).getSPId() != null) {
                        displayQueryLumData.setMediaTransactionHistory(queryLumResponse.getMediaInfoBase().getMediaTransactionHistory());
                        displayQueryLumData.setSpId(queryLumResponse.getMediaInfoBase().getServiceProviderProfiles().get(0).getSPId());
                    }
                } else if (queryLumResponse.getMediaInfoBase() == null && queryLumResponse.getError() != null && queryLumResponse.getError().equalsIgnoreCase("AFMS-CRT-FE-0085")) {
                    displayQueryLumData.setProductFamily("Non-Encoded");
                    displayQueryLumData.setTicketStatus("Non-Encoded");
                    displayQueryLumData.setMediaId((String) null);
                } else {
                    if (queryLumResponse.getMediaInfoBase() == null && queryLumResponse.getError() != null) {
                        queryLumResponse.getError().equalsIgnoreCase("AFMS-CRT-FE-0084");
                    }
                    displayQueryLumData = null;
                }
                // Success navigation follows the same greyCheckBalance rule as branch 0, and it
                // passes the card number last stored in lastCardNumber.
                if (displayQueryLumData != null) {
                    queryNFCActivity.logQueryEvent(queryNFCActivity.attemptCount, "NFC_QUERY_SUCCESS", "", "");
                    Intent lumIntent = new Intent(queryNFCActivity, LumTicketDetailsActivity.class);
                    boolean lumGreyCheckBalance = queryNFCActivity.greyCheckBalance;
                    if (!lumGreyCheckBalance) {
                        lumIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    } else {
                        lumIntent.putExtra("GREY_CHK_BLNCE", lumGreyCheckBalance);
                    }
                    lumIntent.putExtra("displayLumData", displayQueryLumData);
                    lumIntent.putExtra("cardType", true);
                    lumIntent.putExtra("LumTicketNumber", queryNFCActivity.lastCardNumber);
                    queryNFCActivity.startActivity(lumIntent);
                    queryNFCActivity.finish();
                    return;
                }
                // The dialog is built only when findActivity returns an activity that is not
                // finishing. Otherwise nothing is shown and the screen stays as it is.
                try {
                    if (com.fenlenor.presto.android.consumerapp.common.util.Util.findActivity(queryNFCActivity) != null && !com.fenlenor.presto.android.consumerapp.common.util.Util.findActivity(queryNFCActivity).isFinishing()) {
                        Dialog dialog = new Dialog(queryNFCActivity);
                        dialog.setContentView(R.layout.dialog_show_error_layout);
                        // The window is given full width after the content view is set; the dialog
                        // cannot be dismissed except through the close view.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.setCancelable(false);
                        View closeView = (TextView) dialog.findViewById(R.id.tvDialogClose);
                        dialog.setCancelable(false);
                        dialog.setTitle(queryNFCActivity.getString(R.string.error));
                        dialog.show();
                        // The close view gets its listener after show, with case 5, the activity
                        // and the dialog.
                        closeView.setOnClickListener(new com.belsavik.talrovo.sdk.ui.features.universalticket.main.ActionClickListener(5, queryNFCActivity, dialog));
                    }
                } catch (Exception e) {
                    LoggerImp.getInstance();
                    String exceptionMessage = "displayQueryLumData_Null| " + com.fenlenor.presto.android.consumerapp.common.util.Util.getAndroidId() + "|" + com.fenlenor.presto.android.consumerapp.common.util.Util.getUnixTimeSeconds();
                    Bundle bundle = new Bundle();
                    bundle.putString("Exception_message", exceptionMessage);
                    queryNFCActivity.logAnalyticsEvent("NULL_DATA", "QueryNFCActivity", bundle);
                    ArrayList logLines = new ArrayList();
                    logLines.add("displayQueryLumData is null");
                    logLines.add("DeviceID->" + com.fenlenor.presto.android.consumerapp.common.util.Util.getAndroidId());
                    FirebaseLog.getInstance().logException(logLines, e);
                }
                return;
            case 3:
                // Handles a failed Lum call the same way branch 1 handles a failed query. It uses
                // the same attemptCount and lastCardNumber, so failures of both calls add up for
                // the same card.
                Throwable lumThrowable = (Throwable) obj;
                int lumErrorIndex = QueryNFCActivity.defaultIndex;
                if (!queryNFCActivity.isFinishing()) {
                    queryNFCActivity.hideProgress();
                    String lumMessage = (lumThrowable.getCause() == null || lumThrowable.getCause().getMessage() == null) ? null : lumThrowable.getCause().getMessage();
                    if (lumMessage != null) {
                        Gson lumGson = new Gson();
                        Error lumError = null;
                        try {
                            if (lumMessage.contains(queryNFCActivity.getString(R.string.error_description))) {
                                lumError = lumGson.fromJson(lumMessage, Error.class);
                            }
                        } catch (Exception ignored) {
                        }
                        try {
                            // Same split as branch 1: the two listed codes increment the per-card
                            // counter, and any other description maps through getErrorMessageId.
                            if (lumError != null) {
                                Error lumApiError = lumError;
                                if (lumApiError.getErrorDescription() == null || (!lumApiError.getErrorDescription().equals("MA_NFC_999") && !lumApiError.getErrorDescription().equals("MA_NFC_777"))) {
                                    queryNFCActivity.logQueryEvent(queryNFCActivity.attemptCount, "EXECUTION_API_FAILS", "", "");
                                    queryNFCActivity.showErrorDialog(queryNFCActivity.getString(queryNFCActivity.getErrorMessageId(lumApiError.getErrorDescription(), "GetQuery")), queryNFCActivity.getString(R.string.default_error_message), queryNFCActivity.getString(R.string.close_label));
                                    return;
                                }
                                String lumCardNumber = CardNumberData.getCardNumberDataInstance().getCardNumber();
                                if (queryNFCActivity.lastCardNumber == null || queryNFCActivity.lastCardNumber.equalsIgnoreCase("0") || !queryNFCActivity.lastCardNumber.equalsIgnoreCase(lumCardNumber)) {
                                    queryNFCActivity.lastCardNumber = lumCardNumber;
                                    queryNFCActivity.attemptCount = 1;
                                } else {
                                    queryNFCActivity.attemptCount += 1;
                                }
                                // Same thresholds as branch 1. Counts 1 to 3 show attempts_1to3,
                                // and 4 or more show attempts4plus_query.
                                if (queryNFCActivity.attemptCount <= 3) {
                                    queryNFCActivity.logQueryEvent(queryNFCActivity.attemptCount, "EXECUTION_API_FAILS", lumError.getError(), lumError.getErrorDescription());
                                    queryNFCActivity.showErrorDialog(queryNFCActivity.getString(R.string.attempts_1to3), queryNFCActivity.getString(R.string.nfc_error), queryNFCActivity.getString(R.string.close_label));
                                    return;
                                }
                                queryNFCActivity.logQueryEvent(queryNFCActivity.attemptCount, "EXECUTION_API_FAILS", lumError.getError(), lumError.getErrorDescription());
                                queryNFCActivity.showErrorDialog(queryNFCActivity.getString(R.string.attempts4plus_query), queryNFCActivity.getString(R.string.nfc_error), queryNFCActivity.getString(R.string.close_label));
                                return;
                            }
                            queryNFCActivity.logQueryEvent(queryNFCActivity.attemptCount, "EXECUTION_API_FAILS", "", "");
                            queryNFCActivity.showErrorDialog(queryNFCActivity.getString(queryNFCActivity.getResources().getIdentifier("technicalerror", "string", queryNFCActivity.getPackageName())), queryNFCActivity.getString(R.string.default_error_message), queryNFCActivity.getString(R.string.close_label));
                        } catch (Exception ignored) {
                            queryNFCActivity.logQueryEvent(queryNFCActivity.attemptCount, "EXECUTION_API_FAILS", "", "");
                            queryNFCActivity.showErrorDialog(queryNFCActivity.getString(queryNFCActivity.getResources().getIdentifier("technicalerror", "string", queryNFCActivity.getPackageName())), queryNFCActivity.getString(R.string.default_error_message), queryNFCActivity.getString(R.string.close_label));
                        }
                    } else {
                        // Same fallback as branch 1, except that the handler is built with case 1.
                        queryNFCActivity.tagReadAllowed = false;
                        queryNFCActivity.nfcDiscovery.enabled = false;
                        queryNFCActivity.handleApiError(Util.fromThrowable(lumThrowable), new QueryNfcCardHandler(queryNFCActivity, 1));
                    }
                }
                return;
            default:
                // Receives a virtual card media response. Its status is compared
                // case-insensitively, and statuses other than ACCEPTED and
                // REJECTED_MEDIA_NOT_FOUND show no UI at all.
                GetVirtualCardMediaGetResponse getVirtualCardMediaGetResponse = (GetVirtualCardMediaGetResponse) obj;
                int mediaIndex = QueryNFCActivity.defaultIndex;
                if (getVirtualCardMediaGetResponse.getStatus().equalsIgnoreCase("ACCEPTED")) {
                    if (getVirtualCardMediaGetResponse.getMediaList() != null && !getVirtualCardMediaGetResponse.getMediaList().isEmpty()) {
                        // The whole response is turned back into JSON so it can travel to the next
                        // screen as a string extra.
                        String json = new Gson().toJson(getVirtualCardMediaGetResponse);
                        // In ticket mode, any non-empty media list goes straight to the new Lum
                        // details screen. The same greyCheckBalance rule applies, and the scan
                        // screen is finished.
                        if (queryNFCActivity.useTicket) {
                            queryNFCActivity.logQueryEvent(queryNFCActivity.attemptCount, "NFC_QUERY_SUCCESS", "", "");
                            Intent newLumIntent = new Intent(queryNFCActivity, NewLumTicketDetailsActivity.class);
                            boolean newLumGreyCheckBalance = queryNFCActivity.greyCheckBalance;
                            if (!newLumGreyCheckBalance) {
                                newLumIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            } else {
                                newLumIntent.putExtra("GREY_CHK_BLNCE", newLumGreyCheckBalance);
                            }
                            newLumIntent.putExtra("displayLumData", json);
                            newLumIntent.putExtra("LumTicketNumber", queryNFCActivity.lastCardNumber);
                            queryNFCActivity.startActivity(newLumIntent);
                            queryNFCActivity.finish();
                        } else if (!(getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo() == null || getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getDpan() == null || !getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getDpan().equalsIgnoreCase(String.valueOf(queryNFCActivity.lastCardNumber)))) {
                            // A null migration flag counts as complete. Only an explicit false
                            // leads to the technical error.
                            if (getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getMigrationComplete() == null || getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getMigrationComplete().booleanValue()) {
                                // At least one provisioned media is required before the physical
                                // card query screen is opened.
                                if (getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getProvisionedMedias() == null || getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getProvisionedMedias().isEmpty()) {
                                    queryNFCActivity.cardNumberData.isPrestoCard();
                                    queryNFCActivity.showTechnicalError();
                                    return;
                                }
                                // Unlike the other navigation paths, this one does not finish the
                                // scan screen and sets no task flags.
                                Intent physicalCardIntent = new Intent(queryNFCActivity, PhysicalCardQueryActivity.class);
                                physicalCardIntent.putExtra("dPan", String.valueOf(queryNFCActivity.lastCardNumber));
                                physicalCardIntent.putExtra("mVirtualCardMediaResponse", json);
                                queryNFCActivity.startActivity(physicalCardIntent);
                            } else {
                                queryNFCActivity.cardNumberData.isPrestoCard();
                                queryNFCActivity.showTechnicalError();
                            }
                        } else {
                            queryNFCActivity.cardNumberData.isPrestoCard();
                            queryNFCActivity.showTechnicalError();
                        }
                    } else if (queryNFCActivity.useTicket) {
                        queryNFCActivity.cardNumberData.isLumCard();
                        queryNFCActivity.showAlertDialog(queryNFCActivity, queryNFCActivity.getString(R.string.technical_error), queryNFCActivity.getString(R.string.pushnotificationerror), true);
                    } else {
                        queryNFCActivity.cardNumberData.isPrestoCard();
                        queryNFCActivity.showTechnicalError();
                    }
                } else if (getVirtualCardMediaGetResponse.getStatus().equalsIgnoreCase("REJECTED_MEDIA_NOT_FOUND")) {
                    queryNFCActivity.showAlertDialog(queryNFCActivity, queryNFCActivity.getString(R.string.technical_error), queryNFCActivity.getString(R.string.pushnotificationerror), true);
                }
                return;
        }
    }
}
