/*
 * Injects the splash, sign-in, menu, legal and open source library screens, the AppBaseActivity
 * base and the widget worker from the root's providers. The one provider it owns,
 * splashViewFactoryProvider, builds a SplashViewFactory from the root's remote data source and
 * preferences. It is shared by the splash screen and the three Compose screens for terms, privacy
 * and open source libraries. Most inject methods are overloads named inject, chosen by the
 * argument's static type. Every method except the Maintennace one builds a fresh members injector,
 * runs it and returns the same instance.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginMenuActivity;
import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginMenuActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginWithOutAccoutnMenuActivity;
import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginWithOutAccoutnMenuActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInComponent;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule;
import com.fenlenor.presto.android.consumerapp.signin.ui.MTPOpenSourceLibrariesActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.MTPOpenSourceLibrariesActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.signin.ui.Maintennace;
import com.fenlenor.presto.android.consumerapp.signin.ui.OpenSourceLibrariesActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.OpenSourceLibrariesActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.signin.ui.PrivacyPolicyComposeActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.PrivacyPolicyComposeActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.signin.ui.SigninwithouttxtActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.SigninwithouttxtActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries.OpenSourceLibrariesComposeActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries.OpenSourceLibrariesComposeActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewFactory;
import com.fenlenor.presto.android.consumerapp.widget.WidgetWorker;
import com.fenlenor.presto.android.consumerapp.widget.WidgetWorker_MembersInjector;

import dagger.internal.Provider;

/**
 * The sign-in subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createSignInComponent call; it uses the root's shared graph (application, preferences, network
 * layer, view model factory).
 */
final class SignInComponentImpl implements SignInComponent {

    /**
     * Every provider passed below except splashViewFactoryProvider is read from this field at
     * inject time.
     */
    final SystemComponentImpl systemComponent;
    final SignInModule signInModule;
    /**
     * A lambda provider: every get() call constructs a new SplashViewFactory and reads both root
     * providers at that moment, not when this component is created, so nothing is cached between
     * calls.
     */
    final Provider<SplashViewFactory> splashViewFactoryProvider;

    SignInComponentImpl(SystemComponentImpl systemComponent, SignInModule signInModule) {
        this.systemComponent = systemComponent;
        this.signInModule = signInModule;
        // SplashViewFactory_Factory was emptied by the minifier, so the factory is built here from
        // its constructor.
        this.splashViewFactoryProvider = () -> new SplashViewFactory(
                systemComponent.remoteDataSourceProvider.get(),
                systemComponent.appSharePreferencesProvider.get());
    }

