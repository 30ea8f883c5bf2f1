package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import android.view.accessibility.AccessibilityEvent;

/**
 * Moves screen reader focus to the question 1 text.
 */
class UpdateSecurityAnswerFragment$4$1 implements Runnable {
   public final UpdateSecurityAnswerFragment$4 dialogListener;

   public UpdateSecurityAnswerFragment$4$1(UpdateSecurityAnswerFragment$4 dialogListener) {
      this.dialogListener = dialogListener;
   }

   @Override
   public final void run() {
      this.dialogListener.fragment.question1Text.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
      this.dialogListener.fragment.question1Text.requestFocus();
   }
}
