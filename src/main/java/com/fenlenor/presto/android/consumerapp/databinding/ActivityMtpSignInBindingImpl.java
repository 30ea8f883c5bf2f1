/*
 * Binds a sign-in screen's two card tabs to MTPSignInViewModel. One Boolean LiveData,
 * loadingState, decides which tab looks selected, and the two click listeners flip it. Changes
 * reach the views through mDirtyFlags: setViewModel, invalidateAll and LiveData updates (via
 * onFieldChange) set bits and request a rebind, and executeBindings later reads and clears those
 * bits and updates only what they cover. When loadingState is true, bottomLayout is painted white
 * and described as the selected debit card, while footerLayout takes the tab background colour;
 * false reverses this. A tap posts the opposite value and an event on the view model's eventBus,
 * and that change comes back through the same observation path.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;

public class ActivityMtpSignInBindingImpl extends ActivityMtpSignInBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slots 5 to 34 hold views known only by
     * id, while slots 0 to 4 are not listed here and are filled by mapBindings from the layout's
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.con_header, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.img_title_bar, 7);
        sViewsWithIds.put(R.id.cl_mtp_sign_error_lyt, 8);
        sViewsWithIds.put(R.id.cons_card_blocked, 9);
        sViewsWithIds.put(R.id.con_error_title, 10);
        sViewsWithIds.put(R.id.img_mtp_sign_in_error_icon, 11);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_error_title, 12);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_error_des, 13);
        sViewsWithIds.put(R.id.view_bottom_divider, 14);
        sViewsWithIds.put(R.id.btn_mtp_sign_in_refresh, 15);
        sViewsWithIds.put(R.id.cons_auth_error, 16);
        sViewsWithIds.put(R.id.con_auth, 17);
        sViewsWithIds.put(R.id.img_mtp_sign_in_auth_error_icon, 18);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_title, 19);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_des, 20);
        sViewsWithIds.put(R.id.view_bottom_auth_divider, 21);
        sViewsWithIds.put(R.id.titleDescLayout, 22);
        sViewsWithIds.put(R.id.titleContactless, 23);
        sViewsWithIds.put(R.id.descriptionContactless, 24);
        sViewsWithIds.put(R.id.cardTypesLayout, 25);
        sViewsWithIds.put(R.id.imgviascard, 26);
        sViewsWithIds.put(R.id.imgmastercard, 27);
        sViewsWithIds.put(R.id.imgamericanexpresscard, 28);
        sViewsWithIds.put(R.id.webViewContainer, 29);
        sViewsWithIds.put(R.id.webView, 30);
        sViewsWithIds.put(R.id.bottom, 31);
        sViewsWithIds.put(R.id.composeJoinNow, 32);
        sViewsWithIds.put(R.id.txt_debit_cardInfo, 33);
        sViewsWithIds.put(R.id.btnNeedHelp, 34);
    }
    /**
     * Each listener object is created on the first bind that has a view model and then reused;
     * later rebinds only swap the view model it points at.
     */
    public OnClickListenerImpl mDebitClickListener;
    public OnClickListenerImpl1 mCreditClickListener;

    public ActivityMtpSignInBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 35 is the size of the bindings array, one slot for each index 0 through 34 used below
        // and in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private ActivityMtpSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[2]
            , (View) bindings[4]
            , (Button) bindings[15]
            , (TextView) bindings[34]
            , (ConstraintLayout) bindings[8]
            , (ComposeView) bindings[32]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[33]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[30]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        this.footerLayout.setTag(null);
        this.bottomLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first full bind; until this call mDirtyFlags still holds its all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; it replaces earlier bits rather than adding to
                // them, because any bit in 0x7 already triggers the full colour and description
                // update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(MTPSignInViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x2 also
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; it makes executeBindings rebuild the click listeners
            // as well as the colours and descriptions.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is loadingState, registered in executeBindings; returning true marks bit
        // 0x1 and lets the library schedule a rebind, while any other field change is ignored.
        if (localFieldId == 0) {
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        MTPSignInViewModel viewModel = mViewModel;
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        int primaryViewColor = 0;
        OnClickListenerImpl debitClicklistener;
        OnClickListenerImpl1 creditClicklistener;
        int secondaryViewColor;
        String bottomLayoutDescription;
        String footerLayoutDescription;
        int bottomLayoutColor;
        int footerLayoutColor;

        if (viewModelDirtyFlags != 0L) {
            // Listeners are touched only for bits 0x2 or 0x4; with a null view model both stay
            // null, so the tab click listeners are removed further down.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                debitClicklistener = mDebitClickListener;
                if (debitClicklistener == null) {
                    debitClicklistener = new OnClickListenerImpl();
                    mDebitClickListener = debitClicklistener;
                }
                debitClicklistener.value = viewModel;
                creditClicklistener = mCreditClickListener;
                if (creditClicklistener == null) {
                    creditClicklistener = new OnClickListenerImpl1();
                    mCreditClickListener = creditClicklistener;
                }
                creditClicklistener.value = viewModel;
            } else {
                debitClicklistener = null;
                creditClicklistener = null;
            }
            MutableLiveData<Boolean> viewModelLoadingState;
            if (viewModel != null) {
                viewModelLoadingState = viewModel.loadingState;
            } else {
                viewModelLoadingState = null;
            }
            // Moves the observer at local field 0 to the current loadingState, or drops it when
            // that is null; this registration is what routes later changes into onFieldChange.
            updateLiveDataRegistration(0, viewModelLoadingState);
            // safeUnbox turns a missing view model, a null LiveData or an unset value into false,
            // so those cases show the false state, with the credit tab marked selected.
            boolean viewModelLoadingStateTrue = ViewDataBinding.safeUnbox(
                    viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
            if (viewModelDirtyFlags != 0L) {
                dirtyFlags |= viewModelLoadingStateTrue ? 0x5550L : 0x2aa8L;
            }

            View secondary = secondaryView;
            // Worked case: true gives secondaryView white, primaryView black, bottomLayout white
            // with the debit-selected description and footerLayout the tab background with
            // credit-not-selected; false swaps every colour and description.
            secondaryViewColor = viewModelLoadingStateTrue ? ViewDataBinding.getColorFromResource(secondary, R.color.colorWhite)
                    : ViewDataBinding.getColorFromResource(secondary, R.color.colorBlack);
            bottomLayoutDescription = viewModelLoadingStateTrue
                    ? this.bottomLayout.getResources().getString(R.string.mtp_acc_sign_in_debit_card_selected)
                    : this.bottomLayout.getResources().getString(R.string.mtp_acc_sign_in_debit_card_not_selected);
            // The resource id is chosen before the lookup here, but the pairing matches the debit
            // description: true means credit not selected.
            footerLayoutDescription = footerLayout.getResources()
                    .getString(viewModelLoadingStateTrue ? R.string.mtp_acc_sign_in_credit_card_not_selected
                    : R.string.mtp_acc_sign_in_credit_card_selected);
            ConstraintLayout bottom = this.bottomLayout;
            bottomLayoutColor = viewModelLoadingStateTrue ? ViewDataBinding.getColorFromResource(bottom, R.color.colorWhite)
                    : ViewDataBinding.getColorFromResource(bottom, R.color.mtp_signin_activity_tab_background);
            ConstraintLayout footer = footerLayout;
            footerLayoutColor = viewModelLoadingStateTrue
                    ? ViewDataBinding.getColorFromResource(footer, R.color.mtp_signin_activity_tab_background)
                    : ViewDataBinding.getColorFromResource(footer, R.color.colorWhite);
            primaryViewColor = viewModelLoadingStateTrue ? ViewDataBinding.getColorFromResource(primaryView, R.color.colorBlack)
                    : ViewDataBinding.getColorFromResource(primaryView, R.color.colorWhite);
        } else {
            // These defaults are never applied to views, because every update below is guarded by
            // bits that are all clear in this branch.
            bottomLayoutColor = 0;
            footerLayoutColor = 0;
            bottomLayoutDescription = null;
            footerLayoutDescription = null;
            debitClicklistener = null;
            creditClicklistener = null;
            secondaryViewColor = 0;
        }
        // Example: a loadingState change alone sets only 0x1, so backgrounds and descriptions
        // update here but the click listeners below keep their current values.
        if ((dirtyFlags & 0x7L) != 0L) {
            this.primaryView.setBackground(new ColorDrawable(primaryViewColor));
            this.secondaryView.setBackground(new ColorDrawable(secondaryViewColor));
            this.footerLayout.setBackground(new ColorDrawable(footerLayoutColor));
            this.bottomLayout.setBackground(new ColorDrawable(bottomLayoutColor));
            // Content descriptions are set only when the build SDK is at least DONUT.
            if (getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
                this.footerLayout.setContentDescription(footerLayoutDescription);
                this.bottomLayout.setContentDescription(bottomLayoutDescription);
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.footerLayout.setOnClickListener(creditClicklistener);
            this.bottomLayout.setOnClickListener(debitClicklistener);
        }
    }
    // Switches to the debit card tab when the credit card tab is selected
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Set in executeBindings before the listener is attached; onClick reads loadingState
         * through it without a null check.
         */
        public MTPSignInViewModel value;

        @Override
        public final void onClick(View arg0) {
            MTPSignInViewModel viewModel = this.value;
            Boolean expected = Boolean.FALSE;
            MutableLiveData<Boolean> loadingState = viewModel.loadingState;
            // Calling equals on the constant means a null LiveData value matches nothing, so taps
            // before loadingState is set do nothing; postValue applies the new value later on the
            // main thread, and the repaint follows when the observer sets bit 0x1.
            if (expected.equals(loadingState.getValue())) {
                loadingState.postValue(Boolean.TRUE);
                viewModel.eventBus.post(MTPViewEvent.INTERACT_CARD_SELECTED);
            }
        }
    }
    // Switches to the credit card tab when the debit card tab is selected
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public MTPSignInViewModel value;

        @Override
        public final void onClick(View arg0) {
            MTPSignInViewModel viewModel = this.value;
            Boolean expected = Boolean.TRUE;
            MutableLiveData<Boolean> loadingState = viewModel.loadingState;
            // Mirror of the debit listener: it acts only on exactly TRUE, so repeated taps on the
            // credit tab while it is already selected post nothing.
            if (expected.equals(loadingState.getValue())) {
                loadingState.postValue(Boolean.FALSE);
                viewModel.eventBus.post(MTPViewEvent.CREDIT_CARDS_SELECTED);
            }
        }
    }
    /**
     * All bits are set at creation; the constructor's invalidateAll replaces this with 0x4 before
     * the first bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
