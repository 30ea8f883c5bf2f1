/*
 * Holds typed references to a funds layout's views and a one-bit pending-rebind state, without
 * writing data into any view. The public two-argument constructor asks mapBindings for 27 slots
 * keyed by sViewsWithIds. The private constructor casts those slots into the base class's
 * parameter order, then ends with invalidateAll, which sets the bit and requests a rebind.
 * executeBindings only clears the bit, so hasPendingBindings is true from construction or
 * invalidateAll until the next executeBindings. Each method here touches mDirtyFlags only under
 * synchronized(this).
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class CardDetailsFundsVcBindingImpl extends CardDetailsFundsVcBinding  {

    /**
     * Maps each view id in the layout to its binding slot, here 1 to 26. Indexes must stay unique,
     * or two views would share a slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 means a rebind is pending and 0 means none; no other bit is used in this class.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_prestofunds, 1);
        sViewsWithIds.put(R.id.tv_currentbalance, 2);
        sViewsWithIds.put(R.id.tvprestoFund, 3);
        sViewsWithIds.put(R.id.llpendingload, 4);
        sViewsWithIds.put(R.id.tv_pendingload, 5);
        sViewsWithIds.put(R.id.tvpendingAmount, 6);
        sViewsWithIds.put(R.id.llpickupload, 7);
        sViewsWithIds.put(R.id.tvpendingAmounwt, 8);
        sViewsWithIds.put(R.id.tvpendinglearnmorelink, 9);
        sViewsWithIds.put(R.id.pickuploadview, 10);
        sViewsWithIds.put(R.id.btnLoadFunds, 11);
        sViewsWithIds.put(R.id.tvAutoLoadContractTitle, 12);
        sViewsWithIds.put(R.id.llAutoLoadContract, 13);
        sViewsWithIds.put(R.id.tv_amounttoload, 14);
        sViewsWithIds.put(R.id.tvAutoLoadAmount, 15);
        sViewsWithIds.put(R.id.tv_balancedrops, 16);
        sViewsWithIds.put(R.id.tvBalanceDropsAmount, 17);
        sViewsWithIds.put(R.id.btnManageAutoLoad, 18);
        sViewsWithIds.put(R.id.tvEnableAutoLoadContractTitle, 19);
        sViewsWithIds.put(R.id.llEnableAutoLoad, 20);
        sViewsWithIds.put(R.id.tv_enableautoload, 21);
        sViewsWithIds.put(R.id.btnSetupAutoLoad, 22);
        sViewsWithIds.put(R.id.llAnonymousAutoLoad, 23);
        sViewsWithIds.put(R.id.tv_regisetrandcreateaccount, 24);
        sViewsWithIds.put(R.id.btnFundsCreateAccount, 25);
        sViewsWithIds.put(R.id.fundsDivider, 26);
    }

    /**
     * Passes the views the caller resolved to the base class in the same order, and checks no
     * argument for null.
     */
    public CardDetailsFundsVcBindingImpl(DataBindingComponent bindingComponent, View root, Button firstButton,
            Button secondButton, Button thirdButton, Button fourthButton, CardView firstCard, CardView secondCard,
            CardView thirdCard, LinearLayout firstLayout, LinearLayout secondLayout, View childView,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
            TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText,
            TextView eleventhText, TextView twelfthText, TextView thirteenthText, TextView fourteenthText,
            View secondView) {
        super(bindingComponent, root, firstButton, secondButton, thirdButton, fourthButton, firstCard, secondCard,
                thirdCard, firstLayout, secondLayout, childView, firstText, secondText, thirdText, fourthText,
                fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText,
                thirteenthText, fourteenthText, secondView);
    }

    public CardDetailsFundsVcBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the highest index in sViewsWithIds (26) plus slot 0, so adding an id above 26
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    // Slots by sViewsWithIds, in the order of CardDetailsFundsVcBinding's parameters (their ids).
    private CardDetailsFundsVcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[25] (btnFundsCreateAccount) becomes the first Button and
        // bindings[26] (fundsDivider) becomes the last View. A slot holding another view type
        // throws ClassCastException.
        this(bindingComponent, root, (Button) bindings[25], (Button) bindings[11], (Button) bindings[18],
                (Button) bindings[22], (CardView) bindings[23], (CardView) bindings[13], (CardView) bindings[20],
                (LinearLayout) bindings[4], (LinearLayout) bindings[7], (View) bindings[10], (TextView) bindings[15],
                (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[6],
                (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[16],
                (TextView) bindings[2], (TextView) bindings[21], (TextView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[24], (View) bindings[26]);
        ((View) bindings[0]).setTag(null);
        // Slot 0's tag is cleared first, then setRootTag links this binding to the root view.
        // invalidateAll runs last, so the first rebind is requested only after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x1 is the only bit.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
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
        // No field change is handled, so this returns false and leaves the flag alone.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Writes no view; this only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for any variableId and ignores the argument.
        return variableSet;
    }
}
