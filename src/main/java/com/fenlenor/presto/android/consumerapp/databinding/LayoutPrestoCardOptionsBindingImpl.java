/*
 * Connects the inflated Presto card options view tree to typed view references and forwards
 * binding work to one included contracts layout. A static table gives each view id, and the
 * include, a slot in a 47-entry array. The two-argument constructor has mapBindings fill that
 * array from the root, and the private constructor casts chosen slots into the base class fields.
 * Dirty state lives in mDirtyFlags, guarded by synchronizing on this: invalidateAll and
 * onFieldChange set bits, hasPendingBindings reads them together with the include's own state, and
 * executeBindings clears them and then runs the include's pending bindings.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutPrestoCardOptionsBindingImpl extends LayoutPrestoCardOptionsBinding {

    /**
     * Slot table for included layouts; 47 must match the size passed to mapBindings and exceed
     * every index used in both tables, since both write into the same array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // For the root at slot 0, the layout_home_presto_card_contracts include takes slot 1 and
        // is inflated from R.layout.layout_home_presto_card_contracts, so slot 1 is reserved and
        // the id table below starts at 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_home_presto_card_contracts"},
            new int[] {1},
            new int[] {R.layout.layout_home_presto_card_contracts});
        // Example: R.id.autoLoadLabel maps to 22, so mapBindings stores that view at bindings[22],
        // which the private constructor then passes as firstText; an id missing from this table
        // gets no slot to be cast from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUnlockPrestoCards, 2);
        sViewsWithIds.put(R.id.lockcardview, 3);
        sViewsWithIds.put(R.id.tvUnlockCardMsg, 4);
        sViewsWithIds.put(R.id.btnUnlockPrestoCards, 5);
        sViewsWithIds.put(R.id.ll_google_pay_transfer, 6);
        sViewsWithIds.put(R.id.google_pay_label, 7);
        sViewsWithIds.put(R.id.walletIcon, 8);
        sViewsWithIds.put(R.id.tvGooglepayMsg, 9);
        sViewsWithIds.put(R.id.tvGooglepayMsg1, 10);
        sViewsWithIds.put(R.id.recyclerGooglePayPasses, 11);
        sViewsWithIds.put(R.id.btnTransferGooglePay, 12);
        sViewsWithIds.put(R.id.compose_transfer_window, 13);
        sViewsWithIds.put(R.id.titlePrestoFunds, 14);
        sViewsWithIds.put(R.id.cvPrestoFund, 15);
        sViewsWithIds.put(R.id.tableLayouts, 16);
        sViewsWithIds.put(R.id.btnTenDoller, 17);
        sViewsWithIds.put(R.id.btnTwentyDoller, 18);
        sViewsWithIds.put(R.id.btnFiftyDoller, 19);
        sViewsWithIds.put(R.id.btnOtherDoller, 20);
        sViewsWithIds.put(R.id.btnLoadFunds, 21);
        sViewsWithIds.put(R.id.autoLoadLabel, 22);
        sViewsWithIds.put(R.id.llAdHocAutoLoad, 23);
        sViewsWithIds.put(R.id.tvAdHocSetupAutoLoad, 24);
        sViewsWithIds.put(R.id.btnAdHocSetupAutoLoad, 25);
        sViewsWithIds.put(R.id.transit_passes_label, 26);
        sViewsWithIds.put(R.id.cvTransitPass, 27);
        sViewsWithIds.put(R.id.tvNoTransitPassMsg, 28);
        sViewsWithIds.put(R.id.recyclerTransitPasses, 29);
        sViewsWithIds.put(R.id.recyclerTransitPassesforVirtual, 30);
        sViewsWithIds.put(R.id.btnLoadPass, 31);
        sViewsWithIds.put(R.id.tvTransactiontTitle, 32);
        sViewsWithIds.put(R.id.lyt_no_recent_transaction, 33);
        sViewsWithIds.put(R.id.tvNoCardTransactions, 34);
        sViewsWithIds.put(R.id.llCardTransactions, 35);
        sViewsWithIds.put(R.id.recyclerViewTransction, 36);
        sViewsWithIds.put(R.id.recyclerViewTransctionforVirtualCard, 37);
        sViewsWithIds.put(R.id.btnViewMore, 38);
        sViewsWithIds.put(R.id.llAnonymousUserTransactions, 39);
        sViewsWithIds.put(R.id.tv_transactions_msg_for_anonymous, 40);
        sViewsWithIds.put(R.id.btnCreateAccount, 41);
        sViewsWithIds.put(R.id.tvContractTitle, 42);
        sViewsWithIds.put(R.id.tvRedeemVoucher, 43);
        sViewsWithIds.put(R.id.cvRedeemVoucher, 44);
        sViewsWithIds.put(R.id.tvRedeemVoucherMsg, 45);
        sViewsWithIds.put(R.id.btnRedeemVoucher, 46);
    }

    /**
     * Hands every resolved reference straight to the base class in the same order; many parameters
     * share a type, such as the TextViews, so a swapped pair compiles and silently binds the wrong
     * view.
     */
    public LayoutPrestoCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root, TextView firstText,
            Button firstButton, Button secondButton, TextView secondText, Button thirdButton, Button fourthButton,
            TextView thirdText, TextView fourthText, TextView fifthText, Button fifthButton, Button sixthButton,
            LayoutHomePrestoCardContractsBinding contractsInclude, LinearLayout firstLayout, LinearLayout secondLayout,
            LinearLayout thirdLayout, LinearLayout fourthLayout, CardView cardView, RecyclerView firstRecycler,
            RecyclerView secondRecycler, TextView sixthText, TextView seventhText, TextView eighthText,
            TextView ninthText, TextView tenthText, TextView eleventhText) {
        super(bindingComponent, root, firstText, firstButton, secondButton, secondText, thirdButton, fourthButton,
                thirdText, fourthText, fifthText, fifthButton, sixthButton, contractsInclude, firstLayout,
                secondLayout, thirdLayout, fourthLayout, cardView, firstRecycler, secondRecycler, sixthText,
                seventhText, eighthText, ninthText, tenthText, eleventhText);
    }

    /**
     * Entry point for a root inflated from this layout: mapBindings walks the tree once with 47
     * slots and both static tables, and the resulting array goes to the private constructor.
     */
    public LayoutPrestoCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private LayoutPrestoCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot choice is the only link between ids and fields: firstLayout gets bindings[0], the
        // root itself, and contractsInclude gets bindings[1], the include declared above; a slot
        // holding another class throws ClassCastException here.
        this(bindingComponent, root, (TextView) bindings[22], (Button) bindings[25], (Button) bindings[41], (TextView) bindings[19], (Button) bindings[21], (Button) bindings[31], (TextView) bindings[20], (TextView) bindings[17], (TextView) bindings[18], (Button) bindings[5], (Button) bindings[38], (LayoutHomePrestoCardContractsBinding) bindings[1], (LinearLayout) bindings[23], (LinearLayout) bindings[39], (LinearLayout) bindings[35], (LinearLayout) bindings[0], (CardView) bindings[3], (RecyclerView) bindings[29], (RecyclerView) bindings[36], (TextView) bindings[14], (TextView) bindings[42], (TextView) bindings[34], (TextView) bindings[28], (TextView) bindings[32], (TextView) bindings[2]);
        // Registers the include as a child of this binding; it runs after this(...) has stored
        // contractsInclude in the base class, which it reads.
        setContainedBinding(contractsInclude);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the view can be traced back to it.
        setRootTag(root);
        // Starts fully dirty and schedules the first rebind, which also invalidates the include.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the include runs, so a change reported by
        // onFieldChange during that run sets a bit again and stays pending instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // run the pending bindings of the included contracts layout
        executeBindingsOn(contractsInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks the include outside the
        // lock; either one pending makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contractsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any earlier bits with 0x2 alone, separate from the 0x1 bit that
            // onFieldChange sets.
            this.mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own state turns pending along with this binding.
        contractsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other localFieldId, or field 0 with a non-zero
        // fieldId, falls through to false and leaves the flags untouched. Example: (0, include, 0)
        // sets bit 0 and returns true, while (0, include, 5) returns false.
        switch (localFieldId) {
            case 0 :
                // field 0 is the included contracts layout; field id 0 means all of its properties
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    // bit 0: included contracts layout changed, bit 1: full rebind requested
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
