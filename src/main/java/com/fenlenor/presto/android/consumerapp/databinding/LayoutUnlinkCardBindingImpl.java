/*
 * Concrete binding for the unlink-card screen that also drives three included layouts, each with
 * its own nested binding. mapBindings fills 19 slots using sIncludes and sViewsWithIds, and the
 * constructor casts them into the base fields, registers the nested bindings and invalidates
 * everything. Invalidation, pending checks and execution each handle this object's dirty bits
 * first and then the three nested bindings. onFieldChange turns a catch-all change in a nested
 * binding into one dirty bit.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutUnlinkCardBindingImpl extends LayoutUnlinkCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 19 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The three layouts are included inside the view at slot 1, which later becomes
        // unlinkCard. Their bindings go into slots 2, 3 and 4, in the order of the names.
        sIncludes.setIncludes(
            1, new String[]{"layout_card_negative_balance", "layout_mssa_presto_card_negative_balance", "layout_card_gpay_error"},
            new int[]{2, 3, 4},
            new int[]{com.fenlenor.presto.android.consumerapp.R.layout.layout_card_negative_balance,
                com.fenlenor.presto.android.consumerapp.R.layout.layout_mssa_presto_card_negative_balance,
                com.fenlenor.presto.android.consumerapp.R.layout.layout_card_gpay_error});
        // Plain ids take slots 5 to 18, after the root, the container and the three includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContentScroll, 5);
        sViewsWithIds.put(R.id.unlinkcard, 6);
        sViewsWithIds.put(R.id.txtRevoke, 7);
        sViewsWithIds.put(R.id.tv_unlink_card1, 8);
        sViewsWithIds.put(R.id.tv_unlink_card_lay, 9);
        sViewsWithIds.put(R.id.tv_unlink_card2, 10);
        sViewsWithIds.put(R.id.tv_unlink_card3_lay, 11);
        sViewsWithIds.put(R.id.tv_unlink_card3, 12);
        sViewsWithIds.put(R.id.tv_unlink_card4_lay, 13);
        sViewsWithIds.put(R.id.tv_unlink_card4, 14);
        sViewsWithIds.put(R.id.txtUnlinkReadMore, 15);
        sViewsWithIds.put(R.id.btn_unlink_card, 16);
        sViewsWithIds.put(R.id.btnDeclineUnlink, 17);
        sViewsWithIds.put(R.id.cv_btn_web_chat, 18);
    }

    public LayoutUnlinkCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutUnlinkCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 4
        // (layout_card_gpay_error) is passed third as viewError, and slot 1 goes last as
        // unlinkCard.
        super(bindingComponent, root
            , (Button) bindings[17]
            , (Button) bindings[16]
            , (LayoutCardGpayErrorBinding) bindings[4]
            , (LayoutCardNegativeBalanceBinding) bindings[2]
            , (LayoutMssaPrestoCardNegativeBalanceBinding) bindings[3]
            , (ScrollView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[1]
            );
        this.unlinkCard.setTag(null);
        // included layouts report their changes to this binding
        if (this.negativeBalanceView != null) {
            setContainedBinding(this.negativeBalanceView);
        }
        if (this.prestoNegativeBalanceView != null) {
            setContainedBinding(this.prestoNegativeBalanceView);
        }
        if (this.viewError != null) {
            setContainedBinding(this.viewError);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the layout's own bit. Bits 0x1 to 0x4 stay clear because each
                // nested binding is invalidated directly below instead.
                mDirtyFlags = 0x8L;
        }
        // The constructor null-checks the nested bindings, but this method and hasPendingBindings
        // dereference them directly, so all three includes must exist in the inflated layout.
        negativeBalanceView.invalidateAll();
        prestoNegativeBalanceView.invalidateAll();
        viewError.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending for this one; the checks stop at
        // the first true.
        if (negativeBalanceView.hasPendingBindings()) {
            return true;
        }
        if (prestoNegativeBalanceView.hasPendingBindings()) {
            return true;
        }
        if (viewError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping: 0 is viewError (0x1), 1 is negativeBalanceView
        // (0x2) and 2 is prestoNegativeBalanceView (0x4). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewError((LayoutCardGpayErrorBinding) object, fieldId);
            case 1 :
                return onChangeNegativeBalanceView((LayoutCardNegativeBalanceBinding) object, fieldId);
            case 2 :
                return onChangePrestoNegativeBalanceView((LayoutMssaPrestoCardNegativeBalanceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewError(LayoutCardGpayErrorBinding ViewError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNegativeBalanceView(LayoutCardNegativeBalanceBinding NegativeBalanceView, int fieldId) {
        // Only fieldId 0, the catch-all id, counts. It ORs in 0x2, so flags of 0x0 become 0x2 and
        // a later hasPendingBindings returns true. Other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrestoNegativeBalanceView(LayoutMssaPrestoCardNegativeBalanceBinding PrestoNegativeBalanceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first. Then each nested binding runs its own
            // pending bindings in a fixed order: negative balance, Presto negative balance, then
            // the error view.
            mDirtyFlags = 0;
        }
        executeBindingsOn(negativeBalanceView);
        executeBindingsOn(prestoNegativeBalanceView);
        executeBindingsOn(viewError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewError
        flag 1 (0x2L): negativeBalanceView
        flag 2 (0x4L): prestoNegativeBalanceView
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
