/*
 * Builds the binding for the amount-entry, payment-option and review layout from an inflated view
 * tree. The root-only constructor has mapBindings fill an 84-slot array using sViewsWithIds. The
 * private constructor then casts seventy-four of those slots into the superclass fields, clears
 * the root's plain tag, attaches the binding to the root and calls invalidateAll. mDirtyFlags,
 * guarded by the instance lock, records whether a rebind is owed. There are no data expressions,
 * observable fields or settable variables, so a binding pass only clears the flag.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentVcLoadFundBindingImpl extends FragmentVcLoadFundBinding  {

    /**
     * Maps each view id to a bindings slot, 1 through 83, with slot 0 reserved for the root. An
     * array built from this table needs 84 entries. Renumbering a slot without updating whatever
     * reads it hands the wrong view to a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means no rebind is owed and 0x1 means one is; only that bit is used. It reaches 0x1 during
     * root-only construction through invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Slot 1 feeds layoutLoadFundDetails. Each number below is the index the private
        // constructor reads for that id, so both places must change together.
        sViewsWithIds.put(R.id.layoutLoadFundDetails, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.layoutCustomerNameHeader, 3);
        sViewsWithIds.put(R.id.personalDetails, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.tvUserConcession, 6);
        sViewsWithIds.put(R.id.ll_g_pay_validation, 7);
        sViewsWithIds.put(R.id.iv_g_pay, 8);
        sViewsWithIds.put(R.id.tvUserTotalAmt, 9);
        // Slot 10 is cast to LinearLayout for gpayProgressBar.
        sViewsWithIds.put(R.id.gpayProgressBar, 10);
        sViewsWithIds.put(R.id.gpayTitleBar1, 11);
        sViewsWithIds.put(R.id.gpayTitleBar2, 12);
        sViewsWithIds.put(R.id.gpayViewBar3, 13);
        sViewsWithIds.put(R.id.gpayViewBar4, 14);
        sViewsWithIds.put(R.id.gpayViewBar5, 15);
        sViewsWithIds.put(R.id.gpayprogressTitle, 16);
        sViewsWithIds.put(R.id.layout_payment, 17);
        sViewsWithIds.put(R.id.txt_title_loadamt, 18);
        sViewsWithIds.put(R.id.edit_load_fund_relative_layout, 19);
        sViewsWithIds.put(R.id.txt_dollar, 20);
        // Slot 21 is cast to EditText for etxtLoadvalue. Slots 19, 20, 22 and 23 feed
        // editLoadFundRelativeLayout, txtDollar, btnClearLoadFunds and txtLoadFundsLabel.
        sViewsWithIds.put(R.id.etxt_loadvalue, 21);
        sViewsWithIds.put(R.id.btnClearLoadFunds, 22);
        sViewsWithIds.put(R.id.txt_loadFunds_label, 23);
        sViewsWithIds.put(R.id.loadvalueerrlayout, 24);
        sViewsWithIds.put(R.id.txt_dollar_error, 25);
        sViewsWithIds.put(R.id.tvLoadFundsErrorMessage, 26);
        sViewsWithIds.put(R.id.loadFundsWarnningMessage, 27);
        sViewsWithIds.put(R.id.txt_pay_using_title_vc, 28);
        sViewsWithIds.put(R.id.paybyCV, 29);
        sViewsWithIds.put(R.id.recyclerView_PayBy, 30);
        sViewsWithIds.put(R.id.tvPayOptionsErrorMessage, 31);
        sViewsWithIds.put(R.id.reviewTitle, 32);
        sViewsWithIds.put(R.id.reviewCard, 33);
        sViewsWithIds.put(R.id.llFundAdded, 34);
        sViewsWithIds.put(R.id.txtfundsadded, 35);
        sViewsWithIds.put(R.id.loadedAmount, 36);
        sViewsWithIds.put(R.id.llNewBalance, 37);
        sViewsWithIds.put(R.id.txtnewbalance, 38);
        sViewsWithIds.put(R.id.updatedamount, 39);
        sViewsWithIds.put(R.id.line1, 40);
        sViewsWithIds.put(R.id.llConfirmationNumber, 41);
        sViewsWithIds.put(R.id.titleOrderTotal, 42);
        sViewsWithIds.put(R.id.tvTotal, 43);
        sViewsWithIds.put(R.id.bottomView, 44);
        sViewsWithIds.put(R.id.tvtermAndConditionsText, 45);
        // Slot 46 is read for btnBuyNow, the first view argument of the constructor.
        sViewsWithIds.put(R.id.btnBuyNow, 46);
        // Slots 47 to 83 line up one to one, in order, with the constructor arguments from
        // summaryLayout to termsText.
        sViewsWithIds.put(R.id.summaryLayout, 47);
        sViewsWithIds.put(R.id.payByLayout, 48);
        sViewsWithIds.put(R.id.termsLayout, 49);
        sViewsWithIds.put(R.id.amountInputLayout, 50);
        sViewsWithIds.put(R.id.feeLayout, 51);
        sViewsWithIds.put(R.id.contentLayout, 52);
        sViewsWithIds.put(R.id.extraOptionsLayout, 53);
        sViewsWithIds.put(R.id.stepIndicatorLayout, 54);
        sViewsWithIds.put(R.id.cardDetailsLayout, 55);
        sViewsWithIds.put(R.id.loadValueLayout, 56);
        sViewsWithIds.put(R.id.summaryDivider, 57);
        sViewsWithIds.put(R.id.dividerView, 58);
        sViewsWithIds.put(R.id.lastStepIndicator, 59);
        sViewsWithIds.put(R.id.stepThreeIndicator, 60);
        sViewsWithIds.put(R.id.tvScreenTitle, 61);
        sViewsWithIds.put(R.id.tvPayByTitle, 62);
        sViewsWithIds.put(R.id.tvStepTitle, 63);
        sViewsWithIds.put(R.id.tvLoadFundsDescription, 64);
        sViewsWithIds.put(R.id.tvAmountLabel, 65);
        sViewsWithIds.put(R.id.tvAmountHint, 66);
        sViewsWithIds.put(R.id.tvLoadFundsHeader, 67);
        sViewsWithIds.put(R.id.tvLoadValue, 68);
        sViewsWithIds.put(R.id.tvFeeAmount, 69);
        sViewsWithIds.put(R.id.tvTotalAmount, 70);
        sViewsWithIds.put(R.id.textViewWarning, 71);
        sViewsWithIds.put(R.id.stepTitleText, 72);
        sViewsWithIds.put(R.id.cardNumberText, 73);
        sViewsWithIds.put(R.id.fareTypeText, 74);
        sViewsWithIds.put(R.id.balanceText, 75);
        sViewsWithIds.put(R.id.loadAmountLabel, 76);
        sViewsWithIds.put(R.id.payByTitle, 77);
        sViewsWithIds.put(R.id.purchaseSummaryTitle, 78);
        sViewsWithIds.put(R.id.fundsLabel, 79);
        sViewsWithIds.put(R.id.cardFeeLabel, 80);
        sViewsWithIds.put(R.id.orderTotalLabel, 81);
        sViewsWithIds.put(R.id.minimumAmountText, 82);
        sViewsWithIds.put(R.id.termsText, 83);
    }

    /**
     * Forwards already resolved views to the superclass in the same order; runs of same-typed
     * parameters let a swapped argument compile. This path neither tags the root nor calls
     * invalidateAll, so mDirtyFlags stays 0 unless invalidateAll is called later.
     */
    public FragmentVcLoadFundBindingImpl(DataBindingComponent bindingComponent, View root, Button btnBuyNow,
            Button btnClearLoadFunds, RelativeLayout editLoadFundRelativeLayout, EditText etxtLoadvalue,
            LinearLayout gpayProgressBar, View gpayViewBar3, View gpayViewBar5, TextView gpayprogressTitle,
            ImageView ivGPay, ConstraintLayout layoutCustomerNameHeader, ConstraintLayout layoutLoadFundDetails,
            LinearLayout llConfirmationNumber, LinearLayout llFundAdded, LinearLayout llNewBalance,
            NestedScrollView loadFundsScrollView, ImageView loadFundsWarnningMessage, TextView loadedAmount,
            RelativeLayout loadvalueerrlayout, CardView paybyCV, RecyclerView recyclerViewPayBy,
            CardView reviewCard, TextView reviewTitle, TextView titleOrderTotal,
            TextView tvLoadFundsErrorMessage, TextView tvPayOptionsErrorMessage, TextView tvTotal, TextView tvUserConcession,
            TextView tvUserName, TextView tvUserTotalAmt, TextView tvtermAndConditionsText, TextView txtDollar,
            TextView txtLoadFundsLabel, TextView txtPayUsingTitleVc, TextView txtTitleLoadamt, TextView txtfundsadded,
            TextView txtnewbalance, TextView updatedamount,
            LinearLayout summaryLayout,
            LinearLayout payByLayout,
            LinearLayout termsLayout,
            LinearLayout amountInputLayout,
            LinearLayout feeLayout,
            LinearLayout contentLayout,
            LinearLayout extraOptionsLayout,
            LinearLayout stepIndicatorLayout,
            LinearLayout cardDetailsLayout,
            LinearLayout loadValueLayout,
            View summaryDivider,
            View dividerView,
            View lastStepIndicator,
            View stepThreeIndicator,
            TextView tvScreenTitle,
            TextView tvPayByTitle,
            TextView tvStepTitle,
            TextView tvLoadFundsDescription,
            TextView tvAmountLabel,
            TextView tvAmountHint,
            TextView tvLoadFundsHeader,
            TextView tvLoadValue,
            TextView tvFeeAmount,
            TextView tvTotalAmount,
            TextView textViewWarning,
            TextView stepTitleText,
            TextView cardNumberText,
            TextView fareTypeText,
            TextView balanceText,
            TextView loadAmountLabel,
            TextView payByTitle,
            TextView purchaseSummaryTitle,
            TextView fundsLabel,
            TextView cardFeeLabel,
            TextView orderTotalLabel,
            TextView minimumAmountText,
            TextView termsText) {
        // The argument order here must match the superclass parameter list exactly, because the
        // superclass assigns fields by position.
        super(bindingComponent, root, btnBuyNow, btnClearLoadFunds, editLoadFundRelativeLayout, etxtLoadvalue,
                gpayProgressBar, gpayViewBar3, gpayViewBar5, gpayprogressTitle, ivGPay, layoutCustomerNameHeader, layoutLoadFundDetails,
                llConfirmationNumber, llFundAdded, llNewBalance, loadFundsScrollView, loadFundsWarnningMessage, loadedAmount,
                loadvalueerrlayout, paybyCV, recyclerViewPayBy, reviewCard, reviewTitle,
                titleOrderTotal, tvLoadFundsErrorMessage, tvPayOptionsErrorMessage, tvTotal, tvUserConcession, tvUserName,
                tvUserTotalAmt, tvtermAndConditionsText, txtDollar, txtLoadFundsLabel, txtPayUsingTitleVc, txtTitleLoadamt,
                txtfundsadded, txtnewbalance, updatedamount, summaryLayout, payByLayout, termsLayout, amountInputLayout, feeLayout, contentLayout, extraOptionsLayout, stepIndicatorLayout, cardDetailsLayout, loadValueLayout, summaryDivider, dividerView, lastStepIndicator, stepThreeIndicator, tvScreenTitle, tvPayByTitle, tvStepTitle, tvLoadFundsDescription, tvAmountLabel, tvAmountHint, tvLoadFundsHeader, tvLoadValue, tvFeeAmount, tvTotalAmount, textViewWarning, stepTitleText, cardNumberText, fareTypeText, balanceText, loadAmountLabel, payByTitle, purchaseSummaryTitle, fundsLabel, cardFeeLabel, orderTotalLabel, minimumAmountText, termsText);
    }

    public FragmentVcLoadFundBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 84 slots, one more than the highest slot in sViewsWithIds, because slot 0 holds
        // the root. Ids absent from the inflated tree leave null slots, and those become null
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, null, sViewsWithIds));
    }

    private FragmentVcLoadFundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Picks and casts one slot per argument. For example, the first argument takes slot 46
        // (R.id.btnBuyNow) as a Button, and slot 0, the root, becomes loadFundsScrollView as a
        // NestedScrollView. A view whose class does not fit its cast throws ClassCastException
        // during construction.
        this(bindingComponent, root, (Button) bindings[46], (Button) bindings[22], (RelativeLayout) bindings[19], (EditText) bindings[21], (LinearLayout) bindings[10], (View) bindings[13], (View) bindings[15], (TextView) bindings[16], (ImageView) bindings[8], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1], (LinearLayout) bindings[41], (LinearLayout) bindings[34], (LinearLayout) bindings[37], (NestedScrollView) bindings[0], (ImageView) bindings[27], (TextView) bindings[36], (RelativeLayout) bindings[24], (CardView) bindings[29], (RecyclerView) bindings[30], (CardView) bindings[33], (TextView) bindings[32], (TextView) bindings[42], (TextView) bindings[26], (TextView) bindings[31], (TextView) bindings[43], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[45], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[28], (TextView) bindings[18], (TextView) bindings[35], (TextView) bindings[38], (TextView) bindings[39], (LinearLayout) bindings[47], (LinearLayout) bindings[48], (LinearLayout) bindings[49], (LinearLayout) bindings[50], (LinearLayout) bindings[51], (LinearLayout) bindings[52], (LinearLayout) bindings[53], (LinearLayout) bindings[54], (LinearLayout) bindings[55], (LinearLayout) bindings[56], (View) bindings[57], (View) bindings[58], (View) bindings[59], (View) bindings[60], (TextView) bindings[61], (TextView) bindings[62], (TextView) bindings[63], (TextView) bindings[64], (TextView) bindings[65], (TextView) bindings[66], (TextView) bindings[67], (TextView) bindings[68], (TextView) bindings[69], (TextView) bindings[70], (TextView) bindings[71], (TextView) bindings[72], (TextView) bindings[73], (TextView) bindings[74], (TextView) bindings[75], (TextView) bindings[76], (TextView) bindings[77], (TextView) bindings[78], (TextView) bindings[79], (TextView) bindings[80], (TextView) bindings[81], (TextView) bindings[82], (TextView) bindings[83]);
        ((View) bindings[0]).setTag(null);
        // Follows the clearing of the root's plain tag; it attaches this binding to the root so
        // the binding can be retrieved from the view.
        setRootTag(root);
        // Last step, so the dirty flag and the rebind request come only after all fields are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 rather than combining bits is enough while only that bit exists.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules a later pass that ends in executeBindings, instead
        // of binding now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from invalidateAll until executeBindings next clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    public final boolean onFieldChange(int firstId, Object object, int secondId) {
        // False for every id, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so resetting the flag is the entire pass, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Reports success for any variableId while ignoring variable.
        return variableSet;
    }
}
