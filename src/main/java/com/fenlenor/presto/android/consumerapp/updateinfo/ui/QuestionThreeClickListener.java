/*
 * Forwards a click on its view to the fragment's question 3 dialog; showQuestionsForCount sets it
 * on question3Text.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import android.view.View;

class QuestionThreeClickListener implements View.OnClickListener {
   public final UpdateSecurityAnswerFragment fragment;

   public QuestionThreeClickListener(UpdateSecurityAnswerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.showQuestionThreeDialog();
   }
}
