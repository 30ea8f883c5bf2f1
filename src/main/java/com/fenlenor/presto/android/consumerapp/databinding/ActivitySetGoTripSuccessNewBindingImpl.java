/*
 * Builds ActivitySetGoTripSuccessNewBinding from an inflated view tree. The two-argument
 * constructor has mapBindings fill a 21-slot array using the id table. The private constructor
 * casts each slot to the type the superclass expects, passes it on in the superclass's order, then
 * tags the root and calls invalidateAll(). The constructor that takes 20 views directly skips
 * tagging and invalidateAll(). The dirty-flag methods share one pending bit guarded by the
 * instance lock.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivitySetGoTripSuccessNewBindingImpl extends ActivitySetGoTripSuccessNewBinding  {

    /**
     * 20 ids fill slots 1 to 20, and slot 0 has no entry. This table differs from the one in
     * ActivitySetGoTripSuccessBindingImpl in the goTrainStation ids and the composeView entry at
     * slot 19, which moves the done view to slot 20.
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
        sViewsWithIds.put(R.id.goTrainStationOne, 9);
        sViewsWithIds.put(R.id.go_trip_selected_station1, 10);
        sViewsWithIds.put(R.id.goTrainStationTwo, 11);
        sViewsWithIds.put(R.id.go_trip_selected_station2, 12);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_update_msg_parent, 13);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_warning_tv, 14);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_use_override_tv, 15);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_use_override_point1_tv, 16);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_use_override_point2_tv, 17);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_learn_movie_tv, 18);
        sViewsWithIds.put(R.id.composeView, 19);
        sViewsWithIds.put(R.id.activity_set_go_trip_success_done_tv, 20);
    }

    /**
     * Takes views the caller has already found. Unlike the private constructor, this one neither
     * clears tags nor calls setRootTag().
     */
    public ActivitySetGoTripSuccessNewBindingImpl(DataBindingComponent bindingComponent, View root
            , TextView cardNumberText
            , ScrollView successContainer
            , Button doneButton
            , TextView tvDefaultSetting
            , TextView learnMoreButton
            , ImageView ivSuccess
            , TextView tvTitle
            , LinearLayout noteView
            , TextView tvOverridePoint1
            , TextView tvOverridePoint2
            , TextView tvOverrideButton
            , TextView nickNameText
            , TextView tvWarning
            , ComposeView feedbackView
            , TextView tvStation1
            , TextView tvStation2
            , TextView fareTypeText
            , TextView sourceStationText
            , TextView destinationStationText
            , LinearLayout nickNameContainer) {
        super(bindingComponent, root, cardNumberText, successContainer, doneButton, tvDefaultSetting,
                learnMoreButton, ivSuccess, tvTitle, noteView, tvOverridePoint1, tvOverridePoint2,
                tvOverrideButton, nickNameText, tvWarning, feedbackView, tvStation1, tvStation2,
                fareTypeText, sourceStationText, destinationStationText, nickNameContainer);
    }

    public ActivitySetGoTripSuccessNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is one more than the highest slot, 20, so bindings[20] (the done Button) exists in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ActivitySetGoTripSuccessNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds: slot 8 becomes cardNumberText, slot 19 the
        // ComposeView and slot 20 the Button. A wrong index throws ClassCastException when the
        // types differ, or quietly binds the wrong view when both are TextViews.
        this(bindingComponent, root, (TextView) bindings[8], (ScrollView) bindings[0], (Button) bindings[20], (TextView) bindings[3], (TextView) bindings[18], (ImageView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[13], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[14], (ComposeView) bindings[19], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[12], (LinearLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags has no initializer, so it is 0 on entry. This call sets it to 0x1, and
        // hasPendingBindings() returns true until executeBindings() runs.
        invalidateAll();
    }

    /**
     * The constructor never calls invalidateAll(), so mDirtyFlags keeps its default 0 and hasPendingBindings() returns false
     * until invalidateAll() first runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets exactly one bit, replacing whatever was pending, before requestRebind() is called
                // outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the single 0x1 bit from invalidateAll() is
            // enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id. With zero observed fields registered, no change
        // callback marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending bit without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Returns true for every variableId and ignores variable, so no variable can schedule a
     * rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
