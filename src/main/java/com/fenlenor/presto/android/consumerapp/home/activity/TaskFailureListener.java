/*
 * Failure listener that reports mobile wallet availability as false to the activity, passing its
 * stored double and boolean through unchanged.
 */
package com.fenlenor.presto.android.consumerapp.home.activity;

import com.google.android.gms.tasks.OnFailureListener;

public final class TaskFailureListener implements OnFailureListener {
  public final PrestoCardsActivity param;
  public final double id;
  public final boolean id2;

  public TaskFailureListener(PrestoCardsActivity param, double id, boolean id2) {
    this.param = param;
    this.id = id;
    this.id2 = id2;
  }

  @Override
  public final void onFailure(Exception error) {
    param.onMobileWalletAvailabilityChecked(id, id2, false);
  }
}
