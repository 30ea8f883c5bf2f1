/*
 * Concrete binding for the negative balance card layout. The public constructor maps the inflated
 * tree into a seven-slot array, keeps slot 5 as the button and slot 0 as the layout, and queues a
 * rebind. With no variables, executeBindings() only clears the flag that invalidateAll() set.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutMssaPrestoCardNegativeBalanceBindingImpl extends LayoutMssaPrestoCardNegativeBalanceBinding {

    /**
     * Ids take slots 1 to 6; only slot 5 is kept as a field, and the other mapped views are not
     * stored.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cons_card_negative_balance, 1);
        viewIdToIndex.put(R.id.img_card_negative_balance_sign, 2);
        viewIdToIndex.put(R.id.txt_negative_balance, 3);
        viewIdToIndex.put(R.id.error_info_txt, 4);
        viewIdToIndex.put(R.id.ViewDetails, 5);
        viewIdToIndex.put(R.id.view_card_verification_lyt_divider, 6);
    }
    /**
     * Starts at 0, unlike the sibling bindings, so hasPendingBindings() reports nothing pending until invalidateAll() sets 0x1.
     */
    public long dirtyFlags;
    /**
     * Passes the views straight to the base class. Unlike the mapping path, it clears no tags and
     * does not call invalidateAll(), so a binding built this way starts with nothing pending.
     */
    public LayoutMssaPrestoCardNegativeBalanceBindingImpl(DataBindingComponent component, View root, Button button,
            ConstraintLayout layout) {
        super(component, root, button, layout);
    }

    public LayoutMssaPrestoCardNegativeBalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus ids mapped to 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private LayoutMssaPrestoCardNegativeBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is used both as the layout field and as the view whose tag is cleared next.
        this(bindingComponent, root, (Button) bindings[5], (ConstraintLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // No fields are observed, so every change notice is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
