/*
 * Completion listener that, when the task succeeds, reads a Boolean result from the stored task
 * id3 and passes it, with the stored double and boolean, to onMobileWalletAvailabilityChecked.
 */
package com.fenlenor.presto.android.consumerapp.home.activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.util.Objects;

public final class TaskResultListener implements OnCompleteListener {
  public final PrestoCardsActivity param;
  public final double id;
  public final boolean id2;
  public final Task id3;

  public TaskResultListener(PrestoCardsActivity param, double id, boolean id2, Task id3) {
    this.param = param;
    this.id = id;
    this.id2 = id2;
    this.id3 = id3;
  }

  @Override
  public final void onComplete(Task tx) {
    if (tx.isSuccessful()) {
      // Reads id3's result rather than tx's, and the cast and unboxing require id3 to hold a
      // non-null Boolean.
      boolean available = (Boolean) id3.getResult();
      param.onMobileWalletAvailabilityChecked(id, id2, available);
      return;
    }
    // On failure the activity gets no callback.
    Logger logger = LoggerImp.getInstance();
    Objects.toString(tx.getException());
  }
}
