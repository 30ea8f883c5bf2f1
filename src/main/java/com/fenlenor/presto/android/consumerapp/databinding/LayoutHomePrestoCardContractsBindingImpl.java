/*
 * Resolves the views of an inflated layout, passes them to the abstract base as typed fields, and
 * tracks one rebind flag. The two-argument constructor has mapBindings fill a 24-slot array. The
 * private constructor casts each slot to its parameter's type and chains to the public
 * constructor, which forwards all 23 views to the base. After that the root's tag is cleared, the
 * binding is recorded on the root, and invalidateAll sets dirtyFlags and schedules a rebind.
 * executeBindings answers that rebind by clearing the flag. dirtyFlags is only touched while
 * holding this object's monitor.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutHomePrestoCardContractsBindingImpl extends LayoutHomePrestoCardContractsBinding {

    /**
     * Ids map to slots 1 to 23. Slot 0 is not listed because it holds the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAutoLoadTitle, 1);
        sViewsWithIds.put(R.id.tvAutoLoadTitle, 2);
        sViewsWithIds.put(R.id.viewAutoLoadTitle, 3);
        sViewsWithIds.put(R.id.llAutoRenewTitle, 4);
        sViewsWithIds.put(R.id.tvAutoRenewTitle, 5);
        sViewsWithIds.put(R.id.viewAutoRenewTitle, 6);
        sViewsWithIds.put(R.id.llNoAutoLoadData, 7);
        sViewsWithIds.put(R.id.LLNoAutoLoadMsg, 8);
        sViewsWithIds.put(R.id.ivNoAutoLoad, 9);
        sViewsWithIds.put(R.id.tvNoAutoLoadMsg, 10);
        sViewsWithIds.put(R.id.btnSetupAutoLoad, 11);
        sViewsWithIds.put(R.id.llAutoLoadData, 12);
        sViewsWithIds.put(R.id.tv_amount_to_load_title, 13);
        sViewsWithIds.put(R.id.tvAutoLoadAmount, 14);
        sViewsWithIds.put(R.id.when_balance_drops_to, 15);
        sViewsWithIds.put(R.id.tvBalanceDropsAmount, 16);
        sViewsWithIds.put(R.id.btnManageAutoLoad, 17);
        sViewsWithIds.put(R.id.llAutoRenewLayout, 18);
        sViewsWithIds.put(R.id.LLNoAutoRenewMsg, 19);
        sViewsWithIds.put(R.id.ivNoAutoRenew, 20);
        sViewsWithIds.put(R.id.tvNoAutoRenewMsg, 21);
        sViewsWithIds.put(R.id.recyclerViewAutoRenew, 22);
        sViewsWithIds.put(R.id.btnSetupAutoRenew, 23);
    }

    /**
     * Takes views that are already resolved and only forwards them. It does not tag the root or
     * call invalidateAll; the private constructor does both afterwards.
     */
    public LayoutHomePrestoCardContractsBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout autoLoadTitleLayout, Button setupAutoLoadButton, Button manageAutoLoadButton,
            Button setupAutoRenewButton, ImageView noAutoLoadIcon, ImageView noAutoRenewIcon,
            LinearLayout autoRenewTitleLayout, ConstraintLayout autoRenewContainer,
            LinearLayout noAutoLoadLayout, ConstraintLayout autoLoadDataLayout,
            LinearLayout noAutoRenewLayout, CardView autoRenewCard, RecyclerView autoRenewRecycler,
            TextView noAutoLoadMessage, TextView autoLoadTitleText, TextView autoRenewTitleText,
            TextView autoLoadAmountText, TextView balanceDropsText, TextView noAutoRenewMessage,
            TextView amountLoadTitleText, View autoLoadTitleDivider, View autoRenewTitleDivider,
            TextView balanceDropsAmountText) {
        super(bindingComponent, root, autoLoadTitleLayout, setupAutoLoadButton, manageAutoLoadButton,
                setupAutoRenewButton, noAutoLoadIcon, noAutoRenewIcon, autoRenewTitleLayout, autoRenewContainer,
                noAutoLoadLayout, autoLoadDataLayout, noAutoRenewLayout, autoRenewCard, autoRenewRecycler,
                noAutoLoadMessage, autoLoadTitleText, autoRenewTitleText, autoLoadAmountText, balanceDropsText,
                noAutoRenewMessage, amountLoadTitleText, autoLoadTitleDivider, autoRenewTitleDivider,
                balanceDropsAmountText);
    }

    public LayoutHomePrestoCardContractsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 24 is slot 0 for the root plus the 23 id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private LayoutHomePrestoCardContractsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type. For example, bindings[23]
        // (R.id.btnSetupAutoRenew) is passed as setupAutoRenewButton, and bindings[22]
        // (R.id.recyclerViewAutoRenew) as autoRenewRecycler. The root in slot 0 goes in as the
        // CardView argument. A slot holding a view of another type throws ClassCastException
        // before any tag is touched.
        this(bindingComponent, root, (LinearLayout) bindings[19], (Button) bindings[17], (Button) bindings[11], (Button) bindings[23], (ImageView) bindings[9], (ImageView) bindings[20], (LinearLayout) bindings[12], (ConstraintLayout) bindings[1], (LinearLayout) bindings[18], (ConstraintLayout) bindings[4], (LinearLayout) bindings[7], (CardView) bindings[0], (RecyclerView) bindings[22], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[21], (View) bindings[3], (View) bindings[6], (TextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can later be fetched from the view.
        setRootTag(root);
        // This is the last step, so a rebind is only scheduled once all casts have passed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. dirtyFlags starts at 0 in this class, so without this
                // assignment hasPendingBindings would report nothing pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
