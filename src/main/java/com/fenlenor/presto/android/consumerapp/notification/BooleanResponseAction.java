/*
 * An RxJava Action that is built with a boolean response, a NotificationManage and a
 * RemoteDataSource, and is then handed to a stream to run later. When it runs, it reads the
 * response's boxed result and unboxes it. Nothing is returned, so the only effect a caller can see
 * is whether run() completes or throws.
 */
package com.fenlenor.presto.android.consumerapp.notification;

import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource;

import io.reactivex.functions.Action;

public final class BooleanResponseAction implements Action
{
  public final CommonBooleanResponse response;
  public final NotificationManage notificationManage;
  public final RemoteDataSource remoteDataSource;

  /**
   * Stores the three references as given, with no null checks, so a null response fails only when
   * run() is invoked.
   */
  public BooleanResponseAction(CommonBooleanResponse response,
      NotificationManage notificationManage, RemoteDataSource remoteDataSource) {
    this.response = response;
    this.notificationManage = notificationManage;
    this.remoteDataSource = remoteDataSource;
  }

  /**
   * RxJava calls this when the Action fires. The unboxed value is neither returned nor stored.
   */
  @Override
  public void run() {
    // Unboxes the result; fails when the response carries no result
    response.getResult().booleanValue();
  }
}
