/*
 * Concrete binding that finds the views of one layout and hands them to its abstract parent. A
 * static table maps each view id to a slot in the array that mapBindings fills, and the private
 * constructor reads slots by index and casts each to its expected type. A slot holding a view of
 * another type therefore fails with ClassCastException at construction. Binding state is a single
 * long of dirty flags guarded by the instance lock: the constructor and invalidateAll set it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

public class ActivityNotifcationViewBindingImpl extends ActivityNotifcationViewBinding {
    /**
     * Maps view ids to slots 1 through 46 of the bindings array. Slot 0 has no entry here, and the
     * constructor reads it as the root ScrollView.
     */
    public static final SparseIntArray viewIds;
    /**
     * Pending-rebind bits. In this class every access except the constructor's first store happens
     * inside synchronized (this).
     */
    public long mDirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131363333, 1);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363671, 2);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363297, 3);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363300, 4);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363918, 5);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131362790, 6);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363126, 7);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363298, 8);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363125, 9);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131362011, 10);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363299, 11);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131362570, 12);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363881, 13);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131362571, 14);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363795, 15);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363549, 16);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363552, 17);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363550, 18);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363548, 19);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363545, 20);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363551, 21);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363544, 22);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363547, 23);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363555, 24);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131362530, 25);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363882, 26);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131362720, 27);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131362252, 28);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131364156, 29);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131364161, 30);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131364157, 31);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131364159, 32);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131364160, 33);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131362190, 34);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131362247, 35);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131362250, 36);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131362249, 37);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131362248, 38);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131364158, 39);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131362619, 40);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131364064, 41);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131361812, 42);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363164, 43);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131364076, 44);
        ActivityNotifcationViewBindingImpl.viewIds.put(2131363920, 45);
        // Index 46 is the highest slot, which is why mapBindings is asked below for an array of
        // 47.
        ActivityNotifcationViewBindingImpl.viewIds.put(2131362136, 46);
    }
    
    public ActivityNotifcationViewBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 47 is the array length: slot 0 plus the 46 indexes in viewIds. Passing null for the
        // included layouts means none are described for this layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 47, null, ActivityNotifcationViewBindingImpl.viewIds));
    }
    
    // Receives the views found by mapping the layout
    private ActivityNotifcationViewBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Each index here must match the slot viewIds gives that view. For example, slot 46
        // becomes primaryButton, slot 31 fifthSwitch and slot 1 optionsList. Changing an index in
        // the table without changing it here hands a different view to a field, or throws if the
        // cast type differs.
        super(dataBindingComponent, view, (Button)bindings[46], (ConstraintLayout)bindings[35], (AccessibleSwitchCompat)bindings[37], (View)bindings[28], (ConstraintLayout)bindings[40], (RelativeLayout)bindings[9], (RelativeLayout)bindings[7], (ConstraintLayout)bindings[3], (TextView)bindings[11], (LinearLayout)bindings[1], (RelativeLayout)bindings[22], (RelativeLayout)bindings[20], (ConstraintLayout)bindings[16], (AccessibleSwitchCompat)bindings[18], (TextView)bindings[24], (SeekBar)bindings[13], (SeekBar)bindings[26], (AccessibleSwitchCompat)bindings[5], (AccessibleSwitchCompat)bindings[45], (ConstraintLayout)bindings[29], (AccessibleSwitchCompat)bindings[31]);
        // Views checked for their type but not kept
        CardView boundView42 = (CardView)bindings[42];
        TextView boundView10 = (TextView)bindings[10];
        View boundView34 = (View)bindings[34];
        TextView boundView38 = (TextView)bindings[38];
        TextView boundView36 = (TextView)bindings[36];
        TextView boundView25 = (TextView)bindings[25];
        TextView boundView12 = (TextView)bindings[12];
        TextView boundView14 = (TextView)bindings[14];
        TextView boundView27 = (TextView)bindings[27];
        RelativeLayout boundView6 = (RelativeLayout)bindings[6];
        LinearLayout boundView43 = (LinearLayout)bindings[43];
        TextView boundView8 = (TextView)bindings[8];
        TextView boundView4 = (TextView)bindings[4];
        RelativeLayout boundView19 = (RelativeLayout)bindings[19];
        TextView boundView23 = (TextView)bindings[23];
        TextView boundView21 = (TextView)bindings[21];
        TextView boundView17 = (TextView)bindings[17];
        // Slots 2 and 42 are both cast to CardView, so replacing either with another view type in
        // the layout fails here.
        CardView boundView2 = (CardView)bindings[2];
        View boundView15 = (View)bindings[15];
        TextView boundView41 = (TextView)bindings[41];
        TextView boundView44 = (TextView)bindings[44];
        TextView boundView39 = (TextView)bindings[39];
        TextView boundView32 = (TextView)bindings[32];
        TextView boundView33 = (TextView)bindings[33];
        TextView boundView30 = (TextView)bindings[30];
        // Setting -1 marks every bit pending until invalidateAll() below replaces it with 1.
        this.mDirtyFlags = -1L;
        ((ScrollView)bindings[0]).setTag((Object)null);
        // Keep this order: setRootTag(view) runs before invalidateAll(), and invalidateAll() ends by calling requestRebind().
        this.setRootTag(view);
        // After this call the flags hold 1, so hasPendingBindings() reports true until
        // executeBindings() runs.
        this.invalidateAll();
    }
    
    /**
     * Clears every pending flag under the same lock that hasPendingBindings() and invalidateAll() use.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroing the bits is the whole rebind; no view is written here.
            this.mDirtyFlags = 0L;
        }
    }
    
    /**
     * Reports whether a rebind is owed. It stays true from construction or from any
     * invalidateAll() until the next executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Sets the flags to exactly 1, then calls requestRebind() outside the synchronized block.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing discards any other bits, such as the -1 stored by the
            // constructor.
            this.mDirtyFlags = 1L;
        }
        // Runs after the monitor is released, so the base class's rebind request never executes
        // while this object's lock is held.
        this.requestRebind();
    }
    
    /**
     * With zero local fields registered, no observable change can reach this method with a field
     * to handle, and it never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // The result is true for every id and value, and neither argument is read.
        return variableSet;
    }
}
