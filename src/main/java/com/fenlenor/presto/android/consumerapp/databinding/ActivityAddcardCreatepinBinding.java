/*
 * Abstract view binding for a PIN-creation form with three ScrollableHintEditText inputs (PIN,
 * confirmation and card nickname). Each input has a clear button and an error layout with message
 * text, and the form also has a next button and a card container. There is no view-model variable,
 * so these public fields are the whole interface.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText;

public abstract class ActivityAddcardCreatepinBinding extends ViewDataBinding {
  public final Button clearConfirmpin;

  public final Button clearCreatepin;

  public final Button clearNickname;

  public final RelativeLayout confirmErrorLayout;

  public final TextView confirmErrorTv;

  public final ScrollableHintEditText editcardnickname;

  public final ScrollableHintEditText editconfirmpin;

  public final ScrollableHintEditText editcreatepinnumber;

  public final CardView createCardView;

  public final Button createPinNextButton;

  public final TextView createpinNameerror;

  /**
   * Each input has a pair of error parts: a container layout and its message text. The nickname
   * pair is createNicknameErrorLayout and createpinNameerror.
   */
  public final RelativeLayout createPinErrorLayout;

  public final LinearLayout createNicknameErrorLayout;

  public final TextView createPinErrorTv;

  /**
   * View arguments are positional and ordered differently from the fields; e.g. createCardView is
   * the fourth, so the subclass's casts must follow this list.
   */
  public ActivityAddcardCreatepinBinding(DataBindingComponent _bindingComponent, View _root,
      Button clearConfirmpin, Button clearCreatepin, Button clearNickname,
      CardView createCardView, RelativeLayout confirmErrorLayout, TextView confirmErrorTv,
      LinearLayout createNicknameErrorLayout, RelativeLayout createPinErrorLayout,
      TextView createPinErrorTv, Button createPinNextButton, TextView createpinNameerror,
      ScrollableHintEditText editcardnickname, ScrollableHintEditText editconfirmpin,
      ScrollableHintEditText editcreatepinnumber) {
    // Zero local observable slots means nothing is ever registered, so the subclass's
    // onFieldChange has nothing to react to.
    super(_bindingComponent, _root, 0);
    this.clearConfirmpin = clearConfirmpin;
    this.clearCreatepin = clearCreatepin;
    this.clearNickname = clearNickname;
    this.createCardView = createCardView;
    this.confirmErrorLayout = confirmErrorLayout;
    this.confirmErrorTv = confirmErrorTv;
    this.createNicknameErrorLayout = createNicknameErrorLayout;
    this.createPinErrorLayout = createPinErrorLayout;
    this.createPinErrorTv = createPinErrorTv;
    this.createPinNextButton = createPinNextButton;
    this.createpinNameerror = createpinNameerror;
    this.editcardnickname = editcardnickname;
    this.editconfirmpin = editconfirmpin;
    this.editcreatepinnumber = editcreatepinnumber;
  }
}
