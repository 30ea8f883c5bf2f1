/*
 * Runs once the access token is confirmed valid: it asks the screen's view model to execute the
 * trip with the request captured at construction, then clears the shared NFC flag so onNewIntent
 * stops forwarding later taps.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.goTrip.model.ExecuteTripRequestParams;

class ExecuteTripTokenCallback implements AccessTokenValidityCheckCallBack {
   public ExecuteTripTokenCallback(SetGoDefaultHoldCardActivity activity, ExecuteTripRequestParams requestParams) {
      this.this$0 = activity;
      this.val$requestParams = requestParams;
   }

   @Override
   public final void onTokenValid() {
      this$0.viewModel.executeTrip(this.val$requestParams);
      SetGoDefaultHoldCardActivity.nfcDispatchEnabled = false;
   }

   /**
    * Captured when the token check starts and sent unchanged once the check succeeds.
    */
   public final ExecuteTripRequestParams val$requestParams;
   public final SetGoDefaultHoldCardActivity this$0;
}
