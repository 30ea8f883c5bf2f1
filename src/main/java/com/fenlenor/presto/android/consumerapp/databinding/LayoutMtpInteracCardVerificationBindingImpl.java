/*
 * Binds an InteractCardVerificationLytDetails object onto the interac card-verification layout:
 * icon, title, description and a learn-how-to-verify link. The constructor that takes a root maps
 * seven slots, unpacks four views, clears the tags of slots 0 to 4, sets the root tag and
 * schedules the first bind. setDetails, or setVariable with id 5, stores and observes the object
 * and sets bit 0x1. executeBindings clears the bits under the lock, reads the values and click
 * target, and writes them to the views.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractCardVerificationLytDetails;

public class LayoutMtpInteracCardVerificationBindingImpl extends LayoutMtpInteracCardVerificationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_card_verification_lyt_verification, 5);
        sViewsWithIds.put(R.id.view_card_verification_lyt_divider, 6);
    }
    // variables
    @Nullable
    public OnClickListenerImpl mDetailsOnClickHowToVerifyDebitCardAndroidViewViewOnClickListener;

    /**
     * This constructor only passes the views to the parent; clearing tags, setting the root tag
     * and the first invalidateAll happen in the array constructor.
     */
    public LayoutMtpInteracCardVerificationBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconView,
            TextView titleView, TextView learnHowToVerifyView, TextView descriptionView) {
        super(bindingComponent, root, iconView, titleView, learnHowToVerifyView, descriptionView);
    }

    public LayoutMtpInteracCardVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 4 for the tagged views and 5 and 6 from the id map; null means there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutMtpInteracCardVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, 2 the title, 4 the learn-how view and 3 the description.
        this(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        // mDirtyFlags has no initializer and starts at 0, so this call is what makes the first
        // bind pending.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next pass rewrites all four views.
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
        // Only id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setDetails((InteractCardVerificationLytDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDetails(@Nullable InteractCardVerificationLytDetails Details) {
        // Observation of local field 0 moves to the new object so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Details);
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetails((InteractCardVerificationLytDetails) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetails(InteractCardVerificationLytDetails Details, int fieldId) {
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
        // Bits are copied and cleared under the lock, so changes arriving during this pass set new
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString detailsLearnHowToVerifyADebitCard = null;
        InteractCardVerificationLytDetails details = mDetails;
        String detailsHomeCardVerifyLytTitle = null;
        String detailsHomeCardVerifyLytDes = null;
        View.OnClickListener detailsOnClickHowToVerifyDebitCardAndroidViewViewOnClickListener = null;
        int detailsErrorIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null object leaves null text, icon value 0 and a null listener, which empties
                // the views.
                if (details != null) {
                    // read details.LearnHowToVerifyADebitCard
                    detailsLearnHowToVerifyADebitCard = details.getLearnHowToVerifyADebitCard();
                    // read details::onClickHowToVerifyDebitCard
                    if (mDetailsOnClickHowToVerifyDebitCardAndroidViewViewOnClickListener == null) {
                        // The listener is built once and then retargeted on each pass.
                        mDetailsOnClickHowToVerifyDebitCardAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mDetailsOnClickHowToVerifyDebitCardAndroidViewViewOnClickListener.value = details;
                    detailsOnClickHowToVerifyDebitCardAndroidViewViewOnClickListener = mDetailsOnClickHowToVerifyDebitCardAndroidViewViewOnClickListener;
                    // read details.homeCardVerifyLytTitle
                    detailsHomeCardVerifyLytTitle = details.getHomeCardVerifyLytTitle();
                    // read details.homeCardVerifyLytDes
                    detailsHomeCardVerifyLytDes = details.getHomeCardVerifyLytDes();
                    // read details.errorIcon
                    detailsErrorIcon = details.getErrorIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.loadIcon(this.iconView, detailsErrorIcon);
            TextViewBindingAdapter.setText(this.titleView, detailsHomeCardVerifyLytTitle);
            // A click on the learn-how view reaches onClickHowToVerifyDebitCard of the bound
            // object.
            this.learnHowToVerifyView.setOnClickListener(detailsOnClickHowToVerifyDebitCardAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.learnHowToVerifyView, detailsLearnHowToVerifyADebitCard);
            TextViewBindingAdapter.setText(this.descriptionView, detailsHomeCardVerifyLytDes);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public InteractCardVerificationLytDetails value;
        @Override
        public final void onClick(View arg0) {
            // The clicked view is forwarded to the details object.
            this.value.onClickHowToVerifyDebitCard(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
