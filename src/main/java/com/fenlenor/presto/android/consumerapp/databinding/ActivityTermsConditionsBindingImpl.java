/*
 * Binds a layout with a LinearLayout root and three id-mapped views, and holds no observed data.
 * The constructor maps the view tree once, clears the root's tag, records this binding on the root
 * and calls invalidateAll(), which sets dirtyFlags to 1 and requests a rebind. executeBindings()
 * later clears the word to 0 without touching any view, and hasPendingBindings() reports whether
 * the word is non-zero.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityTermsConditionsBindingImpl extends ActivityTermsConditionsBinding {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.webViewTermsConditions, 1);
        viewIndexMap.put(R.id.btnAcceptTerms, 2);
        viewIndexMap.put(R.id.btnDeclineTerms, 3);
    }

    /**
     * All bits are set at construction; the invalidateAll() call at the end of the constructor then narrows
     * the word to 1.
     */
    public long dirtyFlags = -1;

    public ActivityTermsConditionsBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        // Zero local fields, so no observable is registered and onFieldChange() has nothing to
        // route.
        super(DataBindingComponent, root, 0);
        // Four slots: index 0 is the root and 1 to 3 come from viewIndexMap. The count must be one
        // more than the highest mapped index, here 3 + 1 = 4.
        final Object[] bindings = ViewDataBinding.mapBindings(DataBindingComponent, root, 4, null, ActivityTermsConditionsBindingImpl.viewIndexMap);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object field, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
