package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This constructor neither sets mDirtyFlags nor calls i(), so the flags start at 0 and g() returns
 * false until i() runs.
 */
public class LayoutBlockedPrestoCardInfoBindingImpl extends LayoutBlockedPrestoCardInfoBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131362036, 1);
        LayoutBlockedPrestoCardInfoBindingImpl.viewIds.put(2131362038, 2);
    }
    
    public LayoutBlockedPrestoCardInfoBindingImpl(final View view, final LinearLayout linearLayout, final TextView textView, final TextView secondTextView, final Object bindingComponent) {
        super(view, linearLayout, textView, secondTextView, bindingComponent);
    }
    
    /**
     * Clears every pending flag under the same lock that g() and i() use.
     */
    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.o();
    }
    
    /**
     * Always false: no change is ever handled here.
     */
    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
