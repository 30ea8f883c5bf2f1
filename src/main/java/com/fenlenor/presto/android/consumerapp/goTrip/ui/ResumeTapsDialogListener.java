/*
 * Listener for the dialog from showDialogIfActive. Yes re-checks the access token with a
 * refresh-token call, and once the token is valid ResumeTapsTokenCallback re-enables NFC dispatch.
 * No leaves dispatch as it was.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

class ResumeTapsDialogListener implements ConsumerAppDialog.ConsumerAppDialogListener {
   public ResumeTapsDialogListener(SetGoDefaultHoldCardActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public final void onYesClicked() {
      this.this$0.validateAccessToken(new ResumeTapsTokenCallback(this), "SetGoDefaultHoldCardActivity", UserInfoCallType.Refresh_Token);
   }

   @Override
   public final void onNoClicked() {
   }

   public final SetGoDefaultHoldCardActivity this$0;
}
