/*
 * Shows either debit-card or credit-card text and images on the card-check screen, based on the
 * Boolean in the view model's debit card LiveData. setViewModel and changes to that LiveData each
 * set a bit in mDirtyFlags and lead to a rebind. executeBindings then reads the model,
 * re-registers the LiveData in observed slot 0, picks the strings and visibilities, and writes
 * them to the views. Every read or write of mDirtyFlags happens under the instance lock.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.os.Build;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.CantactlessCardCheckVM;

public class ActivityContactlessCardcheckBindingImpl extends ActivityContactlessCardcheckBinding  {

    /**
     * These ids fill slots 8 through 26. Slots 1 to 7 are the views this class writes to, and slot
     * 0 is the root ScrollView, so the array has 27 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_case, 8);
        sViewsWithIds.put(R.id.con_auth, 9);
        sViewsWithIds.put(R.id.img_mtp_sign_in_auth_error_icon, 10);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_title, 11);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_des, 12);
        sViewsWithIds.put(R.id.view_bottom_auth_divider, 13);
        sViewsWithIds.put(R.id.cons_auth_error, 14);
        sViewsWithIds.put(R.id.fttImage, 15);
        sViewsWithIds.put(R.id.cards, 16);
        sViewsWithIds.put(R.id.cardlayout, 17);
        sViewsWithIds.put(R.id.cardmessge, 18);
        sViewsWithIds.put(R.id.addCardMessageLayout, 19);
        sViewsWithIds.put(R.id.rlTermsandCondition, 20);
        sViewsWithIds.put(R.id.checkboxbody, 21);
        sViewsWithIds.put(R.id.cbTermsandCondition, 22);
        sViewsWithIds.put(R.id.tvTermsandcondition, 23);
        sViewsWithIds.put(R.id.checkboxErrorMsg, 24);
        sViewsWithIds.put(R.id.failIcon, 25);
        sViewsWithIds.put(R.id.btnTravelledCardConfirmation, 26);
    }
    /**
     * Text view in slot 6; it receives the usage confirmation message and a separate accessibility
     * description.
     */
    public final android.widget.TextView mboundView6;
    /**
     * Text view in slot 7; it receives the card message as both its text and its content
     * description.
     */
    public final android.widget.TextView mboundView7;

    public ActivityContactlessCardcheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityContactlessCardcheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivAuthErrorIconTop.setTag(null);
        this.consContainer.setTag(null);
        this.ivFailIcon.setTag(null);
        this.ivFttImage.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ivAuthErrorIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything. Assigning it drops bits 0x1 and 0x2, but
                // executeBindings does the same full recompute for any of the three bits.
                mDirtyFlags = 0x4L;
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
    public final void setViewModel(CantactlessCardCheckVM ViewModel) {
        // The model is stored before bit 0x2 is set, so a rebind that sees the bit also sees the
        // new model. The LiveData is registered later, in executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's property-change callbacks that the model changed, then schedules
        // the rebind that applies it.
        notifyPropertyChanged(20);
        requestRebind();
    }

    // Field change callback for the observed debit card LiveData
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDebitCardLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDebitCardLiveData(MutableLiveData ViewModelIsDebitCardLiveData, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            // Marks bit 0x1 so the next executeBindings rereads the Boolean. Other field ids set
            // nothing and return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared before the model is read. A model or LiveData change
            // after this point sets new bits and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CantactlessCardCheckVM viewModel = this.mViewModel;
        // With none of the low three bits set, no view is written.
        long changedFlags = dirtyFlags & 0x7L;
        int creditCardVisibility = android.view.View.VISIBLE;
        String usageConfirmationMsg = null;
        String cardTypeDescription;
        String cardMsg;
        int debitCardVisibility;
        String usageConfirmationDescription;
        if (changedFlags != 0) {
            MutableLiveData viewModelIsDebitCardLiveData;
            if (viewModel != null) {
                viewModelIsDebitCardLiveData = viewModel.isDebitCardLiveData;
            } else {
                viewModelIsDebitCardLiveData = null;
            }
            // Points observed slot 0 at the current model's LiveData, or at null when there is no
            // model, so later value changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelIsDebitCardLiveData);
            // safeUnbox turns a null LiveData or a null value into false, so a missing model shows
            // the credit-card content.
            boolean isDebitCard = ViewDataBinding.safeUnbox(viewModelIsDebitCardLiveData != null ? (Boolean) viewModelIsDebitCardLiveData.getValue() : null);
            if (changedFlags != 0) {
                dirtyFlags |= isDebitCard ? 21840L : 10920L;
            }
            // Example: if the LiveData holds TRUE, this and the lines below choose the debit
            // strings, debitCardVisibility VISIBLE and creditCardVisibility GONE. If it holds
            // FALSE or null, they choose the credit strings, GONE and VISIBLE.
            usageConfirmationDescription = this.mboundView6.getResources().getString(isDebitCard
                    ? R.string.debit_card_usage_confirmation_msg_accessibility
                    : R.string.credit_card_usage_confirmation_msg_accessibility);
            cardTypeDescription = this.consContainer.getResources().getString(isDebitCard
                    ? R.string.add_debit_card_type_accessibility
                    : R.string.add_credit_card_types_accessibility);
            cardMsg = this.mboundView7.getResources().getString(isDebitCard ? R.string.add_debit_card_msg : R.string.add_credit_card_msg);
            debitCardVisibility = isDebitCard ? android.view.View.VISIBLE : android.view.View.GONE;
            usageConfirmationMsg = this.mboundView6.getResources().getString(isDebitCard
                    ? R.string.debit_card_usage_confirmation_msg
                    : R.string.credit_card_usage_confirmation_msg);
            if (isDebitCard) {
                creditCardVisibility = android.view.View.GONE;
            }
        } else {
            // These values are never applied, because the write block below runs only when a low
            // bit is set.
            debitCardVisibility = android.view.View.VISIBLE;
            usageConfirmationDescription = null;
            cardTypeDescription = null;
            cardMsg = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The three credit-card images share one visibility, and ivFailIcon takes the opposite
            // one.
            this.ivAuthErrorIconTop.setVisibility(creditCardVisibility);
            this.ivFailIcon.setVisibility(debitCardVisibility);
            this.ivFttImage.setVisibility(creditCardVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, usageConfirmationMsg);
            TextViewBindingAdapter.setText(this.mboundView7, cardMsg);
            this.ivAuthErrorIcon.setVisibility(creditCardVisibility);
            // Content descriptions are set only when the build SDK level is DONUT (4) or later.
            if (getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
                this.consContainer.setContentDescription(cardTypeDescription);
                this.mboundView6.setContentDescription(usageConfirmationDescription);
                this.mboundView7.setContentDescription(cardMsg);
            }
        }
    }
    // bit 0: debit card LiveData, bit 1: view model, bit 2: rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
