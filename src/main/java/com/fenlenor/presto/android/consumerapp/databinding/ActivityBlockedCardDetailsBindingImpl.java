package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Binds the blocked card details screen, including one nested refund status layout. Changes in
 * that nested binding mark this binding dirty.
 */
public class ActivityBlockedCardDetailsBindingImpl extends ActivityBlockedCardDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so h() reports pending work until k() narrows it. Bit 0x1 marks a
     * refund status change; k() leaves only 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized 16 to match the slot count passed to m() below: the root is at 0, the container at
        // 1, the included layout at 2, and the id-mapped views at 3 through 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside slot 1, and its binding lands in slot 2, which the constructor
        // casts to LayoutRefundStatusBinding.
        sIncludes.a(1, new int[]{2}, new String[]{"layout_refund_status"}, new int[]{R.layout.layout_refund_status});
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

    public ActivityBlockedCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 16, sIncludes, sViewsWithIds));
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
        if (this.refundStatusBinding != null) {
            this.refundStatusBinding.q = this;
        }
        this.refundStatusLButton.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        t(root);
        k();
    }

    @Override
    public final void k() {
        synchronized (this) {
            // This assignment replaces any pending 0x1 bit rather than adding to it. The nested
            // binding's k() runs next, before q().
            this.mDirtyFlags = 0x2L;
        }
        this.refundStatusBinding.k();
        q();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so the answer combines two reads taken at different
        // moments.
        if (this.refundStatusBinding.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean n(Object object, int localFieldId, int fieldId) {
        // Only slot 0, the refund status binding, is observed. Every other slot is declined.
        switch (localFieldId) {
            case 0: {
                return onChangeRefundStatusBinding((com.fenlenor.presto.android.consumerapp.databinding.LayoutRefundStatusBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeRefundStatusBinding(com.fenlenor.presto.android.consumerapp.databinding.LayoutRefundStatusBinding RefundStatusBinding, int fieldId) {
        // Only field 0 of the nested binding marks this one dirty, and it sets bit 0x1 alongside
        // any bits already pending.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            // Own flags are cleared before the nested binding's c() is called.
            mDirtyFlags = 0;
        }
        this.refundStatusBinding.c();
    }
}
