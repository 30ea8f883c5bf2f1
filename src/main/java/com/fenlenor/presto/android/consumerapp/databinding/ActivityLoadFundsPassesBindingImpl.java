/*
 * Builds the concrete binding for that screen. The public constructor has mapBindings fill a
 * 24-slot array using the table in the static block. The private constructor casts selected slots
 * to their view types and passes them on by position, and the parent stores them in its fields.
 * Construction finishes by clearing the root's tag, attaching the binding to the root and marking
 * it dirty. The binding callbacks only manage a dirty flag, because the layout binds no variables.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityLoadFundsPassesBindingImpl extends ActivityLoadFundsPassesBinding {

    /**
     * Ids take slots 1 to 23 in the array from mapBindings; slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.saved, 1);
        sViewsWithIds.put(R.id.layout_carddetailsholder, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.txt_consessionType, 4);
        sViewsWithIds.put(R.id.txt_totalamt, 5);
        sViewsWithIds.put(R.id.loadfundslayout, 6);
        sViewsWithIds.put(R.id.layout_payment, 7);
        sViewsWithIds.put(R.id.txt_title_loadamt, 8);
        sViewsWithIds.put(R.id.edit_load_fund_relative_layout, 9);
        sViewsWithIds.put(R.id.txt_dollar, 10);
        sViewsWithIds.put(R.id.etxt_loadvalue, 11);
        sViewsWithIds.put(R.id.btnClearLoadFunds, 12);
        sViewsWithIds.put(R.id.loadvalueerrlayout, 13);
        sViewsWithIds.put(R.id.txt_dollar_error, 14);
        sViewsWithIds.put(R.id.tvLoadFundsErrorMessage, 15);
        sViewsWithIds.put(R.id.loadFundsWarnningMessage, 16);
        sViewsWithIds.put(R.id.layout_payment_method, 17);
        sViewsWithIds.put(R.id.txt_pay_using_title, 18);
        sViewsWithIds.put(R.id.paybyCV, 19);
        sViewsWithIds.put(R.id.recyclerViewPayByOptions, 20);
        sViewsWithIds.put(R.id.tvtermAndConditionsText, 21);
        sViewsWithIds.put(R.id.tvLoadFundsTermsAndConditions, 22);
        sViewsWithIds.put(R.id.btnBuyNow, 23);
    }

    /**
     * There are no expressions, so executing only clears the flag under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True between invalidateAll and the following executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0 to mark the binding dirty and asks the base class to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so every change reports that no rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as accepted while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards its arguments to the parent by position. The parent's first two view parameters are
     * buyNowButton then clearLoadFundsButton, so the first Button given here ends up in
     * buyNowButton.
     */
    public ActivityLoadFundsPassesBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Button clearLoadFundsButton, Button buyNowButton,
                                              EditText loadValueEditText, RelativeLayout editLoadFundRelativeLayout,
                                              ScrollView loadFundsScrollView, ImageView cardIconImageView,
                                              RelativeLayout paymentMethodLayout, CardView payByCardView,
                                              RecyclerView payByOptionsRecyclerView, TextView nameTextView,
                                              TextView concessionTypeTextView, TextView totalAmountTextView,
                                              TextView loadAmountTitleTextView, TextView dollarTextView,
                                              TextView dollarErrorTextView, TextView payUsingTitleTextView) {
        super(bindingComponent, root, clearLoadFundsButton, buyNowButton, loadValueEditText,
                editLoadFundRelativeLayout, loadFundsScrollView, cardIconImageView, paymentMethodLayout,
                payByCardView, payByOptionsRecyclerView, nameTextView, concessionTypeTextView,
                totalAmountTextView, loadAmountTitleTextView, dollarTextView, dollarErrorTextView,
                payUsingTitleTextView);
    }

    public ActivityLoadFundsPassesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 24 covers slots 0 through 23, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ActivityLoadFundsPassesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its position, and a view of another type throws
        // ClassCastException. For example, R.id.btnBuyNow maps to 23, so bindings[23] goes first
        // and becomes buyNowButton; R.id.btnClearLoadFunds maps to 12 and becomes
        // clearLoadFundsButton; R.id.etxt_loadvalue maps to 11 and becomes loadValueEditText. Slot
        // 0, the root, is cast to ScrollView.
        this(bindingComponent, root, (Button) bindings[23], (Button) bindings[12], (EditText) bindings[11], (RelativeLayout) bindings[9], (ScrollView) bindings[0], (ImageView) bindings[16], (RelativeLayout) bindings[13], (CardView) bindings[19], (RecyclerView) bindings[20], (TextView) bindings[15], (TextView) bindings[22], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[18], (TextView) bindings[8], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that it can be found from there.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    // dirty flag
    public long mDirtyFlags;
}
