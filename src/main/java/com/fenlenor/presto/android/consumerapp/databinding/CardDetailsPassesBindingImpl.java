/*
 * Maps the passes layout's views into the base class's generic fields and keeps a one-bit pending
 * flag; no values are written into the views. Construction runs mapBindings for 19 slots, casts 14
 * of them in the base parameter order, clears slot 0's tag, attaches to the root and ends with
 * invalidateAll. invalidateAll, executeBindings and hasPendingBindings then set, clear and read
 * that flag under synchronized(this).
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class CardDetailsPassesBindingImpl extends CardDetailsPassesBinding  {

    /**
     * Maps ids to slots 1 to 18; the highest index fixes the 19 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvTransist, 1);
        sViewsWithIds.put(R.id.llNoTransitPass, 2);
        sViewsWithIds.put(R.id.llNoTransitPassLayout, 3);
        sViewsWithIds.put(R.id.tv_transit_passes_message, 4);
        sViewsWithIds.put(R.id.btnPassesLoadNewPass, 5);
        sViewsWithIds.put(R.id.llTransitPasses, 6);
        sViewsWithIds.put(R.id.ll_load_funds, 7);
        sViewsWithIds.put(R.id.recyclerViewLoadPass, 8);
        sViewsWithIds.put(R.id.loadpassbtn, 9);
        sViewsWithIds.put(R.id.tvEnableAutoRenew, 10);
        sViewsWithIds.put(R.id.tvAutoRenewContractTitle, 11);
        sViewsWithIds.put(R.id.llAutoRenew, 12);
        sViewsWithIds.put(R.id.recyclerViewLoadFund, 13);
        sViewsWithIds.put(R.id.btnManageAutoRenew, 14);
        sViewsWithIds.put(R.id.llNoAutoRenew, 15);
        sViewsWithIds.put(R.id.btnSetUpAutoRenew, 16);
        sViewsWithIds.put(R.id.llAnonymousAutoRenew, 17);
        sViewsWithIds.put(R.id.btnPassCreateAccount, 18);
    }

    @Override
    public final void executeBindings() {
        // Clears the flag only; the views keep whatever state other code gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and assigning it replaces any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CardDetailsPassesBindingImpl(DataBindingComponent bindingComponent, View root, Button btnPassCreateAccount,
            Button btnPassesLoadNewPass, Button firstButton, Button secondButton, CardView cardView1,
            CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, Button thirdButton,
            RecyclerView recyclerView1, RecyclerView recyclerView2, TextView textView1, TextView textView2) {
        super(bindingComponent, root, btnPassCreateAccount, btnPassesLoadNewPass, firstButton, secondButton,
                cardView1, cardView2, cardView3, cardView4, cardView5, thirdButton, recyclerView1, recyclerView2,
                textView1, textView2);
    }

    public CardDetailsPassesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the highest slot, 18 (btnPassCreateAccount), plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private CardDetailsPassesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The generic base fields get these views: firstButton is slot 14 (btnManageAutoRenew),
        // secondButton is slot 16 (btnSetUpAutoRenew), thirdButton is slot 9 (loadpassbtn),
        // textView1 is slot 11 and textView2 is slot 10. A slot holding another view type throws
        // ClassCastException.
        this(bindingComponent, root, (Button) bindings[18], (Button) bindings[5], (Button) bindings[14], (Button) bindings[16], (CardView) bindings[17], (CardView) bindings[12], (CardView) bindings[15], (CardView) bindings[2], (CardView) bindings[6], (Button) bindings[9], (RecyclerView) bindings[13], (RecyclerView) bindings[8], (TextView) bindings[11], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding pending and requests its first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }
}
