/*
 * Binds a layout that has only id-mapped views and no expressions, so the binding does nothing
 * beyond locating views. The public constructor has mapBindings fill a 25-slot array: the root
 * plus the 24 ids below. The private constructor casts 19 of those slots into the superclass
 * fields. A single dirty bit is set by invalidateAll and cleared by executeBindings, and no view
 * is written.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentVcRegisterThreeBindingImpl extends FragmentVcRegisterThreeBinding  {

    /**
     * Maps each layout id to its slot. Several entries are found but have no field: slots 1 to 4
     * (progress bar and title bars) and slot 9. Changing the layout's ids requires matching
     * changes here and in the casts.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gpayProgressBar, 1);
        sViewsWithIds.put(R.id.gpayTitleBar1, 2);
        sViewsWithIds.put(R.id.gpayTitleBar2, 3);
        sViewsWithIds.put(R.id.gpayTitleBar3, 4);
        sViewsWithIds.put(R.id.gpayprogressTitle, 5);
        sViewsWithIds.put(R.id.title_cardadded, 6);
        sViewsWithIds.put(R.id.ivTick, 7);
        sViewsWithIds.put(R.id.title_cardinfo, 8);
        sViewsWithIds.put(R.id.gpayprogressview, 9);
        sViewsWithIds.put(R.id.txt1, 10);
        sViewsWithIds.put(R.id.tv_nickname, 11);
        sViewsWithIds.put(R.id.txt3, 12);
        sViewsWithIds.put(R.id.tv_card_number, 13);
        sViewsWithIds.put(R.id.tvTransitPassesTitle, 14);
        sViewsWithIds.put(R.id.cvLoadPrestoCard, 15);
        sViewsWithIds.put(R.id.tvLoadPresto, 16);
        sViewsWithIds.put(R.id.tvLoadPrestoCardDescription, 17);
        sViewsWithIds.put(R.id.cvAutoLoad, 18);
        sViewsWithIds.put(R.id.tvAutoload, 19);
        sViewsWithIds.put(R.id.tvSetupAutoLoadDescription, 20);
        sViewsWithIds.put(R.id.cvSetUpAutorenew, 21);
        sViewsWithIds.put(R.id.tvAutorenew, 22);
        sViewsWithIds.put(R.id.tvAutoRenewDescription, 23);
        sViewsWithIds.put(R.id.registerCardDone, 24);
    }

    public FragmentVcRegisterThreeBindingImpl(DataBindingComponent bindingComponent, View root, CardView cvAutoLoad,
            CardView cvLoadPrestoCard, CardView cvSetUpAutorenew, TextView gpayProgressTitle, ImageView ivTick,
            Button registerCardDone, TextView titleCardAdded, TextView titleCardInfo, TextView tvAutoRenewDescription,
            TextView tvAutoload, TextView tvAutorenew, TextView tvCardNumber, TextView tvLoadPresto,
            TextView tvLoadPrestoCardDescription, TextView tvNickname, TextView tvSetupAutoLoadDescription,
            TextView tvTransitPassesTitle, TextView txt1, TextView txt3) {
        super(bindingComponent, root, cvAutoLoad, cvLoadPrestoCard, cvSetUpAutorenew, gpayProgressTitle, ivTick, registerCardDone, titleCardAdded, titleCardInfo, tvAutoRenewDescription, tvAutoload, tvAutorenew, tvCardNumber, tvLoadPresto, tvLoadPrestoCardDescription, tvNickname, tvSetupAutoLoadDescription, tvTransitPassesTitle, txt1, txt3);
    }

    public FragmentVcRegisterThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 25 slots are the root plus 24 mapped ids. Null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private FragmentVcRegisterThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.cvAutoLoad maps to slot 18, which is cast and passed first. R.id.registerCardDone
        // maps to slot 24, which is cast to Button and passed sixth.
        this(bindingComponent, root, (CardView) bindings[18], (CardView) bindings[15], (CardView) bindings[21], (TextView) bindings[5], (ImageView) bindings[7], (Button) bindings[24], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[22], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the bit ends the pass. hasPendingBindings then
            // returns false.
            mDirtyFlags = 0L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change never causes a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bit value itself means nothing beyond being non-zero for hasPendingBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
