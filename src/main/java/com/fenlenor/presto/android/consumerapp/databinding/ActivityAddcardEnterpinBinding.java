/*
 * Abstract view binding for a PIN-entry form. It exposes a PIN EditText with its clear button and
 * error layout, a nickname clear button with its error layout and message, a PIN error message,
 * the next button and the card container. It declares no variables.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddcardEnterpinBinding extends ViewDataBinding {
  public final Button clearEntername;

  public final Button clearEnterpin;

  public final CardView enterCardView;

  public final TextView errorNickname;

  public final LinearLayout enterNicknameErrorLayout;

  public final RelativeLayout enterPinErrorLayout;

  public final Button enterpinnext;

  public final EditText editcardpinnumber;

  public final TextView pinerrortext;

  /**
   * View arguments are positional and ordered differently from the fields; e.g. editcardpinnumber
   * is third, so the subclass's casts must follow this list.
   */
  public ActivityAddcardEnterpinBinding(DataBindingComponent _bindingComponent, View _root,
      Button clearEntername, Button clearEnterpin, EditText editcardpinnumber,
      CardView enterCardView, LinearLayout enterNicknameErrorLayout,
      RelativeLayout enterPinErrorLayout, Button enterpinnext, TextView errorNickname,
      TextView pinerrortext) {
    // Zero local observable slots, so the subclass never receives field-change events.
    super(_bindingComponent, _root, 0);
    this.clearEntername = clearEntername;
    this.clearEnterpin = clearEnterpin;
    this.editcardpinnumber = editcardpinnumber;
    this.enterCardView = enterCardView;
    this.enterNicknameErrorLayout = enterNicknameErrorLayout;
    this.enterPinErrorLayout = enterPinErrorLayout;
    this.enterpinnext = enterpinnext;
    this.errorNickname = errorNickname;
    this.pinerrortext = pinerrortext;
  }
}
