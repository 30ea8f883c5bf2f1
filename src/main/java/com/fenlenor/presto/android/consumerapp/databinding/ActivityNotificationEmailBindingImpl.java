/*
 * Builds the view binding for the email notification screen. The public constructor walks the
 * inflated view tree once and collects six views by id into an array. It hands the button at slot
 * 6 and the switch at slot 5 to the parent binding. Construction ends by marking the binding dirty
 * and asking for a rebind, and executeBindings later only clears that flag, because nothing in the
 * layout is bound to data. invalidateAll, hasPendingBindings and executeBindings share the dirty
 * flag and read or write it under the instance lock.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

public class ActivityNotificationEmailBindingImpl extends ActivityNotificationEmailBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids use slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textemailenable, 1);
        sViewsWithIds.put(R.id.NotificationEmailView, 2);
        sViewsWithIds.put(R.id.llEmail1, 3);
        sViewsWithIds.put(R.id.textnotifyemailenable, 4);
        sViewsWithIds.put(R.id.simpleSwitchemail, 5);
        sViewsWithIds.put(R.id.btn_email_apply, 6);
    }

    public ActivityNotificationEmailBindingImpl(DataBindingComponent bindingComponent, View root, Button button,
            AccessibleSwitchCompat switchCompat) {
        super(bindingComponent, root, button, switchCompat);
    }

    public ActivityNotificationEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count is the highest slot plus one: 6 + 1 = 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityNotificationEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the table above. Only the button (slot 6) and the switch (slot
        // 5) are kept as fields, and the other mapped views are dropped.
        this(bindingComponent, root, (Button) bindings[6], (AccessibleSwitchCompat) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Clears the root view's tag before setRootTag stores this binding on the root, so later
        // lookups on the root find this binding.
        setRootTag(root);
        // Starts the binding dirty, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 1 is the only flag value this layout
                // uses.
                mDirtyFlags = 1;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    // No observable fields are bound in this layout.
    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so running the bindings only clears the
            // flag. hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Reports success for every variable id without storing the value.
        return variableSet;
    }
}
