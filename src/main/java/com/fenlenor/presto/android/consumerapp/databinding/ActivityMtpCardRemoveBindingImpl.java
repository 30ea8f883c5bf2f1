/*
 * Wraps the card-removal screen's layout in a binding that exposes its two buttons, back image and
 * list to the superclass. The constructor maps the inflated views into a ten-slot array by id,
 * hands four of them up and tags the root. The layout binds no expressions, so the dirty flag only
 * records that an invalidation is pending, and executeBindings just clears it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityMtpCardRemoveBindingImpl extends ActivityMtpCardRemoveBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids take slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cd_header, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_card_activity_title, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.remove_header, 5);
        sViewsWithIds.put(R.id.remove_sub_title, 6);
        sViewsWithIds.put(R.id.info_list, 7);
        sViewsWithIds.put(R.id.btnRemoveCard, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
    }

    public ActivityMtpCardRemoveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root plus the nine mapped ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityMtpCardRemoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 8, 2 and 7 hold btnCancel, btnRemoveCard, img_back and info_list per the id
        // map, so changing the map means changing these indices.
        super(bindingComponent, root
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this class uses; while set, hasPendingBindings reports true
        // until executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
