package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

/**
 * Moves screen reader focus to the question 2 text; event type 8 is TYPE_VIEW_FOCUSED.
 */
class UpdateSecurityAnswerFragment$5$1 implements Runnable {
   public final UpdateSecurityAnswerFragment$5 dialogListener;

   public UpdateSecurityAnswerFragment$5$1(UpdateSecurityAnswerFragment$5 dialogListener) {
      this.dialogListener = dialogListener;
   }

   @Override
   public final void run() {
      this.dialogListener.fragment.question2Text.sendAccessibilityEvent(8);
      this.dialogListener.fragment.question2Text.requestFocus();
   }
}
