/*
 * Binds the voucher payment screen to a RedeemVoucherVM. Each observed source (the detail LiveData
 * and its model, the two selection flags, registrationRequired, email and totalAmountText) owns
 * one bit of mDirtyFlags. Change callbacks set that bit, and executeBindings takes and clears the
 * flags under the lock, recomputes only the values whose masks intersect them, then writes those
 * values to views and rebinds the included detail list. Email is two-way: the LiveData value is
 * written into emailInput and a text watcher writes edits back. Four cached click listeners hold
 * the view model and handle payment method choice, closing and starting payment; the last builds a
 * ticket request that is passed to the view model's API call.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherCallback;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherNoOpFunction;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherVM;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherDetailListModel;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel;

public class FragmentVoucherPaymentBindingImpl extends FragmentVoucherPaymentBinding  {

    /**
     * Twenty-two view slots; the voucher_detail_list layout is inflated inside the view in slot 1,
     * and its binding is stored in slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 21, which the private constructor reads; slots 12, 13 and 14
     * are filled but no field keeps them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(
            1, new String[]{"voucher_detail_list"},
            new int[]{9},
            new int[]{R.layout.voucher_detail_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_voucher_payment_desc, 10);
        sViewsWithIds.put(R.id.tv_voucher_payment_lable, 11);
        sViewsWithIds.put(R.id.ll_totalAmount, 12);
        sViewsWithIds.put(R.id.label_totalAmount, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.tv_email_desc, 15);
        sViewsWithIds.put(R.id.tv_email, 16);
        sViewsWithIds.put(R.id.tv_payby, 17);
        sViewsWithIds.put(R.id.ivCreditDebitCard, 18);
        sViewsWithIds.put(R.id.credit_or_debit_card, 19);
        sViewsWithIds.put(R.id.ivGpay, 20);
        sViewsWithIds.put(R.id.google_wallet, 21);
    }
    /**
     * Listener cache: each listener is built the first time a view model is bound and then reused,
     * with only its viewModel field swapped on later binds.
     */
    public OnClickListenerImpl3 mViewModelSelectCreditCardLambdaVi;
    public OnClickListenerImpl mViewModelCloseScreenLambdaViewClick;
    public OnClickListenerImpl1 mViewModelSelecetGPayLambdaViewCl;
    public OnClickListenerImpl2 mViewModelStartPaymentProcessAndN;
    /**
     * Text watcher callback for two-way email binding: it reads emailInput's text and stores it
     * with setValue, which LiveData only allows on the main thread; with no view model or no email
     * LiveData, the edit is dropped.
     */
    public final InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.emailValue.getValue()
            //         is viewModel.emailValue.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            RedeemVoucherVM viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelEmailValue = viewModel.email;
                if (viewModelEmailValue != null) {
                    viewModelEmailValue.setValue(callbackArg_0);
                }
            }
        }
    };

    // Bits 0x1-0x80 mark observed fields, 0x100 the view model itself, 0x200 a full rebind.
    public long mDirtyFlags = -1L;

    public FragmentVoucherPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills 22 slots using binding tags, sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor; for example, slot 8 becomes
        // buttonPrimary, slot 7 becomes buttonSecondary, and slot 0, the root FrameLayout, becomes
        // rootFrame.
        super(bindingComponent, root
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (com.fenlenor.presto.android.consumerapp.databinding.VoucherDetailListBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Views found through their binding tags have that tag cleared once they are stored.
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.emailInput.setTag(null);
        // Marks this binding as the container of the included detail binding, so that binding's
        // own rebind requests go through this one.
        ViewDataBinding containedBinding = this.voucherDetailList;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.cardPaymentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.gpayLayout.setTag(null);
        this.creditCardLayout.setTag(null);
        this.rootFrame.setTag(null);
        this.totalAmountValue.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views before then.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        voucherDetailList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voucherDetailList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voucherDetailList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVoucherDetail((androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherDetailListModel>) object, fieldId);
            case 1 :
                return onChangeVoucherDetailList((com.fenlenor.presto.android.consumerapp.databinding.VoucherDetailListBinding) object, fieldId);
            case 2 :
                return onChangeViewModelVoucherDetailGetValue((com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherDetailListModel) object, fieldId);
            case 3 :
                return onChangeViewModelCreditSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelGpaySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCardPaymentVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEmailValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalAmountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVoucherDetail(androidx.lifecycle.MutableLiveData<com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherDetailListModel> ViewModelVoucherDetail, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the bit; a change reported for any
        // other property id returns false and leaves the flags unchanged. The handlers below
        // follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVoucherDetailList(com.fenlenor.presto.android.consumerapp.databinding.VoucherDetailListBinding VoucherDetailList, int fieldId) {
        // No mask in executeBindings tests bit 0x2, yet the executeBindingsOn call at its end
        // still rebinds the included layout.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVoucherDetailGetValue(com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherDetailListModel ViewModelVoucherDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCreditSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCreditSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGpaySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGpaySelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCardPaymentVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCardPaymentVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmailValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmountText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalAmountText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedeemVoucherVM viewModel = mViewModel;
        VoucherDetailListModel viewModelVoucherDetailGetValue;
        int cardPaymentVisibility;
        String viewModelEmailValueGetValue;
        OnClickListenerImpl1 mViewModelSelecetGPayLambdaViewCl0;
        OnClickListenerImpl2 mViewModelStartPaymentProcessAndN0;
        OnClickListenerImpl3 mViewModelSelectCreditCardLambdaVi0;
        Drawable creditCardLayoutBackground;
        OnClickListenerImpl mViewModelCloseScreenLambdaViewClick0;
        String viewModelTotalAmountTextGetValue;
        Drawable gpayLayoutBackground;
        int loginTrackedVisibility;
        // 0x3fd covers every bit except 0x2; when it misses, all values take defaults, and no view
        // is touched except the included binding at the end.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // 0x305 means the detail LiveData, its current model, the view model or a full rebind;
            // for example, a change only to email gives 0x40, which skips this block and the
            // setModel call below.
            if ((dirtyFlags & 0x305L) != 0) {
                MutableLiveData viewModelVoucherDetail;
                if (viewModel != null) {
                    viewModelVoucherDetail = viewModel.detailModel;
                } else {
                    viewModelVoucherDetail = null;
                }
                // Moves the observer for id 0 onto the current LiveData, dropping the old one;
                // with a null view model nothing is observed under this id.
                updateLiveDataRegistration(0, viewModelVoucherDetail);
                if (viewModelVoucherDetail != null) {
                    viewModelVoucherDetailGetValue = (VoucherDetailListModel) viewModelVoucherDetail.getValue();
                } else {
                    viewModelVoucherDetailGetValue = null;
                }
                // The model value is observed as well under id 2, so changes inside it set 0x4
                // without the LiveData emitting.
                updateRegistration(2, viewModelVoucherDetailGetValue);
            } else {
                viewModelVoucherDetailGetValue = null;
            }
            long creditSelectedFlags = dirtyFlags & 0x308L;
            if (creditSelectedFlags != 0) {
                MutableLiveData viewModelCreditSelected;
                if (viewModel != null) {
                    viewModelCreditSelected = viewModel.paymentOptionSelected;
                } else {
                    viewModelCreditSelected = null;
                }
                updateLiveDataRegistration(3, viewModelCreditSelected);
                // safeUnbox turns a null value into false, so an unset paymentOptionSelected reads
                // as not selected.
                boolean viewModelCreditSelected0 = ViewDataBinding.safeUnbox(viewModelCreditSelected != null ? (Boolean) viewModelCreditSelected.getValue() : null);
                if (creditSelectedFlags != 0) {
                    dirtyFlags |= viewModelCreditSelected0 ? 131072L : 65536L;
                }
                // True gives gpayLayout the payment_selection_background drawable; false or null
                // gives underline_light_grey.
                Context context = gpayLayout.getContext();
                if (viewModelCreditSelected0) {
                    gpayLayoutBackground = AppCompatResources.getDrawable(context, R.drawable.payment_selection_background);
                } else {
                    gpayLayoutBackground = AppCompatResources.getDrawable(context, R.drawable.underline_light_grey);
                }
            } else {
                gpayLayoutBackground = null;
            }
            long gpaySelectedFlags = dirtyFlags & 0x310L;
            if (gpaySelectedFlags != 0) {
                MutableLiveData viewModelGpaySelected;
                if (viewModel != null) {
                    viewModelGpaySelected = viewModel.googleWalletSelected;
                } else {
                    viewModelGpaySelected = null;
                }
                updateLiveDataRegistration(4, viewModelGpaySelected);
                // googleWalletSelected drives creditCardLayout: true gives
                // payment_selection_background, and false or null gives background_white.
                boolean viewModelGpaySelected0 = ViewDataBinding.safeUnbox(viewModelGpaySelected != null ? (Boolean) viewModelGpaySelected.getValue() : null);
                if (gpaySelectedFlags != 0) {
                    dirtyFlags |= viewModelGpaySelected0 ? 8192L : 4096L;
                }
                if (viewModelGpaySelected0) {
                    creditCardLayoutBackground = AppCompatResources.getDrawable(this.creditCardLayout.getContext(), R.drawable.payment_selection_background);
                } else {
                    creditCardLayoutBackground = AppCompatResources.getDrawable(this.creditCardLayout.getContext(), R.drawable.background_white);
                }
            } else {
                creditCardLayoutBackground = null;
            }
            long cardPaymentVisibleFlags = dirtyFlags & 0x320L;
            if (cardPaymentVisibleFlags != 0) {
                MutableLiveData viewModelCardPaymentVisible;
                if (viewModel != null) {
                    viewModelCardPaymentVisible = viewModel.registrationRequired;
                } else {
                    viewModelCardPaymentVisible = null;
                }
                updateLiveDataRegistration(5, viewModelCardPaymentVisible);
                // Null counts as false here too, so the card payment block stays hidden until
                // cardPaymentVisible is true.
                boolean viewModelCardPaymentVisible0 = ViewDataBinding.safeUnbox(viewModelCardPaymentVisible != null ? (Boolean) viewModelCardPaymentVisible.getValue() : null);
                if (cardPaymentVisibleFlags != 0) {
                    dirtyFlags |= viewModelCardPaymentVisible0 ? 2048L : 1024L;
                }
                if (!viewModelCardPaymentVisible0) {
                    cardPaymentVisibility = View.GONE;
                } else {
                    cardPaymentVisibility = View.VISIBLE;
                }
            } else {
                // These defaults are never applied, because each write to a view is guarded by the
                // same mask that computes its value.
                cardPaymentVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData viewModelEmailValue;
                if (viewModel != null) {
                    viewModelEmailValue = viewModel.email;
                } else {
                    viewModelEmailValue = null;
                }
                // Email is observed under id 6, so changes made on the view model side set 0x40
                // and are written into emailInput below.
                updateLiveDataRegistration(6, viewModelEmailValue);
                if (viewModelEmailValue != null) {
                    viewModelEmailValueGetValue = (String) viewModelEmailValue.getValue();
                } else {
                    viewModelEmailValueGetValue = null;
                }
            } else {
                viewModelEmailValueGetValue = null;
            }
            // 0x300 only matches when the view model was set or on a full rebind, so the listeners
            // and the loginTracked visibility are refreshed only then.
            long viewModelFlags = dirtyFlags & 0x300L;
            if (viewModelFlags != 0) {
                Boolean loginTracked;
                if (viewModel != null) {
                    // loginTracked comes from a shared singleton and is not observed, so a later
                    // change there shows only after the next setViewModel or invalidateAll.
                    loginTracked = MediaInstanceHelper.INSTANCE.getLoginTracked();
                    mViewModelCloseScreenLambdaViewClick0 = this.mViewModelCloseScreenLambdaViewClick;
                    if (mViewModelCloseScreenLambdaViewClick0 == null) {
                        mViewModelCloseScreenLambdaViewClick0 = new OnClickListenerImpl();
                        this.mViewModelCloseScreenLambdaViewClick = mViewModelCloseScreenLambdaViewClick0;
                    }
                    // Each cached listener gets the current view model before it is attached, so
                    // later clicks call into the view model of this bind.
                    mViewModelCloseScreenLambdaViewClick0.viewModel = viewModel;
                    mViewModelSelecetGPayLambdaViewCl0 = this.mViewModelSelecetGPayLambdaViewCl;
                    if (mViewModelSelecetGPayLambdaViewCl0 == null) {
                        mViewModelSelecetGPayLambdaViewCl0 = new OnClickListenerImpl1();
                        this.mViewModelSelecetGPayLambdaViewCl = mViewModelSelecetGPayLambdaViewCl0;
                    }
                    mViewModelSelecetGPayLambdaViewCl0.viewModel = viewModel;
                    mViewModelStartPaymentProcessAndN0 = this.mViewModelStartPaymentProcessAndN;
                    if (mViewModelStartPaymentProcessAndN0 == null) {
                        mViewModelStartPaymentProcessAndN0 = new OnClickListenerImpl2();
                        this.mViewModelStartPaymentProcessAndN = mViewModelStartPaymentProcessAndN0;
                    }
                    mViewModelStartPaymentProcessAndN0.viewModel = viewModel;
                    mViewModelSelectCreditCardLambdaVi0 = this.mViewModelSelectCreditCardLambdaVi;
                    if (mViewModelSelectCreditCardLambdaVi0 == null) {
                        mViewModelSelectCreditCardLambdaVi0 = new OnClickListenerImpl3();
                        this.mViewModelSelectCreditCardLambdaVi = mViewModelSelectCreditCardLambdaVi0;
                    }
                    mViewModelSelectCreditCardLambdaVi0.viewModel = viewModel;
                } else {
                    // With no view model, all four listeners are null, which clears click handling
                    // on the views below.
                    mViewModelCloseScreenLambdaViewClick0 = null;
                    mViewModelSelecetGPayLambdaViewCl0 = null;
                    mViewModelStartPaymentProcessAndN0 = null;
                    mViewModelSelectCreditCardLambdaVi0 = null;
                    loginTracked = null;
                }
                // A null or false loginTracked gives View.GONE for creditCardLayout.
                boolean loginTracked0 = ViewDataBinding.safeUnbox(loginTracked);
                if (viewModelFlags != 0) {
                    dirtyFlags |= loginTracked0 ? 32768L : 16384L;
                }
                if (!loginTracked0) {
                    loginTrackedVisibility = View.GONE;
                } else {
                    loginTrackedVisibility = View.VISIBLE;
                }
            } else {
                mViewModelCloseScreenLambdaViewClick0 = null;
                mViewModelSelecetGPayLambdaViewCl0 = null;
                mViewModelStartPaymentProcessAndN0 = null;
                mViewModelSelectCreditCardLambdaVi0 = null;
                loginTrackedVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData viewModelTotalAmountText;
                if (viewModel != null) {
                    viewModelTotalAmountText = viewModel.totalAmountText;
                } else {
                    viewModelTotalAmountText = null;
                }
                // totalAmountText is observed under id 7; a null value shows an empty
                // totalAmountValue.
                updateLiveDataRegistration(7, viewModelTotalAmountText);
                if (viewModelTotalAmountText != null) {
                    viewModelTotalAmountTextGetValue = (String) viewModelTotalAmountText.getValue();
                } else {
                    viewModelTotalAmountTextGetValue = null;
                }
            } else {
                viewModelTotalAmountTextGetValue = null;
            }
        } else {
            gpayLayoutBackground = null;
            loginTrackedVisibility = View.VISIBLE;
            mViewModelCloseScreenLambdaViewClick0 = null;
            viewModelVoucherDetailGetValue = null;
            cardPaymentVisibility = View.VISIBLE;
            creditCardLayoutBackground = null;
            viewModelEmailValueGetValue = null;
            viewModelTotalAmountTextGetValue = null;
            mViewModelSelecetGPayLambdaViewCl0 = null;
            mViewModelStartPaymentProcessAndN0 = null;
            mViewModelSelectCreditCardLambdaVi0 = null;
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Wiring by behaviour: buttonPrimary closes, buttonSecondary starts payment, a click
            // on gpayLayout selects the card method, and a click on creditCardLayout selects GPay,
            // as their handlers below show.
            this.buttonPrimary.setOnClickListener(mViewModelCloseScreenLambdaViewClick0);
            this.buttonSecondary.setOnClickListener(mViewModelStartPaymentProcessAndN0);
            this.gpayLayout.setOnClickListener(mViewModelSelectCreditCardLambdaVi0);
            this.creditCardLayout.setVisibility(loginTrackedVisibility);
            this.creditCardLayout.setOnClickListener(mViewModelSelecetGPayLambdaViewCl0);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // echoing the watcher's own update back does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailValueGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watcher is attached only on a full rebind, which the constructor's invalidateAll
            // guarantees for the first bind.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x305L) != 0) {
            // A null model is passed through when the view model or its value is missing.
            this.voucherDetailList.setModel(viewModelVoucherDetailGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.cardPaymentLayout.setVisibility(cardPaymentVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.gpayLayout.setBackground(gpayLayoutBackground);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.creditCardLayout.setBackground(creditCardLayoutBackground);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.totalAmountValue, viewModelTotalAmountTextGetValue);
        }
        // Runs last so the included layout sees the model just set above.
        executeBindingsOn(this.voucherDetailList);
    }

    @Override
    public final void setViewModel(RedeemVoucherVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    /**
     * Close handler. postValue delivers false to loaderLiveData (the activity leaves the screen) later on the main thread,
     * not inside this click call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached; it is non-null while attached,
         * since a null view model detaches the listener instead.
         */
        public RedeemVoucherVM viewModel;
        @Override
        public final void onClick(android.view.View arg0) {
            this.viewModel.loaderLiveData.postValue(Boolean.FALSE);
        }
    }
    /**
     * Handler attached to creditCardLayout: records GPay as the chosen method and posts true to
     * googleWalletSelected and false to paymentOptionSelected, so once the posts arrive
     * creditCardLayout is highlighted and gpayLayout is not.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public RedeemVoucherVM viewModel;
        @Override
        public final void onClick(android.view.View arg0) {
            RedeemVoucherVM viewModel = this.viewModel;
            // Selecting a method only updates state; nothing is sent until buttonSecondary is
            // clicked.
            viewModel.selectedPaymentMethod = "GPay";
            viewModel.googleWalletSelected.postValue(Boolean.TRUE);
            viewModel.paymentOptionSelected.postValue(Boolean.FALSE);
        }
    }
    /**
     * Start payment handler attached to buttonSecondary: validates, records the method, then
     * branches on it.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public RedeemVoucherVM viewModel;
        @Override
        public final void onClick(android.view.View arg0) {
            RedeemVoucherVM viewModel = this.viewModel;
            // Unregistered users must pass the email check first; on failure an error is shown and
            // nothing else changes, not even clickedView.
            if (RedeemVoucherVM.isNotRegistered() && viewModel.isInvalidEmail()) {
                viewModel.showError("VOUCHER_EMAIL");
                return;
            }
            // Stored before branching; the card path passes it to showProgress.
            viewModel.clickedView = arg0;
            String paymentMethod = viewModel.selectedPaymentMethod;
            // Copied even when null, so paymentMethod is cleared when no method has been
            // picked.
            viewModel.paymentMethod = paymentMethod;
            if (paymentMethod != null) {
                // GPay, in any letter case, takes a separate path: an order id is generated and
                // paymentError receives true, with no ticket request.
                if (paymentMethod.equalsIgnoreCase("GPay")) {
                    viewModel.generateOrderId();
                    viewModel.totalAmount = viewModel.totalAmount;
                    viewModel.paymentError.postValue(Boolean.TRUE);
                    return;
                }
                // Any other non-null method builds a ticket request with fixed profile, channel
                // and media values; Math.round rounds halves up, so 0.125 becomes 12.5 and then
                // 13.
                GetTicketRequestModel model = new GetTicketRequestModel();
                // An account id is attached only for registered users.
                if (!RedeemVoucherVM.isNotRegistered()) {
                    model.setAccountId(viewModel.accountId);
                }
                model.setPaymentProfileType("PURCHASE");
                model.setChannelType("SELF_MOBILE_APP");
                model.setMediaType("CRDNC");
                model.setOrderNumber(viewModel.generateOrderId());
                // Scaled by 100 and rounded to the nearest cent, so 12.5 becomes 1250.
                model.setAmount(Math.round(viewModel.totalAmount * 100.0F));
                // French is chosen only for a languageselect value of fr in any letter case; every
                // other value gives EN_CA.
                if (viewModel.preferences.getString("languageselect").equalsIgnoreCase("fr")) {
                    model.setLanguage("FR_CA");
                } else {
                    model.setLanguage("EN_CA");
                }
                // Progress is shown before the request is handed to collectApiCall, together with
                // two RedeemVoucherCallback handlers numbered 6 and 7 and a
                // RedeemVoucherNoOpFunction.
                viewModel.showProgress(viewModel.clickedView);
                viewModel.collectApiCall(viewModel.remoteDataSource.getAtsDataSource().getTicket(model, false),
                        new RedeemVoucherCallback(viewModel, 6), new RedeemVoucherCallback(viewModel, 7),
                        new RedeemVoucherNoOpFunction(viewModel));
                return;
            }
            // Reached only when no payment method has been selected yet.
            viewModel.showError("VOUCHER_ERROR_POPUP_PAYMENT_METHOD");
        }
    }
    /**
     * Handler attached to gpayLayout: records the card method and posts true to
     * paymentOptionSelected and false to googleWalletSelected, which highlights gpayLayout and
     * resets creditCardLayout to background_white.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public RedeemVoucherVM viewModel;
        @Override
        public final void onClick(android.view.View arg0) {
            RedeemVoucherVM viewModel = this.viewModel;
            viewModel.selectedPaymentMethod = "Credit/Debit Card";
            viewModel.paymentOptionSelected.postValue(Boolean.TRUE);
            viewModel.googleWalletSelected.postValue(Boolean.FALSE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's viewModel variable uses the same id that setViewModel notifies.
        boolean variableSet = true;
        // Any other id is ignored and reported as not set.
        if (20 == variableId) {
            setViewModel((RedeemVoucherVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
