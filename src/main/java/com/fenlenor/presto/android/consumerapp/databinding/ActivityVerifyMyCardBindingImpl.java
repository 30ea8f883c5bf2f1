/*
 * Locates the card verification layout's views by id and passes them to the abstract parent's
 * fields. A static table places 19 ids in slots 1 to 19. The constructor fetches a 20-slot array
 * from mapBindings, casts fourteen slots into the parent, clears the root's tag, attaches itself
 * to the root and schedules a first bind. No field is observed and executeBindings sets no view
 * values, so the flag methods only track whether a bind pass is due.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * n() never sets a bit, so after construction the pending state changes only through invalidateAll() and b().
 */
public class ActivityVerifyMyCardBindingImpl extends ActivityVerifyMyCardBinding  {

    /**
     * Shared by all instances and handed to mapBindings on each construction.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_card_action_bar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_verify_card_title, 3);
        sViewsWithIds.put(R.id.cr_layout_one, 4);
        sViewsWithIds.put(R.id.tv_verify_same_card, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.tv_have_details, 7);
        sViewsWithIds.put(R.id.iv_card, 8);
        sViewsWithIds.put(R.id.tv_customer_name, 9);
        sViewsWithIds.put(R.id.tv_enter_details, 10);
        sViewsWithIds.put(R.id.consAuthError, 11);
        sViewsWithIds.put(R.id.con_auth, 12);
        sViewsWithIds.put(R.id.img_mtp_sign_in_auth_error_icon, 13);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_title, 14);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_des, 15);
        sViewsWithIds.put(R.id.view_bottom_auth_divider, 16);
        sViewsWithIds.put(R.id.cr_webview, 17);
        sViewsWithIds.put(R.id.flMonerisPayment, 18);
        sViewsWithIds.put(R.id.btn_refresh, 19);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports true until the constructor's invalidateAll() replaces the
     * value with 0x1.
     */
    public long mDirtyFlags = -1L;

    /**
     * This is the only public constructor, so every instance goes through the id lookup and the
     * first invalidateAll. The 20 slots hold the root at 0 and ids up to slot 19.
     */
    public ActivityVerifyMyCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivityVerifyMyCardBindingImpl(DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        // Calls the parent directly, with slots in its parameter order. For example slot 19,
        // registered for R.id.btn_refresh, becomes btnRefresh, and slot 3, registered for
        // R.id.txt_verify_card_title, becomes verifyCardTitleText. A view whose type does not
        // match its cast fails here with ClassCastException.
        super(bindingComponent, root, (Button) bindings[19],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[17],
                (ImageView) bindings[2],
                (ImageView) bindings[13],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[3]);
        final ConstraintLayout con_auth = (ConstraintLayout) bindings[12];
        final CardView verify_card_action_bar = (CardView) bindings[1];
        final View view1 = (View) bindings[6];
        final View view_bottom_auth_divider = (View) bindings[16];
        final FrameLayout flMonerisPayment = (FrameLayout) bindings[18];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared and stores this binding on the root for later
        // lookup through DataBindingUtil.
        setRootTag(root);
        // Requests the first bind pass once every parent field has been assigned.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock and requests the rebind after releasing it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * Any non-zero value counts as pending. The check runs under the same lock the writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false, so no observed change marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view is updated during a bind pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Reports success for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
