/*
 * Abstract binding for the unlink-failure layout, holding its two buttons, error icon and two text
 * views as final fields that the subclass sets once.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUnlinkCardFailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeclineUnlink;

  @NonNull
  public final Button btnUnlinkRetry;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView txtMsgErrorVerifyingCard;

  @NonNull
  public final TextView txtUnlinkFailedHead;

  /**
   * Fields are assigned in parameter order, which the subclass follows when it casts its slots.
   */
  public LayoutUnlinkCardFailBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnDeclineUnlink, Button btnUnlinkRetry, ImageView errorIcon,
      TextView txtMsgErrorVerifyingCard, TextView txtUnlinkFailedHead) {
    // A local field count of 0 means LayoutUnlinkCardFailBindingImpl observes nothing, and its
    // onFieldChange returns false.
    super(_bindingComponent, _root, 0);
    this.btnDeclineUnlink = btnDeclineUnlink;
    this.btnUnlinkRetry = btnUnlinkRetry;
    this.errorIcon = errorIcon;
    this.txtMsgErrorVerifyingCard = txtMsgErrorVerifyingCard;
    this.txtUnlinkFailedHead = txtUnlinkFailedHead;
  }
}
