/*
 * Receives each card number published while the hold-card screen is subscribed. Every event is
 * logged as detected. A PRESTO card stops the NFC watchdog and starts an access-token check that
 * continues in TappedCardTokenCallback, while any other card is only logged as non-PRESTO.
 * Exceptions are caught so that a failure never reaches the observer's error path and ends the
 * subscription.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.common.nfc.NFCWatchdogRefresher;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CardNumberData;

import io.reactivex.functions.Consumer;

class TappedCardConsumer implements Consumer<CardNumberData> {
   public TappedCardConsumer(SetGoDefaultHoldCardActivity activity) {
      this.outerActivity = activity;
   }

   @Override
   public final void accept(CardNumberData id) {
      //               This is called after we receive the tag

      try {
         {
            this.outerActivity.trackNfcError(0, "NFC_CARD_DETECTED", "", "");
            // The number is turned into a string, which TappedCardTokenCallback compares with the
            // fare media ID.
            String cardId = "" + id.getCardNumber();
            if (id.isPrestoCard()) {
               NFCWatchdogRefresher.stop();
               this.outerActivity.validateAccessToken(new TappedCardTokenCallback(this.outerActivity, cardId), "SetGoDefaultHoldCardActivity", UserInfoCallType.Refresh_Token);
            } else {
               this.outerActivity.trackNfcError(0, "NON_PRESTO_CARD", "", "");
               this.outerActivity.getString(R.string.NonPrestoCard);
            }
         }
      } catch (Exception ex) {
         ex.getMessage();
      }
   }

   public final SetGoDefaultHoldCardActivity outerActivity;


}
