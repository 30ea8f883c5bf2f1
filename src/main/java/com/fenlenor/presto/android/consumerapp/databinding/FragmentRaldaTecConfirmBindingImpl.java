/*
 * Builds a binding for a ScrollView-rooted layout that exposes no views as fields and declares no
 * variables. mapBindings fills a 32-slot array from sViewsWithIds, but the constructor uses only
 * slot 0 to clear the root tag. The other thirty-one views are found and then dropped with the
 * array. The remaining methods keep a single dirty flag that invalidateAll sets to 1 and
 * executeBindings clears.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentRaldaTecConfirmBindingImpl extends FragmentRaldaTecConfirmBinding  {

    /**
     * Indices run 1 to 31 with slot 0 left for the root; any new entry needs the count passed to
     * mapBindings raised to match.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_cardadded, 1);
        sViewsWithIds.put(R.id.ivTick, 2);
        sViewsWithIds.put(R.id.title_cardinfo, 3);
        sViewsWithIds.put(R.id.layout_cardinfo, 4);
        sViewsWithIds.put(R.id.layout_carddetail, 5);
        sViewsWithIds.put(R.id.mytextview1, 6);
        sViewsWithIds.put(R.id.cardHolderName, 7);
        sViewsWithIds.put(R.id.mytextview3, 8);
        sViewsWithIds.put(R.id.cardNumber, 9);
        sViewsWithIds.put(R.id.layout_cardpick, 10);
        sViewsWithIds.put(R.id.img_tapcard, 11);
        sViewsWithIds.put(R.id.txt_pickup, 12);
        sViewsWithIds.put(R.id.addcardlearnmore, 13);
        sViewsWithIds.put(R.id.tvTransitPassesTitle, 14);
        sViewsWithIds.put(R.id.cvLoadPrestoCard, 15);
        sViewsWithIds.put(R.id.llLoadPrestoCard, 16);
        sViewsWithIds.put(R.id.tvLoadMyPrestoCard, 17);
        sViewsWithIds.put(R.id.tvLoadPrestoCardDescription, 18);
        sViewsWithIds.put(R.id.cvAutoLoad, 19);
        sViewsWithIds.put(R.id.llAutoLoad, 20);
        sViewsWithIds.put(R.id.tvSetupAutoLoad, 21);
        sViewsWithIds.put(R.id.tvSetupAutoLoadDescription, 22);
        sViewsWithIds.put(R.id.cvLoadtransitPassCv, 23);
        sViewsWithIds.put(R.id.llLoadTransit, 24);
        sViewsWithIds.put(R.id.tvLoadTransit, 25);
        sViewsWithIds.put(R.id.tvLoadTransitDescription, 26);
        sViewsWithIds.put(R.id.cvSetUpAutorenew, 27);
        sViewsWithIds.put(R.id.llSetAutoRenew, 28);
        sViewsWithIds.put(R.id.tvSetupAutoRenew, 29);
        sViewsWithIds.put(R.id.tvAutoRenewDescription, 30);
        sViewsWithIds.put(R.id.addCardDone, 31);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public FragmentRaldaTecConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private FragmentRaldaTecConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the component as Object and a local field count; 0 means no
        // observables, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        ((ScrollView) bindings[0]).setTag(null);
        // setRootTag attaches this binding to the root view; invalidateAll comes last so the first
        // rebind is requested only once construction is done.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that invalidateAll and executeBindings write under, so a check
     * from another thread sees their latest value.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
}
