/*
 * Binds the auto-load layout's views and sets the visibility of ivGPay from one Boolean. The
 * public constructor has mapBindings walk the root view into a 36-slot array, using sViewsWithIds
 * for ids and tags for slots 0 and 1. The private constructor then hands those slots by position
 * to the superclass fields. setVirtualFlag and invalidateAll record changes as bits in mDirtyFlags
 * and ask for a rebind; executeBindings reads and clears those bits under the object lock and
 * applies the visibility. All other views are only located, never updated here.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityAutoLoadForVirtualBindingImpl extends ActivityAutoLoadForVirtualBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 (the root scroll view) and slot
     * 1 (ivGPay) have no entry, so mapBindings finds them by tag instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.concessionlayout, 2);
        sViewsWithIds.put(R.id.personalDetails, 3);
        sViewsWithIds.put(R.id.tvCardName, 4);
        sViewsWithIds.put(R.id.tvConcession, 5);
        sViewsWithIds.put(R.id.ll_g_pay_validation, 6);
        sViewsWithIds.put(R.id.autoDescription, 7);
        sViewsWithIds.put(R.id.layoutAutoLoadContent, 8);
        sViewsWithIds.put(R.id.ll_setuplayout, 9);
        sViewsWithIds.put(R.id.amounttoloadTv, 10);
        sViewsWithIds.put(R.id.minmaxamount, 11);
        sViewsWithIds.put(R.id.amounttoloadCV, 12);
        sViewsWithIds.put(R.id.relativeamounttoload, 13);
        sViewsWithIds.put(R.id.etamounttoload, 14);
        sViewsWithIds.put(R.id.amounttoload_name_btn_clear, 15);
        sViewsWithIds.put(R.id.amounttoloaderrlayout, 16);
        sViewsWithIds.put(R.id.amounttoloaderrorr, 17);
        sViewsWithIds.put(R.id.amounttoload_name_errorwarningicon, 18);
        sViewsWithIds.put(R.id.whenbalancedropstoTV, 19);
        sViewsWithIds.put(R.id.minmaxamount_balance_dropsTV, 20);
        sViewsWithIds.put(R.id.whenbalancedropstoCV, 21);
        sViewsWithIds.put(R.id.balanceload, 22);
        sViewsWithIds.put(R.id.balancedropstoET, 23);
        sViewsWithIds.put(R.id.balancedrop_name_btn_clear, 24);
        sViewsWithIds.put(R.id.balancetoloaderrlayout, 25);
        sViewsWithIds.put(R.id.balancetoloaderrorr, 26);
        sViewsWithIds.put(R.id.balancetoload_name_errorwarningicon, 27);
        sViewsWithIds.put(R.id.payby, 28);
        sViewsWithIds.put(R.id.paybyCV, 29);
        sViewsWithIds.put(R.id.recyclerViewPayByOptions, 30);
        sViewsWithIds.put(R.id.viewSpace, 31);
        sViewsWithIds.put(R.id.llAutoloadCancel, 32);
        sViewsWithIds.put(R.id.tvdontdontwantautoload, 33);
        sViewsWithIds.put(R.id.tvTermsConditions, 34);
        sViewsWithIds.put(R.id.setupAutoloadBtn, 35);
    }

    public ActivityAutoLoadForVirtualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 36 is one more than the highest slot, 35 (setupAutoloadBtn).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private ActivityAutoLoadForVirtualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views by its parameter order, not by slot order: its first view is
        // slot 12 (amounttoloadCV), and the NestedScrollView root is slot 0. A slot of the wrong
        // type fails its cast here. Two same-typed views swapped would compile and bind the wrong
        // field.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Button) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that mapBindings used to find these two views, since they have no id
        // entry.
        this.ivGPay.setTag(null);
        this.autoloadNestedScrollView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Makes the first executeBindings apply ivGPay's visibility even if setVirtualFlag is
        // never called; with the flag still null, that gives VISIBLE.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces any pending 0x1 rather than joining
                // it, but executeBindings tests the 0x3 mask, so either bit triggers the same
                // work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setVirtualFlag(java.lang.Boolean VirtualFlag) {
        this.mVirtualFlag = VirtualFlag;
        synchronized(this) {
            // 0x1 marks the flag as changed since the last pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers get property id 9 first; ivGPay itself changes only later, when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A setter call that lands during the pass sets fresh
            // bits and requests another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one value even if the setter runs meanwhile.
        java.lang.Boolean virtualFlag = mVirtualFlag;
        int virtualFlagAndroidxDatabindingViewDataBindingSafeUnboxVirtualFlagViewGONEViewVISIBLE = 0;
        boolean virtualFlagBoolean = false;

        // Either 0x1 (flag set) or 0x2 (invalidate all) leads here.
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(virtualFlag)
            virtualFlagBoolean = androidx.databinding.ViewDataBinding.safeUnbox(virtualFlag);
            if ((dirtyFlags & 0x3L) != 0) {
                if(virtualFlagBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(virtualFlag) ? View.GONE : View.VISIBLE
            virtualFlagAndroidxDatabindingViewDataBindingSafeUnboxVirtualFlagViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(virtualFlag))) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox treats null as false. setVirtualFlag(true) hides ivGPay (GONE), while
            // false or null shows it (VISIBLE).
            this.ivGPay.setVisibility(virtualFlagAndroidxDatabindingViewDataBindingSafeUnboxVirtualFlagViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Whatever id or value is passed, nothing is stored and true comes back; the flag changes only
     * through setVirtualFlag.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
