/*
 * Abstract binding for the unlink-card layout that holds the screen's buttons, text views and
 * scroll container, plus three nested bindings for included layouts. The subclass fills every
 * field from its slot array in the constructor. The nested bindings are the objects whose changes
 * that subclass observes.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUnlinkCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeclineUnlink;

  @NonNull
  public final Button btnUnlinkCard;

  @NonNull
  public final LayoutCardNegativeBalanceBinding negativeBalanceView;

  @NonNull
  public final LayoutMssaPrestoCardNegativeBalanceBinding prestoNegativeBalanceView;

  @NonNull
  public final ScrollView relMainContent;

  @NonNull
  public final TextView txtUnlinkCard1;

  @NonNull
  public final TextView txtUnlinkCard2;

  @NonNull
  public final TextView txtUnlinkCard3;

  @NonNull
  public final TextView txtUnlinkCard4;

  @NonNull
  public final TextView txtUsernameRevoke;

  @NonNull
  public final TextView txtUsernameTitle;

  @NonNull
  public final LinearLayout unlinkCard;

  @NonNull
  public final LayoutCardGpayErrorBinding viewError;

  /**
   * Parameter order differs from field declaration order: viewError comes third, before the two
   * negative-balance bindings. LayoutUnlinkCardBindingImpl passes its slots positionally in
   * exactly this order, so any reordering of parameters must be mirrored there.
   */
  public LayoutUnlinkCardBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnDeclineUnlink, Button btnUnlinkCard, LayoutCardGpayErrorBinding viewError,
      LayoutCardNegativeBalanceBinding negativeBalanceView,
      LayoutMssaPrestoCardNegativeBalanceBinding prestoNegativeBalanceView, ScrollView relMainContent,
      TextView txtUnlinkCard1, TextView txtUnlinkCard2, TextView txtUnlinkCard3,
      TextView txtUnlinkCard4, TextView txtUsernameRevoke, TextView txtUsernameTitle,
      LinearLayout unlinkCard) {
    // Three local fields are observed, one per nested binding.
    // LayoutUnlinkCardBindingImpl.onFieldChange numbers them 0 for viewError, 1 for
    // negativeBalanceView and 2 for prestoNegativeBalanceView.
    super(_bindingComponent, _root, 3);
    this.btnDeclineUnlink = btnDeclineUnlink;
    this.btnUnlinkCard = btnUnlinkCard;
    this.viewError = viewError;
    this.negativeBalanceView = negativeBalanceView;
    this.prestoNegativeBalanceView = prestoNegativeBalanceView;
    this.relMainContent = relMainContent;
    this.txtUnlinkCard1 = txtUnlinkCard1;
    this.txtUnlinkCard2 = txtUnlinkCard2;
    this.txtUnlinkCard3 = txtUnlinkCard3;
    this.txtUnlinkCard4 = txtUnlinkCard4;
    this.txtUsernameRevoke = txtUsernameRevoke;
    this.txtUsernameTitle = txtUsernameTitle;
    this.unlinkCard = unlinkCard;
  }
}
