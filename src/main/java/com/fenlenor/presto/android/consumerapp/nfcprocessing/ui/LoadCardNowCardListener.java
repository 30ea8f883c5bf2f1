/*
 * Turns a card read from NFC into a top-up request for the card's pending order. accept receives
 * the read card number. When the card type check passes, in "Launch" mode it first picks the
 * pending order that matches the activity's fare media and the tapped card. It then checks that
 * the tapped card is the activity's fare media and sends each stored top-up command to the card,
 * collecting every command with its response. The result is stored in the activity's
 * executeRequestParams and sent once the access token check passes. The listener also serves as
 * the unauthorized-error handler, which refetches pending orders.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.ui;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.Order;
import com.fenlenor.presto.android.consumerapp.common.nfc.NFCWatchdogRefresher;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CardNumberData;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ExecuteRequestParams;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.TopUpCommand;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.TopUpDetail;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;

/**
 * The activity's fields are the shared state. pendingOrdersResponse, order, foundOrderPosition,
 * fareMediaDetail and executeRequestParams are read and written here, and later by the step
 * observer.
 */
public final class LoadCardNowCardListener implements Consumer, UnAuthorizedErrorListener {

    public final LoadCardNowActivity activity;

    public LoadCardNowCardListener(LoadCardNowActivity loadCardNowActivity) {
        this.activity = loadCardNowActivity;
    }

    @Override
    public void onUnauthorizedError() {
        // An unauthorized response restarts the flow by fetching the pending orders again.
        activity.fetchPendingOrders();
    }

