/*
 * Binds a layout with a root ConstraintLayout and a WebView, and evaluates no data expressions.
 * The public two-argument constructor builds a 2-slot array from the root and passes it to the
 * private constructor. That constructor hands both slots to the view-taking constructor, then
 * clears the root tag, records the binding on root and invalidates. The view-taking constructor on
 * its own does none of these later steps.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityGoogleChallengeRequestScreenBindingImpl extends ActivityGoogleChallengeRequestScreenBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }

    /**
     * Leaves mDirtyFlags at 0, so hasPendingBindings stays false until invalidateAll is called.
     */
    public ActivityGoogleChallengeRequestScreenBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout consRoot, WebView webView) {
        super(bindingComponent, root, consRoot, webView);
    }

    public ActivityGoogleChallengeRequestScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slot 1 is the WebView from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityGoogleChallengeRequestScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (WebView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; executeBindings clears it without touching any view.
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

    // Field change callback; this layout observes no fields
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
    /**
     * Has no initializer, so it starts at 0 rather than all ones; the mapping constructor's
     * invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
