package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

/**
 * Turns tag handling back on only once the token check reports valid. Only onTokenValid touches
 * the flag.
 */
class SetGoDefaultHoldCardActivity$6$1 implements AccessTokenValidityCheckCallBack {
   public SetGoDefaultHoldCardActivity$6$1(SetGoDefaultHoldCardActivity$6 listener) {
      this.this$1 = listener;
   }

   @Override
   public final void onTokenValid() {
      SetGoDefaultHoldCardActivity.nfcDispatchEnabled = true;
   }

   public final SetGoDefaultHoldCardActivity$6 this$1;


}
