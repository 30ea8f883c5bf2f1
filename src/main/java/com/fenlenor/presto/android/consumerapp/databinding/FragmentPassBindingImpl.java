/*
 * Binds the pass layout, which has no binding expressions. The constructor finds the root
 * NestedScrollView and casts the views that carry ids, and after that only dirty-flag bookkeeping
 * remains. executeBindings just clears the flags, so a rebind changes nothing on screen.
 * hasPendingBindings is true only between invalidateAll and the next bind.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentPassBindingImpl extends FragmentPassBinding {

    /**
     * Maps each of 41 view ids to slots 1 through 41 of the mapBindings array; slot 0, the root,
     * is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; invalidateAll in the constructor reduces it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layoutEmpty, 1);
        sViewsWithIds.put(R.id.layoutDetails, 2);
        sViewsWithIds.put(R.id.layoutHeader, 3);
        sViewsWithIds.put(R.id.personalDetails, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.tvUserConcession, 6);
        sViewsWithIds.put(R.id.ll_g_pay_validation, 7);
        sViewsWithIds.put(R.id.iv_g_pay, 8);
        sViewsWithIds.put(R.id.gpayProgressBar, 9);
        sViewsWithIds.put(R.id.gpayTitleBar1, 10);
        sViewsWithIds.put(R.id.gpayTitleBar2, 11);
        sViewsWithIds.put(R.id.gpayTitleBar3, 12);
        sViewsWithIds.put(R.id.gpayViewBar3, 13);
        sViewsWithIds.put(R.id.gpayTitleBar4, 14);
        sViewsWithIds.put(R.id.gpayprogressTitle, 15);
        sViewsWithIds.put(R.id.tvTransitPassesTitle, 16);
        sViewsWithIds.put(R.id.llTransitPasses, 17);
        sViewsWithIds.put(R.id.llLoadPassSelectTransitAgency, 18);
        sViewsWithIds.put(R.id.selecttransitagency, 19);
        sViewsWithIds.put(R.id.ivSPLogo, 20);
        sViewsWithIds.put(R.id.tvNoPassAvailable, 21);
        sViewsWithIds.put(R.id.recycler_passes, 22);
        sViewsWithIds.put(R.id.payby, 23);
        sViewsWithIds.put(R.id.paybyCV, 24);
        sViewsWithIds.put(R.id.recyclerView_PayBy, 25);
        sViewsWithIds.put(R.id.reviewTitle, 26);
        sViewsWithIds.put(R.id.reviewCard, 27);
        sViewsWithIds.put(R.id.llFundAdded, 28);
        sViewsWithIds.put(R.id.txtfundsadded, 29);
        sViewsWithIds.put(R.id.loadedAmount, 30);
        sViewsWithIds.put(R.id.llNewBalance, 31);
        sViewsWithIds.put(R.id.txtnewbalance, 32);
        sViewsWithIds.put(R.id.updatedamount, 33);
        sViewsWithIds.put(R.id.line1, 34);
        sViewsWithIds.put(R.id.llConfirmationNumber, 35);
        sViewsWithIds.put(R.id.totalOrderHeading, 36);
        sViewsWithIds.put(R.id.tvTotal, 37);
        sViewsWithIds.put(R.id.ll_terms_and_conditon, 38);
        sViewsWithIds.put(R.id.tvproceed, 39);
        sViewsWithIds.put(R.id.tvTermsConditions_passes, 40);
        sViewsWithIds.put(R.id.btnbuyPasses, 41);
    }

    public FragmentPassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 42 slots: the root at index 0 plus the 41 listed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    private FragmentPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 becomes scrollRoot, and the cast requires the layout root to be a
        // NestedScrollView.
        super(bindingComponent, root, (NestedScrollView) bindings[0]);
        // Each cast checks the view type that the layout declares. A differing class makes
        // construction throw ClassCastException, for example a plain TextView at index 41 where a
        // Button is expected.
        Button btnbuyPasses = (Button) bindings[41];
        LinearLayout gpayProgressBar = (LinearLayout) bindings[9];
        View gpayTitleBar1 = (View) bindings[10];
        ConstraintLayout gpayTitleBar2 = (ConstraintLayout) bindings[11];
        ConstraintLayout gpayTitleBar3 = (ConstraintLayout) bindings[12];
        ConstraintLayout gpayTitleBar4 = (ConstraintLayout) bindings[14];
        View gpayViewBar3 = (View) bindings[13];
        TextView gpayprogressTitle = (TextView) bindings[15];
        ImageView ivGPay = (ImageView) bindings[8];
        ImageView ivSPLogo = (ImageView) bindings[20];
        LinearLayout layoutDetails = (LinearLayout) bindings[2];
        LinearLayout layoutEmpty = (LinearLayout) bindings[1];
        RelativeLayout layoutHeader = (RelativeLayout) bindings[3];
        View line1 = (View) bindings[34];
        LinearLayout llConfirmationNumber = (LinearLayout) bindings[35];
        LinearLayout llFundAdded = (LinearLayout) bindings[28];
        LinearLayout llGPayValidation = (LinearLayout) bindings[7];
        LinearLayout llLoadPassSelectTransitAgency = (LinearLayout) bindings[18];
        LinearLayout llNewBalance = (LinearLayout) bindings[31];
        LinearLayout llTermsAndConditon = (LinearLayout) bindings[38];
        CardView llTransitPasses = (CardView) bindings[17];
        TextView loadedAmount = (TextView) bindings[30];
        TextView payby = (TextView) bindings[23];
        CardView paybyCV = (CardView) bindings[24];
        LinearLayout personalDetails = (LinearLayout) bindings[4];
        RecyclerView recyclerPasses = (RecyclerView) bindings[22];
        RecyclerView recyclerViewPayBy = (RecyclerView) bindings[25];
        CardView reviewCard = (CardView) bindings[27];
        TextView reviewTitle = (TextView) bindings[26];
        TextView selecttransitagency = (TextView) bindings[19];
        TextView totalOrderHeading = (TextView) bindings[36];
        TextView tvNoPassAvailable = (TextView) bindings[21];
        TextView tvTermsConditionsPasses = (TextView) bindings[40];
        TextView tvTotal = (TextView) bindings[37];
        TextView tvTransitPassesTitle = (TextView) bindings[16];
        TextView tvUserConcession = (TextView) bindings[6];
        TextView tvUserName = (TextView) bindings[5];
        TextView tvproceed = (TextView) bindings[39];
        TextView txtfundsadded = (TextView) bindings[29];
        TextView txtnewbalance = (TextView) bindings[32];
        TextView updatedamount = (TextView) bindings[33];
        // Clears the root's binding tag and stores this binding on the root.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is nothing to single out.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so any reported change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flags under the lock; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Reports true for any id and keeps nothing, so the result does not show whether the id
        // was known.
        return variableSet;
    }
}
