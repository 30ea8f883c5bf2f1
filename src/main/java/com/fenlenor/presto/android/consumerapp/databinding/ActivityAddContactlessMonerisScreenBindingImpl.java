/*
 * Concrete binding that maps 22 views and keeps the title, card-type icons and card-types
 * description in step with two LiveData fields of the view model, re-registering its observers on
 * each rebind. Bits in mDirtyFlags mark the cause: 0x1 means titleText changed, 0x2
 * isBasedCardType changed, 0x4 a new view model and 0x8 invalidateAll. onFieldChange and
 * setViewModel only set bits and ask for a rebind. executeBindings takes the bits, re-reads only
 * the LiveData whose inputs changed and applies the results to the views.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddContactlessCardMonerisScreenVM;

public class ActivityAddContactlessMonerisScreenBindingImpl extends ActivityAddContactlessMonerisScreenBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 21 are views found by id. Slots 0 to 6 are the tagged views, which are passed to
    // the base constructor or cleared below.
    sViewsWithIds.put(R.id.webViewContainer, 7);
    sViewsWithIds.put(R.id.cardslayout, 8);
    sViewsWithIds.put(R.id.cons_auth_error, 9);
    sViewsWithIds.put(R.id.con_auth, 10);
    sViewsWithIds.put(R.id.img_mtp_sign_in_auth_error_icon, 11);
    sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_title, 12);
    sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_des, 13);
    sViewsWithIds.put(R.id.view_bottom_auth_divider, 14);
    sViewsWithIds.put(R.id.barrier, 15);
    sViewsWithIds.put(R.id.webview_view, 16);
    sViewsWithIds.put(R.id.flMonerisPayment, 17);
    sViewsWithIds.put(R.id.bottomrefress, 18);
    sViewsWithIds.put(R.id.refreshAddAcount, 19);
    sViewsWithIds.put(R.id.bottonReturnHome, 20);
    sViewsWithIds.put(R.id.returnHomeAddAcount, 21);
  }

  public ActivityAddContactlessMonerisScreenBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private ActivityAddContactlessMonerisScreenBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[20]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (Button) bindings[19]
        , (Button) bindings[21]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[7]
        );
    Barrier barrier = (Barrier) bindings[15];
    this.cardsLayout = (ConstraintLayout) bindings[8];
    ConstraintLayout conAuth = (ConstraintLayout) bindings[10];
    FrameLayout monerisPaymentLayout = (FrameLayout) bindings[17];
    ImageView authErrorIconView = (ImageView) bindings[11];
    View bottomAuthDivider = (View) bindings[14];
    RelativeLayout webViewLayout = (RelativeLayout) bindings[16];
    // mapBindings has already read the binding tags, so each bound view's tag is reset to null.
    this.firstCardIcon.setTag(null);
    this.cardTypesLayout.setTag(null);
    this.title.setTag(null);
    this.secondCardIcon.setTag(null);
    this.thirdCardIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.authErrorIcon.setTag(null);
    setRootTag(root);
    // The first pass runs with a null view model, giving no title and the credit-type icon layout.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 alone passes every mask that executeBindings tests: 0xf, 0xd and 0xe.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is titleText (bit 0x1) and slot 1 is isBasedCardType (bit 0x2), matching the
    // updateLiveDataRegistration calls; only field id 0 sets a bit.
    if (localFieldId != 0) {
      if (localFieldId == 1) {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
            return true;
          }
        }
      }
    } else {
      MutableLiveData data = (MutableLiveData) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(AddContactlessCardMonerisScreenVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both 0xd and 0xe, so a new view model causes both LiveData fields to be
      // re-read and re-registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy and clear under the lock, so changes that arrive during binding set fresh bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    AddContactlessCardMonerisScreenVM viewModel = mViewModel;
    // 0 is View.VISIBLE, and it becomes GONE only when the debit type is read below.
    int cardIconVisibility = 0;
    Boolean noValue = null;
    String cardTypesDescription = null;
    String viewModelTitleTextValue;
    int secondCardIconVisibility;
    if ((dirtyFlags & 0xfL) != 0L) {
      // 0xd covers a title change, a new view model or invalidateAll, so a card-type change alone
      // (0x2) leaves the title untouched.
      if ((dirtyFlags & 0xdL) != 0L) {
        MutableLiveData viewModelTitleText;
        if (viewModel != null) {
          viewModelTitleText = viewModel.titleText;
        } else {
          viewModelTitleText = null;
        }
        // Re-registration moves the slot 0 observer to the current LiveData, or drops it when the
        // view model is null, so later setValue calls reach onFieldChange.
        updateLiveDataRegistration(0, viewModelTitleText);
        if (viewModelTitleText != null) {
          viewModelTitleTextValue = (String) viewModelTitleText.getValue();
        } else {
          viewModelTitleTextValue = null;
        }
      } else {
        viewModelTitleTextValue = null;
      }
      // 0xe covers a card-type change, a new view model or invalidateAll.
      long cardTypeFlags = dirtyFlags & 0xeL;
      if (cardTypeFlags != 0L) {
        MutableLiveData viewModelIsBasedCardType;
        if (viewModel != null) {
          viewModelIsBasedCardType = viewModel.isBasedCardType;
        } else {
          viewModelIsBasedCardType = null;
        }
        updateLiveDataRegistration(1, viewModelIsBasedCardType);
        // A null LiveData or a null value unboxes to false, which selects the credit-type layout.
        boolean isBasedCardType = ViewDataBinding.safeUnbox(
            viewModelIsBasedCardType != null ? (Boolean) viewModelIsBasedCardType.getValue() : noValue);
        if (cardTypeFlags != 0L) {
          dirtyFlags |= isBasedCardType ? 672L : 336L;
        }
        // The card-types layout is described with the debit or the credit accessibility string,
        // depending on the flag.
        cardTypesDescription = this.cardTypesLayout.getResources()
            .getString(isBasedCardType ? R.string.add_debit_card_type_accessibility
                : R.string.add_credit_card_types_accessibility);
        // With a debit type only the second icon shows.
        // Otherwise the first, third and auth-error icons show and the second is hidden.
        secondCardIconVisibility = isBasedCardType ? View.VISIBLE : View.GONE;
        // E.g. flags 0x2 with the value true: 0x2 & 0xe is non-zero, so cardIconVisibility becomes
        // GONE, secondCardIconVisibility becomes VISIBLE, and the block below applies both.
        if (isBasedCardType) {
          cardIconVisibility = View.GONE;
        }
      } else {
        secondCardIconVisibility = View.VISIBLE;
      }
    } else {
      secondCardIconVisibility = View.VISIBLE;
      viewModelTitleTextValue = null;
    }
    // Visibility and description are written only when a 0xe bit is set, so a title-only change
    // (0x1) leaves the icons as they are.
    if ((dirtyFlags & 0xeL) != 0L) {
      this.firstCardIcon.setVisibility(cardIconVisibility);
      this.secondCardIcon.setVisibility(secondCardIconVisibility);
      this.thirdCardIcon.setVisibility(cardIconVisibility);
      this.authErrorIcon.setVisibility(cardIconVisibility);
      if (getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
        this.cardTypesLayout.setContentDescription(cardTypesDescription);
      }
    }
    if ((dirtyFlags & 0xdL) != 0L) {
      // Written only when a 0xd bit is set, and the adapter leaves the view alone when the text is
      // unchanged.
      TextViewBindingAdapter.setText(this.title, viewModelTitleTextValue);
    }
  }

    /**
     * Reports success for any id without storing the value; the view model reaches this binding
     * only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
