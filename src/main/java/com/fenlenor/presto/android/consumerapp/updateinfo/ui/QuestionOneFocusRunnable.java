/*
 * QuestionOneChoiceListener posts this through a Handler when touch exploration is on. It reaches
 * question1Text through that listener's fragment, sends a focused event, then requests input
 * focus.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import android.view.accessibility.AccessibilityEvent;

/**
 * Moves screen reader focus to the question 1 text.
 */
class QuestionOneFocusRunnable implements Runnable {
   public final QuestionOneChoiceListener dialogListener;

   public QuestionOneFocusRunnable(QuestionOneChoiceListener dialogListener) {
      this.dialogListener = dialogListener;
   }

   @Override
   public final void run() {
      this.dialogListener.fragment.question1Text.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
      this.dialogListener.fragment.question1Text.requestFocus();
   }
}
