/*
 * Creates the transit pass binding by letting mapBindings fill a 25-slot array from the layout's
 * views with ids, then casting 21 of them into the parent's fields. Like the transactions binding,
 * it observes no fields and stores no variables. Its dirty flag is set to 0x1 by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings, always under the object lock, and no
 * view is written during a pass.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class VirtualCardDetailsPassesBindingImpl extends VirtualCardDetailsPassesBinding  {

    /**
     * Slots 1 to 24 are assigned by view id and slot 0 is the root; the highest slot, 24, is why
     * mapBindings is asked for 25 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvTransist, 1);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.llNoTransitPass, 2);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.llNoTransitPassLayout, 3);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.transitPassLayout, 4);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ivTransitPass, 5);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvTransitPassesMessage, 6);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.btnPassesLoadNewPass, 7);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.llTransitPasses, 8);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ll_load_funds, 9);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.recyclerViewLoadPass, 10);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.loadpassbtn, 11);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvEnableAutoRenew, 12);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvAutoRenewContractTitle, 13);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.llAutoRenew, 14);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.recyclerViewLoadFund, 15);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.btnManageAutoRenew, 16);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.llNoAutoRenew, 17);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ivAutoRenewInstant, 18);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvAutoRenewInstant, 19);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.btnSetUpAutoRenew, 20);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.llAnonymousAutoRenew, 21);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ivCreateAccount, 22);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvCreateAccount, 23);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.btnPassCreateAccount, 24);
    }

    /**
     * Takes views that were already found and skips tag clearing, root tagging and invalidation;
     * those happen only on the path through the private constructor.
     */
    public VirtualCardDetailsPassesBindingImpl(DataBindingComponent bindingComponent, View root,
            Button btnManageAutoRenew, Button btnPassCreateAccount, Button btnPassesLoadNewPass,
            Button btnSetUpAutoRenew, ImageView ivAutoRenewInstant, ImageView ivCreateAccount,
            ImageView ivTransitPass, CardView anonymousAutoRenewCard, CardView autoRenewCard,
            CardView noAutoRenewCard, CardView noTransitPassCard, CardView transitPassCard,
            Button loadPassButton, RecyclerView loadFundRecyclerView, RecyclerView loadPassRecyclerView,
            TextView tvAutoRenewContractTitle, TextView tvAutoRenewInstant, TextView tvCreateAccount,
            TextView tvEnableAutoRenew, TextView tvTransist, TextView tvTransitPassesMessage) {
        super(bindingComponent, root, btnManageAutoRenew, btnPassCreateAccount, btnPassesLoadNewPass,
                btnSetUpAutoRenew, ivAutoRenewInstant, ivCreateAccount, ivTransitPass, anonymousAutoRenewCard,
                autoRenewCard, noAutoRenewCard, noTransitPassCard, transitPassCard, loadPassButton,
                loadFundRecyclerView, loadPassRecyclerView, tvAutoRenewContractTitle, tvAutoRenewInstant,
                tvCreateAccount, tvEnableAutoRenew, tvTransist, tvTransitPassesMessage);
    }

    public VirtualCardDetailsPassesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No include table is passed, so only the ids in sViewsWithIds are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private VirtualCardDetailsPassesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: llAutoRenew in slot 14 becomes autoRenewCard and llNoTransitPass in slot 2
        // becomes noTransitPassCard. Of the two lists, recyclerViewLoadPass in slot 10 is
        // loadPassRecyclerView and recyclerViewLoadFund in slot 15 is loadFundRecyclerView. Any
        // view whose layout type differs from its cast throws ClassCastException here.
        this(bindingComponent, root, (Button) bindings[16], (Button) bindings[24], (Button) bindings[7], (Button) bindings[20], (ImageView) bindings[18], (ImageView) bindings[22], (ImageView) bindings[5], (CardView) bindings[21], (CardView) bindings[14], (CardView) bindings[17], (CardView) bindings[2], (CardView) bindings[8], (Button) bindings[11], (RecyclerView) bindings[15], (RecyclerView) bindings[10], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[23], (TextView) bindings[12], (TextView) bindings[1], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can return it for that root later, before
        // the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // 0x1 is the only bit in use, meaning a full pass is pending.
        synchronized(this) {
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
        // Nothing is registered for observation, so every change report is refused.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flag is all a pass does, since the layout has no expressions that
                // write to views.
                mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Returns true for any id and value and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