    @Override
    public void accept(Object obj) {
        final LoadCardNowActivity loadCardNowActivity = activity;
        CardNumberData cardNumberData = (CardNumberData) obj;
        loadCardNowActivity.trackLoadOccurrence(0, "NFC_CARD_DETECTED", "", "");
        // Concatenating with "" turns the card number into its decimal string, so it can be
        // compared as text with the parsed media id below.
        String cardNumberStr = "" + cardNumberData.getCardNumber();
        if (cardNumberData.isPrestoCard()) {
            NFCWatchdogRefresher.reset();
            if (loadCardNowActivity.fromScreen != null && loadCardNowActivity.fromScreen.equalsIgnoreCase(
                    "Launch")) {
                // Scans the Launch-mode order list and stops at the first available order that
                // matches. Its first order line must carry the activity's media id, and that id,
                // parsed with Util.parseCentsInt and printed as an integer, must equal the tapped
                // card number. If no entry matches, pendingOrdersResponse, order and
                // foundOrderPosition keep whatever values they already held.
                for (int i = 0; i < loadCardNowActivity.pendingOrderForFareMediasResponse.getPendingOrders().size(); i++) {
                    Order order = loadCardNowActivity.mgson.fromJson(loadCardNowActivity.pendingOrderForFareMediasResponse.getPendingOrders().get(i).getOrderDetails(), Order.class);
                    if (loadCardNowActivity.pendingOrderForFareMediasResponse.getPendingOrders().get(i).isOrderAvailable() && order != null && order.getOrderLines() != null && order.getOrderLines().get(0) != null && order.getOrderLines().get(0).getFareMedia() != null && order.getOrderLines().get(0).getFareMedia().getMediaId() != null && order.getOrderLines().get(0).getFareMedia().getMediaId().equalsIgnoreCase(loadCardNowActivity.getMfareMedia().getMediaId()) && Integer.toString(Util.parseCentsInt(order.getOrderLines().get(0).getFareMedia().getMediaId())).equalsIgnoreCase(cardNumberStr)) {
                        loadCardNowActivity.pendingOrdersResponse = loadCardNowActivity.pendingOrderForFareMediasResponse.getPendingOrders().get(i);
                        loadCardNowActivity.order = loadCardNowActivity.mgson.fromJson(loadCardNowActivity.pendingOrderForFareMediasResponse.getPendingOrders().get(i).getOrderDetails(), Order.class);
                        // The index is kept so that, after a successful load, the step observer
                        // can mark this exact entry as no longer available.
                        loadCardNowActivity.foundOrderPosition = i;
                        break;
                    }
                }
            }
            FareMedia fareMedia = loadCardNowActivity.getMfareMedia();
            // Rejects the tap when the activity has no fare media or no media id, or when the
            // parsed media id differs from the card number. A mismatch dialog is shown on the UI
            // thread and nothing is sent to the card.
            if (fareMedia == null || fareMedia.getMediaId() == null || !Integer.toString(Util.parseCentsInt(loadCardNowActivity.getMfareMedia().getMediaId())).equalsIgnoreCase(cardNumberStr)) {
                loadCardNowActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadCardNowActivity.showCloseDialog(loadCardNowActivity.getString(R.string.nfc_invalid_mismatch), loadCardNowActivity.getString(R.string.default_error), loadCardNowActivity.getString(R.string.close_label));
                            }
                        });
                return;
            }
            // The card details are copied from the activity's fare media into the request, so they
            // travel with every command response.
            loadCardNowActivity.fareMediaDetail = new FareMediaDetail();
            loadCardNowActivity.fareMediaDetail.setVisibleID(loadCardNowActivity.getMfareMedia().getVisibleId());
            loadCardNowActivity.fareMediaDetail.setMediaID(loadCardNowActivity.getMfareMedia().getMediaId());
            loadCardNowActivity.fareMediaDetail.setFareMediaType(loadCardNowActivity.getMfareMedia().getType());
            loadCardNowActivity.fareMediaDetail.setPin(loadCardNowActivity.getMfareMedia().getPIN());
            loadCardNowActivity.fareMediaDetail.setLanguage(loadCardNowActivity.getMfareMedia().getLanguage());
            loadCardNowActivity.updateProgress(0, 0, 0);
            ExecuteRequestParams executeRequestParams = new ExecuteRequestParams();
            ArrayList<TopUpCommand> arrayList = new ArrayList<>();
            // Sends the pending order's top-up commands to the card one at a time, in list order.
            // This relies on pendingOrdersResponse already being set. Each response is paired with
            // its command, parameters and id. For example, with three commands where the second
            // returns "NFC_TAG_LOST", one pair is collected, handleTapError runs and the whole
            // request is dropped by setting it to null.
            int i = 0;
            while (true) {
                if (i < loadCardNowActivity.pendingOrdersResponse.getTopUpCommands().size()) {
                    String response = loadCardNowActivity.nfcDiscovery.transceive(loadCardNowActivity.pendingOrdersResponse.getTopUpCommands().get(i).getCommand());
                    // A null response is treated the same as a lost tag.
                    if (response == null || response.equalsIgnoreCase("NFC_TAG_LOST")) {
                        loadCardNowActivity.handleTapError("NFC_TAG_LOST");
                        executeRequestParams = null;
                        break;
                    } else if (response.equalsIgnoreCase("NFC service died")) {
                        loadCardNowActivity.handleTapError("NFC service died");
                        executeRequestParams = null;
                        break;
                    } else {
                        TopUpCommand topUpCommand = new TopUpCommand();
                        topUpCommand.setCommand(loadCardNowActivity.pendingOrdersResponse.getTopUpCommands().get(i).getCommand());
                        topUpCommand.setResponse(response);
                        topUpCommand.setAdditionalParams(loadCardNowActivity.pendingOrdersResponse.getTopUpCommands().get(i).getAdditionalParams());
                        topUpCommand.setId(loadCardNowActivity.pendingOrdersResponse.getTopUpCommands().get(i).getId());
                        arrayList.add(topUpCommand);
                        i++;
                    }
                } else {
                    // This is reached only after every command has a response, and at once if the
                    // command list is empty. The order id comes from the parsed order, and the
                    // stage id and private card details are copied from the pending order
                    // response.
                    TopUpDetail topUpDetail = new TopUpDetail();
                    topUpDetail.setFareMediaDetails(loadCardNowActivity.fareMediaDetail);
                    topUpDetail.setOrderID(loadCardNowActivity.order.getAFMSSalesId());
                    topUpDetail.setTopUpCommands(arrayList);
                    topUpDetail.setStageID(loadCardNowActivity.pendingOrdersResponse.getStageID());
                    topUpDetail.setCarddetailPriv(loadCardNowActivity.pendingOrdersResponse.getCarddetailPriv());
                    executeRequestParams.setTopUpDetails(topUpDetail);
                    FareMedia fareMedia2 = loadCardNowActivity.getMfareMedia();
                    if (fareMedia2 != null) {
                        // The card serial number is left unset when the fare media is null.
                        executeRequestParams.setCardSerialNumber(fareMedia2.getMediaId());
                    }
                    break;
                }
            }
            // The request is stored even when it is null, so a failed tap also clears any earlier
            // request on the activity.
            loadCardNowActivity.executeRequestParams = executeRequestParams;
            if (executeRequestParams != null) {
                new Date();
                // The stored request is sent only once the token check reports it valid.
                loadCardNowActivity.validateAccessToken(new ExecuteStoredRequestCallback(loadCardNowActivity), "LoadCardNowActivity", UserInfoCallType.Refresh_Token);
                LoadCardNowActivity.isLoadScreenActive = false;
                return;
            }
            return;
        }
        // Reached only when the card type check fails. The read is recorded and nothing else
        // happens.
        loadCardNowActivity.trackLoadOccurrence(0, "NON_PRESTO_CARD", "", "");
    }

}
