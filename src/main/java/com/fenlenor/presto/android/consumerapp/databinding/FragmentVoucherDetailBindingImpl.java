/*
 * Binds a voucher-redemption detail screen to a RedeemVoucherVM. Four edit texts stay two-way in
 * sync with the vm's email, dobDay, dobMonth and dobYear LiveData. Boolean LiveData drive the
 * visibility of several containers, a button row and a text view, and an included
 * voucher_detail_list binding receives the detail model. Observed changes reach onFieldChange,
 * which sets one bit per source in mDirtyFlags, while setVm and invalidateAll set high bits that
 * force every branch; executeBindings then snapshots and clears the flags, reads only what changed
 * and pushes values, listeners and visibility into the views. Four small listener classes hold the
 * vm and carry out the pay, terms, cancel and help-toggle clicks.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;
import com.fenlenor.presto.android.consumerapp.loadfunds.model.ProductsInChannelShoppingCart;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherVM;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherPaymentFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherCallback;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherNoOpFunction;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.ProgramProductList;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherDetailListModel;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Dirty bits used throughout: 0x1 detailModel LiveData, 0x2 included list binding, 0x4 dobDay, 0x8
 * the model object held by detailModel, 0x10 dobMonth, 0x20 dobVisible, 0x40 detailStatus, 0x80
 * detailData, 0x100 and 0x800 registrationRequired (observed twice, under slots 8 and 11), 0x200
 * email, 0x400 dobYear, 0x1000 vm replaced and 0x2000 full invalidate.
 */
