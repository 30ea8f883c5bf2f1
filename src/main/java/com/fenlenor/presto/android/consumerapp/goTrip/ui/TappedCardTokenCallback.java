/*
 * Runs after the tapped card passes the token check and decides whether it is the card this screen
 * was opened for. On a match it builds pending-trip parameters from the pending trip, fare media
 * and customer ID, moves the bar to its first step and starts another token check that leads to
 * PendingTripTokenCallback. On a mismatch it posts an ActivityActionRunnable to the UI thread.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripRequestParams;

class TappedCardTokenCallback implements AccessTokenValidityCheckCallBack {
   public TappedCardTokenCallback(SetGoDefaultHoldCardActivity activity, String cardId) {
      this.this$0 = activity;
      this.val$cardId = cardId;
   }

   @Override
   public final void onTokenValid() {
      PendingTripRequestParams requestParams = new PendingTripRequestParams();
      if (this$0.pendingTrip != null) {
         requestParams.setTripDataParams(this$0.pendingTrip);
      }

      // The media ID is run through Util.parseCentsInt and back to a string, then compared
      // case-insensitively with the tapped number; a null fare media or media ID counts as a
      // mismatch.
      if (this$0.fareMedia != null && this$0.fareMedia.getMediaId() != null &&
              Integer.toString(Util.parseCentsInt(this$0.fareMedia.getMediaId())).equalsIgnoreCase(this.val$cardId)) {
         PendingTripRequestParams.FareMediaDetailsBean fareMediaDetailsBean = new PendingTripRequestParams.FareMediaDetailsBean();
         // A null string field is sent as an empty string.
         fareMediaDetailsBean.setLanguage(this$0.fareMedia.getLanguage() != null ? this$0.fareMedia.getLanguage() : "");
         fareMediaDetailsBean.setMediaID(this$0.fareMedia.getMediaId() != null ? this$0.fareMedia.getMediaId() : "");
         fareMediaDetailsBean.setVisibleID(this$0.fareMedia.getVisibleId() != null ? this$0.fareMedia.getVisibleId() : "");
         fareMediaDetailsBean.setFareMediaType(this$0.fareMedia.getType());
         fareMediaDetailsBean.setPin(this$0.fareMedia.getPIN() != null ? this$0.fareMedia.getPIN() : "");
         fareMediaDetailsBean.setMediaProviderID(this$0.fareMedia.getMediaProviderId() != null ? this$0.fareMedia.getMediaProviderId() : "");
         requestParams.setFareMediaDetails(fareMediaDetailsBean);
         if (this$0.userInfo != null && this$0.userInfo.getCustomer() != null) {
            requestParams.setCustomerID(this$0.userInfo.getCustomer().getId());
         }

         // updateProgress(0, 0, 0) puts the bar at about 16.7%.
         this$0.updateProgress(0, 0, 0);
         this$0.validateAccessToken(new PendingTripTokenCallback(this$0, requestParams), "SetGoDefaultHomeActivity", UserInfoCallType.Refresh_Token);
      } else {
         this$0.runOnUiThread(new ActivityActionRunnable(this$0, 1));
      }

   }

   public final String val$cardId;
   public final SetGoDefaultHoldCardActivity this$0;
}
