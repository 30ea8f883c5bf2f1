/*
 * Handles an unauthorized-error report on the hold-card screen by dismissing its progress dialog
 * and then finishing the activity.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

class HoldCardUnauthorizedListener implements UnAuthorizedErrorListener {
   public HoldCardUnauthorizedListener(SetGoDefaultHoldCardActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public final void onUnauthorizedError() {
      // The dialog is dismissed first, while the activity has not yet been asked to finish.
      this.this$0.dismissProgressDialog();
      this.this$0.finish();
   }

   public final SetGoDefaultHoldCardActivity this$0;
}
