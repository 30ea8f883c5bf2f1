/*
 * Copies the fields of an MdpPausedPassDetails into eight TextViews of the paused pass layout.
 * setPassDetails stores the object and raises bit 0x1, invalidateAll raises 0x2, and either bit
 * makes executeBindings read all eight getters and rewrite all eight views. With a null
 * passDetails every string stays null, and the views are still written with those nulls. The three
 * views found through sViewsWithIds, which are pauseDetailsView, reinstatementLayout and
 * discountPlanView, receive nothing from this class.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.StringConcat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.MdpPausedPassDetails;

public class LayoutPausedMdpDetailsBindingImpl extends LayoutPausedMdpDetailsBinding  {

    /**
     * Ids of three views with no expressions, placed in slots 9, 10 and 11 after the root and
     * bound views in slots 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_pausedetails, 9);
        sViewsWithIds.put(R.id.ll_reinstatementLayout, 10);
        sViewsWithIds.put(R.id.tvViewDiscountPlan, 11);
    }

    public LayoutPausedMdpDetailsBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout pauseLayout,
            LinearLayout reinstatementLayout, TextView accumulatedDiscountView, TextView pauseDateView,
            TextView pauseDetailsView, TextView remainingAttemptsView, TextView renewalLastDateView,
            TextView transitAgencyView, TextView endDateView, TextView startDateView, TextView passTypeView,
            TextView discountPlanView) {
        super(bindingComponent, root, pauseLayout, reinstatementLayout, accumulatedDiscountView, pauseDateView,
                pauseDetailsView, remainingAttemptsView, renewalLastDateView, transitAgencyView, endDateView,
                startDateView, passTypeView, discountPlanView);
    }

    public LayoutPausedMdpDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots in all: the root at 0, the eight text views at 1 to 8, and the three
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LayoutPausedMdpDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: slot 8 becomes accumulatedDiscountView, slot
        // 1 pauseDateView and slot 5 passTypeView. Only slots 0 to 8 have their lookup tags
        // cleared below.
        this(bindingComponent, root, (LinearLayout) bindings[0], (LinearLayout) bindings[10], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used in executeBindings, so this bit alone forces a
                // full rebind.
                mDirtyFlags = 0x2L;
        }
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
    public final void setPassDetails(MdpPausedPassDetails PassDetails) {
        // Stored before the flag is raised so that the queued rebind reads the new details.
        // Passing null is allowed and sets all eight texts to null on the next pass.
        this.mPassDetails = PassDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under property id 12 to this binding's own callbacks before the
        // rebind is queued.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means that a setPassDetails call during binding
            // sets a new bit for the next pass instead of being wiped unseen.
            mDirtyFlags = 0;
        }
        MdpPausedPassDetails passDetails = mPassDetails;
        String accumulatedDiscountText = null;
        String passDetailsStartDate = null;
        String passDetailsPassType = null;
        String passDetailsRenewalLastDate = null;
        String passDetailsTransitAgency = null;
        String passDetailsRemainingAttempts = null;
        String passDetailsAccumulatedDiscount = null;
        String passDetailsPauseDate = null;
        String passDetailsEndDate = null;

        // Both bits fall inside 0x3, so any pending change rebuilds every value. Example: a lone
        // setPassDetails call leaves dirtyFlags at 0x1, and 0x1 & 0x3 is 0x1.
        if ((dirtyFlags & 0x3L) != 0) {


            if (passDetails != null) {
                // read passDetails.startDate
                passDetailsStartDate = passDetails.getStartDate();
                // read passDetails.passType
                passDetailsPassType = passDetails.getPassType();
                // read passDetails.renewalLastDate
                passDetailsRenewalLastDate = passDetails.getRenewalLastDate();
                // read passDetails.transitAgency
                passDetailsTransitAgency = passDetails.getTransitAgency();
                // read passDetails.remainingAttempts
                passDetailsRemainingAttempts = passDetails.getRemainingAttempts();
                // read passDetails.accumulatedDiscount
                passDetailsAccumulatedDiscount = passDetails.getAccumulatedDiscount();
                // read passDetails.pauseDate
                passDetailsPauseDate = passDetails.getPauseDate();
                // read passDetails.endDate
                passDetailsEndDate = passDetails.getEndDate();
            }
            // This runs whether or not passDetails is null, so StringConcat.concat receives the
            // dollar sign and a discount that may be null.
            accumulatedDiscountText = StringConcat.concat("$", passDetailsAccumulatedDiscount);
        }
        // Same mask as the block above, so the views are written only in a pass that has just
        // computed their values.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only this view gets a derived string; the other seven show the getter values
            // unchanged.
            TextViewBindingAdapter.setText(this.accumulatedDiscountView, accumulatedDiscountText);
            TextViewBindingAdapter.setText(this.endDateView, passDetailsEndDate);
            TextViewBindingAdapter.setText(this.pauseDateView, passDetailsPauseDate);
            TextViewBindingAdapter.setText(this.passTypeView, passDetailsPassType);
            TextViewBindingAdapter.setText(this.remainingAttemptsView, passDetailsRemainingAttempts);
            TextViewBindingAdapter.setText(this.renewalLastDateView, passDetailsRenewalLastDate);
            TextViewBindingAdapter.setText(this.startDateView, passDetailsStartDate);
            TextViewBindingAdapter.setText(this.transitAgencyView, passDetailsTransitAgency);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): passDetails
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for any id and ignores the argument; pass details can only be supplied
        // through setPassDetails.
        return variableSet;
    }
}
