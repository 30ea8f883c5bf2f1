/*
 * Finds the WebView in an inflated layout and passes it to ActivityPaymentPageBinding. mapBindings
 * fills a two-slot array, with slot 0 for the root RelativeLayout and slot 1 for the view with id
 * R.id.webViewPayment. The dirty flag is set to 0x1 on construction and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityPaymentPageBindingImpl extends ActivityPaymentPageBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webViewPayment, 1);
    }

    public ActivityPaymentPageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 covers slot 0 for the root plus the one mapped id at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityPaymentPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.webkit.WebView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; hasPendingBindings reports true until
                // executeBindings resets it to 0.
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
        // No field is observed, so this reports no change for any id.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // True for any variableId, and nothing is stored.
        return variableSet;
    }
}
