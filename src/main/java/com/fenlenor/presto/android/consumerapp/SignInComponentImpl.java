package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginMenuActivity;
import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginMenuActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginWithOutAccoutnMenuActivity;
import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginWithOutAccoutnMenuActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule;
import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule_ProvideSignInRequestServiceFactory;
import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule_ProvideVirtualCardsServiceFactory;
import com.fenlenor.presto.android.consumerapp.common.di.VolleyModule;
import com.fenlenor.presto.android.consumerapp.common.di.VolleyModule_GetRequestQueueFactory;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.DataStoreManager_Factory;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousAtsRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousAtsServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousPfmRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousPfmServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAtsRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAtsServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideCdnRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideCdnServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndCaseCreationRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndCaseCreationServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndGuestServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndGuestUserRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasGuestB2CRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasGuestB2CServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasGuestRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasGuestServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideNotificationRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideNotificationServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideOPAnonymousAtsServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvidePfmRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvidePfmServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager;
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.AtsDataSource;
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.AtsDataSource_Factory;
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.CdnDataSource;
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.CdnDataSource_Factory;
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.DcBackEndDataSource;
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.DcBackEndDataSource_Factory;
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.MasDataSource;
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.MasDataSource_Factory;
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.NotificationDataSource;
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.NotificationDataSource_Factory;
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.PfmDataSource;
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.PfmDataSource_Factory;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInComponent;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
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
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager;
import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource;
import com.fenlenor.presto.android.consumerapp.widget.WidgetWorker;
import com.fenlenor.presto.android.consumerapp.widget.WidgetWorker_MembersInjector;
import com.android.volley.RequestQueue;

import dagger.internal.Provider;

/**
 * The sign-in subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createSignInComponent call; it shares the root's application and preferences providers.
 */
final class SignInComponentImpl implements SignInComponent {

    final SystemComponentImpl systemComponent;
    final SignInModule signInModule;
    final Provider<SignInRequestService> signInRequestServiceProvider;
    final Provider<MTPThreadExecutors> threadExecutorsProvider;
    final Provider<AnonymousB2cTokenManager> anonymousTokenManagerProvider;
    final Provider<VirtualCardDataSource> virtualCardDataSourceProvider;
    final Provider<RequestQueue> requestQueueProvider;
    final Provider<MsalManager> msalManagerProvider;
    final Provider<RemoteDataSource> remoteDataSourceProvider;
    final Provider<ViewModelFactory> viewModelFactoryProvider;
    final Provider<SplashViewFactory> splashViewFactoryProvider;

    SignInComponentImpl(SystemComponentImpl systemComponent, SignInModule signInModule) {
        this.systemComponent = systemComponent;
        this.signInModule = signInModule;
        APIServiceModule apiServiceModule = new APIServiceModule();
        this.signInRequestServiceProvider =
                new APIServiceModule_ProvideSignInRequestServiceFactory(apiServiceModule);
        this.threadExecutorsProvider =
                new AppModule_ProvideMTPThreadExecutorsFactory(systemComponent.appModule);
        this.anonymousTokenManagerProvider =
                AppModule_ProvideAnonymousB2cTokenManagerFactory.InstanceHolder.INSTANCE;
        this.virtualCardDataSourceProvider =
                new APIServiceModule_ProvideVirtualCardsServiceFactory(apiServiceModule);
        this.requestQueueProvider = new VolleyModule_GetRequestQueueFactory(
                new VolleyModule(), systemComponent.baseApplicationProvider);
        this.msalManagerProvider =
                new AppModule_ProvideMsalManagerImplFactory(systemComponent.baseApplicationProvider);

        Provider<PfmDataSource> pfmDataSource = new PfmDataSource_Factory(
                new NetworkLayerModule_ProvidePfmServiceFactory(
                        new NetworkLayerModule_ProvidePfmRetrofitFactory(msalManagerProvider)),
                new NetworkLayerModule_ProvideAnonymousPfmServiceFactory(
                        new NetworkLayerModule_ProvideAnonymousPfmRetrofitFactory(msalManagerProvider)));
        Provider<AtsDataSource> atsDataSource = new AtsDataSource_Factory(
                new NetworkLayerModule_ProvideAtsServiceFactory(
                        new NetworkLayerModule_ProvideAtsRetrofitFactory(msalManagerProvider)),
                new NetworkLayerModule_ProvideAnonymousAtsServiceFactory(
                        new NetworkLayerModule_ProvideAnonymousAtsRetrofitFactory(msalManagerProvider)),
                new NetworkLayerModule_ProvideOPAnonymousAtsServiceFactory(
                        new NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory(msalManagerProvider)));
        Provider<MasDataSource> masDataSource = new MasDataSource_Factory(
                new NetworkLayerModule_ProvideMasServiceFactory(
                        new NetworkLayerModule_ProvideMasRetrofitFactory(msalManagerProvider)),
                new NetworkLayerModule_ProvideMasGuestServiceFactory(
                        new NetworkLayerModule_ProvideMasGuestRetrofitFactory(msalManagerProvider)),
                new NetworkLayerModule_ProvideMasGuestB2CServiceFactory(
                        new NetworkLayerModule_ProvideMasGuestB2CRetrofitFactory(msalManagerProvider)));
        Provider<NotificationDataSource> notificationDataSource = new NotificationDataSource_Factory(
                new NetworkLayerModule_ProvideNotificationServiceFactory(
                        new NetworkLayerModule_ProvideNotificationRetrofitFactory(msalManagerProvider)));
        Provider<CdnDataSource> cdnDataSource = new CdnDataSource_Factory(
                new AppModule_ProvideCDNDatabaseOneFactory(systemComponent.appModule),
                new AppModule_ProvideCDNDatabaseTwoFactory(systemComponent.appModule),
                new NetworkLayerModule_ProvideCdnServiceFactory(new NetworkLayerModule_ProvideCdnRetrofitFactory()),
                new NetworkLayerModule_ProvideDcBackEndCaseCreationServiceFactory(
                        new NetworkLayerModule_ProvideDcBackEndCaseCreationRetrofitFactory(msalManagerProvider)),
                systemComponent.appSharePreferencesProvider);
        Provider<DcBackEndDataSource> dcBackEndDataSource = new DcBackEndDataSource_Factory(
                new DataStoreManager_Factory(systemComponent.baseApplicationProvider),
                new NetworkLayerModule_ProvideDcBackEndServiceFactory(
                        new NetworkLayerModule_ProvideDcBackEndRetrofitFactory(msalManagerProvider)),
                new NetworkLayerModule_ProvideDcBackEndGuestServiceFactory(
                        new NetworkLayerModule_ProvideDcBackEndGuestUserRetrofitFactory(msalManagerProvider)));
        // RemoteDataSource has no factory of its own: its constructor takes the six data sources.
        this.remoteDataSourceProvider = () -> new RemoteDataSource(pfmDataSource.get(),
                atsDataSource.get(), masDataSource.get(), notificationDataSource.get(),
                cdnDataSource.get(), dcBackEndDataSource.get());
        // ViewModelFactory_Factory and SplashViewFactory_Factory were emptied by the minifier, so
        // both factories are built here from their constructors.
        this.viewModelFactoryProvider = () -> new ViewModelFactory(remoteDataSourceProvider.get(),
                systemComponent.appSharePreferencesProvider.get(), msalManagerProvider.get());
        this.splashViewFactoryProvider = () -> new SplashViewFactory(remoteDataSourceProvider.get(),
                systemComponent.appSharePreferencesProvider.get());
    }

