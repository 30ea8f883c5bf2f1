/*
 * Supplies the card details binding. mapBindings gathers 12 slots from the inflated root, and the
 * private constructor casts eight of them into the base fields, clears binding tags and marks the
 * binding dirty. The binding sets no view values; mDirtyFlags only tracks a pending rebind between
 * invalidateAll and executeBindings.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityCardDetailsBindingImpl extends ActivityCardDetailsBinding {

    /**
     * Slots 2 to 11 are found by id; slot 1 is absent here, so mapBindings fills it from the
     * view's binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll() call narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBlockedUI, 2);
        sViewsWithIds.put(R.id.personalDetails, 3);
        sViewsWithIds.put(R.id.nickname, 4);
        sViewsWithIds.put(R.id.fareType, 5);
        sViewsWithIds.put(R.id.ll_g_pay_validation, 6);
        sViewsWithIds.put(R.id.iv_g_pay, 7);
        sViewsWithIds.put(R.id.img_card_blocked_lyt_card_blocked_sign, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.cv_btn_web_chat, 11);
    }

    public ActivityCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No includes are passed, and there are 12 slots: the root at 0 plus slots 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[10]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
        );
        // Clears the tag that mapBindings used for slot 1, which was not found by id.
        this.containerLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root for later lookup from that view.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first pending state hasPendingBindings() sees is
        // 0x1.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x1 and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No nested bindings exist, so only mDirtyFlags decides.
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
     * No observable fields are declared, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int field, Object object, int index) {
        return false;
    }

    /**
     * Only clears the flags; no view values are set.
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
