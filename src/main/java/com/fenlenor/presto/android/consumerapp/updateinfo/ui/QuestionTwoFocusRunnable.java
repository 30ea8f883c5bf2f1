/*
 * QuestionTwoChoiceListener posts this through a Handler when touch exploration is on. It reaches
 * question2Text through that listener's fragment, sends a focused event, then requests input
 * focus.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import android.view.accessibility.AccessibilityEvent;

/**
 * Moves screen reader focus to the question 2 text.
 */
class QuestionTwoFocusRunnable implements Runnable {
   public final QuestionTwoChoiceListener dialogListener;

   public QuestionTwoFocusRunnable(QuestionTwoChoiceListener dialogListener) {
      this.dialogListener = dialogListener;
   }

   @Override
   public final void run() {
      this.dialogListener.fragment.question2Text.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
      this.dialogListener.fragment.question2Text.requestFocus();
   }
}
