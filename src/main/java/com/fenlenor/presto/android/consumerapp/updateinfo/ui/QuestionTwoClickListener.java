/*
 * Forwards a click on its view to the fragment's question 2 dialog; showQuestionsForCount sets it
 * on question2Text.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import android.view.View;

class QuestionTwoClickListener implements View.OnClickListener {
   public final UpdateSecurityAnswerFragment fragment;

   public QuestionTwoClickListener(UpdateSecurityAnswerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.showQuestionTwoDialog();
   }
}
