/*
 * Builds PrivacyPolicyBinding from an inflated layout that has no binding expressions. mapBindings
 * fills a 15-slot array in which slot 0 holds a tagged view and slots 1 to 14 hold views found by
 * the ids in sViewsWithIds. The private constructor casts ten of those slots into the superclass
 * fields. Dirty-flag handling follows ViewDataBinding, but executeBindings only clears the flag,
 * so rebinding never changes a view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class PrivacyPolicyBindingImpl extends PrivacyPolicyBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_terms, 1);
        sViewsWithIds.put(R.id.imgTandC, 2);
        sViewsWithIds.put(R.id.layoutsTakesCare, 3);
        sViewsWithIds.put(R.id.tvTandC, 4);
        sViewsWithIds.put(R.id.termsview, 5);
        sViewsWithIds.put(R.id.rl_privacypolicy, 6);
        sViewsWithIds.put(R.id.imgprivacyPolicy, 7);
        sViewsWithIds.put(R.id.layoutPrivecyPolicy, 8);
        sViewsWithIds.put(R.id.tviprivacyPolicy, 9);
        sViewsWithIds.put(R.id.rl_open_lib, 10);
        sViewsWithIds.put(R.id.img_open_lib, 11);
        sViewsWithIds.put(R.id.layoutOpenLib, 12);
        sViewsWithIds.put(R.id.tv_open_lib, 13);
        sViewsWithIds.put(R.id.displayAppVersion, 14);
    }
    public long mDirtyFlags;

    public PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, TextView appVersionTextView,
            ImageView openLibImageView, ImageView termsImageView, ImageView privacyPolicyImageView,
            LinearLayout openLibLayout, LinearLayout privacyPolicyLayout, LinearLayout termsLayout,
            TextView openLibTextView, TextView termsTitleView, TextView privacyPolicyTextView) {
        super(bindingComponent, root, appVersionTextView, openLibImageView, termsImageView, privacyPolicyImageView,
                openLibLayout, privacyPolicyLayout, termsLayout, openLibTextView, termsTitleView,
                privacyPolicyTextView);
    }

    public PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: for example, slot 14
        // (displayAppVersion) becomes appVersionTextView and slot 1 (tl_terms) becomes
        // termsLayout. A mismatched slot compiles but throws ClassCastException or binds the wrong
        // view.
        this(bindingComponent, root, (TextView) bindings[14], (ImageView) bindings[11], (ImageView) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit only marks a bind as pending; executeBindings clears it and has
                // nothing to write.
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
        // Nothing is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for every id, although the layout declares none.
        return variableSet;
    }
}
