/*
 * Binds a layout through a 16-slot array from mapBindings. The root-only constructor maps views,
 * casts five slots into the superclass fields, tags the root and calls invalidateAll; the
 * view-taking constructor only forwards its arguments. mDirtyFlags, under the instance lock,
 * tracks a pending rebind, and binding does nothing beyond clearing it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentVcPurchaseFlowLandingBindingImpl extends FragmentVcPurchaseFlowLandingBinding  {

    /**
     * Ids map to slots 1 to 15 and slot 0 is the root, hence 16 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.gpayProgressBar, 1);
        sViewsWithIds.put(R.id.gpayTitleBar1, 2);
        sViewsWithIds.put(R.id.gpayTitleBar2, 3);
        sViewsWithIds.put(R.id.gpayViewBar2, 4);
        sViewsWithIds.put(R.id.gpayTitleBar3, 5);
        sViewsWithIds.put(R.id.gpayTitleBar4, 6);
        sViewsWithIds.put(R.id.gpayTitleBar5, 7);
        sViewsWithIds.put(R.id.loadCardTitle, 8);
        sViewsWithIds.put(R.id.loadCardtxtMsg, 9);
        sViewsWithIds.put(R.id.loadCardLabel, 10);
        sViewsWithIds.put(R.id.loadCardView1, 11);
        sViewsWithIds.put(R.id.btnLoadFunds, 12);
        sViewsWithIds.put(R.id.loadCardLabel2, 13);
        sViewsWithIds.put(R.id.loadCardView2, 14);
        sViewsWithIds.put(R.id.loadpassbtn, 15);
    }

    public FragmentVcPurchaseFlowLandingBindingImpl(DataBindingComponent bindingComponent, View root, Button loadFundsButton,
            ConstraintLayout loadCardLayout, View loadCardDivider, TextView loadCardLabelText, Button loadPassButton) {
        // Forwards views unchanged. It neither tags the root nor calls invalidateAll, so
        // mDirtyFlags stays 0.
        super(bindingComponent, root, loadFundsButton, loadCardLayout, loadCardDivider, loadCardLabelText, loadPassButton);
    }

    public FragmentVcPurchaseFlowLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ids missing from the inflated tree leave their slots null, and those become null fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentVcPurchaseFlowLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // loadCardLayout comes from slot 7, registered for R.id.gpayTitleBar5, and must be a
        // ConstraintLayout. loadCardDivider is slot 4 (R.id.gpayViewBar2) and loadCardLabelText is
        // slot 8 (R.id.loadCardTitle). A mismatched class throws ClassCastException.
        this(bindingComponent, root, (Button) bindings[12], (ConstraintLayout) bindings[7], (View) bindings[4], (TextView) bindings[8], (Button) bindings[15]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Last, so the rebind request follows full field assignment.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass ending in executeBindings rather than binding now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from invalidateAll until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    public final boolean onFieldChange(int firstId, Object object, int secondId) {
        // False for every id, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; nothing is evaluated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // True for any variableId; variable is ignored.
        return variableSet;
    }
}
