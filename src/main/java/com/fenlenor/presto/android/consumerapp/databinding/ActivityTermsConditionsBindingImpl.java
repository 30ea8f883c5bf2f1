package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityTermsConditionsBindingImpl extends ActivityTermsConditionsBinding {

    /**
     * Slots 1 to 3 go to the three view ids; slot 0 is the root, cast below to LinearLayout.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.webViewTermsConditions, 1);
        viewIndexMap.put(R.id.btnAcceptTerms, 2);
        viewIndexMap.put(R.id.btnDeclineTerms, 3);
    }

    /**
     * All bits are set at construction; the k() call at the end of the constructor then narrows
     * the word to 1.
     */
    public long dirtyFlags = -1;

    public ActivityTermsConditionsBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        super(DataBindingComponent, root, 0);
        // The count 4 is the root plus the three mapped ids, so it must grow whenever an id is
        // added to viewIndexMap.
        final Object[] bindings = ViewDataBinding.m(DataBindingComponent, root, 4, null, ActivityTermsConditionsBindingImpl.viewIndexMap);
        ((LinearLayout) bindings[0]).setTag(null);
        t(root);
        k();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        q();
    }

    @Override
    public final boolean n(Object field, int index, int state) {
        return false;
    }

}
