package com.fenlenor.presto.android.consumerapp.signin.di;

import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginMenuActivity;
import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginWithOutAccoutnMenuActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.signin.ui.MTPOpenSourceLibrariesActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.Maintennace;
import com.fenlenor.presto.android.consumerapp.signin.ui.OpenSourceLibrariesActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.PrivacyPolicyComposeActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.SigninwithouttxtActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries.OpenSourceLibrariesComposeActivity;
import com.fenlenor.presto.android.consumerapp.widget.WidgetWorker;

import dagger.Subcomponent;

/**
 * Bindings scoped with ActivityScope are shared across every object injected through one instance
 * of this component.
 */
@Subcomponent
@ActivityScope
public interface SignInComponent {
    AppBaseActivity injectAppBaseActivity(AppBaseActivity appBaseActivity);

    SplashActivity injectSplashActivity(SplashActivity splashActivity);

    Maintennace injectMaintennance(Maintennace maintennace);

    SigninwithouttxtActivity injectSigninWithOutTxt(SigninwithouttxtActivity signinwithouttxtActivity);

    LoginMenuActivity injectLoginMenuActivity(LoginMenuActivity loginMenuActivity);

    LoginWithOutAccoutnMenuActivity injectLoginWithOutAccoutnMenuActivity(LoginWithOutAccoutnMenuActivity loginWithOutAccoutnMenuActivity);

    TermsAndConditionsComposeActivity injectTermsAndConditionsComposeActivity(TermsAndConditionsComposeActivity termsAndConditionsComposeActivity);

    PrivacyPolicyComposeActivity injectPrivacyPolicyComposeActivity(PrivacyPolicyComposeActivity privacyPolicyComposeActivity);

    OpenSourceLibrariesComposeActivity injectOpenSourceLibrariesComposeActivity(OpenSourceLibrariesComposeActivity openSourceLibrariesComposeActivity);

    MTPOpenSourceLibrariesActivity injectMTPOpenSourceLibrariesActivity(MTPOpenSourceLibrariesActivity mtpOpenSourceLibrariesActivity);

    OpenSourceLibrariesActivity injectOpenSourceLibrariesActivity(OpenSourceLibrariesActivity openSourceLibrariesActivity);

    /**
     * WidgetWorker is not an activity, but it still receives this component's ActivityScope
     * bindings.
     */
    WidgetWorker injectWidgetWorker(WidgetWorker widgetWorker);
}
