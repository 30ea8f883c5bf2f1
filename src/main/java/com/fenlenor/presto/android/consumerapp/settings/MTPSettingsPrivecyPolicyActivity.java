/*
 * Shows the policies settings screen: three tappable rows for open-source libraries, the privacy
 * policy and terms, plus a fixed version label. Dagger injection fills notificationService and
 * viewModelFactory53. onCreate then uses that factory to get a StrapiOnlyResultVM, asks it to
 * fetch the "PolicyLandingScreen" content and observes its contents LiveData. onClick routes row
 * taps to the matching activities and logs analytics against screenName. The back button and the
 * up arrow both finish the activity.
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
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.notification.service.INotificationService;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di.ProfileInfoModule;
import com.fenlenor.presto.android.consumerapp.signin.ui.MTPOpenSourceLibrariesActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.PrivacyPolicyComposeActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public class MTPSettingsPrivecyPolicyActivity extends AppBaseActivity implements View.OnClickListener {
    public static final int INITIAL_STATE = 0;

    public PrivacyPolicyBinding binding;

    @Inject
    public INotificationService notificationService;

    /**
     * Set by MTPSettingsPrivecyPolicyActivity_MembersInjector and read in onCreate to build the
     * StrapiOnlyResultVM, so injection has to run first.
     */
    @Inject
    public ViewModelFactory viewModelFactory53;

    public StrapiOnlyResultVM strapiViewModel;

    public LinearLayout privacyPolicyLayout;

    public LinearLayout termsLayout;

    public LinearLayout openLibrariesLayout;

    /**
     * Points at the binding's termsTitleView, which onCreate fills with the version text.
     */
    public TextView versionTextView;

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public final void injectComponent(@NonNull SystemComponent systemComponent) {
        // Builds a profile-info component from a new ProfileInfoModule and lets it fill this
        // activity's @Inject fields.
        systemComponent.createProfileInfoComponent(new ProfileInfoModule()).injectMtpSettingsPrivacyPolicyActivity(this);
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly rather than deferring to the superclass back handling, and logs no
        // analytics event, unlike the up arrow.
        finish();
    }

    @Override
    public void onClick(View view) {
        // AppBaseActivity.isClickAllowed() gates every tap; when it returns false the click is
        // dropped with no navigation or logging.
        if (AppBaseActivity.isClickAllowed()) {
            int id = view.getId();
            // Views are told apart by id, and an id other than these three falls through with no
            // effect. Example: a view with id tl_terms logs TC_Settings_Btn and opens
            // TermsAndConditionsComposeActivity without the isSettings extra.
            if (id == R.id.rl_open_lib) {
                startActivity(new Intent(this, MTPOpenSourceLibrariesActivity.class).putExtra("isSettings", true));
            } else if (id == R.id.rl_privacypolicy) {
                // The analytics event is logged before the next activity starts, using the
                // screenName set in onCreate.
                logAnalyticsEvent(getString(R.string.PrivacyPolicy_Settings_Btn), screenName, null);
                startActivity(new Intent(this, PrivacyPolicyComposeActivity.class).putExtra("isSettings", true));
            } else if (id == R.id.tl_terms) {
                logAnalyticsEvent(getString(R.string.TC_Settings_Btn), screenName, null);
                startActivity(new Intent(this, TermsAndConditionsComposeActivity.class));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; setContentView on the following lines attaches the root.
        PrivacyPolicyBinding privacyPolicyBinding = (PrivacyPolicyBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.privacy_policy, null, false, null);
        this.binding = privacyPolicyBinding;
        setContentView(privacyPolicyBinding.getRoot());
        // Needs viewModelFactory53 already injected. ViewModelProvider retains the
        // StrapiOnlyResultVM for this activity, so a recreated activity gets the same instance.
        this.strapiViewModel = (StrapiOnlyResultVM) new ViewModelProvider(this, this.viewModelFactory53).get(Reflection.getOrCreateKotlinClass(StrapiOnlyResultVM.class));
        this.versionTextView = this.binding.termsTitleView;
        this.openLibrariesLayout = this.binding.openLibLayout;
        this.privacyPolicyLayout = this.binding.privacyPolicyLayout;
        this.termsLayout = this.binding.termsLayout;
        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_privacy_policy, this.binding.privacyPolicyImageView);
        // The open-libraries and terms images both load ic_tc; only the privacy row uses
        // ic_privacy_policy.
        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_tc, this.binding.openLibImageView);
        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_tc, this.binding.termsImageView);
        // This activity is the single listener for all three rows, and onClick separates them by
        // view id.
        this.openLibrariesLayout.setOnClickListener(this);
        this.privacyPolicyLayout.setOnClickListener(this);
        this.termsLayout.setOnClickListener(this);
        // The fetch is requested before observing; LiveData still hands its latest value to the
        // observer once the activity is at least started.
        this.strapiViewModel.fetchDynamicContents("PolicyLandingScreen");
        // ScreenContentObserver receives this activity and the selector 6, whereas
        // SettingsPrivecyPolicyActivity passes 7 for the same content key.
        this.strapiViewModel.contents.observe(this, new ScreenContentObserver(this, 6));
        // screenName is the label passed to every logAnalyticsEvent call in this class.
        screenName = getString(R.string.policies);
        this.versionTextView.setPaintFlags(this.versionTextView.getPaintFlags());
        this.versionTextView.setText("v3.0.9");
        // The version text is a fixed literal; the content description prepends the
        // version_accessibility string, so a screen reader announces that string followed by
        // v3.0.9.
        this.versionTextView.setContentDescription(getString(R.string.version_accessibility) + "v3.0.9");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the up arrow (android.R.id.home) is handled here; every other item goes to the
        // superclass, whose result is returned.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Logs the return-arrow event, then finishes and returns true to mark the item as
        // consumed.
        logAnalyticsEvent(getString(R.string.ReturnArrow_Settings_Btn), screenName, null);
        finish();
        return true;
    }
}
