/*
 * Abstract holder that exposes the views of a card-information layout as public final fields, each
 * set once by the constructor. It binds no data itself: a subclass resolves the views and supplies
 * them, and the base class is told there are zero observable local fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailsInfoBinding extends ViewDataBinding {
  public final Button Revokebtn;

  public final Button Unlinkbtn;

  public final Button btnEdit;

  public final Button btnReportCardLost;

  public final Button btnTransferGooglePay;

  /**
   * Filled from the view with id clear_entername (slot 5 in the Impl). That view must be a Button,
   * or the Impl's cast fails.
   */
  public final Button clearEntername;

  public final LinearLayout defaultTripParent;

  /**
   * Filled from the view with id editcardnickname (slot 4), cast to EditText.
   */
  public final EditText editCardNickName;

  public final LinearLayout enterNicknameErrorLayout;

  public final LinearLayout layoutTranferToGpay;

  public final LinearLayout liNickLayout;

  public final TextView tnGoTripLabel;

  /**
   * Filled from the view with id nick_name_error_text_view (slot 8), not from an id spelled like
   * this field.
   */
  public final TextView tnNickNameError;

  public final TextView tnfaretype;

  public final TextView tnfaretypeexpiry;

  public final TextView tncardlanguage;

  public final TextView tnnickName;

  public final TextView tvCardNumber;

  public final TextView tvDestinatioTripInfo;

  public final TextView tvFairType;

  public final TextView tvFairTypeExp;

  public final TextView tvGooglepayMsg;

  public final TextView tvGooglepayMsg1;

  public final TextView tvLanguage;

  public final TextView tvSourceTripInfo;

  /**
   * Assigns the arguments to fields in the order they arrive. A null argument is stored as is, and
   * the Impl passes null for any slot mapBindings left empty.
   */
  public CardDetailsInfoBinding(DataBindingComponent _bindingComponent, View _root,
      Button Revokebtn, Button Unlinkbtn, Button btnEdit, Button btnReportCardLost,
      Button btnTransferGooglePay, Button clearEntername, LinearLayout defaultTripParent,
      EditText editCardNickName, LinearLayout enterNicknameErrorLayout,
      LinearLayout layoutTranferToGpay, LinearLayout liNickLayout, TextView tnGoTripLabel,
      TextView tnNickNameError, TextView tnfaretype, TextView tnfaretypeexpiry,
      TextView tncardlanguage, TextView tnnickName, TextView tvCardNumber,
      TextView tvDestinatioTripInfo, TextView tvFairType, TextView tvFairTypeExp,
      TextView tvGooglepayMsg, TextView tvGooglepayMsg1, TextView tvLanguage,
      TextView tvSourceTripInfo) {
    // The 0 is the count of observable local fields, so a subclass's onFieldChange has no field to
    // watch.
    super(_bindingComponent, _root, 0);
    this.Revokebtn = Revokebtn;
    this.Unlinkbtn = Unlinkbtn;
    this.btnEdit = btnEdit;
    this.btnReportCardLost = btnReportCardLost;
    this.btnTransferGooglePay = btnTransferGooglePay;
    this.clearEntername = clearEntername;
    this.defaultTripParent = defaultTripParent;
    this.editCardNickName = editCardNickName;
    this.enterNicknameErrorLayout = enterNicknameErrorLayout;
    this.layoutTranferToGpay = layoutTranferToGpay;
    this.liNickLayout = liNickLayout;
    this.tnGoTripLabel = tnGoTripLabel;
    this.tnNickNameError = tnNickNameError;
    this.tnfaretype = tnfaretype;
    this.tnfaretypeexpiry = tnfaretypeexpiry;
    this.tncardlanguage = tncardlanguage;
    this.tnnickName = tnnickName;
    this.tvCardNumber = tvCardNumber;
    this.tvDestinatioTripInfo = tvDestinatioTripInfo;
    this.tvFairType = tvFairType;
    this.tvFairTypeExp = tvFairTypeExp;
    this.tvGooglepayMsg = tvGooglepayMsg;
    this.tvGooglepayMsg1 = tvGooglepayMsg1;
    this.tvLanguage = tvLanguage;
    this.tvSourceTripInfo = tvSourceTripInfo;
  }
}
