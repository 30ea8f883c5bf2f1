/*
 * Binds the settings screen's views to an MTPSettingsViewModel. It first locates the views from
 * the root, then on each rebind copies strings from the view model's layoutText onto the text
 * views and attaches one click listener per row. One set of bits in mDirtyFlags, guarded by
 * synchronized(this), records what has changed. setViewModel, invalidateAll and change
 * notifications from the observed layoutText set these bits and request a rebind, and
 * executeBindings consumes them. Each of the eight nested listener classes holds the current view
 * model in its value field and, on click, does some mix of starting an activity, opening a URL,
 * logging an analytics event or starting sign-out.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.content.Intent;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHomeActivity;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;
import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsLayoutTxt;
import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;
import com.fenlenor.presto.android.consumerapp.settings.MTPSettingsPrivecyPolicyActivity;
import com.fenlenor.presto.android.consumerapp.settings.faqs.SettingFaqPageActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.OpenSourceLibrariesActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.mtp.settings.MtpSettingsConsumer;

public class ActivityMtpSettingsBindingImpl extends ActivityMtpSettingsBinding  {

    /**
     * Maps the ids of views that carry no binding expression to their slots, 22 to 46, in the
     * 47-entry array that mapBindings fills. The constructor reads some of these slots, such as
     * 26, 27 and 28, back out by index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cd_header, 22);
        sViewsWithIds.put(R.id.signout_iv, 23);
        sViewsWithIds.put(R.id.divider_1, 24);
        sViewsWithIds.put(R.id.language_cl, 25);
        sViewsWithIds.put(R.id.language_iv, 26);
        sViewsWithIds.put(R.id.switchlayout, 27);
        sViewsWithIds.put(R.id.divider_2, 28);
        sViewsWithIds.put(R.id.faq_iv, 29);
        sViewsWithIds.put(R.id.faq_button, 30);
        sViewsWithIds.put(R.id.divider_3, 31);
        sViewsWithIds.put(R.id.go_default_trip_iv, 32);
        sViewsWithIds.put(R.id.go_default_trip_button, 33);
        sViewsWithIds.put(R.id.go_default_trip_view, 34);
        sViewsWithIds.put(R.id.terms_and_condition_iv, 35);
        sViewsWithIds.put(R.id.terms_and_condition_button, 36);
        sViewsWithIds.put(R.id.divider_4, 37);
        sViewsWithIds.put(R.id.privacy_policy_iv, 38);
        sViewsWithIds.put(R.id.privacy_policy_button, 39);
        sViewsWithIds.put(R.id.divider_5, 40);
        sViewsWithIds.put(R.id.open_source_iv, 41);
        sViewsWithIds.put(R.id.opensource_button, 42);
        sViewsWithIds.put(R.id.divider_6, 43);
        sViewsWithIds.put(R.id.contact_us_iv, 44);
        sViewsWithIds.put(R.id.contact_us_link_iv, 45);
        sViewsWithIds.put(R.id.divider_7, 46);
    }
    /**
     * executeBindings creates each listener the first time it is needed and then keeps it. Later
     * rebinds only repoint the listener's value field to the current view model instead of
     * allocating a new object.
     */
    public OnClickListenerImpl goDefaultHomeListener;
    public OnClickListenerImpl1 faqListener;
    public OnClickListenerImpl2 contactUsListener;
    public OnClickListenerImpl3 homeListener;
    public OnClickListenerImpl4 signOutListener;
    public OnClickListenerImpl5 openSourceListener;
    public OnClickListenerImpl6 privacyPolicyListener;
    public OnClickListenerImpl7 takeSurveyListener;
    // bit 0x1: layout text changed, 0x2: view model changed, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Allocates 47 slots, one per mapped view, and hands the filled array to the private
     * constructor below.
     */
    public ActivityMtpSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }
    private ActivityMtpSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the superclass by slot index, so this argument order must match the
        // superclass constructor's parameter order. Slot 0, the root ConstraintLayout, is not
        // passed and is handled separately below.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[20]
            , (View) bindings[28]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[26]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (Switch) bindings[7]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[21]
            );
        // mapBindings has already located these views before this point, so clearing their tags
        // afterwards does not affect the lookup.
        this.contactUsLayout.setTag(null);
        this.contactUsText.setTag(null);
        this.faqLayout.setTag(null);
        this.faqText.setTag(null);
        this.goDefaultTripLayout.setTag(null);
        this.goDefaultTripText.setTag(null);
        this.backButton.setTag(null);
        this.languageText.setTag(null);
        this.signOutText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.englishLabel.setTag(null);
        this.frenchLabel.setTag(null);
        this.languageSwitch.setTag(null);
        this.openSourceLayout.setTag(null);
        this.openSourceText.setTag(null);
        this.privacyPolicyLayout.setTag(null);
        this.privacyPolicyText.setTag(null);
        this.signOutLayout.setTag(null);
        this.takeSurveyLayout.setTag(null);
        this.takeSurveyText.setTag(null);
        this.settingsTitle.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first bind, so texts and listeners are
        // applied once even before a view model is set, with null values in that case.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags rather than ORing them. The 0x4 bit alone is enough because both
        // masks checked in executeBindings, 0x7 and 0x6, include it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change. The read uses
            // the same lock that the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MTPSettingsViewModel ViewModel) {
        // The field is assigned outside the lock, and only the dirty bit is set under it. Setting
        // 0x2 makes the next executeBindings rebuild both the listeners and the texts. Id 20 is
        // the same id that setVariable accepts.
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the layoutText registration made by updateRegistration(0, ...) in
        // executeBindings. No other slot is registered, so any other id returns false and is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutText((MTPSettingsLayoutTxt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutText(MTPSettingsLayoutTxt LayoutText, int fieldId) {
        // Only field id 0 marks the binding dirty, and returning true tells the base class to
        // schedule a rebind. Setting 0x1 refreshes the texts but leaves the click listeners
        // untouched, because 0x1 & 0x6 is zero.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A change arriving while this method
        // runs then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MTPSettingsViewModel viewModel = this.viewModel;
        OnClickListenerImpl goDefaultHomeClick = null;
        OnClickListenerImpl1 faqClick = null;
        OnClickListenerImpl2 contactUsClick = null;
        OnClickListenerImpl3 homeClick = null;
        OnClickListenerImpl4 signOutClick = null;
        OnClickListenerImpl5 openSourceClick = null;
        OnClickListenerImpl6 privacyPolicyClick = null;
        OnClickListenerImpl7 takeSurveyClick = null;
        String layoutTextContactUs = null;
        String layoutTextFaqs = null;
        String layoutTextDefaultTrip = null;
        String layoutTextLanguage = null;
        String layoutTextSignOut = null;
        String layoutTextEnglishLabel = null;
        String layoutTextFrenchLabel = null;
        String layoutTextOpenSource = null;
        String layoutTextPolicies = null;
        String layoutTextTakeSurvey = null;
        String layoutTextSettings = null;
        String layoutTextMobileAppVersion = null;
        String layoutTextLanguageToggleDescription = null;
        String layoutTextMobileAppVersionDescription = null;

        // Worked cases: after setViewModel dirtyFlags is 0x2, so both this block and the listener
        // block run. After a layoutText change it is 0x1, so the texts are refreshed, but 0x1 &
        // 0x6 is 0 and the listeners stay as they are. The 0x4 bit from invalidateAll passes every
        // mask.
        if ((dirtyFlags & 0x7L) != 0) {
            // When the view model is null the local listeners stay null. The setOnClickListener
            // calls below then clear every row's listener rather than keep one bound to an old
            // view model.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                goDefaultHomeClick = goDefaultHomeListener;
                if (goDefaultHomeClick == null) {
                    goDefaultHomeClick = new OnClickListenerImpl();
                    goDefaultHomeListener = goDefaultHomeClick;
                }
                goDefaultHomeClick.value = viewModel;
                faqClick = faqListener;
                if (faqClick == null) {
                    faqClick = new OnClickListenerImpl1();
                    faqListener = faqClick;
                }
                faqClick.value = viewModel;
                contactUsClick = contactUsListener;
                if (contactUsClick == null) {
                    contactUsClick = new OnClickListenerImpl2();
                    contactUsListener = contactUsClick;
                }
                contactUsClick.value = viewModel;
                homeClick = homeListener;
                if (homeClick == null) {
                    homeClick = new OnClickListenerImpl3();
                    homeListener = homeClick;
                }
                homeClick.value = viewModel;
                signOutClick = signOutListener;
                if (signOutClick == null) {
                    signOutClick = new OnClickListenerImpl4();
                    signOutListener = signOutClick;
                }
                signOutClick.value = viewModel;
                openSourceClick = openSourceListener;
                if (openSourceClick == null) {
                    openSourceClick = new OnClickListenerImpl5();
                    openSourceListener = openSourceClick;
                }
                openSourceClick.value = viewModel;
                privacyPolicyClick = privacyPolicyListener;
                if (privacyPolicyClick == null) {
                    privacyPolicyClick = new OnClickListenerImpl6();
                    privacyPolicyListener = privacyPolicyClick;
                }
                privacyPolicyClick.value = viewModel;
                takeSurveyClick = takeSurveyListener;
                if (takeSurveyClick == null) {
                    takeSurveyClick = new OnClickListenerImpl7();
                    takeSurveyListener = takeSurveyClick;
                }
                takeSurveyClick.value = viewModel;
            }
            // Reads layoutText from the view model on each pass, because it may have been replaced
            // since the last bind.
            MTPSettingsLayoutTxt layoutText;
            if (viewModel != null) {
                layoutText = viewModel.layoutText;
            } else {
                layoutText = null;
            }
            // Called even with null, so the observer moves from any previous layoutText object to
            // the current one, or is dropped. Without this call, changes to a new layoutText
            // object would never reach onFieldChange.
            updateRegistration(0, layoutText);
            // With a null layoutText every string stays null, and the text views below are set to
            // null values.
            if (layoutText != null) {
                layoutTextLanguage = layoutText.language;
                // mobileAppVersion feeds the version view's content description, while appVersion
                // feeds its visible text. languageToggle is used only as the switch's content
                // description.
                layoutTextMobileAppVersionDescription = layoutText.mobileAppVersion;
                layoutTextOpenSource = layoutText.openSource;
                layoutTextEnglishLabel = layoutText.englishLabel;
                layoutTextSignOut = layoutText.signOut;
                layoutTextLanguageToggleDescription = layoutText.languageToggle;
                layoutTextPolicies = layoutText.policies;
                layoutTextFaqs = layoutText.faqs;
                layoutTextTakeSurvey = layoutText.takeSurvey;
                layoutTextMobileAppVersion = layoutText.appVersion;
                layoutTextSettings = layoutText.settings;
                layoutTextFrenchLabel = layoutText.frenchLabel;
                layoutTextContactUs = layoutText.contactUs;
                layoutTextDefaultTrip = layoutText.defaultTrip;
            }
        }
        // The listener setters run only for the view-model and invalidate-all bits, because a
        // layoutText change does not alter which view model the listeners call.
        if ((dirtyFlags & 0x6L) != 0) {
            this.contactUsLayout.setOnClickListener(contactUsClick);
            this.faqLayout.setOnClickListener(faqClick);
            this.goDefaultTripLayout.setOnClickListener(goDefaultHomeClick);
            this.backButton.setOnClickListener(homeClick);
            this.openSourceLayout.setOnClickListener(openSourceClick);
            this.privacyPolicyLayout.setOnClickListener(privacyPolicyClick);
            this.signOutLayout.setOnClickListener(signOutClick);
            this.takeSurveyLayout.setOnClickListener(takeSurveyClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.contactUsText, layoutTextContactUs);
            TextViewBindingAdapter.setText(this.faqText, layoutTextFaqs);
            TextViewBindingAdapter.setText(this.goDefaultTripText, layoutTextDefaultTrip);
            TextViewBindingAdapter.setText(this.languageText, layoutTextLanguage);
            TextViewBindingAdapter.setText(this.signOutText, layoutTextSignOut);
            TextViewBindingAdapter.setText(this.englishLabel, layoutTextEnglishLabel);
            TextViewBindingAdapter.setText(this.frenchLabel, layoutTextFrenchLabel);
            TextViewBindingAdapter.setText(this.openSourceText, layoutTextOpenSource);
            TextViewBindingAdapter.setText(this.privacyPolicyText, layoutTextPolicies);
            TextViewBindingAdapter.setText(this.takeSurveyText, layoutTextTakeSurvey);
            TextViewBindingAdapter.setText(this.settingsTitle, layoutTextSettings);
            TextViewBindingAdapter.setText(this.versionText, layoutTextMobileAppVersion);
        // Content descriptions are applied only when getBuildSdkInt reports API level 4 (DONUT) or
        // higher.
        if (getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
            this.languageSwitch.setContentDescription(layoutTextLanguageToggleDescription);
            this.versionText.setContentDescription(layoutTextMobileAppVersionDescription);
        }
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        public MTPSettingsViewModel value;
        @Override
        public void onClick(View arg0) {
            // Starts SetGoDefaultHomeActivity from the clicked view's own context, so it works
            // from whichever activity hosts the row.
            arg0.getContext().startActivity(new Intent(arg0.getContext(), SetGoDefaultHomeActivity.class));
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public MTPSettingsViewModel value;
        @Override
        public void onClick(View arg0) {
            // The event name is resolved from a string resource and logged before the FAQ screen
            // starts. value is non-null here because executeBindings attaches this listener only
            // after assigning a view model.
            this.value.analyticsManager.logEvent(arg0.getContext().getString(R.string.mtp_event_settings_faq_link));
            arg0.getContext().startActivity(new Intent(arg0.getContext(), SettingFaqPageActivity.class));
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public MTPSettingsViewModel value;
        @Override
        public void onClick(View arg0) {
            MTPSettingsViewModel viewModel = this.value;
            // Logs the contact-us event through MergedAppHelpers, then passes the view model's
            // faqUrl to the static openUrl helper.
            MergedAppHelpers.logAnalyticsEvent(arg0, R.string.mtp_event_settings_contact_us, viewModel.analyticsManager);
            MTPSettingsViewModel.openUrl(arg0, viewModel.faqUrl);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        public MTPSettingsViewModel value;
        @Override
        public void onClick(View arg0) {
            // The context is cast to MTPSettingsActivity so the settings screen can be finished
            // after MTPHomeActivity starts. This listener therefore requires the layout to be
            // hosted by that activity; otherwise the cast throws ClassCastException.
            Intent intent = new Intent(arg0.getContext(), MTPHomeActivity.class);
            arg0.getContext().startActivity(intent);
            ((MTPSettingsActivity) arg0.getContext()).finish();
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        public MTPSettingsViewModel value;
        @Override
        public void onClick(View arg0) {
            MTPSettingsViewModel viewModel = this.value;
            // Logs the event and posts SHOW_LOADER on the view model's event bus before
            // subscribing to the sign-out call.
            MergedAppHelpers.logAnalyticsEvent(arg0, R.string.mtp_event_settings_sign_out, viewModel.analyticsManager);
            viewModel.eventBus.post(MTPViewEvent.SHOW_LOADER);
            CompositeDisposable disposables = viewModel.disposables;
            Observable observable = viewModel.userRepository.signOut();
            // Both consumers are built from the same view model and view, with argument 0 or 1.
            // subscribe uses the first as the onNext handler and the second as the onError
            // handler.
            MtpSettingsConsumer onSignedOut = new MtpSettingsConsumer(viewModel, arg0, 0);
            MtpSettingsConsumer onSignOutFailed = new MtpSettingsConsumer(viewModel, arg0, 1);
            Disposable subscription = observable.subscribe(onSignedOut, onSignOutFailed);
            // Adding the subscription to the view model's CompositeDisposable lets the sign-out
            // request be disposed along with the view model's other subscriptions. Each click adds
            // a new subscription.
            disposables.add(subscription);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        public MTPSettingsViewModel value;
        @Override
        public void onClick(View arg0) {
            // Resolves the analytics event name from a string resource on each click, logs it,
            // then starts OpenSourceLibrariesActivity.
            this.value.analyticsManager.logEvent(arg0.getContext().getString(R.string.mtp_event_settings_open_source));
            Intent intent = new Intent(arg0.getContext(), OpenSourceLibrariesActivity.class);
            arg0.getContext().startActivity(intent);
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        public MTPSettingsViewModel value;
        @Override
        public void onClick(View arg0) {
            // Follows the same order as the open-source row: it logs the privacy-policy event,
            // then starts MTPSettingsPrivecyPolicyActivity.
            this.value.analyticsManager.logEvent(arg0.getContext().getString(R.string.mtp_event_settings_privacy_policy));
            Intent intent = new Intent(arg0.getContext(), MTPSettingsPrivecyPolicyActivity.class);
            arg0.getContext().startActivity(intent);
        }
    }
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        public MTPSettingsViewModel value;
        @Override
        public void onClick(View arg0) {
            // Reads value once into a local, logs the survey event, then opens the view model's
            // surveyUrl through the static openUrl helper.
            MTPSettingsViewModel viewModel = this.value;
            MergedAppHelpers.logAnalyticsEvent(arg0, R.string.mtp_event_settings_take_survey, viewModel.analyticsManager);
            MTPSettingsViewModel.openUrl(arg0, viewModel.surveyUrl);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is the only variable the layout declares; id 20 matches setViewModel.
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding does not own that
        // variable. The cast throws if the object is not an MTPSettingsViewModel.
        if (20 == variableId) {
            setViewModel((MTPSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
