/*
 * Binds a CardVerificationLytDetails object onto a card-verification layout with a title,
 * description, subtitle link, icon and button. The constructors turn the inflated view tree into
 * an array of views, hand five of them to the parent binding, clear their tags and mark everything
 * dirty. setDetails, or setVariable with id 3, stores the object, observes it in local field slot
 * 0 and sets dirty bit 0x1; a whole-object change notification sets the same bit. executeBindings
 * takes and clears the dirty bits under the lock, reads every value from the object, and writes
 * text, the icon and two click listeners into the views.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.CardVerificationLytDetails;

public class LayoutMtpCardVerificationBindingImpl extends LayoutMtpCardVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two ids are mapped to slots 6 and 7 so mapBindings fills them; neither slot is
        // handed to the parent constructor.
        sViewsWithIds.put(R.id.cons_card_verification_lyt_verification, 6);
        sViewsWithIds.put(R.id.view_card_verification_lyt_divider, 7);
    }
    // variables
    @Nullable
    public OnClickListenerImpl mDetailsOnClickWhyVerificationNeededAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl1 mDetailsOnClickVerificationAndroidViewViewOnClickListener;

    public LayoutMtpCardVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: 0 to 5 for the tagged root and bound views, and 6 and 7 for the
        // two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMtpCardVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent's parameters: slot 5 is the button, 1 the icon, 3
        // the description, 4 the subtitle and 2 the title.
        super(bindingComponent, root
            , (Button) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Each bound view has its tag cleared once the array is built, so the tags used to locate
        // views do not stay on them.
        this.button.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Attaching the binding to the root lets it be looked up from that view later.
        setRootTag(root);
        // The first bind is scheduled here, so the views are filled even if setDetails is never
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, the flag with no variable
                // attached; it lies inside the 0x3 mask, so the next executeBindings rewrites
                // every view.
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
        // Only variable id 3 is accepted; any other id returns false so the caller learns that
        // this layout has no such variable.
        if (3 == variableId) {
            setDetails((CardVerificationLytDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDetails(@Nullable CardVerificationLytDetails Details) {
        // Observation of local field 0 moves to the new object, so later change notifications from
        // it reach onFieldChange.
        updateRegistration(0, Details);
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 3 changed.
        notifyPropertyChanged(3);
        // Nothing is written to the views here; the rebind request runs executeBindings later.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by setDetails, so any other slot leaves the views
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeDetails((CardVerificationLytDetails) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetails(CardVerificationLytDetails Details, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind. Any other field id returns false, so a change to a
            // single property of the details object does not refresh the views.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the same lock the setters use, so a change arriving
        // during binding sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailsHomeCardVerifyLytTitle = null;
        View.OnClickListener detailsOnClickWhyVerificationNeededAndroidViewViewOnClickListener = null;
        String detailsHomeCardVerifyLytBtnVerify = null;
        SpannableString detailsHomeCardVerifyLytLearnMore = null;
        int detailsErrorIcon = 0;
        String detailsHomeCardVerifyLytDes = null;
        CardVerificationLytDetails details = mDetails;
        View.OnClickListener detailsOnClickVerificationAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both flags. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null object every local keeps its default, so the views get null text,
                // icon value 0 and null listeners, which empties the card.
                if (details != null) {
                    // read details.homeCardVerifyLytTitle
                    detailsHomeCardVerifyLytTitle = details.getHomeCardVerifyLytTitle();
                    // read details::onClickWhyVerificationNeeded
                    if (mDetailsOnClickWhyVerificationNeededAndroidViewViewOnClickListener == null) {
                        // Each listener is created once and then reused; only its value field is
                        // moved to the current details object.
                        mDetailsOnClickWhyVerificationNeededAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mDetailsOnClickWhyVerificationNeededAndroidViewViewOnClickListener.value = details;
                    detailsOnClickWhyVerificationNeededAndroidViewViewOnClickListener = mDetailsOnClickWhyVerificationNeededAndroidViewViewOnClickListener;
                    // read details.homeCardVerifyLytBtnVerify
                    detailsHomeCardVerifyLytBtnVerify = details.getHomeCardVerifyLytBtnVerify();
                    // read details.homeCardVerifyLytLearnMore
                    detailsHomeCardVerifyLytLearnMore = details.getHomeCardVerifyLytLearnMore();
                    // read details.errorIcon
                    detailsErrorIcon = details.getErrorIcon();
                    // read details.homeCardVerifyLytDes
                    detailsHomeCardVerifyLytDes = details.getHomeCardVerifyLytDes();
                    // read details::onClickVerification
                    if (mDetailsOnClickVerificationAndroidViewViewOnClickListener == null) {
                        mDetailsOnClickVerificationAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mDetailsOnClickVerificationAndroidViewViewOnClickListener.value = details;
                    detailsOnClickVerificationAndroidViewViewOnClickListener = mDetailsOnClickVerificationAndroidViewViewOnClickListener;
                }
        }
        // The views are written only when one of the two bits was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // The button calls onClickVerification and the subtitle calls
            // onClickWhyVerificationNeeded on the bound object.
            this.button.setOnClickListener(detailsOnClickVerificationAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.button, detailsHomeCardVerifyLytBtnVerify);
            ViewAdapter.loadIcon(this.icon, detailsErrorIcon);
            TextViewBindingAdapter.setText(this.descriptionText, detailsHomeCardVerifyLytDes);
            this.subtitleText.setOnClickListener(detailsOnClickWhyVerificationNeededAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.subtitleText, detailsHomeCardVerifyLytLearnMore);
            TextViewBindingAdapter.setText(this.titleText, detailsHomeCardVerifyLytTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The target is set by executeBindings before the listener is attached to a view.
         */
        public CardVerificationLytDetails value;
        @Override
        public final void onClick(View arg0) {
            // The click goes to the details object together with the clicked view.
            this.value.onClickWhyVerificationNeeded(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public CardVerificationLytDetails value;
        @Override
        public final void onClick(View arg0) {
            this.value.onClickVerification(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
