/*
 * Shows the policies settings screen with rows for open-source libraries, the privacy policy and
 * terms. Dagger fills notificationService and viewModelFactory54. onCreate then builds a
 * StrapiOnlyResultVM with that factory, requests the "PolicyLandingScreen" content and observes
 * its contents. onClick sends each allowed tap to the matching activity, and privacy and terms
 * taps first record a Firebase monitoring event and an analytics event. Back and the up arrow both
 * finish the activity; only the up arrow logs.
 */
package com.fenlenor.presto.android.consumerapp.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.runtime.livedata.ScreenContentObserver;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.PrivacyPolicyBinding;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.notification.service.INotificationService;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di.ProfileInfoModule;
import com.fenlenor.presto.android.consumerapp.signin.ui.PrivacyPolicyComposeActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries.OpenSourceLibrariesComposeActivity;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public class SettingsPrivecyPolicyActivity extends AppBaseActivity implements View.OnClickListener {
    public static final int INITIAL_STATE = 0;

    public PrivacyPolicyBinding binding;

    @Inject
    public INotificationService notificationService;

    public LinearLayout openLibrariesLayout;

    public LinearLayout privacyPolicyLayout;

    public StrapiOnlyResultVM strapiViewModel;

    public LinearLayout termsLayout;

    /**
     * Filled by SettingsPrivecyPolicyActivity_MembersInjector and read in onCreate, so injection
     * must come before onCreate's view model lookup.
     */
    @Inject
    public ViewModelFactory viewModelFactory54;

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public final void injectComponent(@NonNull SystemComponent systemComponent) {
        // Uses the same profile-info component type as MTPSettingsPrivecyPolicyActivity, but calls
        // its injectSettingsPrivacyPolicyActivity method.
        systemComponent.createProfileInfoComponent(new ProfileInfoModule()).injectSettingsPrivacyPolicyActivity(this);
    }

    @Override
    public final void onBackPressed() {
        // Ends the screen at once, without an analytics event.
        finish();
    }

    @Override
    public void onClick(View view) {
        // Taps pass only while AppBaseActivity.isClickAllowed() is true; otherwise nothing
        // happens.
        if (AppBaseActivity.isClickAllowed()) {
            int id = view.getId();
            // Dispatch is by view id, and an unmatched id does nothing. The open-libraries target
            // here is OpenSourceLibrariesComposeActivity.
            if (id == R.id.rl_open_lib) {
                startActivity(new Intent(this, OpenSourceLibrariesComposeActivity.class).putExtra("isSettings", true));
            } else if (id == R.id.rl_privacypolicy) {
                // Each privacy tap records two events: first the Firebase monitoring event named
                // by the enum constants, then the analytics event with screenName.
                FirebaseEventLogs.logEvent(MonitoringEventEnum.VIEW_PRIVACY_POLICY.name(), ScreenNameEnum.SettingPrivacyPolicyActivity.name());
                logAnalyticsEvent(getString(R.string.PrivacyPolicy_Settings_Btn), screenName, null);
                startActivity(new Intent(this, PrivacyPolicyComposeActivity.class).putExtra("isSettings", true));
            } else if (id == R.id.tl_terms) {
                // Terms taps log the same pair of events, but start
                // TermsAndConditionsComposeActivity with no isSettings extra.
                FirebaseEventLogs.logEvent(MonitoringEventEnum.TERMS_AND_CONDITIONS.name(), ScreenNameEnum.SettingPrivacyPolicyActivity.name());
                logAnalyticsEvent(getString(R.string.TC_Settings_Btn), screenName, null);
                startActivity(new Intent(this, TermsAndConditionsComposeActivity.class));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent; setContentView attaches the root.
        PrivacyPolicyBinding privacyPolicyBinding = (PrivacyPolicyBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.privacy_policy, null, false, null);
        this.binding = privacyPolicyBinding;
        setContentView(privacyPolicyBinding.getRoot());
        // The injected factory builds the StrapiOnlyResultVM, or returns the one already retained
        // for this activity.
        this.strapiViewModel = (StrapiOnlyResultVM) new ViewModelProvider(this, this.viewModelFactory54).get(Reflection.getOrCreateKotlinClass(StrapiOnlyResultVM.class));
        TextView textView = this.binding.termsTitleView;
        // The row layouts are cached in fields before listeners are attached to them.
        this.openLibrariesLayout = this.binding.openLibLayout;
        this.privacyPolicyLayout = this.binding.privacyPolicyLayout;
        this.termsLayout = this.binding.termsLayout;
        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_privacy_policy, this.binding.privacyPolicyImageView);
        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_tc, this.binding.openLibImageView);
        // Both the open-libraries and terms images use ic_tc.
        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_tc, this.binding.termsImageView);
        this.openLibrariesLayout.setOnClickListener(this);
        this.privacyPolicyLayout.setOnClickListener(this);
        this.termsLayout.setOnClickListener(this);
        // The content key matches the one MTPSettingsPrivecyPolicyActivity fetches; the observer
        // below receives the current value once the activity is started.
        this.strapiViewModel.fetchDynamicContents("PolicyLandingScreen");
        // Passes selector 7 with this activity, against 6 in MTPSettingsPrivecyPolicyActivity.
        this.strapiViewModel.contents.observe(this, new ScreenContentObserver(this, 7));
        // Set here so that later click and up-arrow analytics carry this label.
        screenName = getString(R.string.policies);
        // The up arrow is enabled only when the theme supplies an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than android.R.id.home is left to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Logs the return-arrow event and finishes; returning true marks the item as handled.
        logAnalyticsEvent(getString(R.string.ReturnArrow_Settings_Btn), screenName, null);
        finish();
        return true;
    }
}
