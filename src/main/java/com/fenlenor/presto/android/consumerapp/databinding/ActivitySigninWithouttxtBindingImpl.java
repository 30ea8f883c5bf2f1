/*
 * Maps a sign-in-without-account layout into a 23-slot array and hands four of its views to the
 * superclass: slot 22 as the no-account text, and slots 5, 9 and 13 as the three containers. The
 * private constructor then clears slot 0's tag, registers the binding on root and, through
 * invalidateAll(), narrows the all-bits initial flags to one pending bit.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivitySigninWithouttxtBindingImpl extends ActivitySigninWithouttxtBinding  {

    /**
     * The 22 ids fill slots 1 to 22. Slots 5, 9 and 13 carry the ids txtPhysicalprestro,
     * txtPrestoCard and txtcontactlesscard, matching the superclass fields of the same names.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.prestoIcon, 2);
        sViewsWithIds.put(R.id.txtsigninwithouttxt, 3);
        sViewsWithIds.put(R.id.txtSigninWithoutacc, 4);
        sViewsWithIds.put(R.id.txtPhysicalprestro, 5);
        sViewsWithIds.put(R.id.txtprestocard1, 6);
        sViewsWithIds.put(R.id.Prestobarrier, 7);
        sViewsWithIds.put(R.id.prestcard1, 8);
        sViewsWithIds.put(R.id.txtPrestoCard, 9);
        sViewsWithIds.put(R.id.txtprestocard, 10);
        sViewsWithIds.put(R.id.gpaybarrier, 11);
        sViewsWithIds.put(R.id.prestcard, 12);
        sViewsWithIds.put(R.id.txtcontactlesscard, 13);
        sViewsWithIds.put(R.id.txtContactless, 14);
        sViewsWithIds.put(R.id.contactlessbarrier, 15);
        sViewsWithIds.put(R.id.indexcontactless, 16);
        sViewsWithIds.put(R.id.vias, 17);
        sViewsWithIds.put(R.id.master, 18);
        sViewsWithIds.put(R.id.american_express, 19);
        sViewsWithIds.put(R.id.interac_card, 20);
        sViewsWithIds.put(R.id.bottom, 21);
        sViewsWithIds.put(R.id.textViewdontaccount, 22);
    }

    public ActivitySigninWithouttxtBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is slot 22 plus one; with a smaller array, bindings[22] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass order: slot 22 first, then slots 5, 9 and 13. The slot-0
     * root must be a RelativeLayout for the tag-clearing cast to succeed.
     */
    private ActivitySigninWithouttxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[22]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[13]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the all-bits initial value to the single bit 0x1 before requestRebind() runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since no observable fields were registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for every variableId and ignores variable, so it never sets a pending bit.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
