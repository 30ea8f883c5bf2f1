/*
 * Binds a settings menu layout to an MTPLandingPageViewModel, filling its labels from the view
 * model's settingsLayoutText and wiring each menu row to a click listener. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and touches only the views the set bits cover. The seven listener objects are
 * created once, then pointed at the current view model on each rebind. Each click opens a screen,
 * opens a URL, or signs the user out, and most clicks log an analytics event first.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.content.Intent;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHomeActivity;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel.MTPLandingPageViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsLayoutTxt;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;
import com.fenlenor.presto.android.consumerapp.settings.MTPSettingsPrivecyPolicyActivity;
import com.fenlenor.presto.android.consumerapp.settings.faqs.SettingFaqPageActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.OpenSourceLibrariesActivity;

public class MtpSettingsNavigationLayoutBindingImpl extends MtpSettingsNavigationLayoutBinding {

    /**
     * Maps view ids that have no binding expression to slots 20–45 of the bindings array, so
     * mapBindings can find them by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_layout, 20);
        sViewsWithIds.put(R.id.img_back_button, 21);
        sViewsWithIds.put(R.id.go_default_trip_iv, 22);
        sViewsWithIds.put(R.id.go_default_trip_button, 23);
        sViewsWithIds.put(R.id.go_default_trip_view, 24);
        sViewsWithIds.put(R.id.language_cl, 25);
        sViewsWithIds.put(R.id.language_iv, 26);
        sViewsWithIds.put(R.id.switchlayout, 27);
        sViewsWithIds.put(R.id.divider_2, 28);
        sViewsWithIds.put(R.id.terms_and_condition_iv, 29);
        sViewsWithIds.put(R.id.terms_and_condition_button, 30);
        sViewsWithIds.put(R.id.divider_4, 31);
        sViewsWithIds.put(R.id.faq_iv, 32);
        sViewsWithIds.put(R.id.faq_button, 33);
        sViewsWithIds.put(R.id.divider_3, 34);
        sViewsWithIds.put(R.id.open_source_iv, 35);
        sViewsWithIds.put(R.id.opensource_button, 36);
        sViewsWithIds.put(R.id.divider_6, 37);
        sViewsWithIds.put(R.id.webchat_iv, 38);
        sViewsWithIds.put(R.id.contact_us_link_iv, 39);
        sViewsWithIds.put(R.id.divider_7, 40);
        sViewsWithIds.put(R.id.privacy_policy_iv, 41);
        sViewsWithIds.put(R.id.privacy_policy_button, 42);
        sViewsWithIds.put(R.id.divider_5, 43);
        sViewsWithIds.put(R.id.signout_iv, 44);
        sViewsWithIds.put(R.id.divider_1, 45);
    }
    // listeners
    public OnClickListenerImpl goDefaultHomeListener;
    public OnClickListenerImpl1 faqListener;
    public OnClickListenerImpl2 contactUsListener;
    public OnClickListenerImpl3 signOutListener;
    public OnClickListenerImpl4 openSourceListener;
    public OnClickListenerImpl5 privacyPolicyListener;
    public OnClickListenerImpl6 takeSurveyListener;

    public MtpSettingsNavigationLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 46-slot array (indexes 0–45) from the view tree, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    private MtpSettingsNavigationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's field order; each slot index
        // picks the view cast into that position.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those tags hold no
        // stale value once binding takes over.
        this.settingsRowOne.setTag(null);
        this.tvSettingsLabel1.setTag(null);
        this.settingsRowTwo.setTag(null);
        this.tvSettingsLabel2.setTag(null);
        this.tvSettingsLabel3.setTag(null);
        this.tvSettingsLabel4.setTag(null);
        // Slot 0 is the layout root; it gets its tag cleared like the other bound views but is not
        // kept as a field.
        androidx.constraintlayout.widget.ConstraintLayout originalP0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        originalP0.setTag(null);
        this.tvSettingsLabel5.setTag(null);
        this.tvSettingsLabel6.setTag(null);
        this.switchButton.setTag(null);
        this.settingsRowThree.setTag(null);
        this.tvSettingsLabel7.setTag(null);
        this.settingsRowFour.setTag(null);
        this.tvSettingsLabel8.setTag(null);
        this.settingsRowFive.setTag(null);
        this.settingsRowSeven.setTag(null);
        this.tvSettingsLabel9.setTag(null);
        this.tvSettingsLabel10.setTag(null);
        this.settingsRowEight.setTag(null);
        this.tvSettingsLabel11.setTag(null);
        // Links the binding to the root view so the binding can be looked up from it later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in 0x4 ("invalidate all"), which replaces the all-ones
                // initial value so the first pass takes every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether text, view model or full invalidate, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MTPLandingPageViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that reads mViewModel
        // after clearing the flags sees the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, which makes executeBindings re-target
            // listeners and reload text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered by updateRegistration(0, …) in executeBindings,
        // so it reports changes to settingsLayoutText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValues((MTPSettingsLayoutTxt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValues(MTPSettingsLayoutTxt ViewModelValues, int fieldId) {
        // Only fieldId 0 is handled; any other id returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone refreshes the labels but leaves the click listeners untouched,
                    // because the listener branch checks 0x6.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing the flags under the lock means a change that arrives
        // during this pass sets fresh bits and triggers another rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String faqTxt = null;
        String defaultTripTxt = null;
        String languageTitleTxt = null;
        String signOutTxt = null;
        String languageStartTxt = null;
        String languageEndTxt = null;
        String openSourceTxt = null;
        String privacyPolicyTxt = null;
        String takeSurveyTxt = null;
        String versionTxt = null;
        String contactUsTxt = null;
        String languageSwitchDescription = null;
        String versionDescription = null;
        MTPLandingPageViewModel viewModel = mViewModel;
        View.OnClickListener goDefaultHomeClickListener = null;
        View.OnClickListener faqClickListener = null;
        View.OnClickListener contactUsClickListener = null;
        View.OnClickListener signOutClickListener = null;
        View.OnClickListener openSourceClickListener = null;
        View.OnClickListener privacyPolicyClickListener = null;
        View.OnClickListener takeSurveyClickListener = null;
        MTPSettingsLayoutTxt viewModelSettingsLayoutTxt = null;

        // Mask 0x7 covers all three flags; any of them requires the text to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners are retargeted only when the view model changed or everything was
            // invalidated. If viewModel is null they stay null here, so the rows below lose their
            // click listeners.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                if (goDefaultHomeListener == null) {
                    goDefaultHomeListener = new OnClickListenerImpl();
                }
                // Reusing the same listener object and swapping only its value keeps a single
                // instance per row across rebinds.
                goDefaultHomeListener.value = viewModel;
                goDefaultHomeClickListener = goDefaultHomeListener;

                if (faqListener == null) {
                    faqListener = new OnClickListenerImpl1();
                }
                faqListener.value = viewModel;
                faqClickListener = faqListener;

                if (contactUsListener == null) {
                    contactUsListener = new OnClickListenerImpl2();
                }
                contactUsListener.value = viewModel;
                contactUsClickListener = contactUsListener;

                if (signOutListener == null) {
                    signOutListener = new OnClickListenerImpl3();
                }
                signOutListener.value = viewModel;
                signOutClickListener = signOutListener;

                if (openSourceListener == null) {
                    openSourceListener = new OnClickListenerImpl4();
                }
                openSourceListener.value = viewModel;
                openSourceClickListener = openSourceListener;

                if (privacyPolicyListener == null) {
                    privacyPolicyListener = new OnClickListenerImpl5();
                }
                privacyPolicyListener.value = viewModel;
                privacyPolicyClickListener = privacyPolicyListener;

                if (takeSurveyListener == null) {
                    takeSurveyListener = new OnClickListenerImpl6();
                }
                takeSurveyListener.value = viewModel;
                takeSurveyClickListener = takeSurveyListener;
            }

            if (viewModel != null) {
                // When settingsLayoutText is null, or viewModel is null, every string below stays
                // null and each label is set to null text.
                viewModelSettingsLayoutTxt = viewModel.settingsLayoutText;
            }
            // Re-registers observation on the current text object, or on null, so that later
            // changes to it arrive through onFieldChange with id 0.
            updateRegistration(0, viewModelSettingsLayoutTxt);

            if (viewModelSettingsLayoutTxt != null) {
                languageTitleTxt = viewModelSettingsLayoutTxt.language;
                versionDescription = viewModelSettingsLayoutTxt.mobileAppVersion;
                openSourceTxt = viewModelSettingsLayoutTxt.openSource;
                languageStartTxt = viewModelSettingsLayoutTxt.englishLabel;
                signOutTxt = viewModelSettingsLayoutTxt.signOut;
                languageSwitchDescription = viewModelSettingsLayoutTxt.languageToggle;
                privacyPolicyTxt = viewModelSettingsLayoutTxt.policies;
                faqTxt = viewModelSettingsLayoutTxt.faqs;
                takeSurveyTxt = viewModelSettingsLayoutTxt.takeSurvey;
                versionTxt = viewModelSettingsLayoutTxt.appVersion;
                languageEndTxt = viewModelSettingsLayoutTxt.frenchLabel;
                contactUsTxt = viewModelSettingsLayoutTxt.contactUs;
                defaultTripTxt = viewModelSettingsLayoutTxt.defaultTrip;
            }
        }

        // Example: a settingsLayoutText change sets only 0x1, and 0x1 & 0x6 is 0, so this block is
        // skipped and the existing listeners stay attached.
        if ((dirtyFlags & 0x6L) != 0) {
            this.settingsRowOne.setOnClickListener(faqClickListener);
            this.settingsRowTwo.setOnClickListener(goDefaultHomeClickListener);
            this.settingsRowThree.setOnClickListener(openSourceClickListener);
            this.settingsRowFour.setOnClickListener(privacyPolicyClickListener);
            this.settingsRowFive.setOnClickListener(signOutClickListener);
            this.settingsRowSeven.setOnClickListener(takeSurveyClickListener);
            this.settingsRowEight.setOnClickListener(contactUsClickListener);
        }
        // Same mask as the computation above, so labels are written only in passes where the
        // strings were actually recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvSettingsLabel1, faqTxt);
            TextViewBindingAdapter.setText(this.tvSettingsLabel2, defaultTripTxt);
            TextViewBindingAdapter.setText(this.tvSettingsLabel3, languageTitleTxt);
            TextViewBindingAdapter.setText(this.tvSettingsLabel4, signOutTxt);
            TextViewBindingAdapter.setText(this.tvSettingsLabel5, languageStartTxt);
            TextViewBindingAdapter.setText(this.tvSettingsLabel6, languageEndTxt);
            TextViewBindingAdapter.setText(this.tvSettingsLabel7, openSourceTxt);
            TextViewBindingAdapter.setText(this.tvSettingsLabel8, privacyPolicyTxt);
            TextViewBindingAdapter.setText(this.tvSettingsLabel9, takeSurveyTxt);
            TextViewBindingAdapter.setText(this.tvSettingsLabel10, versionTxt);
            TextViewBindingAdapter.setText(this.tvSettingsLabel11, contactUsTxt);
            // content descriptions are only set on build SDK level 4 and above
            if (getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
                // The language switch and the version label get accessibility descriptions here
                // instead of visible text.
                this.switchButton.setContentDescription(languageSwitchDescription);
                this.tvSettingsLabel10.setContentDescription(versionDescription);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public MTPLandingPageViewModel value;

        @Override
        public final void onClick(View arg0) {
            // The view model in value is not used; this click only starts the default-trip screen
            // from the clicked view's context.
            arg0.getContext().startActivity(new Intent(arg0.getContext(), SetGoDefaultHomeActivity.class));
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public MTPLandingPageViewModel value;

        @Override
        public final void onClick(View arg0) {
            // The analytics event name comes from a string resource resolved through the clicked
            // view's context, and is logged before navigating.
            this.value.analyticsManager.logEvent(arg0.getContext().getString(R.string.mtp_event_settings_faq_link));
            arg0.getContext().startActivity(new Intent(arg0.getContext(), SettingFaqPageActivity.class));
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public MTPLandingPageViewModel value;

        @Override
        public final void onClick(View arg0) {
            MTPLandingPageViewModel viewModel = this.value;
            // Logs through the shared helper and then opens the view model's contact URL, so the
            // URL must already be set by the time of the click.
            MergedAppHelpers.logAnalyticsEvent(arg0, R.string.mtp_event_settings_contact_us, viewModel.analyticsManager);
            MTPLandingPageViewModel.openUrl(arg0, viewModel.contactUrl);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        public MTPLandingPageViewModel value;

        @Override
        public final void onClick(View arg0) {
            // Signs the user out in order: log the event, hide the loader, forget the two
            // dismissed-notification ids, replace the stored token, then restart at sign-in.
            MTPLandingPageViewModel viewModel = this.value;
            MergedAppHelpers.logAnalyticsEvent(arg0, R.string.mtp_event_settings_sign_out, viewModel.analyticsManager);
            viewModel.eventBus.post(MTPViewEvent.HIDE_LOADER);
            AppSharePreferences sharePreferences = viewModel.sharedPreferences;
            sharePreferences.remove("DismissedNotificationID1");
            sharePreferences.remove("DismissedNotificationID2");
            KeyStoreEncryptionManager.getInstance(arg0.getContext()).saveB2cToken("");
            Intent intent = new Intent(arg0.getContext(), SignInActivity.class);
            // CLEAR_TASK together with NEW_TASK ends every activity in the current task, so
            // sign-in becomes the new task root and Back cannot return to the settings screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            arg0.getContext().startActivity(intent);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        public MTPLandingPageViewModel value;

        @Override
        public final void onClick(View arg0) {
            // Logs the open-source event before launching the licenses screen.
            this.value.analyticsManager.logEvent(arg0.getContext().getString(R.string.mtp_event_settings_open_source));
            Intent intent = new Intent(arg0.getContext(), OpenSourceLibrariesActivity.class);
            arg0.getContext().startActivity(intent);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        public MTPLandingPageViewModel value;

        @Override
        public final void onClick(View arg0) {
            // Logs the privacy-policy event before launching the policy screen.
            this.value.analyticsManager.logEvent(arg0.getContext().getString(R.string.mtp_event_settings_privacy_policy));
            Intent intent = new Intent(arg0.getContext(), MTPSettingsPrivecyPolicyActivity.class);
            arg0.getContext().startActivity(intent);
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        public MTPLandingPageViewModel value;

        @Override
        public final void onClick(View arg0) {
            MTPLandingPageViewModel viewModel = this.value;
            // Same pattern as the contact-us listener, but it opens the view model's survey URL
            // instead.
            MergedAppHelpers.logAnalyticsEvent(arg0, R.string.mtp_event_settings_take_survey, viewModel.analyticsManager);
            MTPLandingPageViewModel.openUrl(arg0, viewModel.surveyUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settingsLayoutTxt
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
