/*
 * Builds the funds binding from an inflated NestedScrollView root. mapBindings fills 26 slots from
 * the id table, eighteen of them go to the base constructor, and the root is tagged and
 * invalidated. With no variables or observed fields, a bind pass only resets the dirty bit.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class CardDetailsFundsBindingImpl extends CardDetailsFundsBinding {

    public static final SparseIntArray
            viewIds;

    static {
        // Slots 1, 2, 8, 14, 16, 21 and 24 are mapped but given to no field. The root takes slot
        // 0, which is why the table starts at 1 and mapBindings is given 26.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_prestofunds, 1);
        viewIds.put(R.id.tv_currentbalance, 2);
        viewIds.put(R.id.tvprestoFund, 3);
        viewIds.put(R.id.llpendingload, 4);
        viewIds.put(R.id.tv_pendingload, 5);
        viewIds.put(R.id.tvpendingAmount, 6);
        viewIds.put(R.id.llpickupload, 7);
        viewIds.put(R.id.tvpendingAmounwt, 8);
        viewIds.put(R.id.tvpendinglearnmorelink, 9);
        viewIds.put(R.id.pickuploadview, 10);
        viewIds.put(R.id.btnLoadFunds, 11);
        viewIds.put(R.id.tvAutoLoadContractTitle, 12);
        viewIds.put(R.id.llAutoLoadContract, 13);
        viewIds.put(R.id.tv_amounttoload, 14);
        viewIds.put(R.id.tvAutoLoadAmount, 15);
        viewIds.put(R.id.tv_balancedrops, 16);
        viewIds.put(R.id.tvBalanceDropsAmount, 17);
        viewIds.put(R.id.btnManageAutoLoad, 18);
        viewIds.put(R.id.tvEnableAutoLoadContractTitle, 19);
        viewIds.put(R.id.llEnableAutoLoad, 20);
        viewIds.put(R.id.tv_enableautoload, 21);
        viewIds.put(R.id.btnSetupAutoLoad, 22);
        viewIds.put(R.id.llAnonymousAutoLoad, 23);
        viewIds.put(R.id.tv_regisetrandcreateaccount, 24);
        viewIds.put(R.id.btnFundsCreateAccount, 25);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CardDetailsFundsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing null for includes means this layout nests no child bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIds));
    }

    private CardDetailsFundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed constructor positions. For example, R.id.tvpendinglearnmorelink maps to slot
        // 9, which is the sixteenth argument and becomes pendingLoadInfoButton. Slot 5, from
        // R.id.tv_pendingload, becomes pendingLoadTitle.
        super(bindingComponent, root
                , (Button) bindings[25]
                , (Button) bindings[11]
                , (Button) bindings[18]
                , (Button) bindings[22]
                , (CardView) bindings[23]
                , (CardView) bindings[13]
                , (CardView) bindings[20]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (View) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding, then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int prevFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so the pass just marks everything clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
