/*
 * Holds the revoke-confirmation screen's two buttons and seven text views as final fields. The
 * Impl subclass fills them once from its bindings array, and no observable fields are registered.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRevokeCardRegisteredBinding extends ViewDataBinding {
  public final Button btnDeclineRevoke;

  public final Button btnRevokeCard;

  public final TextView tvRevokeCardSubText1;

  public final TextView tvRevokeCardSubText2;

  public final TextView tvRevokeCardSubText3;

  public final TextView tvRevokeCardSubText4;

  public final TextView txtRevoke;

  public final TextView txtRevokeReadMore;

  public final TextView txtRevokeSubHeader;

  /**
   * The seven TextView parameters share one type, so the caller's argument order alone decides
   * which view lands in which field. The Impl passes bindings[3] to bindings[6] for the four
   * sub-texts, in order.
   */
  public LayoutRevokeCardRegisteredBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnDeclineRevoke, Button btnRevokeCard,
      TextView tvRevokeCardSubText1, TextView tvRevokeCardSubText2, TextView tvRevokeCardSubText3,
      TextView tvRevokeCardSubText4, TextView txtRevoke, TextView txtRevokeReadMore,
      TextView txtRevokeSubHeader) {
    // Zero tells the base class that no observable fields need listener slots.
    super(_bindingComponent, _root, 0);
    this.btnDeclineRevoke = btnDeclineRevoke;
    this.btnRevokeCard = btnRevokeCard;
    this.tvRevokeCardSubText1 = tvRevokeCardSubText1;
    this.tvRevokeCardSubText2 = tvRevokeCardSubText2;
    this.tvRevokeCardSubText3 = tvRevokeCardSubText3;
    this.tvRevokeCardSubText4 = tvRevokeCardSubText4;
    this.txtRevoke = txtRevoke;
    this.txtRevokeReadMore = txtRevokeReadMore;
    this.txtRevokeSubHeader = txtRevokeSubHeader;
  }
}
