/*
 * Binds the virtual card screen. It maps the inflated view tree into 23 slots, wires five included
 * layouts as child bindings, and sets the visibility of two of them from a view model's enabled
 * LiveData and a nullable card flag. Setters and observed-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, computes visibilities, and then runs each child. Child bindings are invalidated,
 * checked for pending work and executed together with this one, so this binding's state covers the
 * whole tree.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardViewModel;

public class ActivityVirtualCardBindingImpl extends ActivityVirtualCardBinding {

    public static final ViewDataBinding.IncludedLayouts
            includedLayouts;
    public static final SparseIntArray
            viewIds;

    static {
        String[] includedNames =
                {"layout_not_active_presto_card_info", "layout_refund_status", "layout_presto_google_pay_card_options", "layout_vc_card_options", "layout_blocked_presto_card_info"};
        // The 23 here must equal the slot count passed to mapBindings in the public constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        // Registers five includes under the view in slot 1. The name, slot and layout arrays are
        // read position by position, so layout_not_active_presto_card_info goes to slot 4 and
        // layout_blocked_presto_card_info to slot 8, matching the casts in the private
        // constructor.
        includedLayouts.setIncludes(1,
                includedNames,
                new int[]{4, 5, 6, 7, 8},
                new int[]{R.layout.layout_not_active_presto_card_info, R.layout.layout_refund_status, R.layout.layout_presto_google_pay_card_options, R.layout.layout_vc_card_options, R.layout.layout_blocked_presto_card_info});
        // Maps plain view ids to slots 2, 3 and 9 to 22. Slots 0 and 1 and the include slots 4 to
        // 8 are not listed here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_vc_card_caraousal, 2);
        viewIds.put(R.id.card_lock_layout, 3);
        viewIds.put(R.id.swipeToRefresh, 9);
        viewIds.put(R.id.vc_main, 10);
        viewIds.put(R.id.sv_main, 11);
        viewIds.put(R.id.btnEditDashboard, 12);
        viewIds.put(R.id.blockedMediaTransferLyt, 13);
        viewIds.put(R.id.blockedMediaTransferHeaderLyt, 14);
        viewIds.put(R.id.ivBlockedMediaTransferSign, 15);
        viewIds.put(R.id.tvBlockedMediaTransferSignTitle, 16);
        viewIds.put(R.id.tvBlockedMediaTransferSignMsg, 17);
        viewIds.put(R.id.view_bottom_of_blocked_card_lyt, 18);
        viewIds.put(R.id.cvTransferWindow, 19);
        viewIds.put(R.id.activity_presto_chk_balance_iv, 20);
        viewIds.put(R.id.ivCheckBalance, 21);
        viewIds.put(R.id.tvCheckBalance, 22);
    }

    /**
     * Pending-work bits: 0x1 blocked info, 0x2 refund status, 0x4 card options, 0x8 Google Pay
     * options and 0x20 not-active info (each a child binding), 0x10 the enabled LiveData, 0x40
     * card flag, 0x80 view model and 0x100 full invalidation. Starting at -1 marks every bit
     * pending until the constructor's invalidateAll narrows it to 0x100.
     */
    public long mDirtyFlags = -1L;

    public ActivityVirtualCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 23-slot array using includedLayouts and
        // viewIds. The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIds));
    }

    private ActivityVirtualCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 to 11, 14, 18, 21 and 22 are located by mapBindings but are not passed to the
        // base constructor, so no field here holds those views.
        super(bindingComponent, root, (RelativeLayout) bindings[20]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[12]
                , (View) bindings[3]
                , (ComposeView) bindings[19]
                , (ImageView) bindings[15]
                , (LayoutBlockedPrestoCardInfoBinding) bindings[8]
                , (LayoutNotActivePrestoCardInfoBinding) bindings[4]
                , (LayoutPrestoGooglePayCardOptionsBinding) bindings[6]
                , (LayoutRefundStatusBinding) bindings[5]
                , (View) bindings[2]
                , (LayoutVcCardOptionsBinding) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
        );
        // Marking each include as contained makes the child route its rebind requests through this
        // binding, whose executeBindings then runs it.
        setContainedBinding(blockedCardInfo);
        setContainedBinding(notActiveCardInfo);
        setContainedBinding(googlePayOptions);
        setContainedBinding(refundStatus);
        setContainedBinding(layoutVirtualCardOptionsId);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, leaving only 0x100. Every test in executeBindings includes
            // 0x100 directly or through a bit derived from it, so all computed values are
            // reapplied.
            mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, so the next pass redraws them as well as this binding's
        // own views.
        notActiveCardInfo.invalidateAll();
        refundStatus.invalidateAll();
        googlePayOptions.invalidateAll();
        layoutVirtualCardOptionsId.invalidateAll();
        blockedCardInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the lock. Children are asked afterwards, outside it, and the
            // check stops at the first one that has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notActiveCardInfo.hasPendingBindings()) {
            return true;
        }
        if (refundStatus.hasPendingBindings()) {
            return true;
        }
        if (googlePayOptions.hasPendingBindings()) {
            return true;
        }
        if (layoutVirtualCardOptionsId.hasPendingBindings()) {
            return true;
        }
        if (blockedCardInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int prevFieldId) {
        // Each observed field id maps to one bit. Only a change whose third argument is 0 marks
        // the bit, and returning true makes the framework request a rebind. Any other field id
        // returns false.
        switch (fieldId) {
            case 0:
                LayoutBlockedPrestoCardInfoBinding blockedInfo = (LayoutBlockedPrestoCardInfoBinding) object;
                if (prevFieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                LayoutRefundStatusBinding refundInfo = (LayoutRefundStatusBinding) object;
                if (prevFieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                LayoutVcCardOptionsBinding vcOptions = (LayoutVcCardOptionsBinding) object;
                if (prevFieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                LayoutPrestoGooglePayCardOptionsBinding googlePayInfo = (LayoutPrestoGooglePayCardOptionsBinding) object;
                if (prevFieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                // Field 4 is the LiveData registered in executeBindings, so changes to its value
                // arrive here as bit 0x10.
                LiveData liveData = (LiveData) object;
                if (prevFieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                LayoutNotActivePrestoCardInfoBinding notActiveInfo = (LayoutNotActivePrestoCardInfoBinding) object;
                if (prevFieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setCardFlag(Boolean cardFlag) {
        // Null is allowed; executeBindings unboxes it to false.
        this.cardFlag = cardFlag;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // BR id of the card flag variable
        notifyPropertyChanged(9);
        // Listeners for property id 9 are told first, then requestRebind schedules executeBindings
        // to act on bit 0x40.
        requestRebind();
    }

    @Override
    public final void setViewModel(VcCardViewModel viewModel) {
        // A null view model is allowed. executeBindings then treats enabled as false and registers
        // null in slot 4.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // BR id of the view model variable
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelGetEnabledValueTrue = false;
        boolean isVCCard = false;
        boolean isNotActiveState = false;
        int cardGroupVCCard = 0;
        int regularCardOptionsVisibility = 0;
        int googlePayOptionsVisibility = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean cardFlag = this.cardFlag;
        VcCardViewModel viewModel = this.viewModel;

        // 0x1d0: enabled LiveData, card flag, view model or full invalidation
        if ((dirtyFlags & 0x1d0L) != 0) {
            MutableLiveData<Boolean> viewModelEnabled = null;
            if (viewModel != null) {
                viewModelEnabled = viewModel.getEnabled();
            }
            // The LiveData is fetched and registered again whenever any of these bits is set, so
            // replacing the view model moves the observation to the new LiveData. Slot 4 ties
            // later value changes to bit 0x10.
            updateLiveDataRegistration(4, viewModelEnabled);

            // A null view model, a null LiveData or a null value all unbox to false.
            viewModelGetEnabledValueTrue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            // Bits 0x2000 and 0x4000 exist only in this local copy and record which branch the
            // enabled value took. 0x2000 later gates reading the card flag.
            if ((dirtyFlags & 0x1d0L) != 0) {
                if (viewModelGetEnabledValueTrue) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // 0x190: enabled LiveData, view model or full invalidation
            if ((dirtyFlags & 0x190L) != 0) {
                // The card flag bit 0x40 is left out of 0x190 because blocked-card visibility
                // depends only on enabled. For example, setCardFlag alone gives 0x40, which passes
                // 0x1d0 but not 0x190, so the blocked layout keeps its current visibility.
                isVCCard = viewModelGetEnabledValueTrue;
                if ((dirtyFlags & 0x190L) != 0) {
                    if (isVCCard) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Enabled true shows the blocked-card layout; false hides it with GONE.
                cardGroupVCCard = isVCCard ? View.VISIBLE : View.GONE;
            }
        }

        // 0x2000: the card flag is only needed while the view model is not enabled
        if ((dirtyFlags & 0x2000L) != 0) {
            // Reached only when enabled is false. A null flag counts as false.
            isNotActiveState = ViewDataBinding.safeUnbox(cardFlag);
            if ((dirtyFlags & 0x2000L) != 0) {
                if (isNotActiveState) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Otherwise the visibility stays 0, which is View.VISIBLE.
            if (isNotActiveState) {
                regularCardOptionsVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            // Enabled true gives GONE. Enabled false with card flag true gives GONE. Enabled false
            // with the flag false or null gives 0, which is VISIBLE.
            googlePayOptionsVisibility = viewModelGetEnabledValueTrue ? View.GONE : regularCardOptionsVisibility;
        }

        // A view is touched only when its inputs changed, so a pass caused only by a child bit
        // (0x1 to 0x8 or 0x20) sets no visibility here.
        if ((dirtyFlags & 0x190L) != 0) {
            blockedCardInfo.getRoot().setVisibility(cardGroupVCCard);
        }

        if ((dirtyFlags & 0x1d0L) != 0) {
            googlePayOptions.getRoot().setVisibility(googlePayOptionsVisibility);
        }
        // Children run last, after this binding's visibilities are set, and each runs its own
        // pending bindings.
        executeBindingsOn(notActiveCardInfo);
        executeBindingsOn(refundStatus);
        executeBindingsOn(googlePayOptions);
        executeBindingsOn(layoutVirtualCardOptionsId);
        executeBindingsOn(blockedCardInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
