/*
 * Binds a card verification landing screen to an MTPCardVerificationViewModel. It turns three
 * LiveData values and the view model itself into text, icons, a content description and two click
 * listeners. setViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under one lock and recomputes just the groups
 * whose mask they hit. Each LiveData is registered under a fixed local field id whenever it is
 * read, and that is how its value changes come back through onFieldChange. Both click listeners
 * are cached objects whose value field is repointed at the current view model.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.model.VerificationLandingContents;

public class LayoutMtpVerificationLandingScreenBindingImpl extends LayoutMtpVerificationLandingScreenBinding  {

    /**
     * Views that have ids but no bound expressions, keyed to slots 11 through 16 of the bindings
     * array so that mapBindings can place them; the constructors below never read those slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verify_card_action_bar, 11);
        sViewsWithIds.put(R.id.cardvav, 12);
        sViewsWithIds.put(R.id.view_card_verification_lyt_divider, 13);
        sViewsWithIds.put(R.id.block_options, 14);
        sViewsWithIds.put(R.id.v_guideline_landing_left, 15);
        sViewsWithIds.put(R.id.v_guideline_landing_right, 16);
    }
    /**
     * Created on the first bind that has a view model and then kept, so later rebinds only swap
     * the view model they call into instead of allocating new listeners.
     */
    public OnClickListenerImpl mViewModelVerifyCardNowAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mViewModelActivityFinishAndroidViewViewOnClickListener;

    /**
     * Hands views that were already found straight to the base class; the public two-argument
     * constructor reaches this one after mapBindings has located them.
     */
    public LayoutMtpVerificationLandingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Button cardTitle,
            TextView tvCardType, ImageView imgIcon, ImageView imgLeftIcon, TextView tvBlockTitle, TextView tvCardReplacementInfo,
            ConstraintLayout mboundView0, TextView tvCardReplacementLost, TextView tvVerifyMyCardInfo, TextView tvNoChargeMsg) {
        super(bindingComponent, root, cardTitle, tvCardType, imgIcon, imgLeftIcon, tvBlockTitle, tvCardReplacementInfo,
                mboundView0, tvCardReplacementLost, tvVerifyMyCardInfo, tvNoChargeMsg);
    }

    public LayoutMtpVerificationLandingScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: 0 to 10 are the views the constructor casts, and 11 to 16 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private LayoutMtpVerificationLandingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example slot 10 becomes the Button, slot 3
        // the ConstraintLayout and slot 2 the last TextView. The tags on views 0 to 10 are then
        // cleared because they were only needed for lookup.
        this(bindingComponent, root, (Button) bindings[10], (TextView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (ConstraintLayout) bindings[3], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        // Stores this binding on the root view so the binding can later be fetched back from that
        // view.
        setRootTag(root);
        // Queues the first full bind; nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is part of every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c and 0x18), so this one bit forces every group
                // to recompute and already covers any bits that were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while any bit is set, which means from a setter call, a field change or
        // invalidateAll until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MTPCardVerificationViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the rebind that the flag triggers
        // sees the new view model. A null view model is accepted and leaves every computed value
        // below at null or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside all four masks, so a new view model re-reads and re-registers
            // landingContents, cardTypeText and cardInfoText and also repoints both listeners.
            mDirtyFlags |= 0x8L;
        }
        // Reports the change under property id 20 to this binding's own property callbacks before
        // the rebind is queued.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots used in executeBindings: 0 is
        // landingContents, 1 is cardTypeText and 2 is cardInfoText. Each id raises the bit in the
        // same position.
        switch (localFieldId) {
            case 0 :
                // Only a fieldId of 0 raises the bit and returns true; any other fieldId returns
                // false and leaves the flags untouched.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one synchronized step means a change that arrives while the
            // views are being written sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cannotUseMsg = null;
        View.OnClickListener viewModelVerifyCardNowAndroidViewViewOnClickListener = null;
        MTPCardVerificationViewModel viewModel = mViewModel;
        String cardTypeViewModelCardTypeText = null;
        String viewModelLandingContentsNoChargeMsg = null;
        String viewModelLandingContentsCardReActivationHeader = null;
        String viewModelLandingContentsScreenTitle = null;
        MutableLiveData<VerificationLandingContents> viewModelLandingContents = null;
        String viewModelCardInfoTextGetValue = null;
        MutableLiveData<String> viewModelCardInfoText = null;
        View.OnClickListener viewModelActivityFinishAndroidViewViewOnClickListener = null;
        VerificationLandingContents viewModelLandingContentsGetValue = null;
        String viewModelLandingContentsVerifyMyCardText = null;
        MutableLiveData<String> viewModelCardTypeText = null;
        String viewModelLandingContentsVerifyMyCardInfoMsg = null;
        int cardIconRes = 0;
        int backIconRes = 0;

        // 0x1f covers every bit, so this block is skipped only when nothing is dirty, and in that
        // case every view write below is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to cardTypeText raises only 0x2. Because 0x2 & 0x19 is 0, this
            // block and the eight landing-content writes are skipped, while 0x2 & 0x1a is 0x2, so
            // only the heading text is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.landingContents
                        viewModelLandingContents = viewModel.landingContents;
                    }
                    // This runs even when the reference is null, so the observation under local id
                    // 0 always follows whatever landingContents object the current view model
                    // holds.
                    updateLiveDataRegistration(0, viewModelLandingContents);


                    if (viewModelLandingContents != null) {
                        // read viewModel.landingContents.getValue()
                        viewModelLandingContentsGetValue = viewModelLandingContents.getValue();
                    }


                    // When the LiveData holds no value, all six strings stay null and both icon
                    // ids stay 0, and those nulls and zeros are still written to the views below.
                    if (viewModelLandingContentsGetValue != null) {
                        // read viewModel.landingContents.getValue().cannotUseMsg
                        cannotUseMsg = viewModelLandingContentsGetValue.getCannotUseMsg();
                        // read viewModel.landingContents.getValue().cardReActivationHeader
                        viewModelLandingContentsCardReActivationHeader = viewModelLandingContentsGetValue.getCardReActivationHeader();
                        // read viewModel.landingContents.getValue().screenTitle
                        viewModelLandingContentsScreenTitle = viewModelLandingContentsGetValue.getScreenTitle();
                        // read viewModel.landingContents.getValue().verifyMyCardText
                        viewModelLandingContentsVerifyMyCardText = viewModelLandingContentsGetValue.getVerifyMyCardText();
                        // read viewModel.landingContents.getValue().verifyMyCardInfoMsg
                        viewModelLandingContentsVerifyMyCardInfoMsg = viewModelLandingContentsGetValue.getVerifyMyCardInfoMsg();
                        // read viewModel.landingContents.getValue().noChargeMsg
                        viewModelLandingContentsNoChargeMsg = viewModelLandingContentsGetValue.getNoChargeMsg();
                        // icons are only applied once the landing contents are available
                        backIconRes = R.drawable.ic_app_back;
                        cardIconRes = R.drawable.ic_credit_card;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardTypeText
                        viewModelCardTypeText = viewModel.cardTypeText;
                    }
                    // Ties cardTypeText to local id 1, so its updates arrive in onFieldChange case
                    // 1 and raise 0x2.
                    updateLiveDataRegistration(1, viewModelCardTypeText);


                    if (viewModelCardTypeText != null) {
                        // read viewModel.cardTypeText.getValue()
                        cardTypeViewModelCardTypeText = viewModelCardTypeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardInfoText
                        viewModelCardInfoText = viewModel.cardInfoText;
                    }
                    // Ties cardInfoText to local id 2, which matches case 2 and bit 0x4.
                    updateLiveDataRegistration(2, viewModelCardInfoText);


                    if (viewModelCardInfoText != null) {
                        // read viewModel.cardInfoText.getValue()
                        viewModelCardInfoTextGetValue = viewModelCardInfoText.getValue();
                    }
            }
            // The listeners depend only on the view model reference, so they are refreshed on bit
            // 0x8 or 0x10 and never on a LiveData change.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // This is skipped when the view model is null, which leaves both local
                        // listener variables null.
                        if (mViewModelVerifyCardNowAndroidViewViewOnClickListener == null) {
                            mViewModelVerifyCardNowAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // value must be set before the listener is attached, because onClick
                        // dereferences it without a null check.
                        mViewModelVerifyCardNowAndroidViewViewOnClickListener.value = viewModel;
                        viewModelVerifyCardNowAndroidViewViewOnClickListener = mViewModelVerifyCardNowAndroidViewViewOnClickListener;
                        if (mViewModelActivityFinishAndroidViewViewOnClickListener == null) {
                            mViewModelActivityFinishAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        mViewModelActivityFinishAndroidViewViewOnClickListener.value = viewModel;
                        viewModelActivityFinishAndroidViewViewOnClickListener = mViewModelActivityFinishAndroidViewViewOnClickListener;
                    }
            }
        }
        // With a null view model, null is passed here, which replaces any listener attached on an
        // earlier pass.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionButton.setOnClickListener(viewModelVerifyCardNowAndroidViewViewOnClickListener);
            this.rightImage.setOnClickListener(viewModelActivityFinishAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelLandingContentsVerifyMyCardText);
            // When the landing contents are absent, both loadIcon calls receive 0 instead of a
            // drawable id.
            ViewAdapter.loadIcon(this.leftImage, cardIconRes);
            ViewAdapter.loadIcon(this.rightImage, backIconRes);
            TextViewBindingAdapter.setText(this.bodyText, cannotUseMsg);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelLandingContentsCardReActivationHeader);
            TextViewBindingAdapter.setText(this.footerText, viewModelLandingContentsNoChargeMsg);
            TextViewBindingAdapter.setText(this.secondLinkText, viewModelLandingContentsScreenTitle);
            TextViewBindingAdapter.setText(this.firstLinkText, viewModelLandingContentsVerifyMyCardInfoMsg);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.headingText, cardTypeViewModelCardTypeText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The call is limited to API level DONUT and above; on lower levels the content
            // description keeps its previous value.
            if(getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
                    this.rootLayout.setContentDescription(viewModelCardInfoTextGetValue);
            }
        }
    }
    /**
     * Handles the verify action for the view model held in value. value must be non-null by the
     * time a click arrives.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public MTPCardVerificationViewModel value;

        @Override
        public final void onClick(View arg0) {
            MTPCardVerificationViewModel viewModel = this.value;
            // Without an NFC adapter the click does nothing: there is no state reset, no reader
            // change and no event logging.
            if (viewModel.nfcAdapter != null) {
                // One Boolean.FALSE is shared by the four LiveData that are reset, while
                // loadingState alone is set to true.
                Boolean hidden = Boolean.FALSE;
                viewModel.isInProgress.setValue(hidden);
                viewModel.loadingState.setValue(Boolean.TRUE);
                viewModel.showFailure.setValue(hidden);
                viewModel.isVerificationDone.setValue(hidden);
                viewModel.retryEnabled.setValue(hidden);
                // The reader is enabled only when it is not already, so repeated clicks do not
                // enable it twice.
                if (!viewModel.cardReader.isEnabled()) {
                    viewModel.cardReader.enabled = true;
                }
                // Runs only after the state resets and the reader check above, so processing
                // starts with the failure, completion and retry values already set to false.
                viewModel.processNextTransaction();
                // The first event name comes from a string resource read through the view model's
                // application; the second event passes enum names as plain strings.
                viewModel.analyticsManager.logEvent(viewModel.application.getString(R.string.mtp_event_verify_card_now_button));
                FirebaseEventLogs.logEvent(MonitoringEventEnum.VERIFY_CARD.name(), ScreenNameEnum.MtpVerifyMyCardScreen.name());
            }
        }
    }
    /**
     * Finishes the activity that hosts the clicked view. The view's context must be an
     * MTPBaseActivity, otherwise the cast throws ClassCastException.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public MTPCardVerificationViewModel value;

        @Override
        public final void onClick(View arg0) {
            ((MTPBaseActivity) arg0.getContext()).finish();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.landingContents
        flag 1 (0x2L): viewModel.cardTypeText
        flag 2 (0x4L): viewModel.cardInfoText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for every id without storing the argument.
        return variableSet;
    }
}
