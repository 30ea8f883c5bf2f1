/*
 * Ends the resume path started by ResumeTapsDialogListener: when the token is valid it sets the
 * shared static flag that lets onNewIntent forward card taps again.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

class ResumeTapsTokenCallback implements AccessTokenValidityCheckCallBack {
   public ResumeTapsTokenCallback(ResumeTapsDialogListener listener) {
      this.this$1 = listener;
   }

   @Override
   public final void onTokenValid() {
      SetGoDefaultHoldCardActivity.nfcDispatchEnabled = true;
   }

   public final ResumeTapsDialogListener this$1;


}
