/*
 * Builds this binding from an inflated view tree whose root is a ScrollView. mapBindings fills a
 * 22-slot array using sViewsWithIds, and the private constructor casts twenty of those slots into
 * the parent's fields. It then clears the root tag, stores this binding on the root and marks
 * everything dirty. With no variables or observed fields, later rebinds only reset mDirtyFlags.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentAddCardSuccessBindingImpl extends FragmentAddCardSuccessBinding  {

    /**
     * Slot 5 (gpayprogressview) is located but never passed to a field, so it is not exposed by
     * the binding. Every index must stay below 22, the array size given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvEnterCardNumber, 1);
        sViewsWithIds.put(R.id.ivTick, 2);
        sViewsWithIds.put(R.id.title_cardadded, 3);
        sViewsWithIds.put(R.id.title_cardinfo, 4);
        sViewsWithIds.put(R.id.gpayprogressview, 5);
        sViewsWithIds.put(R.id.txt1, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.txt3, 8);
        sViewsWithIds.put(R.id.tv_card_number, 9);
        sViewsWithIds.put(R.id.tvTransitPassesTitle, 10);
        sViewsWithIds.put(R.id.cvLoadPrestoCard, 11);
        sViewsWithIds.put(R.id.txtLoadFund, 12);
        sViewsWithIds.put(R.id.tvLoadPrestoCardDescription, 13);
        sViewsWithIds.put(R.id.cvAutoLoad, 14);
        sViewsWithIds.put(R.id.txtAutoload, 15);
        sViewsWithIds.put(R.id.tvSetupAutoLoadDescription, 16);
        sViewsWithIds.put(R.id.cvSetUpAutorenew, 17);
        sViewsWithIds.put(R.id.tvAutorenew, 18);
        sViewsWithIds.put(R.id.tvAutoRenewDescription, 19);
        sViewsWithIds.put(R.id.cvFeedBack, 20);
        sViewsWithIds.put(R.id.registerCardDone, 21);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public FragmentAddCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order: bindings[14] comes first because
     * autoLoadCard is the first parameter. A slot whose view has a different type than its cast
     * throws ClassCastException here, at construction.
     */
    private FragmentAddCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // Called last so the dirty flag is set after every field is assigned; the rebind it
        // requests ends in executeBindings, which only clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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

    /**
     * Accepts any variable id and ignores the value, returning true; this class has no variable
     * fields to store it in.
     */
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
