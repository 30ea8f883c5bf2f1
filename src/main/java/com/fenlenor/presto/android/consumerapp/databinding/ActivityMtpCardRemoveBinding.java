/*
 * Declares the card-removal screen's binding: four final fields for an icon, two buttons and a
 * card list, set once in the constructor, which tells ViewDataBinding to observe no local fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMtpCardRemoveBinding extends ViewDataBinding {
  public final ImageView iconImageView;

  public final Button cancelButton;

  public final Button removeButton;

  public final RecyclerView cardsRecyclerView;

  /**
   * Callers must pass both buttons before the icon, following this parameter order rather than the
   * field order.
   */
  public ActivityMtpCardRemoveBinding(DataBindingComponent _bindingComponent, View _root,
      Button cancelButton, Button removeButton, ImageView iconImageView,
      RecyclerView cardsRecyclerView) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.removeButton = removeButton;
    this.iconImageView = iconImageView;
    this.cardsRecyclerView = cardsRecyclerView;
  }
}
