/*
 * Concrete binding for the unlink-success layout, whose root is a NestedScrollView. mapBindings
 * fills 14 slots from sViewsWithIds and nine of them are cast into the base fields. The root is
 * then tagged with this binding and the single dirty bit is set. With no variables or observed
 * fields, executeBindings only clears that bit and writes nothing to the views.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutUnlinkCardSuccessBindingImpl extends LayoutUnlinkCardSuccessBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The 13 ids take slots 1 to 13, so with the root in slot 0 the table matches the 14 slots
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_unlink_success, 1);
        sViewsWithIds.put(R.id.success_icon, 2);
        sViewsWithIds.put(R.id.txt_card_details, 3);
        sViewsWithIds.put(R.id.revokeCard, 4);
        sViewsWithIds.put(R.id.unlinkName, 5);
        sViewsWithIds.put(R.id.unlinkGender, 6);
        sViewsWithIds.put(R.id.revokeMargin, 7);
        sViewsWithIds.put(R.id.unlinkBalance, 8);
        sViewsWithIds.put(R.id.tvBalanceDropsAmount, 9);
        sViewsWithIds.put(R.id.composeView, 10);
        sViewsWithIds.put(R.id.btn_unlink_card, 11);
        sViewsWithIds.put(R.id.v_guideline_success_left, 12);
        sViewsWithIds.put(R.id.v_guideline_success_right, 13);
    }

    public LayoutUnlinkCardSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LayoutUnlinkCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: slot 11 (btn_unlink_card) is the
        // button, slot 10 (composeView) is the ComposeView, slot 9 is the drops-amount text, and
        // slots 6 and 5 give unlinkGender and unlinkName.
        super(bindingComponent, root
            , (Button) bindings[11]
            , (ComposeView) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // The root's tag is cleared on the previous line before setRootTag stores this binding,
        // and the root must be a NestedScrollView for that cast to succeed.
        setRootTag(root);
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
