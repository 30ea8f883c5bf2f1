/*
 * Holds the four constraint layouts of the notifications options list. The constructor sets them
 * once, in the order its parameters are given, and they are never reassigned.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotificationsOptionsListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout notificationMenu;

  @NonNull
  public final ConstraintLayout notificationMenu1;

  @NonNull
  public final ConstraintLayout notificationMenu2;

  @NonNull
  public final ConstraintLayout notificationMenu3;

  public ActivityNotificationsOptionsListBinding(DataBindingComponent _bindingComponent,
      View _root, ConstraintLayout notificationMenu,
      ConstraintLayout notificationMenu1, ConstraintLayout notificationMenu2,
      ConstraintLayout notificationMenu3) {
    // Zero local fields means nothing in the layout is observed, so no field change can trigger a
    // rebind.
    super(_bindingComponent, _root, 0);
    this.notificationMenu = notificationMenu;
    this.notificationMenu1 = notificationMenu1;
    this.notificationMenu2 = notificationMenu2;
    this.notificationMenu3 = notificationMenu3;
  }
}