public class FragmentVoucherDetailBindingImpl extends FragmentVoucherDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array that mapBindings fills; the include entry says the
        // voucher_detail_list layout nested under slot 1 puts its binding into slot 14, which the
        // constructor hands to the parent class.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"voucher_detail_list"},
            new int[] {14},
            new int[] {R.layout.voucher_detail_list});
        // Views that carry an id but no binding expression are located by id and stored at slots
        // 15 to 24, next to the tagged slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_voucher_detail_lable, 15);
        sViewsWithIds.put(R.id.tv_birth_date, 16);
        sViewsWithIds.put(R.id.tv_email_desc, 17);
        sViewsWithIds.put(R.id.tv_email, 18);
        sViewsWithIds.put(R.id.tv_voucher_redeem_help, 19);
        sViewsWithIds.put(R.id.viewLine, 20);
        sViewsWithIds.put(R.id.iv_info_black, 21);
        sViewsWithIds.put(R.id.tv_voucher_redeem_help_desc, 22);
        sViewsWithIds.put(R.id.view_bottom, 23);
        sViewsWithIds.put(R.id.ll_bottom, 24);
    }
    // views
    public final android.view.View buttonRow;
    // OnClickListener
    public OnClickListenerImpl payClickListener;
    /**
     * Click listener objects are created on the first bind with a non-null vm and then reused;
     * later binds only swap their value field to the current vm.
     */
    public OnClickListenerImpl1 termsClickListener;
    public OnClickListenerImpl2 hideHelpClickListener;
    public OnClickListenerImpl3 toggleInfoClickListenerAndroidViewViewOnClickListener;
    // two-way binding listeners
    public final InverseBindingListener mOldCodeAndroidTextAttrChanged = new InverseBindingListener() {
        // Typing in firstEditText copies its text into vm.email, the same LiveData executeBindings
        // reads under slot 9 to fill this field. A null vm or null LiveData drops the edit: the
        // view keeps the typed text but nothing is stored. The round trip stops after one pass
        // because TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
        @Override
        public final void onChange() {
            // Inverse of mVm.code.getValue() is mVm.code.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEditText);
            // localize variables for thread safety
            RedeemVoucherVM mVo = mVm;
            if (mVo != null) {
                MutableLiveData<java.lang.String> mVoCodeGet = mVo.email;
                if (mVoCodeGet != null) {
                    // setValue delivers synchronously and must run on the main thread, which holds
                    // because text watcher callbacks run there.
                    mVoCodeGet.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * secondEditText writes into vm.dobDay, the source bound back to it under slot 2.
     */
    public final InverseBindingListener mOldEmailAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of mVm.email.getValue() is mVm.email.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            RedeemVoucherVM mVo = mVm;
            if (mVo != null) {
                MutableLiveData<java.lang.String> mVoEmailGet = mVo.dobDay;
                if (mVoEmailGet != null) {
                    mVoEmailGet.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * thirdEditText writes into vm.dobMonth, the source bound back to it under slot 4.
     */
    public final InverseBindingListener mOldBirthDateAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of mVm.birthDate.getValue() is mVm.birthDate.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdEditText);
            // localize variables for thread safety
            RedeemVoucherVM mVo = mVm;
            if (mVo != null) {
                MutableLiveData<java.lang.String> mVoBirthDateGet = mVo.dobMonth;
                if (mVoBirthDateGet != null) {
                    mVoBirthDateGet.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * fourthEditText writes into vm.dobYear, the source bound back to it under slot 10.
     */
    public final InverseBindingListener mOldConfirmAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of mVm.confirm.getValue() is mVm.confirm.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthEditText);
            // localize variables for thread safety
            RedeemVoucherVM mVo = mVm;
            if (mVo != null) {
                MutableLiveData<java.lang.String> mVoConfirmGet = mVo.dobYear;
                if (mVoConfirmGet != null) {
                    mVoConfirmGet.setValue(callbackArg_0);
                }
            }
        }
    };

    // property flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills the 25-slot array by tag, include and id
     * before the private constructor unpacks it.
     */
    public FragmentVoucherDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are passed to the parent's fields in its declared order; each cast throws if the
     * layout puts a different view type at that slot.
     */
    private FragmentVoucherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (com.fenlenor.presto.android.consumerapp.databinding.VoucherDetailListBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            );
        // Once mapBindings has run, the layout's binding tags have served their purpose, so each
        // mapped view's tag is cleared.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.frameLayout.setTag(null);
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.thirdEditText.setTag(null);
        this.fourthEditText.setTag(null);
        // Makes the included binding treat this one as its container, so its rebind requests route
        // through this binding.
        setContainedBinding(this.voucherDetailList);
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout.setTag(null);
        this.thirdLinearLayout.setTag(null);
        this.fourthLinearLayout.setTag(null);
        this.fifthLinearLayout.setTag(null);
        // buttonRow, slot 9, is the one mapped view held in this class instead of the parent.
        this.buttonRow = (android.view.View) bindings[9];
        this.buttonRow.setTag(null);
        this.fourthTextView.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Starts the first pass with only 0x2000 set; since every mask below includes it, that
        // pass reads every source and also attaches the text watchers, which no other bit
        // triggers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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
    public final void setVm(RedeemVoucherVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells property observers of this binding that id 20 changed; the rebind itself comes
        // from requestRebind.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voucherDetailList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // vm.detailModel
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            // Bit 0x2 lies outside the 0x3ffd gate in executeBindings, so on its own it changes no
            // view here and only leads to the final executeBindingsOn call.
            case 1 :
                // voucherDetailList
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2 :
                // vm.email
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            // Slot 3 observes the model object held in detailModel, so a change reported by that
            // object sets 0x8 and reaches the included list through setModel.
            case 3 :
                // vm.detailModel.getValue()
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            case 4 :
                // vm.birthDate
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            case 5 :
                // vm.infoVisible
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                break;
            case 6 :
                // vm.helpVisible
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                break;
            case 7 :
                // vm.fifthVisible
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                break;
            case 8 :
                // vm.firstVisible
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                break;
            case 9 :
                // vm.code
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                break;
            case 10 :
                // vm.confirm
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                break;
            case 11 :
                // vm.fourthVisible
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedeemVoucherVM vm = mVm;
        OnClickListenerImpl vmPayClickViewAndroidViewViewOnClickListener;
        OnClickListenerImpl1 vmTermsClickViewAndroidViewViewOnClickListener;
        OnClickListenerImpl2 firstButtonAndroidViewViewOnClickListener;
        OnClickListenerImpl3 vmToggleInfoClickViewAndroidViewViewOnClickListener;
        java.lang.String vmCodeLiveDataGetValue;
        java.lang.String vmEmailLiveDataGetValue;
        java.lang.String vmBirthDateLiveDataGetValue;
        java.lang.String vmConfirmLiveDataGetValue;
        VoucherDetailListModel vmDetailModelLiveDataGetValue;
        int vmInfoVisibleLiveDataViewVISIBLEViewGONE;
        int buttonRowVisibility;
        int vmHelpVisibleLiveDataViewVISIBLEViewGONE;
        int vmFifthVisibleLiveDataViewVISIBLEViewGONE;
        int vmFirstVisibleLiveDataViewVISIBLEViewGONE;
        int vmFourthVisibleLiveDataViewVISIBLEViewGONE;

        // 0x3ffd covers every local bit except 0x2; when none of them is set, all locals take
        // placeholder values and only the included binding runs.
        if ((dirtyFlags & 0x3ffdL) != 0) {

            // Listeners depend only on the vm reference, so they are refreshed only when 0x1000 or
            // 0x2000 is set; with a null vm all four become null and the views lose their click
            // handlers.
            if ((dirtyFlags & 0x3000L) != 0 && vm != null) {
                // read vm::onPayClick
                vmPayClickViewAndroidViewViewOnClickListener = payClickListener;
                if (vmPayClickViewAndroidViewViewOnClickListener == null) {
                    vmPayClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    payClickListener = vmPayClickViewAndroidViewViewOnClickListener;
                }
                vmPayClickViewAndroidViewViewOnClickListener.value = vm;
                // read vm::onTermsClick
                vmTermsClickViewAndroidViewViewOnClickListener = termsClickListener;
                if (vmTermsClickViewAndroidViewViewOnClickListener == null) {
                    vmTermsClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    termsClickListener = vmTermsClickViewAndroidViewViewOnClickListener;
                }
                vmTermsClickViewAndroidViewViewOnClickListener.value = vm;
                // read vm::onHideHelpClick
                firstButtonAndroidViewViewOnClickListener = hideHelpClickListener;
                if (firstButtonAndroidViewViewOnClickListener == null) {
                    firstButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    hideHelpClickListener = firstButtonAndroidViewViewOnClickListener;
                }
                firstButtonAndroidViewViewOnClickListener.value = vm;
                // read vm::toggleInfoClick
                vmToggleInfoClickViewAndroidViewViewOnClickListener = toggleInfoClickListenerAndroidViewViewOnClickListener;
                if (vmToggleInfoClickViewAndroidViewViewOnClickListener == null) {
                    vmToggleInfoClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    toggleInfoClickListenerAndroidViewViewOnClickListener = vmToggleInfoClickViewAndroidViewViewOnClickListener;
                }
                vmToggleInfoClickViewAndroidViewViewOnClickListener.value = vm;
            } else {
                vmTermsClickViewAndroidViewViewOnClickListener = null;
                vmPayClickViewAndroidViewViewOnClickListener = null;
                firstButtonAndroidViewViewOnClickListener = null;
                vmToggleInfoClickViewAndroidViewViewOnClickListener = null;
            }
            // Re-registering slot 0 moves the observer onto the current vm's detailModel, and slot
            // 3 then follows the value it holds. Either 0x1 (the LiveData emitted) or 0x8 (the
            // model object changed) leads to setModel.
            if ((dirtyFlags & 0x3009L) != 0) {
                MutableLiveData<VoucherDetailListModel> vmDetailModelLiveData = null;
                if (vm != null) {
                    // read vm.detailModel
                    vmDetailModelLiveData = vm.detailModel;
                }
                updateLiveDataRegistration(0, vmDetailModelLiveData);
                if (vmDetailModelLiveData != null) {
                    // read vm.detailModel.getValue()
                    vmDetailModelLiveDataGetValue = vmDetailModelLiveData.getValue();
                } else {
                    vmDetailModelLiveDataGetValue = null;
                }
                updateRegistration(3, vmDetailModelLiveDataGetValue);
            } else {
                vmDetailModelLiveDataGetValue = null;
            }
            // vm.dobDay feeds secondEditText; a null vm or LiveData yields null text.
            if ((dirtyFlags & 0x3004L) != 0) {
                MutableLiveData<java.lang.String> vmEmailLiveData = null;
                if (vm != null) {
                    // read vm.email
                    vmEmailLiveData = vm.dobDay;
                }
                updateLiveDataRegistration(2, vmEmailLiveData);
                if (vmEmailLiveData != null) {
                    // read vm.email.getValue()
                    vmEmailLiveDataGetValue = vmEmailLiveData.getValue();
                } else {
                    vmEmailLiveDataGetValue = null;
                }
            } else {
                vmEmailLiveDataGetValue = null;
            }
            // vm.dobMonth feeds thirdEditText; a null vm or LiveData yields null text.
            if ((dirtyFlags & 0x3010L) != 0) {
                MutableLiveData<java.lang.String> vmBirthDateLiveData = null;
                if (vm != null) {
                    // read vm.birthDate
                    vmBirthDateLiveData = vm.dobMonth;
                }
                updateLiveDataRegistration(4, vmBirthDateLiveData);
                if (vmBirthDateLiveData != null) {
                    // read vm.birthDate.getValue()
                    vmBirthDateLiveDataGetValue = vmBirthDateLiveData.getValue();
                } else {
                    vmBirthDateLiveDataGetValue = null;
                }
            } else {
                vmBirthDateLiveDataGetValue = null;
            }
            // vm.dobVisible drives secondLinearLayout. safeUnbox turns a null LiveData or a null
            // value into false, so missing data gives GONE.
            long infoFlags = dirtyFlags & 0x3020L;
            if (infoFlags != 0) {
                MutableLiveData<java.lang.Boolean> vmInfoVisibleLiveData = null;
                if (vm != null) {
                    // read vm.infoVisible
                    vmInfoVisibleLiveData = vm.dobVisible;
                }
                updateLiveDataRegistration(5, vmInfoVisibleLiveData);
                boolean infoVisible = safeUnbox(vmInfoVisibleLiveData != null ? vmInfoVisibleLiveData.getValue() : null);
                if (infoFlags != 0) {
                    dirtyFlags |= infoVisible ? 524288L : 262144L;
                }
                // read (vm.infoVisible.getValue()) ? (View.VISIBLE) : (View.GONE)
                vmInfoVisibleLiveDataViewVISIBLEViewGONE = infoVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                vmInfoVisibleLiveDataViewVISIBLEViewGONE = View.VISIBLE;
            }
            // One source, vm.detailStatus, drives two views in opposite ways: true shows
            // thirdLinearLayout and hides buttonRow, while false or null does the reverse. The
            // listener behind fifthLinearLayout flips this value.
            long helpFlags = dirtyFlags & 0x3040L;
            if (helpFlags != 0) {
                MutableLiveData<java.lang.Boolean> vmHelpVisibleLiveData = null;
                if (vm != null) {
                    // read vm.helpVisible
                    vmHelpVisibleLiveData = vm.detailStatus;
                }
                updateLiveDataRegistration(6, vmHelpVisibleLiveData);
                boolean helpVisible = safeUnbox(vmHelpVisibleLiveData != null ? vmHelpVisibleLiveData.getValue() : null);
                if (helpFlags != 0) {
                    dirtyFlags |= helpVisible ? 8519680L : 4259840L;
                }
                // read (vm.helpVisible.getValue()) ? (View.GONE) : (View.VISIBLE)
                buttonRowVisibility = helpVisible ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (vm.helpVisible.getValue()) ? (View.VISIBLE) : (View.GONE)
                vmHelpVisibleLiveDataViewVISIBLEViewGONE = helpVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                buttonRowVisibility = View.VISIBLE;
                vmHelpVisibleLiveDataViewVISIBLEViewGONE = View.VISIBLE;
            }
            // vm.detailData drives fifthLinearLayout, the view whose click flips detailStatus.
            long fifthFlags = dirtyFlags & 0x3080L;
            if (fifthFlags != 0) {
                MutableLiveData<java.lang.Boolean> vmFifthVisibleLiveData = null;
                if (vm != null) {
                    // read vm.fifthVisible
                    vmFifthVisibleLiveData = vm.detailData;
                }
                updateLiveDataRegistration(7, vmFifthVisibleLiveData);
                boolean fifthVisible = safeUnbox(vmFifthVisibleLiveData != null ? vmFifthVisibleLiveData.getValue() : null);
                // read (vm.fifthVisible.getValue()) ? (View.VISIBLE) : (View.GONE)
                vmFifthVisibleLiveDataViewVISIBLEViewGONE = fifthVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                dirtyFlags = fifthFlags != 0 ? dirtyFlags | (fifthVisible ? 2097152L : 1048576L) : dirtyFlags;
            } else {
                vmFifthVisibleLiveDataViewVISIBLEViewGONE = View.VISIBLE;
            }
            // vm.registrationRequired shows firstLinearLayout. The same LiveData is registered
            // again under slot 11 for fourthTextView, and each registration gets its own callback,
            // so one change sets both 0x100 and 0x800 and the two views switch together.
            long firstFlags = dirtyFlags & 0x3100L;
            if (firstFlags != 0) {
                MutableLiveData<java.lang.Boolean> vmFirstVisibleLiveData = null;
                if (vm != null) {
                    // read vm.firstVisible
                    vmFirstVisibleLiveData = vm.registrationRequired;
                }
                updateLiveDataRegistration(8, vmFirstVisibleLiveData);
                boolean firstVisible = safeUnbox(vmFirstVisibleLiveData != null ? vmFirstVisibleLiveData.getValue() : null);
                if (firstFlags != 0) {
                    dirtyFlags |= firstVisible ? 32768L : 16384L;
                }
                // read (vm.firstVisible.getValue()) ? (View.VISIBLE) : (View.GONE)
                vmFirstVisibleLiveDataViewVISIBLEViewGONE = firstVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                vmFirstVisibleLiveDataViewVISIBLEViewGONE = View.VISIBLE;
            }
            // vm.email feeds firstEditText, the field whose watcher writes back into vm.email.
            if ((dirtyFlags & 0x3200L) != 0) {
                MutableLiveData<java.lang.String> vmCodeLiveData = null;
                if (vm != null) {
                    // read vm.code
                    vmCodeLiveData = vm.email;
                }
                updateLiveDataRegistration(9, vmCodeLiveData);
                if (vmCodeLiveData != null) {
                    // read vm.code.getValue()
                    vmCodeLiveDataGetValue = vmCodeLiveData.getValue();
                } else {
                    vmCodeLiveDataGetValue = null;
                }
            } else {
                vmCodeLiveDataGetValue = null;
            }
            // vm.dobYear feeds fourthEditText; a null vm or LiveData yields null text.
            if ((dirtyFlags & 0x3400L) != 0) {
                MutableLiveData<java.lang.String> vmConfirmLiveData = null;
                if (vm != null) {
                    // read vm.confirm
                    vmConfirmLiveData = vm.dobYear;
                }
                updateLiveDataRegistration(10, vmConfirmLiveData);
                if (vmConfirmLiveData != null) {
                    // read vm.confirm.getValue()
                    vmConfirmLiveDataGetValue = vmConfirmLiveData.getValue();
                } else {
                    vmConfirmLiveDataGetValue = null;
                }
            } else {
                vmConfirmLiveDataGetValue = null;
            }
            long fourthFlags = dirtyFlags & 0x3800L;
            if (fourthFlags != 0) {
                MutableLiveData<java.lang.Boolean> vmFourthVisibleLiveData = null;
                if (vm != null) {
                    // read vm.fourthVisible
                    vmFourthVisibleLiveData = vm.registrationRequired;
                }
                updateLiveDataRegistration(11, vmFourthVisibleLiveData);
                boolean fourthVisible = safeUnbox(vmFourthVisibleLiveData != null ? vmFourthVisibleLiveData.getValue() : null);
                // read (vm.fourthVisible.getValue()) ? (View.VISIBLE) : (View.GONE)
                vmFourthVisibleLiveDataViewVISIBLEViewGONE = fourthVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                dirtyFlags = fourthFlags != 0 ? (fourthVisible ? 33554432L : 16777216L) | dirtyFlags : dirtyFlags;
            } else {
                vmFourthVisibleLiveDataViewVISIBLEViewGONE = View.VISIBLE;
            }
        } else {
            // These placeholders only satisfy definite assignment. None reaches a view, because
            // every setter below is gated by bits inside 0x3ffd, and those bits would have led
            // into the branch above.
            vmFourthVisibleLiveDataViewVISIBLEViewGONE = View.VISIBLE;
            vmConfirmLiveDataGetValue = null;
            vmDetailModelLiveDataGetValue = null;
            vmFirstVisibleLiveDataViewVISIBLEViewGONE = View.VISIBLE;
            firstButtonAndroidViewViewOnClickListener = null;
            vmPayClickViewAndroidViewViewOnClickListener = null;
            vmTermsClickViewAndroidViewViewOnClickListener = null;
            vmToggleInfoClickViewAndroidViewViewOnClickListener = null;
            vmCodeLiveDataGetValue = null;
            vmEmailLiveDataGetValue = null;
            vmInfoVisibleLiveDataViewVISIBLEViewGONE = View.VISIBLE;
            vmFifthVisibleLiveDataViewVISIBLEViewGONE = View.VISIBLE;
            buttonRowVisibility = View.VISIBLE;
            vmHelpVisibleLiveDataViewVISIBLEViewGONE = View.VISIBLE;
            vmBirthDateLiveDataGetValue = null;
        }

        if ((dirtyFlags & 0x3000L) != 0) {
            // Listeners are bound as follows: firstButton cancels, secondButton pays,
            // fifthLinearLayout toggles help and fourthTextView opens the terms.
            this.firstButton.setOnClickListener(firstButtonAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(vmPayClickViewAndroidViewViewOnClickListener);
            this.fifthLinearLayout.setOnClickListener(vmToggleInfoClickViewAndroidViewViewOnClickListener);
            this.fourthTextView.setOnClickListener(vmTermsClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, vmCodeLiveDataGetValue);
        }
        // Watchers are attached only on a full invalidate; setTextWatcher removes the watcher it
        // added before, so repeated invalidates do not stack them. On that pass firstEditText has
        // already received its text above, while the other three get theirs after their watchers
        // are in place.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mOldCodeAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mOldEmailAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mOldBirthDateAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fourthEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mOldConfirmAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, vmEmailLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.thirdEditText, vmBirthDateLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.fourthEditText, vmConfirmLiveDataGetValue);
        }
        // setModel stores the model on the included binding; its own views update when
        // executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x3009L) != 0) {
            this.voucherDetailList.setModel(vmDetailModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.firstLinearLayout.setVisibility(vmFirstVisibleLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.secondLinearLayout.setVisibility(vmInfoVisibleLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.thirdLinearLayout.setVisibility(vmHelpVisibleLiveDataViewVISIBLEViewGONE);
            this.buttonRow.setVisibility(buttonRowVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.fifthLinearLayout.setVisibility(vmFifthVisibleLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.fourthTextView.setVisibility(vmFourthVisibleLiveDataViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this binding's, so it sees the model just
        // set.
        executeBindingsOn(voucherDetailList);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Assigned only when a non-null vm is bound, because the listener is attached only in that
         * case; it is the vm every click acts on.
         */
        public RedeemVoucherVM value;

        @Override
        public final void onClick(android.view.View arg0) {
            RedeemVoucherVM vm = this.value;
            MutableLiveData<String> totalAmount = vm.totalAmountText;
            AppSharePreferences preferences = vm.preferences;
            // showProgress below reads this view back from the vm.
            vm.clickedView = arg0;
            ((InputMethodManager) arg0.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(arg0.getWindowToken(), 0);
            // products not yet checked for eligibility: ask the service first
            if (!vm.programProductList.products.isEmpty() && !vm.programProductList.eligible) {
                // Only a non-empty product list that has not passed eligibility reaches this
                // request; an empty list goes straight to the payment and submit logic.
                vm.showProgress(vm.clickedView);
                MediaInput mediaInput = new MediaInput();
                MediaInstances instances = MediaInstanceHelper.getSelectedMediaInstance();
                // Throws NullPointerException when no media instance is selected, before the
                // request is built.
                Objects.requireNonNull(instances);
                mediaInput.setDpan(instances.getDpan());
                mediaInput.setMediaType("CRDNC");
                mediaInput.setVersionNbr(MediaInstanceHelper.getSelectedMediaInstance().getVersionNbr());
                VirtualCardProductEligibilityRequest request = new VirtualCardProductEligibilityRequest();
                // The language follows the stored languageselect preference: fr in any casing
                // gives FR_CA, and anything else, including a missing value, gives EN_CA.
                if ("fr".equalsIgnoreCase(preferences.getString("languageselect"))) {
                    request.setLanguage("FR_CA");
                } else {
                    request.setLanguage("EN_CA");
                }
                request.setChannelType("ENTERPRISE_B2B_WEBSITE");
                request.setMediaInput(mediaInput);
                // MEDIA always comes first, then one entry per FUND or COMMUTE_PLAN cart item with
                // duplicates kept; carts FUND, OTHER, FUND give [MEDIA, FUND, FUND], and other
                // types add nothing.
                ArrayList<String> productTypes = new ArrayList<>();
                productTypes.add("MEDIA");
                for (ProductsInChannelShoppingCart cart : vm.programProductList.products) {
                    if ("FUND".equals(cart.getProductType())) {
                        productTypes.add("FUND");
                        continue;
                    }
                    if ("COMMUTE_PLAN".equals(cart.getProductType())) {
                        productTypes.add("COMMUTE_PLAN");
                    }
                }
                request.setProductTypes(productTypes);
                // The provider list holds the single id 0 and is wrapped read-only.
                ArrayList serviceProviderIds = new ArrayList<>(1);
                serviceProviderIds.add(0);
                request.setServiceProviderIds(Collections.unmodifiableList(serviceProviderIds));
                // The request goes to collectApiCall with two RedeemVoucherCallback instances,
                // tagged 4 and 5, and a RedeemVoucherNoOpFunction; the click returns at once and
                // the response is handled through those objects.
                vm.collectApiCall(vm.remoteDataSource.getAtsDataSource().getEligibleProducts(request), new RedeemVoucherCallback(vm, 4),
                        new RedeemVoucherCallback(vm, 5), new RedeemVoucherNoOpFunction(vm));
                return;
            }
            ProgramProductList productList = vm.programProductList;
            // Short-circuit order matters: validateDob runs only for an eligible list that
            // requires validation, and a false result ends the click with nothing else done. A
            // list that is not eligible gets here only when it is empty, since the non-empty case
            // returned above.
            if (!productList.eligible || !productList.requiresValidation || vm.validateDob()) {
                if (vm.programProductList.requiresPayment) {
                    // The step title pairs the string 2 with the payment title resource.
                    vm.setStepTitle(String.valueOf(2), vm.baseApplication.getResources().getString(R.string.voucher_select_payment_title));
                    // Guests get the email entry (registrationRequired) on the payment step.
                    if (RedeemVoucherVM.isNotRegistered()) {
                        vm.registrationRequired.setValue(Boolean.TRUE);
                    }
                    // The amount text follows the language: French uses the no-superscript
                    // currency format passed through formatFrenchAmount, and any other language
                    // uses the HTML format. postValue delivers the text asynchronously.
                    if (preferences.getString("languageselect").equalsIgnoreCase("fr")) {
                        String total = String.valueOf(vm.totalAmount);
                        totalAmount.postValue(RedeemVoucherVM.formatFrenchAmount(String.valueOf(Util.formatCurrencyHtmlNoSup(arg0.getContext(), total))));
                    } else {
                        String total = String.valueOf(vm.totalAmount);
                        totalAmount.postValue(String.valueOf(Util.formatCurrencyHtml(arg0.getContext(), total)));
                    }
                    VoucherPaymentFragment fragment = new VoucherPaymentFragment();
                    // The clicked view's context must be an AppCompatActivity or this cast throws.
                    // The payment fragment replaces stepper_container and is added to the back
                    // stack, so Back returns to this screen.
                    FragmentTransaction transaction = ((AppCompatActivity) arg0.getContext())
                            .getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.stepper_container, fragment, "VoucherPaymentFragment");
                    transaction.addToBackStack("VoucherPaymentFragment");
                    transaction.commit();
                    return;
                }
                // Without a payment step, submission needs a network; when none is available the
                // click does nothing further.
                if (MTPNetworkUtil.isNetworkAvailable(arg0.getContext())) {
                    vm.submitVoucher();
                }
            }
        }
    }
    /**
     * Starts TermsAndConditionsComposeActivity from the clicked view's context with a plain intent
     * carrying no extras.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public RedeemVoucherVM value;

        @Override
        public final void onClick(android.view.View arg0) {
            arg0.getContext().startActivity(new Intent(arg0.getContext(), TermsAndConditionsComposeActivity.class));
        }
    }
    /**
     * Bound to firstButton; a click only posts to the vm and changes no view directly.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public RedeemVoucherVM value;

        @Override
        public final void onClick(android.view.View arg0) {
            // Cancel: posts false to loaderLiveData, which the activity takes as leaving the screen.
            value.loaderLiveData.postValue(Boolean.FALSE);
        }
    }
    /**
     * Bound to fifthLinearLayout; the flipped detailStatus swaps the visibility of
     * thirdLinearLayout and buttonRow on the next bind.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public RedeemVoucherVM value;

        @Override
        public final void onClick(android.view.View arg0) {
            // Toggles vm.detailStatus (help shown): TRUE becomes FALSE, while null or FALSE becomes TRUE.
            // postValue applies later, so two clicks before the first post lands both read the old
            // value.
            RedeemVoucherVM vm = this.value;
            Boolean visible = Boolean.TRUE;
            MutableLiveData<Boolean> helpVisible = vm.detailStatus;
            if (visible.equals(helpVisible.getValue())) {
                helpVisible.postValue(Boolean.FALSE);
                return;
            }
            helpVisible.postValue(visible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
