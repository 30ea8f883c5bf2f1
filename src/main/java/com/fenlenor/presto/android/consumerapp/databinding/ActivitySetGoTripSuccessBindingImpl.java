/*
 * Binds a success-screen layout whose root is a ScrollView and which has no binding expressions to
 * evaluate. The public constructor has mapBindings walk the view tree into a 20-slot array using
 * the id-to-slot table. It then hands slot 0 to the superclass and tags the root. One dirty bit in
 * mDirtyFlags, guarded by the instance lock, records a pending rebind: invalidateAll() sets it and
 * requests a rebind, executeBindings() clears it, and hasPendingBindings() reports it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivitySetGoTripSuccessBindingImpl extends ActivitySetGoTripSuccessBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The 19 entries take slots
     * 1 to 19, and slot 0 has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_set_go_trip_success_title_tv, 1);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_rightTick_Iv, 2);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_go_trip_stg_title_tv, 3);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_go_trip_setting_parent, 4);
        sViewsWithIds.put(R.id.userDataLayout, 5);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_user_name_tv, 6);
        sViewsWithIds.put(R.id.goTrip_Concession, 7);
        sViewsWithIds.put(R.id.activity_set_go_trip_contactless_user_name_tv, 8);
        sViewsWithIds.put(R.id.go_train_station1, 9);
        sViewsWithIds.put(R.id.go_trip_selected_station1, 10);
        sViewsWithIds.put(R.id.go_train_station2, 11);
        sViewsWithIds.put(R.id.go_trip_selected_station2, 12);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_update_msg_parent, 13);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_warning_tv, 14);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_use_override_tv, 15);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_use_override_point1_tv, 16);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_use_override_point2_tv, 17);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_learn_movie_tv, 18);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_done_tv, 19);
    }

    public ActivitySetGoTripSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is one more than the highest slot (19) in sViewsWithIds. A smaller count would leave
        // no room in the array for the last mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivitySetGoTripSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ScrollView) bindings[0]
            );
        // Clears the tag on the slot-0 view; setRootTag() below then stores this binding on root
        // so it can be found from that view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The field initializer has set every flag bit by now, since it runs after super()
        // returns; invalidateAll() then narrows the flags to 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock covers only the flag write and not
        // the rebind request.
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
        // No observed fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Writes no view property, so running the bindings only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any variableId and keeps nothing from variable, so no call here sets a
     * dirty bit.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
