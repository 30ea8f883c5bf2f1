/*
 * Creates a FAQ list row binding by mapping the inflated row into a 5-slot array, taking slot 0 as
 * the root layout and slot 3 as the title. The private constructor then clears slot 0's tag,
 * registers the binding on root and sets the single pending bit. The dirty-flag methods share that
 * bit under the instance lock.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivitySettingFaqListItemBindingImpl extends ActivitySettingFaqListItemBinding  {

    /**
     * Ids fill slots 1 to 4, and slot 3, the title view, feeds titleText. Slot 0 has no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.faq_list_item_icon, 1);
        sViewsWithIds.put(R.id.faq_list_item_ll, 2);
        sViewsWithIds.put(R.id.faq_list_item_title, 3);
        sViewsWithIds.put(R.id.termsview, 4);
    }

    public ActivitySettingFaqListItemBindingImpl(DataBindingComponent bindingComponent, View root
            , RelativeLayout rootLayout
            , TextView titleText) {
        // No invalidateAll() call here, so mDirtyFlags stays 0 and hasPendingBindings() is false until invalidateAll() runs.
        super(bindingComponent, root, rootLayout, titleText);
    }

    public ActivitySettingFaqListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySettingFaqListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to RelativeLayout, so construction throws ClassCastException if the
        // row's root is a different type.
        this(bindingComponent, root, (RelativeLayout) bindings[0], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; in this class the flag only ever holds 0 or 0x1.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
