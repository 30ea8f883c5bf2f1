/*
 * Listener for the NFC read-error dialog. Choosing yes records that a card tap was confirmed,
 * which onBackPressed uses to pick its skip event, and turns NFC dispatch back on so the next tap
 * is handled. Choosing no does nothing.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

class HoldCardErrorDialogListener implements ConsumerAppDialog.ConsumerAppDialogListener {
   public HoldCardErrorDialogListener(SetGoDefaultHoldCardActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public final void onYesClicked() {
      this.this$0.cardTapConfirmed = true;
      SetGoDefaultHoldCardActivity.nfcDispatchEnabled = true;
   }

   @Override
   public final void onNoClicked() {
   }

   public final SetGoDefaultHoldCardActivity this$0;
}
