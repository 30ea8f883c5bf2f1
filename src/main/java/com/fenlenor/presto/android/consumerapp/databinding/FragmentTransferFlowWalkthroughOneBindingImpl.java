/*
 * Binds a transfer walkthrough layout whose root is a ConstraintLayout. It hands slots 4, 3 and 6
 * to the base class as learnMoreLayout, firstText and thirdText. There are no expressions, so
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentTransferFlowWalkthroughOneBindingImpl extends FragmentTransferFlowWalkthroughOneBinding {

    /**
     * Slots 1 to 6 are keyed by view id; slot 0, the root, has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.gpaytransferCardview1, 1);
        sViewsWithIds.put(R.id.gpaytransferimg1, 2);
        sViewsWithIds.put(R.id.gpaytransfertxt1, 3);
        sViewsWithIds.put(R.id.layoutLearnMore, 4);
        sViewsWithIds.put(R.id.gpaytransfertxt2, 5);
        sViewsWithIds.put(R.id.gpaytransfertxt3, 6);
    }

    public FragmentTransferFlowWalkthroughOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six listed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentTransferFlowWalkthroughOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (layoutLearnMore) must be a LinearLayout, and slots 3 and 6 must be TextViews.
        // The base constructor takes them in the order root, layout, first, third, component.
        super(root, (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[6], bindingComponent);
        CardView gpaytransferCardview1 = (CardView) bindings[1];
        RelativeLayout gpaytransferimg1 = (RelativeLayout) bindings[2];
        TextView gpaytransfertxt2 = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the root's binding tag and stores this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit marks the pending bind, since nothing else is tracked.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; only the pending state is reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Accepts every id and keeps nothing.
        return variableSet;
    }
}
