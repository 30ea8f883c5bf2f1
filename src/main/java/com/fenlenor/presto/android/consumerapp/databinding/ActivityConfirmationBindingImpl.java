/*
 * Supplies the confirmation binding. mapBindings gathers 32 slots from the inflated root, and the
 * private constructor casts 25 of them into the base fields in the order the base constructor
 * expects. After clearing the root's binding tag and registering itself on the root, it calls
 * invalidateAll so a rebind pass is pending. The binding sets no view values. mDirtyFlags only
 * records that a rebind is due: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Every view except the root is located by id, since the id map covers all slots from 1 upward.
 */
public class ActivityConfirmationBindingImpl extends ActivityConfirmationBinding {

    /**
     * Maps view ids to slots 1 to 31, one id per slot with no gaps.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll() call narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvConfirmationTitle, 1);
        sViewsWithIds.put(R.id.ivSuccess, 2);
        sViewsWithIds.put(R.id.tvPurchaseSummary, 3);
        sViewsWithIds.put(R.id.cardviewconflayout, 4);
        sViewsWithIds.put(R.id.tvCardHolderName, 5);
        sViewsWithIds.put(R.id.tvCardHolderType, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.llConfirmationNumber, 8);
        sViewsWithIds.put(R.id.tvConfirmationNumber, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.llFundAdded, 11);
        sViewsWithIds.put(R.id.txtfundsadded, 12);
        sViewsWithIds.put(R.id.loadedAmount, 13);
        sViewsWithIds.put(R.id.llNewBalance, 14);
        sViewsWithIds.put(R.id.txtnewbalance, 15);
        sViewsWithIds.put(R.id.updatedamount, 16);
        sViewsWithIds.put(R.id.llProduct, 17);
        sViewsWithIds.put(R.id.ivTransitPassLogo, 18);
        sViewsWithIds.put(R.id.tvTransitPassName, 19);
        sViewsWithIds.put(R.id.tvTransitDate, 20);
        sViewsWithIds.put(R.id.tvTransitPassAmount, 21);
        sViewsWithIds.put(R.id.llLearnMore, 22);
        sViewsWithIds.put(R.id.ivTapOnDevice, 23);
        sViewsWithIds.put(R.id.tvPickupText, 24);
        sViewsWithIds.put(R.id.tvLearnMore, 25);
        sViewsWithIds.put(R.id.tvSetupAutoloadTitle, 26);
        sViewsWithIds.put(R.id.cvAutoLoad, 27);
        sViewsWithIds.put(R.id.llAdHocAutoLoad, 28);
        sViewsWithIds.put(R.id.tvAdHocSetupAutoLoad, 29);
        sViewsWithIds.put(R.id.tvSetupAutoLoadDescription, 30);
        sViewsWithIds.put(R.id.btnConfirmationDone, 31);
    }

    /**
     * There are 32 slots: the root at 0 plus the 31 id-mapped views, with no includes.
     */
    public ActivityConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    /**
     * Each cast assumes its slot holds that widget type; a mismatch throws ClassCastException
     * during construction.
     */
    private ActivityConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.Button) bindings[31]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[18]
                , (android.view.View) bindings[10]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
        );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Registers the binding on the root for later lookup from that view.
        setRootTag(root);
        // Runs last, once all fields are set, and moves the flags from -1 to 0x1.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x1, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No nested bindings exist, so only mDirtyFlags decides; the result is true from construction
     * until executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are declared, so this always returns false and no field change
     * schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int field, Object object, int index) {
        return false;
    }

    /**
     * Only clears the flags; this binding changes no view during the pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for every id and value, keeping neither.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
