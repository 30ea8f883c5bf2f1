/*
 * Listener bound to a PrestoCardsActivity that serves three roles. A pull-to-refresh reloads user
 * info. A valid-token callback either starts an auto-load check or queues an auto-renew action. A
 * task failure queues loading a pass. Each queued action writes pendingAction before calling
 * pendingActionLauncher.launch().
 */
package com.fenlenor.presto.android.consumerapp.home.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

import java.io.Serializable;

/**
 * Shared listener for PrestoCardsActivity callbacks. switchingField selects the action in
 * onTokenValid.
 */
public final class CardActionListener
        implements SwipeRefreshLayout.OnRefreshListener, AccessTokenValidityCheckCallBack, OnFailureListener {
  public final int switchingField;
  public final PrestoCardsActivity param;

  public CardActionListener(PrestoCardsActivity param, int switchingField) {
    this.switchingField = switchingField;
    this.param = param;
  }

  /**
   * The Serializable argument is ignored, so this overload behaves like the two-argument one.
   */
  public CardActionListener(PrestoCardsActivity param, Serializable serializable, int switchingField) {
    this.switchingField = switchingField;
    this.param = param;
  }

  @Override
  public void onRefresh() {
    PrestoCardsActivity activity = this.param;
    // Passes an empty first argument and the Button_Click call type; the activity's
    // userInfoLoadedCallback is handed over as the callback.
    activity.fetchUserInfo("", "VcCardActivity", activity.userInfoLoadedCallback, false,
            UserInfoCallType.Button_Click, null);
  }

  @Override
  public void onTokenValid() {
    PrestoCardsActivity activity = this.param;
    // Values 1 and 3 run the auto-load check with the selected card's visible id, so
    // selectedFareMedia must be non-null for them; 2 and any other value, including 0, queue an
    // auto-renew action.
    switch (switchingField) {
      case 1:
        activity.startAutoLoadCheck(activity.selectedFareMedia.getVisibleId(), "SetUpAutoLoad");
        return;
      case 2:
        activity.pendingAction = "SetUpAutoRenew";
        activity.pendingActionLauncher.launch();
        return;
      case 3:
        activity.startAutoLoadCheck(activity.selectedFareMedia.getVisibleId(), "ManageAutoLoad");
        return;
      default:
        activity.pendingAction = "ManageAutoRenew";
        activity.pendingActionLauncher.launch();
        return;
    }
  }

  @Override
  public void onFailure(Exception error) {
    PrestoCardsActivity activity = this.param;
    // Every failure, whatever its exception, queues LoadPass.
    activity.pendingAction = "LoadPass";
    activity.pendingActionLauncher.launch();
  }
}
