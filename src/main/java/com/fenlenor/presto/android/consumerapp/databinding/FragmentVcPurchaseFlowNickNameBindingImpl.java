/*
 * Binds a layout with a text entry field, an error layout and a next button, through a 14-slot
 * array from mapBindings. The root-only constructor casts five slots into the superclass fields,
 * tags the root and calls invalidateAll; the view-taking constructor only forwards its arguments.
 * mDirtyFlags, under the instance lock, tracks a pending rebind that executeBindings clears.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentVcPurchaseFlowNickNameBindingImpl extends FragmentVcPurchaseFlowNickNameBinding  {

    /**
     * Ids map to slots 1 to 13 and slot 0 is the root, hence 14 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.gpayProgressBar, 1);
        sViewsWithIds.put(R.id.gpayTitleBar1, 2);
        sViewsWithIds.put(R.id.gpayTitleBar2, 3);
        sViewsWithIds.put(R.id.gpayTitleBar3, 4);
        sViewsWithIds.put(R.id.gpayTitleBar4, 5);
        sViewsWithIds.put(R.id.gpayViewBar4, 6);
        sViewsWithIds.put(R.id.gpayprogressTitle, 7);
        sViewsWithIds.put(R.id.gpaytxtMsg, 8);
        sViewsWithIds.put(R.id.gpayview, 9);
        sViewsWithIds.put(R.id.edtNickname, 10);
        sViewsWithIds.put(R.id.enter_nickname_error_layout, 11);
        sViewsWithIds.put(R.id.nick_name_error_text_view, 12);
        sViewsWithIds.put(R.id.btn_nickName_next, 13);
    }

    public FragmentVcPurchaseFlowNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Button nickNameNextButton,
            EditText nickNameEditText, LinearLayout nickNameErrorLayout, TextView nickNameErrorText, TextView gpayMessageText) {
        // Forwards views in superclass order. It neither tags the root nor calls invalidateAll, so
        // mDirtyFlags stays 0.
        super(bindingComponent, root, nickNameNextButton, nickNameEditText, nickNameErrorLayout, nickNameErrorText,
                gpayMessageText);
    }

    public FragmentVcPurchaseFlowNickNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An id absent from the inflated tree leaves its slot, and the matching field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentVcPurchaseFlowNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // gpayMessageText takes slot 7, registered for R.id.gpayprogressTitle, and
        // nickNameEditText takes slot 10 (R.id.edtNickname) as an EditText. A mismatched class
        // throws ClassCastException.
        this(bindingComponent, root, (Button) bindings[13], (EditText) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Last, so the flag and the rebind request follow full field assignment.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from invalidateAll until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    public final boolean onFieldChange(int firstId, Object object, int secondId) {
        // False for every id, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // True for any variableId; variable is ignored.
        return variableSet;
    }
}
