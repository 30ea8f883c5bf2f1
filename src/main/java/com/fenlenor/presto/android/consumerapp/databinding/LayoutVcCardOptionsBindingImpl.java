/*
 * Maps the card options layout into 59 binding slots and hands 48 of them to the abstract base in
 * a fixed positional order. One slot holds the binding of an included contracts layout instead of
 * a View. The static blocks build the include table and the id-to-slot table, and the public
 * constructor runs mapBindings with both. The private constructor casts the slots, tags the root
 * and registers the included binding before the first invalidation. After that, invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the included binding. The own dirty
 * flags only record that something changed, and no view values are set here.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Its own state is the single mDirtyFlags word. Every method that reads or writes it does so while
 * synchronized on this instance.
 */
public class LayoutVcCardOptionsBindingImpl extends LayoutVcCardOptionsBinding {

    /**
     * The 59 is the highest index in use (58) plus one. Every index given to sIncludes and
     * sViewsWithIds must stay below it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(59);
    /**
     * Maps view ids to slots 3 to 58. Slots 0 to 2 hold the root, the parent of the include and
     * the included binding, and this table does not list them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // the contracts card layout is included at binding index 2 inside the view at index 1
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_presto_card_contracts"},
            new int[] {2},
            new int[] {com.fenlenor.presto.android.consumerapp.R.layout.layout_home_presto_card_contracts});
        // Each id should appear once, because put on a SparseIntArray replaces an earlier slot for
        // the same key.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ll_google_pay_transfer, 3);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.google_pay_label, 4);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.walletIcon, 5);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvGooglepayMsg, 6);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.tvGooglepayMsg1, 7);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.recyclerGooglePayPasses, 8);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.btnTransferGooglePay, 9);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.parentLayoutVcCard, 10);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.chPrestoFunds, 11);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_titlePrestoFunds, 12);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_tableLayouts, 13);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.chBtnTenDoller, 14);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.chBtnTwentyDoller, 15);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.chBtnFiftyDoller, 16);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.chBtnOtherDoller, 17);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.chBtnLoadFunds, 18);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.chAutoLoads, 19);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_autoLoadLabel, 20);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_llAdHocAutoLoad, 21);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_tvAdHocSetupAutoLoad, 22);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_btnAdHocSetupAutoLoad, 23);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.chTransitPass, 24);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_transit_passes_label, 25);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_cvTransitPass, 26);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_noTransitPassLayout, 27);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_ivNoTransitPass, 28);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_tvNoTransitPassMsg, 29);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_recyclerTransitPasses, 30);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_recyclerTransitPassesforVirtual, 31);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_btnLoadPass, 32);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.chRecentTransaction, 33);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.chTvTransactiontTitle, 34);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_lyt_no_recent_transaction, 35);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_noTransactionsLayout, 36);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_ivNoTransactions, 37);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_tvNoCardTransactions, 38);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_llCardTransactions, 39);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_recyclerViewTransction, 40);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_recyclerViewTransctionforVirtualCard, 41);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_btnViewMore, 42);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_llAnonymousUserTransactions, 43);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_tv_transactions_msg_for_anonymous, 44);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_btnCreateAccount, 45);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_tvContractTitle, 46);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.chRedeemVoucher, 47);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_tvRedeemVoucher, 48);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_cvRedeemVoucher, 49);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.chRedeemVoucherLayout, 50);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_ivRedeemVoucher, 51);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_tvRedeemVoucherMsg, 52);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.ch_btnRedeemVoucher, 53);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.groupRailCardOption, 54);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.cvRailcard1, 55);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.cvRailcard2, 56);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.rbFiftyYr, 57);
        sViewsWithIds.put(com.fenlenor.presto.android.consumerapp.R.id.rbFiftyTwoYr, 58);
    }

    public LayoutVcCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The includes argument is non-null here, so an included layout is mapped as a nested
        // binding object rather than a View. The count of 59 gives slots 0 to 58, and the
        // rail card radio button at slot 58 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 4, 5, 8, 13, 26, 30, 40, 43, 44, 45 and 50 are mapped but not passed on, so no field
     * refers to those views. Slot 0, the root LinearLayout, is passed as well as being tagged
     * below.
     */
    private LayoutVcCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only some of the 59 mapped slots are passed. The order of the arguments must match
        // the constructor's parameter order exactly.
        this(bindingComponent, root
            , (Button) bindings[9]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[19]
            , (Button) bindings[23]
            , (TextView) bindings[16]
            , (Button) bindings[18]
            , (Button) bindings[32]
            , (TextView) bindings[17]
            , (Button) bindings[53]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (Button) bindings[42]
            , (LinearLayout) bindings[1]
            , (CardView) bindings[49]
            , (ImageView) bindings[37]
            , (ImageView) bindings[28]
            , (ImageView) bindings[51]
            , (LayoutHomePrestoCardContractsBinding) bindings[2]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[39]
            , (CardView) bindings[35]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[27]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[33]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[41]
            , (LinearLayout) bindings[47]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[46]
            , (TextView) bindings[38]
            , (TextView) bindings[29]
            , (TextView) bindings[48]
            , (TextView) bindings[52]
            , (TextView) bindings[34]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (Group) bindings[54]
            , (CardView) bindings[55]
            , (CardView) bindings[56]
            , (RadioButton) bindings[57]
            , (RadioButton) bindings[58]
            );
        // Marks everything dirty, and invalidateAll below then replaces the value with 0x2.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[1]).setTag(null);
        // Ties the included binding to this one as its containing binding. This is done before
        // invalidateAll below, which also invalidates the included binding.
        setContainedBinding(this.chLayoutHomePrestoCardContractsId);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Sets the 0x2 flag, invalidates the included binding and schedules the first bind.
        invalidateAll();
    }

    /**
     * Takes ready-made views instead of mapping them and only stores them through the base
     * constructor. It does not tag the root, register the included binding or invalidate.
     * mDirtyFlags therefore keeps its default of 0, and hasPendingBindings answers from the
     * included binding alone.
     */
    public LayoutVcCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Button btnTransferGooglePay,
            TextView tvGooglePayLabel, LinearLayout llGooglePayTransfer, Button btnTenDollar, TextView tvTitlePrestoFunds,
            Button btnTwentyDollar, Button btnFiftyDollar, TextView tvAutoLoadLabel, Button btnOtherDollar,
            TextView tvNoCardTransactions, TextView tvContractTitle, Button btnLoadFunds, LinearLayout llPrestoFunds,
            CardView cvTransitPass, ImageView chIvNoTransactions, ImageView chIvNoTransitPass, ImageView ivRedeemVoucher,
            LayoutHomePrestoCardContractsBinding chLayoutHomePrestoCardContractsId, LinearLayout llAdHocAutoLoad,
            LinearLayout llAnonymousUserTransactions, CardView cvRedeemVoucher, ConstraintLayout chNoTransactionsLayout,
            ConstraintLayout noTransactionsLayout, LinearLayout llCardTransactions, LinearLayout llGoogleRecyclerLayout,
            RecyclerView chRecyclerTransitPassesforVirtual, RecyclerView chRecyclerViewTransctionforVirtualCard, LinearLayout llLoadPass,
            TextView tvAdHocSetupAutoLoad, LinearLayout llLytNoRecentTransaction, TextView tvAnonymousTransactionsMsg,
            TextView tvCardTransactionsTitle, TextView tvGooglepayMsg, TextView tvGooglepayMsg1,
            TextView tvNoTransitPassMsg, TextView tvRedeemVoucher, TextView tvRedeemVoucherMsg,
            TextView tvRedeemVoucherTitle, LinearLayout llNoTransitPass, LinearLayout llRedeemVoucherLayout,
            LinearLayout llTransitPassesLayout, TextView tvTransactionTitle, TextView tvTransitPassMsg,
            Group groupRailCardOption, CardView cvRailcard1, CardView cvRailcard2, RadioButton rbFiftyYr,
            RadioButton rbFiftyTwoYr) {
        // Passes the views straight through in the order of the base constructor's parameters.
        super(bindingComponent, root, btnTransferGooglePay, tvGooglePayLabel, llGooglePayTransfer, btnTenDollar,
                tvTitlePrestoFunds, btnTwentyDollar, btnFiftyDollar, tvAutoLoadLabel, btnOtherDollar,
                tvNoCardTransactions, tvContractTitle, btnLoadFunds, llPrestoFunds, cvTransitPass, chIvNoTransactions,
                chIvNoTransitPass, ivRedeemVoucher, chLayoutHomePrestoCardContractsId, llAdHocAutoLoad,
                llAnonymousUserTransactions, cvRedeemVoucher, chNoTransactionsLayout, noTransactionsLayout,
                llCardTransactions, llGoogleRecyclerLayout, chRecyclerTransitPassesforVirtual, chRecyclerViewTransctionforVirtualCard, llLoadPass,
                tvAdHocSetupAutoLoad, llLytNoRecentTransaction, tvAnonymousTransactionsMsg, tvCardTransactionsTitle,
                tvGooglepayMsg, tvGooglepayMsg1, tvNoTransitPassMsg, tvRedeemVoucher, tvRedeemVoucherMsg,
                tvRedeemVoucherTitle, llNoTransitPass, llRedeemVoucherLayout, llTransitPassesLayout,
                tvTransactionTitle, tvTransitPassMsg, groupRailCardOption, cvRailcard1, cvRailcard2, rbFiftyYr,
                rbFiftyTwoYr);
    }

    /**
     * A full invalidation uses bit 0x2, a different bit from the 0x1 set by onFieldChange. The
     * value is overwritten rather than ORed, so any earlier bits are dropped.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation of this binding also marks the contracts layout dirty, which
        // hasPendingBindings and executeBindings then pick up.
        chLayoutHomePrestoCardContractsId.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any flag set or the included binding reports pending work. The
     * own flags are read under the lock, and the included binding is checked outside it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own flags are 0.
        if (chLayoutHomePrestoCardContractsId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 is handled. That case ORs in 0x1 and returns true, so
        // flags of 0x0 become 0x1 and a pending rebind is reported. Any other pair leaves the
        // flags unchanged and returns false.
        if (localFieldId == 0) {
            LayoutHomePrestoCardContractsBinding contractsBinding = (LayoutHomePrestoCardContractsBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears all flags without reading them, so 0x1 and 0x2 lead to the same work. That work
        // is executing the included binding's pending bindings, and no view of this layout is
        // written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(chLayoutHomePrestoCardContractsId);
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
