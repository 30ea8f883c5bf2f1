/*
 * Binds the blocked card details layout for the data binding library. The public constructor lets
 * mapBindings collect the inflated views into a 16-slot array, and the private one casts those
 * slots into the typed fields and links the refund status binding included in the layout. The
 * binding sets no values on views itself; its dirty flags only track when a rebind is due.
 * invalidateAll, onChangeRefundStatusBinding and executeBindings share mDirtyFlags under the
 * object's lock, while hasPendingBindings and executeBindings also consult or run the nested
 * refund status binding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityBlockedCardDetailsBindingImpl extends ActivityBlockedCardDetailsBinding {

    /**
     * Describes the single include: the view in slot 1 holds layout_refund_status, and its binding
     * is placed in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots for views found by id rather than by binding tag; slots 3 to 15
     * come from here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until invalidateAll() narrows it. Bit 0x1 marks a
     * refund status change; invalidateAll() leaves only 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The 16 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"layout_refund_status"}, new int[]{2}, new int[]{R.layout.layout_refund_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_main, 3);
        sViewsWithIds.put(R.id.header_vc, 4);
        sViewsWithIds.put(R.id.personalDetails, 5);
        sViewsWithIds.put(R.id.nickname, 6);
        sViewsWithIds.put(R.id.fareType, 7);
        sViewsWithIds.put(R.id.ll_g_pay_validation, 8);
        sViewsWithIds.put(R.id.iv_g_pay, 9);
        sViewsWithIds.put(R.id.img_card_blocked_lyt_card_blocked_sign, 10);
        sViewsWithIds.put(R.id.block_title, 11);
        sViewsWithIds.put(R.id.blocked_desc, 12);
        sViewsWithIds.put(R.id.blocked_card_error_msg_lyt, 13);
        sViewsWithIds.put(R.id.tncardnumber, 14);
        sViewsWithIds.put(R.id.tvCardNumber, 15);
    }

    /**
     * Entry point from an inflated root; slot 0 of the mapped array is the root ScrollView.
     */
    public ActivityBlockedCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityBlockedCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (com.fenlenor.presto.android.consumerapp.databinding.LayoutRefundStatusBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
        );
        // Link the included refund status layout back to this binding
        if (this.linearBig != null) {
            setContainedBinding(this.linearBig);
        }
        // Clears the binding tags that mapBindings read to locate these views.
        this.buttonLayout.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the nested binding is linked, because invalidateAll reaches into it; the
        // flags drop from -1 to 0x2.
        invalidateAll();
    }

    /**
     * Marks this binding and the nested refund status binding dirty and schedules one rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending 0x1 bit rather than adding to it. The nested
            // binding's invalidateAll() runs next, before requestRebind().
            this.mDirtyFlags = 0x2L;
        }
        this.linearBig.invalidateAll();
        // Schedules the pass; executeBindings later clears the flags.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // For example, after executeBindings the own flags are 0, so the answer rests on whether
        // linearBig still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.linearBig.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed, to the refund status binding; any other id returns false,
        // so no rebind is requested for it.
        switch (localFieldId) {
            case 0: {
                return onChangeRefundStatusBinding((com.fenlenor.presto.android.consumerapp.databinding.LayoutRefundStatusBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeRefundStatusBinding(com.fenlenor.presto.android.consumerapp.databinding.LayoutRefundStatusBinding RefundStatusBinding, int fieldId) {
        // Only fieldId 0 sets a bit; any other fieldId leaves the flags unchanged and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // OR keeps any bit already pending; with 0x2 still set the flags become 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the nested pass, so a change that arrives during that
            // pass sets a fresh bit that is not lost.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in the same pass; this binding sets nothing on
        // its own views.
        executeBindingsOn(this.linearBig);
    }

    /**
     * Returns true for every id and value, keeping neither.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
