/*
 * QuestionThreeChoiceListener posts this through a Handler when touch exploration is on. It
 * reaches question3Text through that listener's fragment, sends a focused event, then requests
 * input focus.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import android.view.accessibility.AccessibilityEvent;

/**
 * Moves screen reader focus to the question 3 text.
 */
class QuestionThreeFocusRunnable implements Runnable {
   public final QuestionThreeChoiceListener dialogListener;

   public QuestionThreeFocusRunnable(QuestionThreeChoiceListener dialogListener) {
      this.dialogListener = dialogListener;
   }

   @Override
   public final void run() {
      this.dialogListener.fragment.question3Text.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
      this.dialogListener.fragment.question3Text.requestFocus();
   }
}
