/*
 * Binds the voucher confirmation screen to a RedeemVoucherVM: it finds the layout's views and its
 * two included layouts, watches the view model's LiveData, and writes results to the views. Each
 * change, whether a new view model, a LiveData update or a full invalidation, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose mask matches. The view model's voucher detail goes to the
 * included voucher list binding. Its redeemFailed flag drives one view's visibility and another
 * view's text, and the confirm button posts to the view model's loader LiveData.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherVM;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherDetailListModel;

public class FragmentVoucherConfirmationBindingImpl extends FragmentVoucherConfirmationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings uses these ids to place the two views in slots 6 and 7; slots 0 to 4 are the
     * views whose tags the private constructor later clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots. The view in slot 3 includes the voucher_detail_list layout, and that
        // layout's binding is kept in slot 5; the root includes layout_feedback, kept in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_feedback"},
            new int[] {8},
            new int[] {R.layout.layout_feedback});
        sIncludes.setIncludes(3,
            new String[] {"voucher_detail_list"},
            new int[] {5},
            new int[] {R.layout.voucher_detail_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_redeemed_status_txt, 6);
        sViewsWithIds.put(R.id.iv_success_voucher, 7);
    }
    /**
     * Cached across rebinds so that a new view model reuses one listener instead of allocating
     * another.
     */
    public FragmentVoucherConfirmationBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerImpl;

    public FragmentVoucherConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Button confirmButton,
            FrameLayout leftFlagFrameLayout, TextView titleText, ImageView successVoucherImage,
            VoucherDetailListBinding voucherDetailList, TextView redeemedStatusText, TextView tvRedeemedStatus,
            LayoutFeedbackBinding feedbackInclude) {
        super(bindingComponent, root, confirmButton, leftFlagFrameLayout, titleText, successVoucherImage,
            voucherDetailList, redeemedStatusText, tvRedeemedStatus, feedbackInclude);
    }

    public FragmentVoucherConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 9-element array whose indices match the
        // slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentVoucherConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers: 5 and 8 hold the included bindings, not views.
        this(bindingComponent, root, (Button) bindings[4], (FrameLayout) bindings[3], (TextView) bindings[1], (ImageView) bindings[7], (VoucherDetailListBinding) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (LayoutFeedbackBinding) bindings[8]);
        // Registers the included bindings as children so that they rebind with this one.
        setContainedBinding(voucherDetailList);
        setContainedBinding(feedbackInclude);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout
        // inflated.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, because 0x20 is in every mask that executeBindings tests,
                // so it already covers all other bits.
                mDirtyFlags = 0x20L;
        }
        voucherDetailList.invalidateAll();
        feedbackInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts too, so a caller sees true even when this
        // binding's own flags are clear.
        if (voucherDetailList.hasPendingBindings()) {
            return true;
        }
        if (feedbackInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RedeemVoucherVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // The id is passed unchanged to property-change listeners; the 0x10 bit is what makes
        // executeBindings rebind the listener, the status views and the detail list.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their own LiveData observers follow the
        // same lifecycle.
        this.voucherDetailList.setLifecycleOwner(lifecycleOwner);
        this.feedbackInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 stands for a change of the whole observed object
        switch (localFieldId) {
            // Each local id N sets bit 1<<N. For example, an update to redeemFailed (registered as
            // id 2) sets 0x4, which is in mask 0x34, so only the status views rebind.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means that a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRedeemedStatusViewVISIBLEViewGONE = 0;
        java.lang.String tvRedeemedStatusAndroidStringTmStatusString = null;
        boolean viewModelRedeemedStatusSafeUnboxGetValue = false;
        RedeemVoucherVM viewModel = mViewModel;
        MutableLiveData<VoucherDetailListModel> viewModelVoucherDetail = null;
        VoucherDetailListModel voucherDetailListModel = null;
        MutableLiveData<java.lang.Boolean> viewModelRedeemedStatus = null;
        java.lang.Boolean viewModelRedeemedStatusGetValue = null;
        OnClickListenerImpl onClickListener = null;

        // 0x3d is every bit that needs a value read from the view model; 0x2 is not in it.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x39 covers the detail LiveData (0x1), the detail model object (0x8), a new view
            // model (0x10) and a full invalidation (0x20).
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    viewModelVoucherDetail = viewModel.detailModel;
                }
                // Moves observer slot 0 to the current LiveData, or drops it when the LiveData is
                // null, so that later values arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelVoucherDetail);

                if (viewModelVoucherDetail != null) {
                    voucherDetailListModel = viewModelVoucherDetail.getValue();
                }
                // A separate slot watches the model object itself, so changes inside it set 0x8
                // without a new LiveData value.
                updateRegistration(3, voucherDetailListModel);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelRedeemedStatus = viewModel.redeemFailed;
                }
                updateLiveDataRegistration(2, viewModelRedeemedStatus);

                if (viewModelRedeemedStatus != null) {
                    viewModelRedeemedStatusGetValue = viewModelRedeemedStatus.getValue();
                }
                // A null view model or a null value unboxes to false. The views then fall back to
                // GONE and the tv_redemption_status text.
                viewModelRedeemedStatusSafeUnboxGetValue = ViewDataBinding.safeUnbox(viewModelRedeemedStatusGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelRedeemedStatusSafeUnboxGetValue) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }

                // Example: redeemFailed holding TRUE gives the voucher_detail_lable string and
                // VISIBLE; FALSE or null gives tv_redemption_status and GONE.
                tvRedeemedStatusAndroidStringTmStatusString = ((viewModelRedeemedStatusSafeUnboxGetValue) ? (bottomText.getResources().getString(R.string.voucher_detail_lable)) : (bottomText.getResources().getString(R.string.tv_redemption_status)));
                viewModelRedeemedStatusViewVISIBLEViewGONE = ((viewModelRedeemedStatusSafeUnboxGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // the listener instance is reused and only gets the current view model
                onClickListener = androidViewViewOnClickListenerImpl;
                if (onClickListener == null) {
                    onClickListener = new FragmentVoucherConfirmationBindingImpl.OnClickListenerImpl();
                    androidViewViewOnClickListenerImpl = onClickListener;
                }
                onClickListener.value = viewModel;
            }
        }
        // When the view model is null, onClickListener stays null here, so the button's listener
        // is removed.
        if ((dirtyFlags & 0x30L) != 0) {
            this.confirmButton.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.frameLayout.setVisibility(viewModelRedeemedStatusViewVISIBLEViewGONE);
            this.bottomText.setText(tvRedeemedStatusAndroidStringTmStatusString);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Passes null to the list when the view model or its detail LiveData is missing.
            this.voucherDetailList.setModel(voucherDetailListModel);
        }
        // Flushes the included bindings' own pending changes in the same pass, after their model
        // has been set above.
        executeBindingsOn(voucherDetailList);
        executeBindingsOn(feedbackInclude);
    }

    /**
     * value is assigned before the listener is attached to the button, so a click always reaches
     * the view model bound at that time.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public RedeemVoucherVM value;
        @Override
        public final void onClick(android.view.View view) {
            // postValue hands the TRUE to the main thread; the view model's observers of
            // loaderLiveData react to it.
            this.value.loaderLiveData.postValue(Boolean.TRUE);
        }
    }
    // dirty flags: 0x1 voucher detail, 0x2 included list, 0x4 redeemed status,
    // 0x8 voucher detail model, 0x10 view model, 0x20 everything
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
