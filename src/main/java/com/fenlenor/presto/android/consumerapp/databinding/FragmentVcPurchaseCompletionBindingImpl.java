/*
 * Binds a layout whose root is a FrameLayout, using a 20-slot array built by mapBindings. The only
 * public constructor takes the root, so every instance goes through root tagging and
 * invalidateAll. The remaining methods manage mDirtyFlags under the instance lock and bind nothing
 * else.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentVcPurchaseCompletionBindingImpl extends FragmentVcPurchaseCompletionBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The initializer runs after super returns and before the rest of the constructor, which ends
     * in invalidateAll. Once construction completes, the value is therefore 0x1, not all ones.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.gpayProgressBar, 1);
        sViewsWithIds.put(R.id.gpayTitleBar1, 2);
        sViewsWithIds.put(R.id.gpayTitleBar2, 3);
        sViewsWithIds.put(R.id.gpayTitleBar3, 4);
        sViewsWithIds.put(R.id.gpayTitleBar4, 5);
        sViewsWithIds.put(R.id.gpayprogressTitle, 6);
        sViewsWithIds.put(R.id.gpayprogressLabel, 7);
        sViewsWithIds.put(R.id.gpayprogressview, 8);
        sViewsWithIds.put(R.id.txt1, 9);
        sViewsWithIds.put(R.id.tvNickName, 10);
        sViewsWithIds.put(R.id.txt3, 11);
        sViewsWithIds.put(R.id.tvCardNumber, 12);
        sViewsWithIds.put(R.id.txt5, 13);
        sViewsWithIds.put(R.id.txt6, 14);
        sViewsWithIds.put(R.id.cardwallettxt2, 15);
        sViewsWithIds.put(R.id.gpayprogressview2, 16);
        sViewsWithIds.put(R.id.infoimg, 17);
        sViewsWithIds.put(R.id.gpaysavealertmsg, 18);
        sViewsWithIds.put(R.id.btn_add_card_gpay, 19);
    }

    public FragmentVcPurchaseCompletionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots, because ids are numbered 1 to 19 and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentVcPurchaseCompletionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven slots are cast and passed in superclass order: 19 as addCardButton, then 6, 18,
        // 12, 10, 9 and 11 for the TextViews. A view of another class throws ClassCastException
        // here.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The root's plain tag was cleared just above; this attaches the binding to the root
        // instead.
        setRootTag(root);
        // Last step, so the rebind request follows full field assignment.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    public final boolean onFieldChange(int firstId, Object object, int secondId) {
        // False for every id, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // True for any variableId; variable is not read.
        return variableSet;
    }
}
