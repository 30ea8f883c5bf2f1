/*
 * Builds the transfer-info binding from an inflated layout whose root is a ConstraintLayout. The
 * public constructor runs mapBindings over 21 slots using viewIdIndexes. The private constructor
 * casts ten of those slots into the base class fields, tags the root with this binding and marks
 * it dirty. Because the layout has no variables, the dirty flag is the only state: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentTransferInfoBindingImpl extends FragmentTransferInfoBinding  {
    /**
     * Slots 1 to 20 hold the child views, and slot 0 is the root, which is why the array size
     * passed to mapBindings is 21. Ids such as vcimg1 or view_bottom_divider get a slot but no
     * field in the base class.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.gpayinfocardView, 1);
        viewIdIndexes.put(R.id.txtImportant, 2);
        viewIdIndexes.put(R.id.vcimg2, 3);
        viewIdIndexes.put(R.id.txttransfergpayDescr2, 4);
        viewIdIndexes.put(R.id.vcimg1, 5);
        viewIdIndexes.put(R.id.txttransfergpayDescr1, 6);
        viewIdIndexes.put(R.id.vcimg3, 7);
        viewIdIndexes.put(R.id.txttransfergpayDescr3, 8);
        viewIdIndexes.put(R.id.view_bottom_divider, 9);
        viewIdIndexes.put(R.id.vcimg03, 10);
        viewIdIndexes.put(R.id.txttransfergpayDescr03, 11);
        viewIdIndexes.put(R.id.purchaseflowinfoView, 12);
        viewIdIndexes.put(R.id.txttransfergpayTitle1, 13);
        viewIdIndexes.put(R.id.vcimg11, 14);
        viewIdIndexes.put(R.id.txttransfergpayDescr11, 15);
        viewIdIndexes.put(R.id.vcimg21, 16);
        viewIdIndexes.put(R.id.txttransfergpayDescr21, 17);
        viewIdIndexes.put(R.id.vcimg31, 18);
        viewIdIndexes.put(R.id.txttransfergpayDescr31, 19);
        viewIdIndexes.put(R.id.btnTransferGooglePay, 20);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is checked under the lock because a long write is not guaranteed to be
            // atomic without it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 1 and 0 are written by this class; the initial -1 is replaced during
                // construction.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the base is built with zero observed fields.
        return false;
    }

    public FragmentTransferInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 21 must stay one above the highest slot in viewIdIndexes; a view added at slot
        // 21 would not fit the array unless the count is raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIdIndexes));
    }
    private FragmentTransferInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot numbers. For example,
        // bindings[20] (btnTransferGooglePay) comes first, and bindings[6] (txttransfergpayDescr1)
        // becomes txtTransferGpayDescr1.
        super(bindingComponent, root
            , (Button) bindings[20]
            , (CardView) bindings[1]
            , (CardView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared on the line above and replaced here with this binding, so the
        // root view can be traced back to it.
        setRootTag(root);
        // Leaves the new binding pending, with dirtyFlags at 1 and a rebind requested. The field
        // initializer of -1 has already run by this point, so this call overwrites it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is the whole execution.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Accepts any variable id by returning true, while storing nothing.
        return variableSet;
    }
}
