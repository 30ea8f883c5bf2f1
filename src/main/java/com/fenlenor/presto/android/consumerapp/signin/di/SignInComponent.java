/*
 * Activity-scoped Dagger subcomponent listing the screens and the worker that receive member
 * injection from the sign-in graph. Each method takes an instance, fills its @Inject members from
 * the bindings reachable in this subcomponent and returns that same instance, so injected fields
 * are usable only after that call. Because the interface is annotated @ActivityScope, any binding
 * with that scope is created once per subcomponent instance and shared by everything injected
 * through it.
 */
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

@Subcomponent
@ActivityScope
public interface SignInComponent {
    /**
     * Dagger injects by the declared parameter type, so this overload fills only members declared
     * in AppBaseActivity and its supertypes; a subclass needs its own overload, as the ones below
     * provide, to get its own fields injected.
     */
    AppBaseActivity inject(AppBaseActivity appBaseActivity);

    SplashActivity inject(SplashActivity splashActivity);

    Maintennace inject(Maintennace maintennace);

    SigninwithouttxtActivity inject(SigninwithouttxtActivity signinwithouttxtActivity);

    LoginMenuActivity inject(LoginMenuActivity loginMenuActivity);

    LoginWithOutAccoutnMenuActivity inject(LoginWithOutAccoutnMenuActivity loginWithOutAccoutnMenuActivity);

    /**
     * This method and the next have distinct names instead of overloads; either form works because
     * the parameter type alone selects which members are injected.
     */
    TermsAndConditionsComposeActivity injectTermsAndConditions(TermsAndConditionsComposeActivity termsAndConditionsComposeActivity);

    PrivacyPolicyComposeActivity injectPrivacyPolicy(PrivacyPolicyComposeActivity privacyPolicyComposeActivity);

    OpenSourceLibrariesComposeActivity inject(OpenSourceLibrariesComposeActivity openSourceLibrariesComposeActivity);

    MTPOpenSourceLibrariesActivity inject(MTPOpenSourceLibrariesActivity mtpOpenSourceLibrariesActivity);

    OpenSourceLibrariesActivity inject(OpenSourceLibrariesActivity openSourceLibrariesActivity);

    /**
     * The worker goes through the same activity-scoped component as the screens, so for one
     * component instance it receives the same scoped bindings they do.
     */
    WidgetWorker injectWidgetWorker(WidgetWorker widgetWorker);
}
