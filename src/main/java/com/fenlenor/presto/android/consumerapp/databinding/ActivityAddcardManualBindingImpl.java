/*
 * Builds the manual add-card binding from an inflated view tree. A static table gives each view id
 * a slot, mapBindings fills an array from the root using that table, and the constructor casts
 * chosen slots into the base class fields. The layout binds no expressions, so the other methods
 * only manage a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityAddcardManualBindingImpl extends ActivityAddcardManualBinding {

    /**
     * Slots run from 1 to 15, and slot 0 is kept for the root view, so the array built by
     * mapBindings needs 16 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDesclaimerMsg, 1);
        sViewsWithIds.put(R.id.tvReportLostCard, 2);
        sViewsWithIds.put(R.id.manual_card_view, 3);
        sViewsWithIds.put(R.id.textcardnumber, 4);
        sViewsWithIds.put(R.id.editprestocardnumber, 5);
        sViewsWithIds.put(R.id.clear_prestocardnumber, 6);
        sViewsWithIds.put(R.id.cardnumber_error_layout, 7);
        sViewsWithIds.put(R.id.cardnoerrortxt, 8);
        sViewsWithIds.put(R.id.verificationumber, 9);
        sViewsWithIds.put(R.id.cardCVN, 10);
        sViewsWithIds.put(R.id.clear_cardCVN, 11);
        sViewsWithIds.put(R.id.verificationumber_error_layout, 12);
        sViewsWithIds.put(R.id.verificationumber_error_tv, 13);
        sViewsWithIds.put(R.id.addcardmanuallyNext, 14);
        sViewsWithIds.put(R.id.addcardimageview, 15);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 1, and the first
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddcardManualBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Example: R.id.cardCVN is stored at 10, so element 10 of the array is the EditText that
        // the private constructor passes on as cardCvnEdit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityAddcardManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; slot 0, the root,
        // is passed in as the ScrollView.
        super(bindingComponent, root,
                (ImageView) bindings[15],
                (Button) bindings[14],
                (EditText) bindings[10],
                (TextView) bindings[8],
                (RelativeLayout) bindings[7],
                (Button) bindings[11],
                (Button) bindings[6],
                (EditText) bindings[5],
                (CardView) bindings[3],
                (ScrollView) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (RelativeLayout) bindings[12],
                (TextView) bindings[13]);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock guards the flag against a concurrent invalidateAll; no view is written because
        // nothing in the layout is bound.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ask for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for every variableId, and the value passed in is not kept.
        return variableSet;
    }
}
