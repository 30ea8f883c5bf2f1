/*
 * Binds the blocked-trip card layout, which has no variables or observed data: seven slots are
 * filled by id, the constructor keeps five of them in the parent's fields, and binding only clears
 * the dirty flag. invalidateAll sets a single bit and asks for a rebind, and executeBindings
 * consumes it without touching any view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class GoTripBlockedCardBindingImpl extends GoTripBlockedCardBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.error_icon, 2);
        sViewsWithIds.put(R.id.go_trip_blocked_info, 3);
        sViewsWithIds.put(R.id.go_trip_blocked_desc, 4);
        sViewsWithIds.put(R.id.btn_blocked_view_more, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
    }

    public long mDirtyFlags;

    public GoTripBlockedCardBindingImpl(DataBindingComponent bindingComponent, View root, Button viewMoreButton,
            ImageView errorIcon, TextView tripInfoLabel, TextView tripDescLabel, RelativeLayout cardBackground) {
        super(bindingComponent, root, viewMoreButton, errorIcon, tripInfoLabel, tripDescLabel, cardBackground);
    }

    public GoTripBlockedCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in slot 0 and the six mapped ids; slots 1 and 6 are filled but
        // kept in no field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GoTripBlockedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // blockedCardTitle receives slot 4, the go_trip_blocked_desc view, and
        // blockedCardDescription receives slot 3, go_trip_blocked_info; cardBackground is the root
        // in slot 0, not the view with id background.
        this(bindingComponent, root, (Button) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (RelativeLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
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
        // There is nothing to write, so a bind only clears the flag that hasPendingBindings
        // reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
