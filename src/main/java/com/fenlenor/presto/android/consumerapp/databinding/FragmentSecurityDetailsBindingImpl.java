/*
 * Concrete binding that resolves one layout's views into an array via mapBindings and forwards
 * them to its abstract parent by fixed index. A static table assigns each view id a slot from 1 to
 * 41, while slot 0 is passed up as scrollView. Dirty-flag state lives in one long guarded by the
 * instance lock. invalidateAll sets it to 1 and requests a rebind, executeBindings zeroes it and
 * hasPendingBindings tests it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.ui.customviews.CircularImageView;

public class FragmentSecurityDetailsBindingImpl extends FragmentSecurityDetailsBinding {
    /**
     * Maps view ids to slots 1 through 41 of the bindings array. Slot 0 has no entry and is read
     * as the ScrollView.
     */
    public static final SparseIntArray viewIds;
    /**
     * Pending-rebind bits. Apart from the constructor's first store, this class touches them only
     * inside synchronized (this).
     */
    public long mDirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131362857, 1);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131364655, 2);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131364658, 3);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131361949, 4);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131361953, 5);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131362464, 6);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131362493, 7);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363845, 8);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131362855, 9);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131364657, 10);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131361952, 11);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131362468, 12);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363874, 13);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363827, 14);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363848, 15);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363875, 16);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363878, 17);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363830, 18);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363831, 19);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363832, 20);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363833, 21);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363834, 22);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363828, 23);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363849, 24);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363876, 25);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363879, 26);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363835, 27);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363836, 28);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363837, 29);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363838, 30);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363839, 31);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363829, 32);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363850, 33);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363877, 34);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363880, 35);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363840, 36);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363841, 37);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363842, 38);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363843, 39);
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363844, 40);
        // Slot 41 is the highest index, hence the array length of 42 requested below.
        FragmentSecurityDetailsBindingImpl.viewIds.put(2131363846, 41);
    }
    
    public FragmentSecurityDetailsBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 42 slots: index 0 plus the 41 indexes in viewIds. The null argument describes no
        // included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 42, null, FragmentSecurityDetailsBindingImpl.viewIds));
    }
    
    // Receives the views found by mapping the layout
    private FragmentSecurityDetailsBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Indexes must match viewIds. Slot 0 becomes scrollView, slot 18 inputOne, slot 19
        // submitButton and slot 41 fourthButton, while slots 9 and 1 fill the two LinearLayout
        // parameters. Editing the table without editing these indexes shifts views between fields
        // or throws on a type mismatch.
        super(dataBindingComponent, view, (LinearLayout)bindings[9], (LinearLayout)bindings[1], (ScrollView)bindings[0], (TextView)bindings[14], (TextView)bindings[23], (TextView)bindings[32], (EditText)bindings[18], (Button)bindings[19], (RelativeLayout)bindings[20], (TextView)bindings[21], (EditText)bindings[27], (Button)bindings[28], (RelativeLayout)bindings[29], (TextView)bindings[30], (EditText)bindings[36], (Button)bindings[37], (RelativeLayout)bindings[38], (TextView)bindings[39], (Button)bindings[41], (CardView)bindings[15], (CardView)bindings[24], (CardView)bindings[33], (TextView)bindings[13], (TextView)bindings[16], (TextView)bindings[25], (TextView)bindings[34], (Button)bindings[17], (Button)bindings[26], (Button)bindings[35]);
        // Views checked for their type but not kept
        ImageView boundView4 = (ImageView)bindings[4];
        TextView boundView11 = (TextView)bindings[11];
        View boundView5 = (View)bindings[5];
        ImageView boundView6 = (ImageView)bindings[6];
        TextView boundView12 = (TextView)bindings[12];
        View boundView7 = (View)bindings[7];
        ImageView boundView22 = (ImageView)bindings[22];
        ImageView boundView31 = (ImageView)bindings[31];
        ImageView boundView40 = (ImageView)bindings[40];
        // Slot 8 is the only slot cast to CircularImageView, so a plain ImageView at that position
        // in the layout fails here.
        CircularImageView boundView8 = (CircularImageView)bindings[8];
        ImageView boundView2 = (ImageView)bindings[2];
        TextView boundView10 = (TextView)bindings[10];
        View boundView3 = (View)bindings[3];
        // Setting -1 marks every bit pending until invalidateAll() below replaces it with 1.
        this.mDirtyFlags = -1L;
        // scrollView already holds bindings[0], assigned by the parent constructor, so this line
        // must come after super().
        this.scrollView.setTag((Object)null);
        // Keep this order: setRootTag(view) runs before invalidateAll(), and invalidateAll() ends by calling requestRebind().
        this.setRootTag(view);
        // Leaves the flags at 1, so hasPendingBindings() is true until the first
        // executeBindings().
        this.invalidateAll();
    }
    
    /**
     * Clears every pending flag under the same lock that hasPendingBindings() and invalidateAll() use.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written during the rebind; only the bits are reset.
            this.mDirtyFlags = 0L;
        }
    }
    
    /**
     * True from construction or any invalidateAll() until the next executeBindings() zeroes the
     * flags.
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
            // A plain store, so the constructor's -1 and any other bits collapse to the single
            // value 1.
            this.mDirtyFlags = 1L;
        }
        // Called after the synchronized block ends, so the rebind request never runs while this
        // object's monitor is held.
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields are registered, so this never requests a rebind for an observable
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true whatever id or value is given, and neither argument is read.
        return variableSet;
    }
}
