/*
 * Finds the popup's views and keeps one dirty flag for ViewDataBinding's rebind cycle. The public
 * constructor has mapBindings fill a nine-slot array using viewIdToIndex. The private constructor
 * then casts three slots into the base fields, tags the root and calls invalidateAll. After that,
 * invalidateAll sets dirtyFlags, hasPendingBindings reads it and executeBindings clears it, each
 * under a lock on this object.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

public class FragmentCaslPopupBindingImpl extends FragmentCaslPopupBinding {

    /**
     * Maps each layout id to its array slot; slot 0 is the root ScrollView, so ids start at 1.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cardmessge, 1);
        viewIdToIndex.put(R.id.tvDialogTitle, 2);
        viewIdToIndex.put(R.id.tvDialogSubTitle, 3);
        viewIdToIndex.put(R.id.ll_email_preferences, 4);
        viewIdToIndex.put(R.id.email_toggle_SCB, 5);
        viewIdToIndex.put(R.id.textemailPreferences, 6);
        viewIdToIndex.put(R.id.btn_close, 7);
        viewIdToIndex.put(R.id.btn_confirm, 8);
    }

    /**
     * Nonzero means a binding pass is pending; the constructor replaces this value with 1 straight
     * away.
     */
    public long dirtyFlags = -1L;

    public FragmentCaslPopupBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Size 9 is the root at slot 0 plus the eight ids at 1 to 8.
        this(_bindingComponent, _root, mapBindings(
            _bindingComponent,
            _root,
            9,
            null,
            viewIdToIndex
            ));
    }

    private FragmentCaslPopupBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots 7, 8 and 5 become btnClose, btnConfirm and the switch; if the layout puts another
        // view type there, the cast throws ClassCastException.
        super(
            _bindingComponent,
            _root,
            (TextView) bindings[7],
            (TextView) bindings[8],
            (AccessibleSwitchCompat) bindings[5]);
        // Mapped by the layout but not kept as fields
        ConstraintLayout cardMessage = (ConstraintLayout) bindings[1];
        LinearLayout emailPreferencesLayout = (LinearLayout) bindings[4];
        TextView textEmailPreferences = (TextView) bindings[6];
        TextView tvDialogSubTitle = (TextView) bindings[3];
        TextView tvDialogTitle = (TextView) bindings[2];
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    // This layout has no observable fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the caller that nothing needs rebinding, so a field change schedules no
        // pass.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written here; the pass only ends the pending state until the next
            // invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
