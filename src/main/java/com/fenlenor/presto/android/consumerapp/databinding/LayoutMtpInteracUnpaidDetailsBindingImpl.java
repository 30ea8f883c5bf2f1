/*
 * Binds an InteractUnpaidFareLytDetails object onto the unpaid-fare layout: icon, title,
 * description, a styled amount and a learn-how-to-clear link. The constructor that takes a root
 * maps eight slots, unpacks six views, clears their tags, sets the root tag and schedules the
 * first bind. setDetails, or setVariable with id 6, stores and observes the object and sets bit
 * 0x1. executeBindings clears the bits under the lock, reads the values and click target, and
 * writes them to the views.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractUnpaidFareLytDetails;

public class LayoutMtpInteracUnpaidDetailsBindingImpl extends LayoutMtpInteracUnpaidDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_unpaid, 6);
        sViewsWithIds.put(R.id.view_unpaid_fare_lyt_divider, 7);
    }
    // variables
    @Nullable
    public OnClickListenerImpl mDetailsOnClickHowToClearUnpaidOnDebitCardAndroidViewViewOnClickListener;

    /**
     * This constructor only passes the views to the parent; tags, the root tag and the first bind
     * are handled by the array constructor.
     */
    public LayoutMtpInteracUnpaidDetailsBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconView,
            ConstraintLayout containerLayout, TextView learnHowToClearView, TextView amountView, TextView descriptionView, TextView titleView) {
        super(bindingComponent, root, iconView, containerLayout, learnHowToClearView, amountView, descriptionView, titleView);
    }

    public LayoutMtpInteracUnpaidDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 5 for the tagged views and 6 and 7 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutMtpInteracUnpaidDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, also passed as containerLayout; 1 is the icon, 5
        // the learn-how view, 3 the amount, 4 the description and 2 the title.
        this(bindingComponent, root, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        setRootTag(root);
        // mDirtyFlags has no initializer and starts at 0, so this call is what makes the first
        // bind pending.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next pass rewrites every bound view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setDetails((InteractUnpaidFareLytDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDetails(@Nullable InteractUnpaidFareLytDetails Details) {
        // Observation of local field 0 moves to the new object before it is stored.
        updateRegistration(0, Details);
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 6 changed; the views are written on the
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetails((InteractUnpaidFareLytDetails) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetails(InteractUnpaidFareLytDetails Details, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass leads to another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InteractUnpaidFareLytDetails details = mDetails;
        // The amount is a Spanned, so any styling it carries reaches the TextView.
        Spanned detailsUnpaidAmt = null;
        int detailsErrorIcon = 0;
        String detailsHomeUnpaidLytDes = null;
        View.OnClickListener detailsOnClickHowToClearUnpaidOnDebitCardAndroidViewViewOnClickListener = null;
        SpannableString detailsHomeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard = null;
        String detailsHomeUnpaidLytTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null object leaves null text, icon value 0 and a null listener, which empties
                // the views.
                if (details != null) {
                    // read details.errorIcon
                    detailsErrorIcon = details.getErrorIcon();
                    // read details::onClickHowToClearUnpaidOnDebitCard
                    if (mDetailsOnClickHowToClearUnpaidOnDebitCardAndroidViewViewOnClickListener == null) {
                        // The listener is built once and then retargeted at the current object on
                        // each pass.
                        mDetailsOnClickHowToClearUnpaidOnDebitCardAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mDetailsOnClickHowToClearUnpaidOnDebitCardAndroidViewViewOnClickListener.value = details;
                    detailsOnClickHowToClearUnpaidOnDebitCardAndroidViewViewOnClickListener = mDetailsOnClickHowToClearUnpaidOnDebitCardAndroidViewViewOnClickListener;
                    // read details.unpaidAmt
                    detailsUnpaidAmt = details.getUnpaidAmt();
                    // read details.HomeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard
                    detailsHomeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard = details.getHomeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard();
                    // read details.HomeUnpaidLytTitle
                    detailsHomeUnpaidLytTitle = details.getHomeUnpaidLytTitle();
                    // read details.homeUnpaidLytDes
                    detailsHomeUnpaidLytDes = details.getHomeUnpaidLytDes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.loadIcon(this.iconView, detailsErrorIcon);
            // A click on the learn-how view reaches onClickHowToClearUnpaidOnDebitCard of the
            // bound object.
            this.learnHowToClearView.setOnClickListener(detailsOnClickHowToClearUnpaidOnDebitCardAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.learnHowToClearView, detailsHomeUnpaidLytLearnHowToClearnUnpaidFareOnDebitCard);
            TextViewBindingAdapter.setText(this.amountView, detailsUnpaidAmt);
            TextViewBindingAdapter.setText(this.descriptionView, detailsHomeUnpaidLytDes);
            TextViewBindingAdapter.setText(this.titleView, detailsHomeUnpaidLytTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public InteractUnpaidFareLytDetails value;
        @Override
        public final void onClick(View arg0) {
            // The clicked view is forwarded to the details object.
            this.value.onClickHowToClearUnpaidOnDebitCard(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
