/*
 * Builds the add-card success binding from an inflated view tree. A static table assigns slots to
 * view ids, mapBindings fills an array from the root, and the constructor hands nine of those
 * slots to the base class as typed fields. Since the layout binds no expressions, the remaining
 * methods only set, clear and test a dirty flag, which invalidateAll sets before it requests a
 * rebind.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityAddcardSuccessBindingImpl extends ActivityAddcardSuccessBinding {

    /**
     * Ids take slots 1 to 31, and slot 0 holds the root, which is why mapBindings is asked for 32
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_cardadded, 1);
        sViewsWithIds.put(R.id.ivTick, 2);
        sViewsWithIds.put(R.id.title_cardinfo, 3);
        sViewsWithIds.put(R.id.layout_cardinfo, 4);
        sViewsWithIds.put(R.id.layout_carddetail, 5);
        sViewsWithIds.put(R.id.mytextview1, 6);
        sViewsWithIds.put(R.id.cardHolderName, 7);
        sViewsWithIds.put(R.id.mytextview3, 8);
        sViewsWithIds.put(R.id.cardNumber, 9);
        sViewsWithIds.put(R.id.layout_cardpick, 10);
        sViewsWithIds.put(R.id.img_tapcard, 11);
        sViewsWithIds.put(R.id.txt_pickup, 12);
        sViewsWithIds.put(R.id.addcardlearnmore, 13);
        sViewsWithIds.put(R.id.tvTransitPassesTitle, 14);
        sViewsWithIds.put(R.id.cvLoadPrestoCard, 15);
        sViewsWithIds.put(R.id.llLoadPrestoCard, 16);
        sViewsWithIds.put(R.id.tvLoadMyPrestoCard, 17);
        sViewsWithIds.put(R.id.tvLoadPrestoCardDescription, 18);
        sViewsWithIds.put(R.id.cvAutoLoad, 19);
        sViewsWithIds.put(R.id.llAutoLoad, 20);
        sViewsWithIds.put(R.id.tvSetupAutoLoad, 21);
        sViewsWithIds.put(R.id.tvSetupAutoLoadDescription, 22);
        sViewsWithIds.put(R.id.cvLoadtransitPassCv, 23);
        sViewsWithIds.put(R.id.llLoadTransit, 24);
        sViewsWithIds.put(R.id.tvLoadTransit, 25);
        sViewsWithIds.put(R.id.tvLoadTransitDescription, 26);
        sViewsWithIds.put(R.id.cvSetUpAutorenew, 27);
        sViewsWithIds.put(R.id.llSetAutoRenew, 28);
        sViewsWithIds.put(R.id.tvSetupAutoRenew, 29);
        sViewsWithIds.put(R.id.tvAutoRenewDescription, 30);
        sViewsWithIds.put(R.id.addCardDone, 31);
    }
    /**
     * Begins as all ones. The constructor's invalidateAll sets it to 1, and executeBindings sets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddcardSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Example: R.id.addCardDone maps to 31, so element 31 becomes the Button that the private
        // constructor passes first, as addCardDoneButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private ActivityAddcardSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor, not the slot numbers. Passing slot 16
        // where slot 20 belongs would still compile but would swap the load and auto-load rows.
        super(bindingComponent, root,
                (Button) bindings[31],
                (TextView) bindings[13],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (ImageView) bindings[2],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[28]);
        ((ScrollView) bindings[0]).setTag(null);
        // The root's plain tag has been cleared above; this call links the root view back to this
        // binding.
        setRootTag(root);
        // Leaves the binding marked dirty and schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock is shared with invalidateAll and hasPendingBindings, so a flag set on another
        // thread is not lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Every variableId gets true, and the value is discarded.
        return variableSet;
    }
}