    @Override
    public AppBaseActivity inject(AppBaseActivity appBaseActivity) {
        // Overloads are resolved by static type, so a subclass instance passed through an
        // AppBaseActivity reference lands here and gets only the six base members.
        AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                systemComponent.viewModelFactoryProvider)
                .injectMembers(appBaseActivity);
        return appBaseActivity;
    }

    @Override
    public SplashActivity inject(SplashActivity splashActivity) {
        // The splash screen gets the sign-in service, anonymous token manager and virtual card
        // data source from the root, plus this component's splash factory provider, in the order
        // create expects.
        SplashActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.anonymousTokenManagerProvider,
                systemComponent.virtualCardDataSourceProvider, splashViewFactoryProvider)
                .injectMembers(splashActivity);
        return splashActivity;
    }

    @Override
    public Maintennace inject(Maintennace maintennace) {
        // Maintennace has no injected members of its own.
        return maintennace;
    }

    @Override
    public SigninwithouttxtActivity inject(SigninwithouttxtActivity signinwithouttxtActivity) {
        // This injector and the two open source library injectors further down take the same pair:
        // sign-in request service and request queue.
        new SigninwithouttxtActivity_MembersInjector(systemComponent.signInRequestServiceProvider, systemComponent.requestQueueProvider).injectMembers(signinwithouttxtActivity);
        return signinwithouttxtActivity;
    }

    @Override
    public LoginMenuActivity inject(LoginMenuActivity loginMenuActivity) {
        // Both login menus take the root's mtpCacheProvider, not the one SetGoDefaultComponentImpl
        // builds, together with preferences and the view model factory.
        new LoginMenuActivity_MembersInjector(systemComponent.mtpCacheProvider,
                systemComponent.appSharePreferencesProvider, systemComponent.viewModelFactoryProvider).injectMembers(loginMenuActivity);
        return loginMenuActivity;
    }

    @Override
    public LoginWithOutAccoutnMenuActivity inject(LoginWithOutAccoutnMenuActivity loginWithOutAccoutnMenuActivity) {
        // Wired identically to the login menu above; a binding added to one menu's injector is not
        // added to the other.
        new LoginWithOutAccoutnMenuActivity_MembersInjector(systemComponent.mtpCacheProvider,
                systemComponent.appSharePreferencesProvider, systemComponent.viewModelFactoryProvider).injectMembers(loginWithOutAccoutnMenuActivity);
        return loginWithOutAccoutnMenuActivity;
    }

    @Override
    public TermsAndConditionsComposeActivity injectTermsAndConditions(TermsAndConditionsComposeActivity termsAndConditionsComposeActivity) {
        // Terms, privacy and the Compose open source screen share one shape: sign-in service,
        // anonymous token manager and the same splashViewFactoryProvider object, whose every get()
        // yields its own factory.
        TermsAndConditionsComposeActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.anonymousTokenManagerProvider, splashViewFactoryProvider)
                .injectMembers(termsAndConditionsComposeActivity);
        return termsAndConditionsComposeActivity;
    }

    @Override
    public PrivacyPolicyComposeActivity injectPrivacyPolicy(PrivacyPolicyComposeActivity privacyPolicyComposeActivity) {
        PrivacyPolicyComposeActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.anonymousTokenManagerProvider, splashViewFactoryProvider)
                .injectMembers(privacyPolicyComposeActivity);
        return privacyPolicyComposeActivity;
    }

    @Override
    public OpenSourceLibrariesComposeActivity inject(OpenSourceLibrariesComposeActivity openSourceLibrariesComposeActivity) {
        OpenSourceLibrariesComposeActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.anonymousTokenManagerProvider, splashViewFactoryProvider)
                .injectMembers(openSourceLibrariesComposeActivity);
        return openSourceLibrariesComposeActivity;
    }

    @Override
    public MTPOpenSourceLibrariesActivity inject(MTPOpenSourceLibrariesActivity mtpOpenSourceLibrariesActivity) {
        // Same two providers as SigninwithouttxtActivity, with a new injector object per call.
        new MTPOpenSourceLibrariesActivity_MembersInjector(systemComponent.signInRequestServiceProvider, systemComponent.requestQueueProvider).injectMembers(mtpOpenSourceLibrariesActivity);
        return mtpOpenSourceLibrariesActivity;
    }

    @Override
    public OpenSourceLibrariesActivity inject(OpenSourceLibrariesActivity openSourceLibrariesActivity) {
        new OpenSourceLibrariesActivity_MembersInjector(systemComponent.signInRequestServiceProvider, systemComponent.requestQueueProvider).injectMembers(openSourceLibrariesActivity);
        return openSourceLibrariesActivity;
    }

    @Override
    public WidgetWorker injectWidgetWorker(WidgetWorker widgetWorker) {
        // A worker rather than a screen, injected through this component; it takes preferences,
        // the sign-in service, the request queue and the virtual card data source, in that order.
        new WidgetWorker_MembersInjector(systemComponent.appSharePreferencesProvider,
                systemComponent.signInRequestServiceProvider, systemComponent.requestQueueProvider, systemComponent.virtualCardDataSourceProvider)
                .injectMembers(widgetWorker);
        return widgetWorker;
    }
}
