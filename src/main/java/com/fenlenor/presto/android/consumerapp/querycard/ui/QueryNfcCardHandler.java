/*
 * Handles two NFC screen callbacks: a scanned-card result and an unauthorized-error notice. accept
 * always treats the activity as a QueryNFCActivity. A Presto card goes through access-token
 * validation first, while any other card is stored on the activity and its number is built and
 * sent to request eligible products. onUnauthorizedError uses type to choose between two screens
 * and turns NFC discovery back on in both.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CardNumberData;

import io.reactivex.functions.Consumer;

import java.util.Locale;

public final class QueryNfcCardHandler
        implements Consumer, UnAuthorizedErrorListener {
    public final int type;
    public final AppBaseActivity activity;

    public QueryNfcCardHandler(AppBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void accept(Object cardNumberObj) {
        // The cast ignores type, so this handler must receive cards only while it is attached to a
        // QueryNFCActivity.
        QueryNFCActivity queryNFCActivity = (QueryNFCActivity) activity;
        final CardNumberData cardNumberData = (CardNumberData) cardNumberObj;
        queryNFCActivity.logQueryEvent(0, "NFC_CARD_DETECTED", "", "");
        if (cardNumberData.isPrestoCard()) {
            queryNFCActivity.validateAccessToken(
                    new androidx.compose.foundation.text.AppCallback(26, queryNFCActivity, cardNumberData),
                    "QueryNFCActivity",
                    UserInfoCallType.Refresh_Token);
        } else {
            queryNFCActivity.cardNumberData = cardNumberData;
            queryNFCActivity.updateProgress(0, 0, 0);
            queryNFCActivity.useTicket = true;
            try {
                // Example: card number "12345" with manufacturer 4 gives "000012345" and then
                // "04000012345"; numbers longer than nine digits are kept whole, not cut.
                String cardNumber =
                        String.format(
                                Locale.US,
                                "%09d",
                                Long.parseLong(cardNumberData.getCardNumber()));

                // Manufacturer code is prefixed to the zero-padded card number.
                String cardNumberWithManufacturer =
                        String.format(
                                        Locale.US,
                                        "%02d",
                                        cardNumberData.getCardManufacturer())
                                + cardNumber;
                queryNFCActivity.requestEligibleProducts(cardNumberWithManufacturer);
            } catch (Exception e) {
                // A non-numeric or null card number, or any other formatting failure, falls back
                // to the raw card number without the manufacturer prefix.
                queryNFCActivity.requestEligibleProducts(cardNumberData.getCardNumber());
            }
        }
    }

    @Override
    public void onUnauthorizedError() {

        // Type must match the activity's class: 1 and 2 expect a QueryNFCActivity, and every other
        // value expects an UnLockScreen.
        switch (type) {
            case 1, 2 -> {
                QueryNFCActivity queryNFCActivityTemp = (QueryNFCActivity) activity;
                queryNFCActivityTemp.dismissProgressDialog();
                // Both flags are restored so that the next card tap is read again after the
                // rejected call.
                queryNFCActivityTemp.tagReadAllowed = true;
                queryNFCActivityTemp.nfcDiscovery.enabled = true;
            }
            default -> {
                UnLockScreen unLockScreen = (UnLockScreen) activity;
                unLockScreen.dismissProgressDialog();
                if (unLockScreen.getSupportActionBar() != null) {
                    unLockScreen.getSupportActionBar().show();
                }
                unLockScreen.pendingFirstIntent = true;
                unLockScreen.nfcDiscovery.enabled = true;
            }
        }
    }
}
