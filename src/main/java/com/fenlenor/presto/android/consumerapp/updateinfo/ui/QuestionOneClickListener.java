/*
 * Forwards a click on its view to the fragment's question 1 dialog; showQuestionsForCount sets it
 * on question1Text.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import android.view.View;

class QuestionOneClickListener implements View.OnClickListener {
   public final UpdateSecurityAnswerFragment fragment;

   public QuestionOneClickListener(UpdateSecurityAnswerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.showQuestionOneDialog();
   }
}
