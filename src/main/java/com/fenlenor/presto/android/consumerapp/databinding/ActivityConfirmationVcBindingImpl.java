/*
 * Binds the confirmation screen's views and evaluates no data expressions. mapBindings uses
 * sViewsWithIds to fill a 31-slot array from the root view, and the private constructor casts
 * those slots into the base constructor's parameters. After construction one dirty bit is pending,
 * and the first executeBindings clears it. No field is observed and setVariable sets no bit, so
 * invalidateAll is the only method here that marks the binding dirty.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityConfirmationVcBindingImpl extends ActivityConfirmationVcBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings. These ids fill slots 1
     * through 30, and slot 0 holds the root ScrollView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvConfirmationTitle, 1);
        sViewsWithIds.put(R.id.ivSuccess, 2);
        sViewsWithIds.put(R.id.tvPurchaseSummary, 3);
        sViewsWithIds.put(R.id.cardviewconflayout, 4);
        sViewsWithIds.put(R.id.tvCardHolderName, 5);
        sViewsWithIds.put(R.id.tvCardHolderType, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.llConfirmationNumber, 8);
        sViewsWithIds.put(R.id.tvCnfmNumberId, 9);
        sViewsWithIds.put(R.id.tvConfirmationNumber, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.llFundAdded, 12);
        sViewsWithIds.put(R.id.txtfundsadded, 13);
        sViewsWithIds.put(R.id.loadedAmount, 14);
        sViewsWithIds.put(R.id.llNewBalance, 15);
        sViewsWithIds.put(R.id.txtnewbalance, 16);
        sViewsWithIds.put(R.id.updatedamount, 17);
        sViewsWithIds.put(R.id.llProduct, 18);
        sViewsWithIds.put(R.id.ivTransitPassLogo, 19);
        sViewsWithIds.put(R.id.tvTransitPassName, 20);
        sViewsWithIds.put(R.id.tvTransitDate, 21);
        sViewsWithIds.put(R.id.tvTransitPassAmount, 22);
        sViewsWithIds.put(R.id.tvSetupAutoloadTitle, 23);
        sViewsWithIds.put(R.id.cvAutoLoad, 24);
        sViewsWithIds.put(R.id.llAdHocAutoLoad, 25);
        sViewsWithIds.put(R.id.tvAdHocSetupAutoLoad, 26);
        sViewsWithIds.put(R.id.tvSetupAutoLoadDescription, 27);
        sViewsWithIds.put(R.id.composeView, 28);
        sViewsWithIds.put(R.id.linearLayout2, 29);
        sViewsWithIds.put(R.id.btnConfirmationDone, 30);
    }

    public ActivityConfirmationVcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 is the 30 mapped slots plus the root in slot 0; a smaller count leaves no slot 30 for
        // btnConfirmationDone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private ActivityConfirmationVcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first is
        // slot 30, which sViewsWithIds assigns to R.id.btnConfirmationDone, and the second is slot
        // 28, the ComposeView.
        super(bindingComponent, root
            , (android.widget.Button) bindings[30]
            , (androidx.compose.ui.platform.ComposeView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The root ScrollView's tag is cleared just above, then this binding is recorded on root.
        // invalidateAll comes last, so the first rebind sees a fully built object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x1 is the only bit this class uses, so the flags end
                // as exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because invalidateAll
            // leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Field change callback; this layout observes no fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view takes a computed value, so clearing the flags is the whole rebind, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1; every access
     * is under the instance lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
