/*
 * Abstract view binding that exposes the mapped views of a screen, together with the
 * AddContactlessCardMonerisScreenVM it shows. The views are a title, three card-type icons, an
 * authorization-error panel with refresh and return-home buttons, and a container. The subclass
 * supplies the views through the constructor, assigns cardsLayout itself and implements
 * setViewModel.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddContactlessCardMonerisScreenVM;

public abstract class ActivityAddContactlessMonerisScreenBinding extends ViewDataBinding {
  /**
   * This is the untagged-by-id view in slot 3, which is hidden together with the first and third
   * card icons. It is not the id-mapped icon in slot 11.
   */
  public final ImageView authErrorIcon;

  public final LinearLayout bottomRefreshLayout;

  public final LinearLayout bottonReturnHome;

  public final ConstraintLayout cardTypesLayout;

  /** Slot 8 (R.id.cardslayout), set by the implementation. */
  public ConstraintLayout cardsLayout;

  public final ConstraintLayout consAuthError;

  public final ImageView firstCardIcon;

  public final TextView mtpSignInAuthErrorDes;

  public final TextView mtpSignInAuthErrorTitle;

  public final Button refreshAddAcount;

  public final Button returnHomeAddAcount;

  public final ImageView secondCardIcon;

  public final ImageView thirdCardIcon;

  public final TextView title;

  public final ConstraintLayout webViewContainer;

  /**
   * Written by setViewModel and read once per executeBindings. Null is allowed: the title then
   * binds null and the icons take the credit-type visibility.
   */
  public AddContactlessCardMonerisScreenVM mViewModel;

  /**
   * View arguments are positional and ordered differently from the fields, so the subclass's casts
   * must follow this list; e.g. title is the sixth view argument.
   */
  public ActivityAddContactlessMonerisScreenBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView firstCardIcon, LinearLayout bottomRefreshLayout,
      LinearLayout bottonReturnHome, ConstraintLayout cardTypesLayout,
      ConstraintLayout consAuthError, TextView title, ImageView secondCardIcon,
      ImageView thirdCardIcon, Button refreshAddAcount, Button returnHomeAddAcount,
      TextView mtpSignInAuthErrorDes, TextView mtpSignInAuthErrorTitle,
      ImageView authErrorIcon, ConstraintLayout webViewContainer) {
    // Two local observable slots: the subclass observes titleText in slot 0 and isBasedCardType in
    // slot 1.
    super(_bindingComponent, _root, 2);
    this.authErrorIcon = authErrorIcon;
    this.bottomRefreshLayout = bottomRefreshLayout;
    this.bottonReturnHome = bottonReturnHome;
    this.cardTypesLayout = cardTypesLayout;
    this.consAuthError = consAuthError;
    this.firstCardIcon = firstCardIcon;
    this.mtpSignInAuthErrorDes = mtpSignInAuthErrorDes;
    this.mtpSignInAuthErrorTitle = mtpSignInAuthErrorTitle;
    this.refreshAddAcount = refreshAddAcount;
    this.returnHomeAddAcount = returnHomeAddAcount;
    this.secondCardIcon = secondCardIcon;
    this.thirdCardIcon = thirdCardIcon;
    this.title = title;
    this.webViewContainer = webViewContainer;
  }

  public abstract void setViewModel(AddContactlessCardMonerisScreenVM viewModel);
}
