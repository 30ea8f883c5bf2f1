/*
 * Builds and refreshes the binding for a layout with a FrameLayout root. mapBindings fills 17
 * slots using the include and id tables, and the private constructor passes twelve of them to the
 * superclass. Four included layouts sit under the LinearLayout in slot 1 and are linked as
 * contained bindings. mDirtyFlags, guarded by synchronized(this), holds one bit per include plus
 * 0x10 for a full refresh, and invalidateAll, hasPendingBindings and executeBindings each also
 * forward to all four children in the same fixed order.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityPrestoCardsBindingImpl extends ActivityPrestoCardsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 must match the slot count passed to mapBindings below: slot 0 is the root, slot 1
        // holds the includes' parent, slots 2 to 5 hold the includes, and slots 6 to 16 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The arrays pair by position, so slot 4 holds the layout_blocked_presto_card_info binding
        // and slot 2 the layout_presto_google_pay_card_options one; keep all three in step when
        // adding an include.
        String[] includes00 = { "layout_presto_google_pay_card_options", "layout_presto_card_options", "layout_blocked_presto_card_info", "layout_not_active_presto_card_info" };
        int[] includes01 = { 2, 3, 4, 5 };
        int[] includes10 = { R.layout.layout_presto_google_pay_card_options, R.layout.layout_presto_card_options, R.layout.layout_blocked_presto_card_info, R.layout.layout_not_active_presto_card_info };
        // Index 1 puts all four includes under the view in slot 1, which the constructor stores as
        // cardsContainer.
        sIncludes.setIncludes(1, includes00, includes01, includes10);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefresh, 6);
        sViewsWithIds.put(R.id.vc_main, 7);
        sViewsWithIds.put(R.id.svc_main_lyt, 8);
        sViewsWithIds.put(R.id.viewPagerCards, 9);
        sViewsWithIds.put(R.id.ll_progress_bar, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.bottomFloatingSpace, 13);
        sViewsWithIds.put(R.id.activity_presto_chk_balance_iv, 14);
        sViewsWithIds.put(R.id.ivCheckBalance, 15);
        sViewsWithIds.put(R.id.tvCheckBalance, 16);
    }

    public ActivityPrestoCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Computes the slot array with mapBindings and delegates, since no code can run ahead of a
        // this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPrestoCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: rootFrame takes slot 0 and cardsContainer slot 1, and the includes follow
        // field order (blockedCardInfo 4, notActiveCardInfo 5, cardOptions 3, googlePayCardOptions
        // 2) rather than slot order. A cast that does not match the inflated view throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutBlockedPrestoCardInfoBinding) bindings[4]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutNotActivePrestoCardInfoBinding) bindings[5]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutPrestoCardOptionsBinding) bindings[3]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutPrestoGooglePayCardOptionsBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.fenlenor.presto.android.consumerapp.home.adapters.CustomViewPager) bindings[9]
            );
        // Clears the marker tag mapBindings read from the root frame; cardsContainer's tag is
        // cleared the same way below.
        this.rootFrame.setTag(null);
        // Link the included layouts back to this binding
        if (this.blockedCardInfo != null) {
            // Each linked include sends its rebind requests through this binding.
            setContainedBinding(this.blockedCardInfo);
        }
        if (this.notActiveCardInfo != null) {
            setContainedBinding(this.notActiveCardInfo);
        }
        if (this.cardOptions != null) {
            setContainedBinding(this.cardOptions);
        }
        if (this.googlePayCardOptions != null) {
            setContainedBinding(this.googlePayCardOptions);
        }
        this.cardsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, tied to no include; the assignment also drops any pending 0x1 to
                // 0x8 bits, and the four calls below mark each child stale itself.
                mDirtyFlags = 0x10L;
        }
        googlePayCardOptions.invalidateAll();
        cardOptions.invalidateAll();
        blockedCardInfo.invalidateAll();
        notActiveCardInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags under the lock, then each include outside it, and returns true at
        // the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (googlePayCardOptions.hasPendingBindings()) {
            return true;
        }
        if (cardOptions.hasPendingBindings()) {
            return true;
        }
        if (blockedCardInfo.hasPendingBindings()) {
            return true;
        }
        if (notActiveCardInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId order differs from slot order: 0 is blockedCardInfo, 1 notActiveCardInfo, 2
        // googlePayCardOptions and 3 cardOptions. For example, onFieldChange(2,
        // googlePayCardOptions, 0) turns flags of 0 into 0x4, while onFieldChange(2,
        // googlePayCardOptions, 7) returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBlockedCardInfo((com.fenlenor.presto.android.consumerapp.databinding.LayoutBlockedPrestoCardInfoBinding) object, fieldId);
            case 1 :
                return onChangeNotActiveCardInfo((com.fenlenor.presto.android.consumerapp.databinding.LayoutNotActivePrestoCardInfoBinding) object, fieldId);
            case 2 :
                return onChangeGooglePayCardOptions((com.fenlenor.presto.android.consumerapp.databinding.LayoutPrestoGooglePayCardOptionsBinding) object, fieldId);
            case 3 :
                return onChangeCardOptions((com.fenlenor.presto.android.consumerapp.databinding.LayoutPrestoCardOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlockedCardInfo(com.fenlenor.presto.android.consumerapp.databinding.LayoutBlockedPrestoCardInfoBinding BlockedCardInfo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the include dirty; the other three handlers follow the same
            // rule with bits 0x2, 0x4 and 0x8.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNotActiveCardInfo(com.fenlenor.presto.android.consumerapp.databinding.LayoutNotActivePrestoCardInfoBinding NotActiveCardInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGooglePayCardOptions(com.fenlenor.presto.android.consumerapp.databinding.LayoutPrestoGooglePayCardOptionsBinding GooglePayCardOptions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardOptions(com.fenlenor.presto.android.consumerapp.databinding.LayoutPrestoCardOptionsBinding CardOptions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Cleared before the children run, so a change reported during their pass leaves a bit set
        // for the next one.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The pass only runs the four includes' pending bindings, in the same order invalidateAll
        // uses.
        executeBindingsOn(googlePayCardOptions);
        executeBindingsOn(cardOptions);
        executeBindingsOn(blockedCardInfo);
        executeBindingsOn(notActiveCardInfo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blockedCardInfo
        flag 1 (0x2L): notActiveCardInfo
        flag 2 (0x4L): googlePayCardOptions
        flag 3 (0x8L): cardOptions
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
