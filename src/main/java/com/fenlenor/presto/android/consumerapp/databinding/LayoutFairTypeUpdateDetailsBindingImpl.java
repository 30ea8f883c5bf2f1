/*
 * Binds an inflated layout's view tree to typed view references and tracks a single rebind flag.
 * The two-argument constructor has mapBindings collect the views into an eight-slot array. The
 * private constructor casts each slot, passes the views up, then clears the root's tag, records
 * this binding on the root and calls invalidateAll. invalidateAll sets dirtyFlags and schedules a
 * rebind, executeBindings later clears the flag, and hasPendingBindings reports whether that clear
 * is still due. All three read or write dirtyFlags while holding this object's monitor.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutFairTypeUpdateDetailsBindingImpl extends LayoutFairTypeUpdateDetailsBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
     * the root, which is passed in as containerLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFairInfo, 1);
        sViewsWithIds.put(R.id.tvFairUpdateInfo, 2);
        sViewsWithIds.put(R.id.layoutFareTypeLink, 3);
        sViewsWithIds.put(R.id.tvFairUpdate, 4);
        sViewsWithIds.put(R.id.externalLinkLogo, 5);
        sViewsWithIds.put(R.id.view_nearby_outlet, 6);
        sViewsWithIds.put(R.id.view_bottomline, 7);
    }

    /**
     * Takes views that are already resolved and only forwards them. Unlike the two-argument path,
     * it neither tags the root nor calls invalidateAll.
     */
    public LayoutFairTypeUpdateDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout containerLayout, ImageView externalLinkLogo, ConstraintLayout layoutFareTypeLink,
            TextView tvFairInfo, TextView tvFairUpdate, TextView tvFairUpdateInfo, View viewBottomline,
            View viewNearbyOutlet) {
        super(bindingComponent, root, containerLayout, externalLinkLogo, layoutFareTypeLink, tvFairInfo,
                tvFairUpdate, tvFairUpdateInfo, viewBottomline, viewNearbyOutlet);
    }

    public LayoutFairTypeUpdateDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 is slot 0 for the root plus the seven id-mapped slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutFairTypeUpdateDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type. For example, R.id.externalLinkLogo maps to 5,
        // so bindings[5] becomes the ImageView externalLinkLogo. A view of another type in that
        // slot throws ClassCastException before any tag is changed.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[5], (ConstraintLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[7], (View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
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
