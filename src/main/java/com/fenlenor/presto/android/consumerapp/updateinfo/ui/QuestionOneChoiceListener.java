/*
 * Applies a choice from the question 1 dialog to the fragment. It shows and records the chosen
 * text, rebuilds the option lists, labels the view for screen readers, then dismisses the dialog.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import android.content.DialogInterface;
import android.os.Handler;

class QuestionOneChoiceListener implements DialogInterface.OnClickListener {
   public final UpdateSecurityAnswerFragment fragment;

   public QuestionOneChoiceListener(UpdateSecurityAnswerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // options1[which] is read here, before refreshQuestionOptions() replaces options1 with an
      // array that no longer holds this text.
      this.fragment.question1Text.setText(this.fragment.options1[which]);
      this.fragment.selectedQuestions[0] = this.fragment.options1[which];
      this.fragment.refreshQuestionOptions();
      String heading = this.fragment.headerText1.getText().toString();
      if (heading != null) {
         this.fragment.question1Text.setContentDescription(heading);
      }

      // The runnable is posted 500 ms later, so it runs only after this method, including
      // dismiss(), has returned.
      if (this.fragment.isTouchExplorationActive()) {
         (new Handler()).postDelayed(new QuestionOneFocusRunnable(this), 500L);
      }

      dialog.dismiss();
   }
}