    @Override
    public AppBaseActivity inject(AppBaseActivity appBaseActivity) {
        AppBaseActivity_MembersInjector.create(signInRequestServiceProvider,
                systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                threadExecutorsProvider, anonymousTokenManagerProvider, viewModelFactoryProvider)
                .injectMembers(appBaseActivity);
        return appBaseActivity;
    }

    @Override
    public SplashActivity inject(SplashActivity splashActivity) {
        SplashActivity_MembersInjector.create(signInRequestServiceProvider,
                anonymousTokenManagerProvider, virtualCardDataSourceProvider, splashViewFactoryProvider)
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
        new SigninwithouttxtActivity_MembersInjector().injectMembers(signinwithouttxtActivity);
        return signinwithouttxtActivity;
    }

    @Override
    public LoginMenuActivity inject(LoginMenuActivity loginMenuActivity) {
        new LoginMenuActivity_MembersInjector().injectMembers(loginMenuActivity);
        return loginMenuActivity;
    }

    @Override
    public LoginWithOutAccoutnMenuActivity inject(LoginWithOutAccoutnMenuActivity loginWithOutAccoutnMenuActivity) {
        new LoginWithOutAccoutnMenuActivity_MembersInjector().injectMembers(loginWithOutAccoutnMenuActivity);
        return loginWithOutAccoutnMenuActivity;
    }

    @Override
    public TermsAndConditionsComposeActivity injectTermsAndConditions(TermsAndConditionsComposeActivity termsAndConditionsComposeActivity) {
        TermsAndConditionsComposeActivity_MembersInjector.create(signInRequestServiceProvider,
                anonymousTokenManagerProvider, splashViewFactoryProvider)
                .injectMembers(termsAndConditionsComposeActivity);
        return termsAndConditionsComposeActivity;
    }

    @Override
    public PrivacyPolicyComposeActivity injectPrivacyPolicy(PrivacyPolicyComposeActivity privacyPolicyComposeActivity) {
        PrivacyPolicyComposeActivity_MembersInjector.create(signInRequestServiceProvider,
                anonymousTokenManagerProvider, splashViewFactoryProvider)
                .injectMembers(privacyPolicyComposeActivity);
        return privacyPolicyComposeActivity;
    }

    @Override
    public OpenSourceLibrariesComposeActivity inject(OpenSourceLibrariesComposeActivity openSourceLibrariesComposeActivity) {
        OpenSourceLibrariesComposeActivity_MembersInjector.create(signInRequestServiceProvider,
                anonymousTokenManagerProvider, splashViewFactoryProvider)
                .injectMembers(openSourceLibrariesComposeActivity);
        return openSourceLibrariesComposeActivity;
    }

    @Override
    public MTPOpenSourceLibrariesActivity inject(MTPOpenSourceLibrariesActivity mtpOpenSourceLibrariesActivity) {
        new MTPOpenSourceLibrariesActivity_MembersInjector().injectMembers(mtpOpenSourceLibrariesActivity);
        return mtpOpenSourceLibrariesActivity;
    }

    @Override
    public OpenSourceLibrariesActivity inject(OpenSourceLibrariesActivity openSourceLibrariesActivity) {
        new OpenSourceLibrariesActivity_MembersInjector().injectMembers(openSourceLibrariesActivity);
        return openSourceLibrariesActivity;
    }

    @Override
    public WidgetWorker injectWidgetWorker(WidgetWorker widgetWorker) {
        new WidgetWorker_MembersInjector(systemComponent.appSharePreferencesProvider,
                signInRequestServiceProvider, requestQueueProvider, virtualCardDataSourceProvider)
                .injectMembers(widgetWorker);
        return widgetWorker;
    }
}
