/*
 * Binds MTPCardVerificationViewModel to the card-verification failure layout. Five LiveData fields
 * of the model are observed in slots 0 to 4: retry enabled, failure contents, failure message,
 * retry-visible text and registration state. Each change sets its own dirty bit; setViewModel sets
 * bit 5 and invalidateAll sets bit 6. executeBindings copies the bits, recomputes only the groups
 * whose mask matches, re-registers the LiveData it reads, and applies the results in separate
 * masked blocks. Three reusable click listeners handle returning home, opening the FAQ page and
 * retrying verification, each using the model that was current at the last rebind.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationActivity;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.model.VerificationFailureContents;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;

public class LayoutMtpVerificationCardFailureBindingImpl extends LayoutMtpVerificationCardFailureBinding  {

    public static final SparseIntArray VIEW_ID_VALUES;

    public LayoutMtpVerificationCardFailureBindingImpl(DataBindingComponent bindingComponent, View root,
            Button retryButton,
            Button returnHomeButton,
            ImageView iconImage,
            TextView infoMessageText,
            TextView retryVisibleText,
            TextView linkTextView,
            TextView failureMessageText,
            TextView titleText
            ) {
        super(bindingComponent, root,
            retryButton,
            returnHomeButton,
            iconImage,
            infoMessageText,
            retryVisibleText,
            linkTextView,
            failureMessageText,
            titleText
            );
    }

    public LayoutMtpVerificationCardFailureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 12 slots: 0 to 8 are tagged views, and 9 to 11 are the options block and
        // two guidelines found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_ID_VALUES));
    }

    private LayoutMtpVerificationCardFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is titleText, and slots 5 and 6 are swapped against parameter order: linkTextView
        // is slot 6 and failureMessageText is slot 5.
        this(bindingComponent, root, (Button) bindings[7], (Button) bindings[8], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[1]);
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

    public OnClickListenerImpl returnHomeListener;
    public OnClickListenerImpl1 faqListener;
    public OnClickListenerImpl2 retryListener;

    @Override
    public final void setViewModel(MTPCardVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Every group mask in executeBindings includes 0x20, so bit 5 alone re-runs all groups
            // and re-registers all of the new model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelRetryEnabled((MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelFailureContents((MutableLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelFailureMessage((MutableLiveData) object, fieldId);
        case 3 :
            return onChangeViewModelRetryVisible((MutableLiveData) object, fieldId);
        case 4 :
            return onChangeViewModelRegistrationState((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler accepts only field id 0 and sets one bit: retry enabled 0x1, failure contents
     * 0x2, failure message 0x4, retry visible 0x8, registration state 0x10.
     */
    private boolean onChangeViewModelRetryEnabled(MutableLiveData ViewModelRetryEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailureContents(MutableLiveData ViewModelFailureContents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailureMessage(MutableLiveData ViewModelFailureMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryVisible(MutableLiveData ViewModelRetryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegistrationState(MutableLiveData ViewModelRegistrationState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock the handlers use, so a change made
            // during this pass schedules another pass.
            mDirtyFlags = 0;
        }
        MTPCardVerificationViewModel viewModel = mViewModel;
        int viewModelRetryEnabledViewGONEViewVISIBLE = 0;
        Drawable returnHomeButtonBackground = null;
        int returnHomeButtonTextColor = 0;
        String viewModelFailureContentsFailureMessage = null;
        SpannableString viewModelFailureContentsHelpMessage = null;
        String viewModelFailureContentsTitle = null;
        String viewModelFailureContentsHelpMessageUrl = null;
        String viewModelFailureContentsRetryText = null;
        int viewModelFailureContentsIcon = 0;
        String viewModelFailureMessageGetValue = null;
        String viewModelRetryVisibleGetValue = null;
        int viewModelRegistrationStateViewGONEViewVISIBLE = 0;
        OnClickListenerImpl viewModelReturnHomeListener = null;
        OnClickListenerImpl1 viewModelFaqListener = null;
        OnClickListenerImpl2 viewModelRetryListener = null;

        // 0x7f covers every bit this binding sets; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 means a retry-enabled change, a new model, or a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData viewModelRetryEnabled = null;
                if (viewModel != null) {
                    // read viewModel.retryEnabled
                    viewModelRetryEnabled = viewModel.retryEnabled;
                }
                // When the model is null this registers null, which drops the previous observer in
                // slot 0.
                updateLiveDataRegistration(0, viewModelRetryEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryEnabled.getValue())
                boolean retryEnabled = ViewDataBinding.safeUnbox(
                        viewModelRetryEnabled != null ? (Boolean) viewModelRetryEnabled.getValue() : null);
                if (retryEnabled) {
                    dirtyFlags |= 0x4500L;
                } else {
                    dirtyFlags |= 0x2280L;
                }

                // When true, the retry button is hidden and return home turns black with white
                // text. When false, including any null along the way that safeUnbox turns into
                // false, retry is shown and return home is white with black text.
                viewModelRetryEnabledViewGONEViewVISIBLE = retryEnabled ? View.GONE : View.VISIBLE;
                returnHomeButtonBackground = retryEnabled
                        ? AppCompatResources.getDrawable(returnHomeButton.getContext(), R.drawable.rectangle_button_black)
                        : AppCompatResources.getDrawable(returnHomeButton.getContext(), R.drawable.rectangle_button_white);
                returnHomeButtonTextColor = retryEnabled
                        ? getColorFromResource(returnHomeButton, R.color.colorWhite)
                        : getColorFromResource(returnHomeButton, R.color.colorBlack);
            }

            // Mask 0x62 covers the failure-contents group. A null contents value leaves all texts
            // null and the icon 0, so those views are cleared.
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData viewModelFailureContents = null;
                if (viewModel != null) {
                    // read viewModel.failureContents
                    viewModelFailureContents = viewModel.failureContents;
                }
                updateLiveDataRegistration(1, viewModelFailureContents);

                VerificationFailureContents viewModelFailureContentsGetValue = null;
                if (viewModelFailureContents != null) {
                    // read viewModel.failureContents.getValue()
                    viewModelFailureContentsGetValue = (VerificationFailureContents) viewModelFailureContents.getValue();
                }

                if (viewModelFailureContentsGetValue != null) {
                    viewModelFailureContentsFailureMessage = viewModelFailureContentsGetValue.getInfoMessage();
                    viewModelFailureContentsHelpMessage = viewModelFailureContentsGetValue.getLinkText();
                    viewModelFailureContentsTitle = viewModelFailureContentsGetValue.getTitle();
                    // The return-home text is stored in the variable named for a help URL, and it
                    // ends up as the return-home button label.
                    viewModelFailureContentsHelpMessageUrl = viewModelFailureContentsGetValue.getReturnHomeText();
                    viewModelFailureContentsRetryText = viewModelFailureContentsGetValue.getRetryText();
                    // The failure icon is fixed; it is set only when contents are present, and
                    // otherwise 0 is passed to loadIcon.
                    viewModelFailureContentsIcon = R.drawable.ic_payment_failure;
                }
            }

            // Mask 0x64 covers the failure-message group; a null message clears
            // failureMessageText.
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData viewModelFailureMessage = null;
                if (viewModel != null) {
                    // read viewModel.failureMessage
                    viewModelFailureMessage = viewModel.failureMessage;
                }
                updateLiveDataRegistration(2, viewModelFailureMessage);

                if (viewModelFailureMessage != null) {
                    // read viewModel.failureMessage.getValue()
                    viewModelFailureMessageGetValue = (String) viewModelFailureMessage.getValue();
                }
            }

            // Mask 0x68: the retry-visible LiveData holds a String that becomes the text of
            // retryVisibleText, while the registration state below sets that view's visibility.
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData viewModelRetryVisible = null;
                if (viewModel != null) {
                    // read viewModel.retryVisible
                    viewModelRetryVisible = viewModel.retryVisible;
                }
                updateLiveDataRegistration(3, viewModelRetryVisible);

                if (viewModelRetryVisible != null) {
                    // read viewModel.retryVisible.getValue()
                    viewModelRetryVisibleGetValue = (String) viewModelRetryVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData viewModelRegistrationState = null;
                if (viewModel != null) {
                    // read viewModel.registrationState
                    viewModelRegistrationState = viewModel.registrationState;
                }
                updateLiveDataRegistration(4, viewModelRegistrationState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.registrationState.getValue())
                boolean registrationState = ViewDataBinding.safeUnbox(
                        viewModelRegistrationState != null ? (Boolean) viewModelRegistrationState.getValue() : null);
                if (registrationState) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }

                // A true registration state hides retryVisibleText; false or null shows it.
                viewModelRegistrationStateViewGONEViewVISIBLE = registrationState ? View.GONE : View.VISIBLE;
            }

            // Listeners are refreshed only for a new model or a full refresh. With a null model
            // the locals stay null, so the views below lose their click handlers.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                if (returnHomeListener == null) {
                    returnHomeListener = new OnClickListenerImpl();
                }
                returnHomeListener.viewModel = viewModel;
                viewModelReturnHomeListener = returnHomeListener;

                if (faqListener == null) {
                    faqListener = new OnClickListenerImpl1();
                }
                faqListener.viewModel = viewModel;
                viewModelFaqListener = faqListener;

                if (retryListener == null) {
                    retryListener = new OnClickListenerImpl2();
                }
                retryListener.viewModel = viewModel;
                viewModelRetryListener = retryListener;
            }
        }

        // Each block writes only the views of groups whose bits were set in this pass, using the
        // same masks as the computation above.
        if ((dirtyFlags & 0x60L) != 0) {
            this.retryButton.setOnClickListener(viewModelRetryListener);
            this.returnHomeButton.setOnClickListener(viewModelReturnHomeListener);
            this.linkTextView.setOnClickListener(viewModelFaqListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The retry label comes from getRetryText, the return-home label from
            // getReturnHomeText, infoMessageText from getInfoMessage, linkTextView from
            // getLinkText and titleText from getTitle.
            TextViewBindingAdapter.setText(this.retryButton, viewModelFailureContentsRetryText);
            TextViewBindingAdapter.setText(this.returnHomeButton, viewModelFailureContentsHelpMessageUrl);
            ViewAdapter.loadIcon(this.iconImage, viewModelFailureContentsIcon);
            TextViewBindingAdapter.setText(this.infoMessageText, viewModelFailureContentsFailureMessage);
            TextViewBindingAdapter.setText(this.linkTextView, viewModelFailureContentsHelpMessage);
            TextViewBindingAdapter.setText(this.titleText, viewModelFailureContentsTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Visibility, background and text color of the two buttons all follow retryEnabled, so
            // they always change together.
            this.retryButton.setVisibility(viewModelRetryEnabledViewGONEViewVISIBLE);
            this.returnHomeButton.setBackground(returnHomeButtonBackground);
            this.returnHomeButton.setTextColor(returnHomeButtonTextColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.retryVisibleText, viewModelRetryVisibleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.retryVisibleText.setVisibility(viewModelRegistrationStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.failureMessageText, viewModelFailureMessageGetValue);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Assigned on each rebind that matches the model bits. onClick reads it without a null
         * check; the listener is attached only when the model was non-null.
         */
        public MTPCardVerificationViewModel viewModel;
        @Override
        public final void onClick(View arg0) {
            MTPCardVerificationViewModel viewModel = this.viewModel;
            // Logs the failure return-home event first, then branches on isRegistered.
            MergedAppHelpers.logAnalyticsEvent(arg0, R.string.mtp_event_verify_failied_return_home, viewModel.analyticsManager);
            // Registered users go through a silent sign-in on the hosting activity instead of
            // going straight home. The view's context must be an MTPCardVerificationActivity or
            // the cast throws.
            if (viewModel.isRegistered) {
                ((MTPCardVerificationActivity) arg0.getContext())
                        .signInSilently("", "verifycard", null, true, UserInfoCallType.Button_Click);
                return;
            }
            MTPCardVerificationActivity activity = (MTPCardVerificationActivity) arg0.getContext();
            // Unregistered users get MTPHomeActivity started and this activity finished, so going
            // back does not return to it.
            activity.startActivity(new Intent(activity, MTPHomeActivity.class));
            activity.finish();
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public MTPCardVerificationViewModel viewModel;
        @Override
        public final void onClick(View arg0) {
            // A case-insensitive "fr" selects the French FAQ page, and any other language gets the
            // English one; both pass through BackendHost.url.
            String url = viewModel.languageSelection.equalsIgnoreCase("fr")
                    ? BackendHost.url("https://www.farecard.example/fr-CA/support/faqs/contactless")
                    : BackendHost.url("https://www.farecard.example/en/support/faqs/contactless");
            // ACTION_VIEW with the parsed URL lets the system choose an app to show the page.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            // only open the link when some app can handle it
            if (!arg0.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                arg0.getContext().startActivity(intent);
            }
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public MTPCardVerificationViewModel viewModel;
        @Override
        public final void onClick(View arg0) {
            // Retry sends a tracking event, switches the screens to the verifying state, disables
            // retry, ensures the card reader runs, and then restarts verification.
            MTPCardVerificationViewModel viewModel = this.viewModel;
            viewModel.analyticsManager.logEvent(
                    viewModel.application.getString(R.string.mtp_event_verify_failied_retry_verification));
            // postValue only queues these updates for the main thread, while retryEnabled below
            // uses setValue and takes effect at once. Its observer therefore marks bit 0 dirty
            // before the queued values arrive.
            MutableLiveData showFailureScreen = viewModel.showFailure;
            Boolean falseValue = Boolean.FALSE;
            showFailureScreen.postValue(falseValue);
            viewModel.loadingState.postValue(Boolean.TRUE);
            viewModel.isVerificationDone.postValue(falseValue);
            viewModel.isInProgress.postValue(falseValue);
            viewModel.retryEnabled.setValue(falseValue);
            // Checking isEnabled keeps an already running reader from being started twice.
            if (!viewModel.cardReader.isEnabled()) {
                viewModel.cardReader.enabled = true;
            }
            // processNextTransaction runs last, after every state value is set or queued and the
            // reader is enabled.
            viewModel.processNextTransaction();
        }
    }
    // dirty flag: bits 0-4 = observed live data, bit 5 = view model, bit 6 = invalidate all
    public long mDirtyFlags;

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
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 6 is part of every group mask, so a full refresh recomputes and rebinds every
            // view.
            mDirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

    static {
        // Slots 9 to 11 are for views that carry no binding expression; mapBindings finds them by
        // id.
        VIEW_ID_VALUES = new SparseIntArray();
        VIEW_ID_VALUES.put(R.id.verification_failed_options_block, 9);
        VIEW_ID_VALUES.put(R.id.v_guideline_fail_left, 10);
        VIEW_ID_VALUES.put(R.id.v_guideline_fail_right, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
