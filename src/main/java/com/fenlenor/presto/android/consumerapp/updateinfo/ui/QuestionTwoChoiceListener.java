/*
 * Applies a choice from the question 2 dialog to the fragment. It shows the chosen text and
 * records it in the second selected slot, rebuilds the option lists, labels the view for screen
 * readers, then dismisses the dialog.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import android.content.DialogInterface;
import android.os.Handler;

class QuestionTwoChoiceListener implements DialogInterface.OnClickListener {
   public final UpdateSecurityAnswerFragment fragment;

   public QuestionTwoChoiceListener(UpdateSecurityAnswerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // options2[which] is read here, before refreshQuestionOptions() replaces options2 with an
      // array that no longer holds this text.
      this.fragment.question2Text.setText(this.fragment.options2[which]);
      this.fragment.selectedQuestions[1] = this.fragment.options2[which];
      this.fragment.refreshQuestionOptions();
      String heading = this.fragment.headerText2.getText().toString();
      if (heading != null) {
         this.fragment.question2Text.setContentDescription(heading);
      }

      if (this.fragment.isTouchExplorationActive()) {
         (new Handler()).postDelayed(new QuestionTwoFocusRunnable(this), 500L);
      }

      dialog.dismiss();
   }
}
