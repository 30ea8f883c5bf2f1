package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Binds the cancellation dialog, whose root is a ScrollView. b() only clears the flags.
 */
public class LayoutContractCancellationDialogBindingImpl extends LayoutContractCancellationDialogBinding {

    /**
     * Three id-mapped views take slots 1 to 3. Slot 0 is the ScrollView root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancellationContractMsg, 1);
        sViewsWithIds.put(R.id.tvCancellationContractMsg1, 2);
        sViewsWithIds.put(R.id.btnDone, 3);
    }

    public LayoutContractCancellationDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the root plus three ids. Adding a view with an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutContractCancellationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnDone comes from slot 3 but is passed first, because the superclass lists it first.
        super(bindingComponent, root
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so h() is true until b() runs.
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean n(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until k() in the constructor sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
