/*
 * Binds the two-station picker layout to the parent's thirteen view fields. The two-argument
 * constructor maps fifteen slots by id and casts each slot into its field. It then clears the
 * root's tag, records this binding on the root and marks everything dirty. With no variables or
 * observed fields, executeBindings only clears the dirty flag.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class GoTripSelectStationViewBindingImpl extends GoTripSelectStationViewBinding {

    /**
     * Maps ids to slots 1 to 14 in layout order: the start station's views come first (1–7), then
     * the end station's (8–14).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.activity_set_go_default_station1_title, 1);
        sViewsWithIds.put(R.id.activity_set_go_default_station1_selected_parent, 2);
        sViewsWithIds.put(R.id.selectStationDefaultOneLayout, 3);
        sViewsWithIds.put(R.id.activity_set_go_default_station1_selected_tv, 4);
        sViewsWithIds.put(R.id.selectStationDefaultOneRightArrow, 5);
        sViewsWithIds.put(R.id.error_indicator1, 6);
        sViewsWithIds.put(R.id.activity_set_go_default_station1_inline_eror_tv, 7);
        sViewsWithIds.put(R.id.activity_set_go_default_station2_title, 8);
        sViewsWithIds.put(R.id.activity_set_go_default_station2_selected_parent, 9);
        sViewsWithIds.put(R.id.selectStationDefaultTwoLayout, 10);
        sViewsWithIds.put(R.id.activity_set_go_default_station2_selected_tv, 11);
        sViewsWithIds.put(R.id.selectStationDefaultTwoRightArrow, 12);
        sViewsWithIds.put(R.id.error_indicator2, 13);
        sViewsWithIds.put(R.id.activity_set_go_default_station2_inline_eror_tv, 14);
    }

    public GoTripSelectStationViewBindingImpl(DataBindingComponent bindingComponent, View root, TextView station1Title, TextView station1SelectedText, TextView station1ErrorText, TextView station2Title, TextView station2SelectedText, TextView station2ErrorText, View errorIndicator1, View errorIndicator2, LinearLayout station1SelectedParent, RelativeLayout station1Layout, ImageView station1Arrow, RelativeLayout station2Layout, ImageView station2Arrow) {
        super(bindingComponent, root, station1Title, station1SelectedText, station1ErrorText, station2Title, station2SelectedText, station2ErrorText, errorIndicator1, errorIndicator2, station1SelectedParent, station1Layout, station1Arrow, station2Layout, station2Arrow);
    }

    public GoTripSelectStationViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: indices 1 to 14 from sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private GoTripSelectStationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Start label 1, start selected text 4, start error 7, end label 8, end selected text 11,
        // end error 14, alert views 6 and 13, start parent 2, row layouts 3 and 10, chevrons 5 and
        // 12. A wrong view type at any slot makes the cast throw ClassCastException.
        this(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[14], (View) bindings[6], (View) bindings[13], (LinearLayout) bindings[2], (RelativeLayout) bindings[3], (ImageView) bindings[5], (RelativeLayout) bindings[10], (ImageView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after tagging, so the rebind it requests runs against a finished binding.
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so there is never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that invalidateAll uses to set the flag, so a set and a
            // reset cannot interleave.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // Read under the lock because a plain long field can be read half written across
                // threads without it.
                return mDirtyFlags != 0;
            }
    }
    /**
     * The dirty bit is set under the instance lock before requestRebind() is called.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
