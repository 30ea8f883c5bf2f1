/*
 * Concrete binding for the unlink-failure layout. mapBindings fills 8 slots and five of them are
 * cast into the base fields. The ConstraintLayout root's tag is cleared and replaced by this
 * binding, and invalidateAll sets the single dirty bit. The layout has no variables, so
 * executeBindings only resets that bit.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutUnlinkCardFailBindingImpl extends LayoutUnlinkCardFailBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids occupy slots 1 to 7 and slot 0 is the root, so 8 slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_unlink_failed_head, 1);
        sViewsWithIds.put(R.id.error_icon, 2);
        sViewsWithIds.put(R.id.txt_msg_error_verifying_card, 3);
        sViewsWithIds.put(R.id.btn_unlink_retry, 4);
        sViewsWithIds.put(R.id.btnRetrunHomeUnlink, 5);
        sViewsWithIds.put(R.id.v_guideline_fail_left, 6);
        sViewsWithIds.put(R.id.v_guideline_fail_right, 7);
    }

    public LayoutUnlinkCardFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutUnlinkCardFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the view with id btnRetrunHomeUnlink, becomes btnDeclineUnlink, and slot 4
        // becomes btnUnlinkRetry.
        super(bindingComponent, root
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers have already run when this line executes, so invalidateAll replaces
        // the all-ones initial mDirtyFlags with 0x1 before requesting a rebind.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
