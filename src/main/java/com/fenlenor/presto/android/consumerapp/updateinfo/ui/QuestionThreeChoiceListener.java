/*
 * Applies a choice from the question 3 dialog to the fragment. It shows the chosen text and
 * records it in the third selected slot, rebuilds the option lists, labels the view for screen
 * readers, then dismisses the dialog.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import android.content.DialogInterface;
import android.os.Handler;

class QuestionThreeChoiceListener implements DialogInterface.OnClickListener {
   public final UpdateSecurityAnswerFragment fragment;

   public QuestionThreeChoiceListener(UpdateSecurityAnswerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // options3[which] is read here, before refreshQuestionOptions() replaces options3 with an
      // array that no longer holds this text.
      this.fragment.question3Text.setText(this.fragment.options3[which]);
      this.fragment.selectedQuestions[2] = this.fragment.options3[which];
      this.fragment.refreshQuestionOptions();
      String heading = this.fragment.headerText3.getText().toString();
      if (heading != null) {
         this.fragment.question3Text.setContentDescription(heading);
      }

      if (this.fragment.isTouchExplorationActive()) {
         (new Handler()).postDelayed(new QuestionThreeFocusRunnable(this), 500L);
      }

      dialog.dismiss();
   }
}
