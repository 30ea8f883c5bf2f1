/*
 * Builds the app-wide dependency graph once and hands out a new subcomponent on each create call,
 * passing this root so the subcomponent can read the package-private providers below. The
 * constructor wires providers from the bottom up. First come the application, preferences and
 * module-backed services. Then each backend gets retrofit and service providers that feed one of
 * six data sources, and those feed RemoteDataSource and then ViewModelFactory. Three providers are
 * wrapped in DoubleCheck and so give one instance per root, while the two lambda providers build a
 * new object on every get. Five of the six inject methods leave their argument untouched.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.ADDContactlessCardSuccessComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.ADDContactlessCardSuccessModule;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardMonerisScreenComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardMonerisScreenModule;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardVerifyEmailActivityComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardVerifyEmailModule;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddNickNameComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddNickNameModule;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.CantactlessCardCheckActivityComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.CantactlessCardCheckModule;
import com.fenlenor.presto.android.consumerapp.autoload.di.SetUpAutoLoadComponent;
import com.fenlenor.presto.android.consumerapp.autoload.di.SetUpAutoLoadModule;
import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewComponent;
import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewModule;
import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewVCComponent;
import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewVCModule;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.buypasses.di.BuyPassComponent;
import com.fenlenor.presto.android.consumerapp.buypasses.di.BuyPassModule;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.di.CardDetailsComponent;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.di.CardDetailsModule;
import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule;
import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule_ProvideSignInRequestServiceFactory;
import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule_ProvideVirtualCardsServiceFactory;
import com.fenlenor.presto.android.consumerapp.common.di.VolleyModule;
import com.fenlenor.presto.android.consumerapp.common.di.VolleyModule_GetRequestQueueFactory;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.di.VerifyCardMonerisScreenComponent;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.di.VerifyCardMonerisScreenModule;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.di.PaymentDetailsScreenComponent;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.di.PaymentDetailsScreenModule;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.di.DeleteAccountComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.di.DeleteAccountModule;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.di.LostCardComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.di.LostCardModule;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.di.LostCardSilentTokenComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.di.AutoLoadComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.di.AutoLoadModule;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.di.LoadPassComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.di.LoadPassModule;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.di.PhysicalCCComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.di.PhysicalCCModule;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.di.ShoppingCartComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.di.ShoppingCartModule;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.DataStoreManager;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.DataStoreManager_Factory;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.di.ThreeDSComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.di.ThreeDSModule;
import com.fenlenor.presto.android.consumerapp.faq.di.FAQComponent;
import com.fenlenor.presto.android.consumerapp.goTrip.di.SetGoDefaultComponent;
import com.fenlenor.presto.android.consumerapp.goTrip.di.SetGoDefaultModule;
import com.fenlenor.presto.android.consumerapp.goTrip.di.selectStation.SelectStationComponent;
import com.fenlenor.presto.android.consumerapp.goTrip.di.selectStation.SelectStationModule;
import com.fenlenor.presto.android.consumerapp.helpCenter.di.HelpCenterComponent;
import com.fenlenor.presto.android.consumerapp.home.dagger.HomeComponent;
import com.fenlenor.presto.android.consumerapp.home.dagger.HomeModule;
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.di.AddCardOptionsComponent;
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.di.AddCardOptionsModule;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.di.EMVDashBoardComponent;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.di.EMVDashBoardModule;
import com.fenlenor.presto.android.consumerapp.landingpage.di.LandingPageComponent;
import com.fenlenor.presto.android.consumerapp.landingpage.di.LandingPageModule;
import com.fenlenor.presto.android.consumerapp.loadfunds.di.LoadFundsComponent;
import com.fenlenor.presto.android.consumerapp.loadfunds.di.LoadFundsModule;
import com.fenlenor.presto.android.consumerapp.loyality.di.LoyaltyComponent;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.di.BuyETicketComponent;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.di.ETicketCheckoutComponent;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.di.ETicketListComponent;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger.MTPCardVerificationComponent;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger.MTPCardVerificationModule;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger.MTPFareDetailsComponent;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger.MTPFareDetailsModule;
import com.fenlenor.presto.android.consumerapp.mtp.home.dagger.MTPHomeComponent;
import com.fenlenor.presto.android.consumerapp.mtp.home.dagger.MTPHomeModule;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.dagger.MTPLandingPageComponent;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.dagger.MTPLandingPageModule;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardComponent;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardModule;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger.MTPOnBoardingComponent;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger.MTPOnBoardingModule;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.dagger.MTPPaymentResultsComponent;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.dagger.MTPPaymentResultsModule;
import com.fenlenor.presto.android.consumerapp.mtp.settings.dagger.MTPSettingsComponent;
import com.fenlenor.presto.android.consumerapp.mtp.settings.dagger.MTPSettingsModule;
import com.fenlenor.presto.android.consumerapp.mtp.signin.dagger.MTPSignInComponent;
import com.fenlenor.presto.android.consumerapp.mtp.signin.dagger.MTPSignInModule;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.dagger.MTPUnpaidFareComponent;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.dagger.MTPUnpaidFareModule;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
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
import com.fenlenor.presto.android.consumerapp.nfcprocessing.di.NFCProcessingComponent;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.di.NFCProcessingModule;
import com.fenlenor.presto.android.consumerapp.notification.di.NotificationMenuComponent;
import com.fenlenor.presto.android.consumerapp.notification.di.NotificationMenuModule;
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.di.OnBoardingComponent;
import com.fenlenor.presto.android.consumerapp.querycard.di.QueryCardComponent;
import com.fenlenor.presto.android.consumerapp.querycard.di.QueryCardModule;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherComponent;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherModule;
import com.fenlenor.presto.android.consumerapp.register.di.RegisterComponent;
import com.fenlenor.presto.android.consumerapp.register.di.RegisterModule;
import com.fenlenor.presto.android.consumerapp.revoke.di.RevokeComponent;
import com.fenlenor.presto.android.consumerapp.revoke.di.RevokeModule;
import com.fenlenor.presto.android.consumerapp.savedpayment.di.SavedPaymentMainComponent;
import com.fenlenor.presto.android.consumerapp.savedpayment.di.SavedPaymentMainModule;
import com.fenlenor.presto.android.consumerapp.savedpayment.di.SavedPaymentMeanComponent;
import com.fenlenor.presto.android.consumerapp.savedpayment.di.SavedPaymentMeanModule;
import com.fenlenor.presto.android.consumerapp.settings.di.ContactlessNotificationComponents;
import com.fenlenor.presto.android.consumerapp.settings.di.ContactlessNotificationModule;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di.ProfileInfoComponent;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di.ProfileInfoModule;
import com.fenlenor.presto.android.consumerapp.signin.di.AnonymousSignInPrestoCardFlowComponent;
import com.fenlenor.presto.android.consumerapp.signin.di.AnonymousSignInPrestoCardFlowModule;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInComponent;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.di.SubmitInquiryComponent;
import com.fenlenor.presto.android.consumerapp.telvaTix.di.TelvaTixComponent;
import com.fenlenor.presto.android.consumerapp.transfer_balance.di.TransferBalanceComponent;
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.CardConversionPhyccComponent;
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.CardConversionPhyccModule;
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowComponent;
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowModule;
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowWalkthroughComponent;
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowWalkthroughModule;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.di.RaldaTecComponent;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.di.RaldaTecModule;
import com.fenlenor.presto.android.consumerapp.unlink.di.UnlinkComponent;
import com.fenlenor.presto.android.consumerapp.unlink.di.UnlinkModule;
import com.fenlenor.presto.android.consumerapp.updateinfo.di.UpdateInfoComponent;
import com.fenlenor.presto.android.consumerapp.updateinfo.di.UpdateInfoModule;
import com.fenlenor.presto.android.consumerapp.vcregister.di.VcRegisterComponent;
import com.fenlenor.presto.android.consumerapp.vcregister.di.VcRegisterModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardComponent;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.di.VirtualCardDetailsComponent;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.di.VirtualCardDetailsModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.anonymougpaysignin.VirtualAnonumousSigninGpayModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.anonymougpaysignin.VirtualAnonymousSignInComponent;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.autoload.VirtualAutoLoadComponent;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.autoload.VirtualAutoLoadModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.manage.ManagePurchaseModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.manage.ManageVCFundsComponent;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.purchase.VirtualPurchaseComponent;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.purchase.VirtualPurchaseModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.virtual.VirtualPaymentComponent;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.virtual.VirtualPaymentModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.service.AddContactlessCardManager;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.service.AddNickNameManager;
import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardManager;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.service.ProfileInfoRequestManager;
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager_MembersInjector;
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.di.RequestRefundComponent;
import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource;
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatComponent;
import com.fenlenor.presto.android.consumerapp.weldevan.di.WeldeVanComponent;
import com.fenlenor.presto.android.consumerapp.weldevan.di.WeldeVanModule;
import com.android.volley.RequestQueue;

import dagger.internal.DoubleCheck;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus_Factory;
import dagger.internal.Provider;

/**
 * The root component, written by hand on the project's own factories and members injectors in
 * place of the class Dagger's compiler would generate. It holds the graph that every subcomponent
 * shares (application, preferences, the network layer and the view model factory); each
 * subcomponent joins here with its screens.
 */
public final class SystemComponentImpl implements SystemComponent {

    /**
     * The only module supplied from outside. The application, preferences, thread-executor and
     * both database providers are built on it, so one root is tied to one AppModule for its whole
     * life.
     */
    final AppModule appModule;
    /**
     * Not wrapped in DoubleCheck. The preferences, request queue, msal manager and data store
     * factories all take this provider rather than an application object, so they get the
     * application through it when asked.
     */
    final Provider<BaseApplication> baseApplicationProvider;
    /**
     * Read at two places in this class: it is passed to the cdn data source factory, and the view
     * model lambda calls get on it. Each inject call for AnonymousB2cTokenManager also gives it to
     * that class's members injector.
     */
    final Provider<AppSharePreferences> appSharePreferencesProvider;
    /**
     * Created in the constructor rather than passed in, so the sign-in service provider and the
     * virtual card data source provider share this one module instance.
     */
    final APIServiceModule apiServiceModule;
    final Provider<SignInRequestService> signInRequestServiceProvider;
    final Provider<MTPThreadExecutors> threadExecutorsProvider;
    final Provider<AnonymousB2cTokenManager> anonymousTokenManagerProvider;
    final Provider<VirtualCardDataSource> virtualCardDataSourceProvider;
    /**
     * Built on a VolleyModule that the constructor creates inline and keeps no reference to. This
     * field is the only handle left to that module's factory.
     */
    final Provider<RequestQueue> requestQueueProvider;
    /**
     * Every retrofit factory in the constructor takes this provider except the cdn one. That makes
     * it the common input of nearly the whole network layer. It is not wrapped in DoubleCheck
     * here.
     */
    final Provider<MsalManager> msalManagerProvider;
    /**
     * Wrapped in DoubleCheck. Every get on this root returns the instance created on the first
     * get, and that same instance reaches the dc back-end data source.
     */
    final Provider<DataStoreManager> dataStoreManagerProvider;
    final Provider<PfmDataSource> pfmDataSourceProvider;
    final Provider<AtsDataSource> atsDataSourceProvider;
    final Provider<MasDataSource> masDataSourceProvider;
    final Provider<NotificationDataSource> notificationDataSourceProvider;
    final Provider<CdnDataSource> cdnDataSourceProvider;
    final Provider<DcBackEndDataSource> dcBackEndDataSourceProvider;
    /**
     * A lambda, not a factory. Each get builds a new RemoteDataSource and calls get once on each
     * of the six data source providers, in the order the constructor arguments list them.
     */
    final Provider<RemoteDataSource> remoteDataSourceProvider;
    /**
     * Package-private like the other fields, so subcomponent classes in this package can read it.
     * SubmitInquiryComponentImpl passes this provider to the activity's members injector on every
     * inject call. Each get here builds a ViewModelFactory on a new RemoteDataSource.
     */
    final Provider<ViewModelFactory> viewModelFactoryProvider;
    // MTPRxEventBus is @Singleton: one bus for the whole app.
    @SuppressWarnings("rawtypes")
    final Provider<MTPRxEventBus> mtpRxEventBusProvider = DoubleCheck.provider(new MTPRxEventBus_Factory());
    // MTPCache is @Singleton: the contactless sign-in fills it and the MTP screens after it read it.
    final Provider<MTPCache> mtpCacheProvider = DoubleCheck.provider(AppModule_ProvideTrxHistoryCacheFactory.InstanceHolder.INSTANCE);

    /**
     * The order of assignments matters. A factory that takes a provider must come after that
     * provider's field is set, because Java rejects reading a blank final field before it is
     * definitely assigned. The same holds for the two lambdas, which read fields assigned above
     * them. The two field initializers for the MTP bus and cache run before this body, so they are
     * already set when it starts.
     */
    public SystemComponentImpl(AppModule appModule) {
        this.appModule = appModule;
        // Comes first because four later factories take baseApplicationProvider. Moving it down
        // would break every line that reads it.
        this.baseApplicationProvider = new AppModule_ProvideBaseApplicationFactory(appModule);
        // Takes both the module and the application provider. This is why it must follow the line
        // above.
        this.appSharePreferencesProvider =
                new AppModule_ProvideAppSharePreferencesFactory(appModule, baseApplicationProvider);
        // Must be assigned before the sign-in service and virtual card data source factories,
        // since both are constructed with this module.
        this.apiServiceModule = new APIServiceModule();
        this.signInRequestServiceProvider =
                new APIServiceModule_ProvideSignInRequestServiceFactory(apiServiceModule);
        this.threadExecutorsProvider =
                new AppModule_ProvideMTPThreadExecutorsFactory(appModule);
        // Uses the static INSTANCE holder instead of new. This factory takes no module or provider
        // argument, so one shared factory object is enough.
        this.anonymousTokenManagerProvider =
                AppModule_ProvideAnonymousB2cTokenManagerFactory.InstanceHolder.INSTANCE;
        this.virtualCardDataSourceProvider =
                new APIServiceModule_ProvideVirtualCardsServiceFactory(apiServiceModule);
        // The VolleyModule passed here is created on the spot and is not stored, so nothing else
        // in this class can reach it.
        this.requestQueueProvider = new VolleyModule_GetRequestQueueFactory(
                new VolleyModule(), baseApplicationProvider);
        // Must precede all the network data source factories below, since almost every retrofit
        // factory there is constructed with msalManagerProvider.
        this.msalManagerProvider =
                new AppModule_ProvideMsalManagerImplFactory(baseApplicationProvider);
        // DataStoreManager is the one @Singleton class here: one manager for the whole app.
        this.dataStoreManagerProvider =
                DoubleCheck.provider(new DataStoreManager_Factory(baseApplicationProvider));

        // Two service providers, each on its own retrofit provider over msalManagerProvider. One
        // is the plain pfm service and one the anonymous pfm service. PfmDataSource_Factory
        // receives both in that order.
        this.pfmDataSourceProvider = new PfmDataSource_Factory(
                new NetworkLayerModule_ProvidePfmServiceFactory(
                        new NetworkLayerModule_ProvidePfmRetrofitFactory(msalManagerProvider)),
                new NetworkLayerModule_ProvideAnonymousPfmServiceFactory(
                        new NetworkLayerModule_ProvideAnonymousPfmRetrofitFactory(msalManagerProvider)));
        // Three service providers, each wrapping its own retrofit provider built on
        // msalManagerProvider. The argument order is the plain ats service, the anonymous one,
        // then the OP anonymous one, and the factory receives them in that order.
        this.atsDataSourceProvider = new AtsDataSource_Factory(
                new NetworkLayerModule_ProvideAtsServiceFactory(
                        new NetworkLayerModule_ProvideAtsRetrofitFactory(msalManagerProvider)),
                new NetworkLayerModule_ProvideAnonymousAtsServiceFactory(
                        new NetworkLayerModule_ProvideAnonymousAtsRetrofitFactory(msalManagerProvider)),
                new NetworkLayerModule_ProvideOPAnonymousAtsServiceFactory(
                        new NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory(msalManagerProvider)));
        // Same shape as the ats line: three service-over-retrofit chains, here plain, guest and
        // guest B2C, each on msalManagerProvider.
        this.masDataSourceProvider = new MasDataSource_Factory(
                new NetworkLayerModule_ProvideMasServiceFactory(
                        new NetworkLayerModule_ProvideMasRetrofitFactory(msalManagerProvider)),
                new NetworkLayerModule_ProvideMasGuestServiceFactory(
                        new NetworkLayerModule_ProvideMasGuestRetrofitFactory(msalManagerProvider)),
                new NetworkLayerModule_ProvideMasGuestB2CServiceFactory(
                        new NetworkLayerModule_ProvideMasGuestB2CRetrofitFactory(msalManagerProvider)));
        // The only data source here built from a single service provider.
        this.notificationDataSourceProvider = new NotificationDataSource_Factory(
                new NetworkLayerModule_ProvideNotificationServiceFactory(
                        new NetworkLayerModule_ProvideNotificationRetrofitFactory(msalManagerProvider)));
        // Differs from the other data sources in three ways. It takes the two database providers
        // from appModule. Its cdn retrofit factory is built with no msal manager. It also takes
        // the dc back-end case-creation service and the preferences provider, so it must come
        // after appSharePreferencesProvider and msalManagerProvider.
        this.cdnDataSourceProvider = new CdnDataSource_Factory(
                new AppModule_ProvideCDNDatabaseOneFactory(appModule),
                new AppModule_ProvideCDNDatabaseTwoFactory(appModule),
                new NetworkLayerModule_ProvideCdnServiceFactory(new NetworkLayerModule_ProvideCdnRetrofitFactory()),
                new NetworkLayerModule_ProvideDcBackEndCaseCreationServiceFactory(
                        new NetworkLayerModule_ProvideDcBackEndCaseCreationRetrofitFactory(msalManagerProvider)),
                appSharePreferencesProvider);
        // The first argument is the DoubleCheck-wrapped data store provider. Every
        // DcBackEndDataSource this factory yields is therefore handed the same DataStoreManager
        // instance. The other two arguments are the plain and guest-user service chains.
        this.dcBackEndDataSourceProvider = new DcBackEndDataSource_Factory(
                dataStoreManagerProvider,
                new NetworkLayerModule_ProvideDcBackEndServiceFactory(
                        new NetworkLayerModule_ProvideDcBackEndRetrofitFactory(msalManagerProvider)),
                new NetworkLayerModule_ProvideDcBackEndGuestServiceFactory(
                        new NetworkLayerModule_ProvideDcBackEndGuestUserRetrofitFactory(msalManagerProvider)));
        // RemoteDataSource has no factory of its own: its constructor takes the six data sources.
        this.remoteDataSourceProvider = () -> new RemoteDataSource(pfmDataSourceProvider.get(),
                atsDataSourceProvider.get(), masDataSourceProvider.get(),
                notificationDataSourceProvider.get(), cdnDataSourceProvider.get(),
                dcBackEndDataSourceProvider.get());
        // ViewModelFactory_Factory was emptied by the minifier, so the factory is built here from
        // its constructor.
        this.viewModelFactoryProvider = () -> new ViewModelFactory(remoteDataSourceProvider.get(),
                appSharePreferencesProvider.get(), msalManagerProvider.get());
    }

    /**
     * Required by SystemComponent. Calling it has no effect on the application or on this root.
     */
    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
        // BaseApplication has no injected members.
    }

    /**
     * Unlike the empty inject methods below, this one writes into the manager it is given.
     */
    @Override
    public void inject(AnonymousB2cTokenManager manager) {
        // Builds a new members injector on every call, given only the preferences provider. The
        // manager must already exist, since this fills its fields after construction.
        AnonymousB2cTokenManager_MembersInjector.create(appSharePreferencesProvider).injectMembers(manager);
    }

    /** AddContactlessCardManager has no injected members (only an @Inject constructor). */
    @Override
    public void inject(AddContactlessCardManager manager) {
    }

    /** AddNickNameManager has no injected members (only an @Inject constructor). */
    @Override
    public void inject(AddNickNameManager manager) {
    }

    /** VirtualCardManager has no injected members (only an @Inject constructor). */
    @Override
    public void inject(VirtualCardManager manager) {
    }

    /** ProfileInfoRequestManager has no injected members (only an @Inject constructor). */
    @Override
    public void inject(ProfileInfoRequestManager manager) {
    }

    /**
     * Each create method makes a new subcomponent on every call and stores nothing. Two calls give
     * two separate components, each with its own module, that share only the providers held by
     * this root.
     */
    @Override
    public ProfileInfoComponent createProfileInfoComponent(ProfileInfoModule profileInfoModule) {
        return new ProfileInfoComponentImpl(this, profileInfoModule);
    }

    /**
     * The module argument goes through unchecked, so whatever the caller built it with, null
     * included, reaches QueryCardComponentImpl as is.
     */
    @Override
    public QueryCardComponent createQueryCardComponent(QueryCardModule queryCardModule) {
        return new QueryCardComponentImpl(this, queryCardModule);
    }

    /**
     * Through the root passed here, the shopping cart component can read dataStoreManagerProvider.
     * That is the same DoubleCheck instance the dc back-end data source was built with.
     */
    @Override
    public ShoppingCartComponent createShoppingCartComponent(ShoppingCartModule shoppingCartModule) {
        return new ShoppingCartComponentImpl(this, shoppingCartModule);
    }

    @Override
    public RedeemVoucherComponent createRedeemVoucherComponent(RedeemVoucherModule redeemVoucherModule) {
        return new RedeemVoucherComponentImpl(this, redeemVoucherModule);
    }

    @Override
    public AnonymousSignInPrestoCardFlowComponent createAnonymousSignInPrestoCardFlowComponent(AnonymousSignInPrestoCardFlowModule anonymousSignInPrestoCardFlowModule) {
        return new AnonymousSignInPrestoCardFlowComponentImpl(this, anonymousSignInPrestoCardFlowModule);
    }

    @Override
    public LoadFundsComponent createLoadFundsComponent(LoadFundsModule loadFundsModule) {
        return new LoadFundsComponentImpl(this, loadFundsModule);
    }

    /**
     * MTP subcomponents receive this root after both field initializers have run, so
     * mtpCacheProvider and mtpRxEventBusProvider are never null when they read them.
     */
    @Override
    public MTPOnBoardingComponent createMTPOnBoardingComponent(MTPOnBoardingModule mtpOnBoardingModule) {
        return new MTPOnBoardingComponentImpl(this, mtpOnBoardingModule);
    }

    /**
     * Takes no module. The component it returns can draw only on this root and on its own code,
     * unlike the module-taking creators around it.
     */
    @Override
    public TransferBalanceComponent createTransferBalanceComponent() {
        return new TransferBalanceComponentImpl(this);
    }

    @Override
    public ThreeDSComponent createThreeDSComponent(ThreeDSModule threeDSModule) {
        return new ThreeDSComponentImpl(this, threeDSModule);
    }

    @Override
    public AutoRenewVCComponent createAutoRenewVCComponent(AutoRenewVCModule autoRenewVCModule) {
        return new AutoRenewVCComponentImpl(this, autoRenewVCModule);
    }

    @Override
    public CardDetailsComponent createCardDetailsComponent(CardDetailsModule cardDetailsModule) {
        return new CardDetailsComponentImpl(this, cardDetailsModule);
    }

    @Override
    public WeldeVanComponent createWeldeVanComponent(WeldeVanModule weldeVanModule) {
        return new WeldeVanComponentImpl(this, weldeVanModule);
    }

    @Override
    public MTPLandingPageComponent createMTPLandingPageComponent(MTPLandingPageModule mtpLandingPageModule) {
        return new MTPLandingPageComponentImpl(this, mtpLandingPageModule);
    }

    /**
     * Like the transfer balance creator, this takes no module, so the e-ticket purchase component
     * is configured only from the root's providers.
     */
    @Override
    public BuyETicketComponent createBuyETicketComponent() {
        return new BuyETicketComponentImpl(this);
    }

    @Override
    public MTPPaymentResultsComponent createMTPPaymentResultsComponent(MTPPaymentResultsModule mtpPaymentResultsModule) {
        return new MTPPaymentResultsComponentImpl(this, mtpPaymentResultsModule);
    }

    @Override
    public SavedPaymentMeanComponent createSavedPaymentMeanComponent(SavedPaymentMeanModule savedPaymentMeanModule) {
        return new SavedPaymentMeanComponentImpl(this, savedPaymentMeanModule);
    }

    @Override
    public AddNickNameComponent createAddNickNameComponent(AddNickNameModule addNickNameModule) {
        return new AddNickNameComponentImpl(this, addNickNameModule);
    }

    @Override
    public NotificationMenuComponent createNotificationMenuComponent(NotificationMenuModule notificationMenuModule) {
        return new NotificationMenuComponentImpl(this, notificationMenuModule);
    }

    @Override
    public AddCardOptionsComponent createAddCardOptionsComponent(AddCardOptionsModule addCardOptionsModule) {
        return new AddCardOptionsComponentImpl(this, addCardOptionsModule);
    }

    @Override
    public MTPHomeComponent createMTPHomeComponent(MTPHomeModule mtpHomeModule) {
        return new MTPHomeComponentImpl(this, mtpHomeModule);
    }

    @Override
    public MTPFareDetailsComponent createMTPFareDetailsComponent(MTPFareDetailsModule mtpFareDetailsModule) {
        return new MTPFareDetailsComponentImpl(this, mtpFareDetailsModule);
    }

    @Override
    public SignInComponent createSignInComponent(SignInModule signInModule) {
        // The simple name SignInComponent here resolves to the signin.di import. The dcSignIn
        // variant with the same simple name is returned by createDcSignInComponent further down.
        return new SignInComponentImpl(this, signInModule);
    }

    @Override
    public CantactlessCardCheckActivityComponent createCantactlessCardCheckActivityComponent(CantactlessCardCheckModule cantactlessCardCheckModule) {
        return new CantactlessCardCheckActivityComponentImpl(this, cantactlessCardCheckModule);
    }

    @Override
    public LoadPassComponent createLoadPassComponent(LoadPassModule loadPassModule) {
        return new LoadPassComponentImpl(this, loadPassModule);
    }

    @Override
    public PhysicalCCComponent createPhysicalCCComponent(PhysicalCCModule physicalCCModule) {
        return new PhysicalCCComponentImpl(this, physicalCCModule);
    }

    /**
     * WebChatComponent is imported from a viewModel package rather than a di package. It is still
     * built the same way, from this root alone.
     */
    @Override
    public WebChatComponent createWebChatComponent() {
        return new WebChatComponentImpl(this);
    }

    /**
     * Gets the same root, and so the same mtpCacheProvider, as the other MTP creators. A cache
     * filled through one MTP component is therefore visible to the others made by this root.
     */
    @Override
    public MTPSignInComponent createMTPSignInComponent(MTPSignInModule mtpSignInModule) {
        return new MTPSignInComponentImpl(this, mtpSignInModule);
    }

    @Override
    public VcCardComponent createVcCardComponent(VcCardModule vcCardModule) {
        return new VcCardComponentImpl(this, vcCardModule);
    }

    @Override
    public HomeComponent createHomeComponent(HomeModule homeModule) {
        return new HomeComponentImpl(this, homeModule);
    }

    @Override
    public EMVDashBoardComponent createEMVDashBoardComponent(EMVDashBoardModule emvDashBoardModule) {
        // Like the others, the module instance passed in belongs to the returned component alone.
        // Calling again with a new module does not touch an earlier component.
        return new EMVDashBoardComponentImpl(this, emvDashBoardModule);
    }

    @Override
    public SavedPaymentMainComponent createSavedPaymentMainComponent(SavedPaymentMainModule savedPaymentMainModule) {
        return new SavedPaymentMainComponentImpl(this, savedPaymentMainModule);
    }

    @Override
    public VirtualCardDetailsComponent createVirtualCardDetailsComponent(VirtualCardDetailsModule virtualCardDetailsModule) {
        return new VirtualCardDetailsComponentImpl(this, virtualCardDetailsModule);
    }

    @Override
    public CardConversionPhyccComponent createCardConversionPhyccComponent(CardConversionPhyccModule cardConversionPhyccModule) {
        return new CardConversionPhyccComponentImpl(this, cardConversionPhyccModule);
    }

    @Override
    public LandingPageComponent createLandingPageComponent(LandingPageModule landingPageModule) {
        return new LandingPageComponentImpl(this, landingPageModule);
    }

    @Override
    public AddContactlessCardVerifyEmailActivityComponent createAddContactlessCardVerifyEmailActivityComponent(AddContactlessCardVerifyEmailModule addContactlessCardVerifyEmailModule) {
        return new AddContactlessCardVerifyEmailActivityComponentImpl(this, addContactlessCardVerifyEmailModule);
    }

    @Override
    public RegisterComponent createRegisterComponent(RegisterModule registerModule) {
        return new RegisterComponentImpl(this, registerModule);
    }

    @Override
    public MTPUnpaidFareComponent createMTPUnpaidFareComponent(MTPUnpaidFareModule mtpUnpaidFareModule) {
        return new MTPUnpaidFareComponentImpl(this, mtpUnpaidFareModule);
    }

    /**
     * The method is named after the component, but its parameter is a ManagePurchaseModule.
     * Callers must build that module type to get a ManageVCFundsComponent.
     */
    @Override
    public ManageVCFundsComponent createManageVCFundsComponent(ManagePurchaseModule managePurchaseModule) {
        return new ManageVCFundsComponentImpl(this, managePurchaseModule);
    }

    @Override
    public AutoRenewComponent createAutoRenewComponent(AutoRenewModule autoRenewModule) {
        // AutoRenewComponent and AutoRenewModule here are the imported autorenew.di types. The
        // purchase flow's types share these simple names and are written out in full at
        // createPurchaseAutoRenewComponent.
        return new AutoRenewComponentImpl(this, autoRenewModule);
    }

    /**
     * Takes no module, so repeated calls give interchangeable components that differ only in
     * identity.
     */
    @Override
    public HelpCenterComponent createHelpCenterComponent() {
        return new HelpCenterComponentImpl(this);
    }

    @Override
    public ADDContactlessCardSuccessComponent createADDContactlessCardSuccessComponent(ADDContactlessCardSuccessModule addContactlessCardSuccessModule) {
        return new ADDContactlessCardSuccessComponentImpl(this, addContactlessCardSuccessModule);
    }

    @Override
    public ETicketCheckoutComponent createETicketCheckoutComponent() {
        return new ETicketCheckoutComponentImpl(this);
    }

    /**
     * Takes no module, unlike createMTPOnBoardingComponent, which needs an MTPOnBoardingModule.
     * The two onboarding flows are built from different inputs.
     */
    @Override
    public OnBoardingComponent createOnBoardingComponent() {
        return new OnBoardingComponentImpl(this);
    }

    @Override
    public AutoLoadComponent createAutoLoadComponent(AutoLoadModule autoLoadModule) {
        return new AutoLoadComponentImpl(this, autoLoadModule);
    }

    @Override
    public PaymentDetailsScreenComponent createPaymentDetailsScreenComponent(PaymentDetailsScreenModule paymentDetailsScreenModule) {
        return new PaymentDetailsScreenComponentImpl(this, paymentDetailsScreenModule);
    }

    @Override
    public MTPSettingsComponent createMTPSettingsComponent(MTPSettingsModule mtpSettingsModule) {
        return new MTPSettingsComponentImpl(this, mtpSettingsModule);
    }

    @Override
    public TransferFlowWalkthroughComponent createTransferFlowWalkthroughComponent(TransferFlowWalkthroughModule transferFlowWalkthroughModule) {
        return new TransferFlowWalkthroughComponentImpl(this, transferFlowWalkthroughModule);
    }

    @Override
    public RequestRefundComponent createRequestRefundComponent() {
        return new RequestRefundComponentImpl(this);
    }

    /**
     * Written with fully qualified names because SignInComponent and SignInModule are already
     * imported from signin.di. The returned class is named DcSignInComponentImpl so it does not
     * clash with SignInComponentImpl.
     */
    @Override
    public com.fenlenor.presto.android.consumerapp.dcSignIn.di.SignInComponent createDcSignInComponent(com.fenlenor.presto.android.consumerapp.dcSignIn.di.SignInModule signInModule) {
        return new DcSignInComponentImpl(this, signInModule);
    }

    /**
     * Qualified for the same reason as the dc sign-in creator. The autorenew.di types own the
     * imported simple names, so this purchase variant returns PurchaseAutoRenewComponentImpl.
     */
    @Override
    public com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.di.AutoRenewComponent createPurchaseAutoRenewComponent(com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.di.AutoRenewModule autoRenewModule) {
        return new PurchaseAutoRenewComponentImpl(this, autoRenewModule);
    }

    @Override
    public FAQComponent createFAQComponent() {
        return new FAQComponentImpl(this);
    }

    /**
     * The module type is named VirtualAnonumousSigninGpayModule while the component is
     * VirtualAnonymousSignInComponent. Callers must use the module name exactly as spelled.
     */
    @Override
    public VirtualAnonymousSignInComponent createVirtualAnonymousSignInComponent(VirtualAnonumousSigninGpayModule virtualAnonumousSigninGpayModule) {
        return new VirtualAnonymousSignInComponentImpl(this, virtualAnonumousSigninGpayModule);
    }

    @Override
    public VcRegisterComponent createVcRegisterComponent(VcRegisterModule vcRegisterModule) {
        return new VcRegisterComponentImpl(this, vcRegisterModule);
    }

    @Override
    public TransferFlowComponent createTransferFlowComponent(TransferFlowModule transferFlowModule) {
        return new TransferFlowComponentImpl(this, transferFlowModule);
    }

    @Override
    public VirtualPaymentComponent createVirtualPaymentComponent(VirtualPaymentModule virtualPaymentModule) {
        return new VirtualPaymentComponentImpl(this, virtualPaymentModule);
    }

    @Override
    public SelectStationComponent createSelectStationComponent(SelectStationModule selectStationModule) {
        return new SelectStationComponentImpl(this, selectStationModule);
    }

    @Override
    public SetGoDefaultComponent createSetGoDefaultComponent(SetGoDefaultModule setGoDefaultModule) {
        return new SetGoDefaultComponentImpl(this, setGoDefaultModule);
    }

    @Override
    public MTPCardComponent createMTPCardComponent(MTPCardModule mtpCardModule) {
        return new MTPCardComponentImpl(this, mtpCardModule);
    }

    /**
     * A no-module creator in the e-ticket group, alongside createBuyETicketComponent and
     * createETicketCheckoutComponent. All three are built only on this root.
     */
    @Override
    public ETicketListComponent createETicketListComponent() {
        return new ETicketListComponentImpl(this);
    }

    @Override
    public UnlinkComponent createUnlinkComponent(UnlinkModule unlinkModule) {
        return new UnlinkComponentImpl(this, unlinkModule);
    }

    @Override
    public NFCProcessingComponent createNFCProcessingComponent(NFCProcessingModule nfcProcessingModule) {
        return new NFCProcessingComponentImpl(this, nfcProcessingModule);
    }

    /**
     * Gets only this root. Anything the loyalty component supplies must come from the root's
     * providers or its own code.
     */
    @Override
    public LoyaltyComponent createLoyaltyComponent() {
        return new LoyaltyComponentImpl(this);
    }

    @Override
    public SetUpAutoLoadComponent createSetUpAutoLoadComponent(SetUpAutoLoadModule setUpAutoLoadModule) {
        return new SetUpAutoLoadComponentImpl(this, setUpAutoLoadModule);
    }

    @Override
    public BuyPassComponent createBuyPassComponent(BuyPassModule buyPassModule) {
        return new BuyPassComponentImpl(this, buyPassModule);
    }

    @Override
    public VirtualAutoLoadComponent createVirtualAutoLoadComponent(VirtualAutoLoadModule virtualAutoLoadModule) {
        return new VirtualAutoLoadComponentImpl(this, virtualAutoLoadModule);
    }

    /**
     * Takes no module. The returned component is bound to this root and nothing else.
     */
    @Override
    public TelvaTixComponent createTelvaTixComponent() {
        return new TelvaTixComponentImpl(this);
    }

    @Override
    public AddContactlessCardMonerisScreenComponent createAddContactlessCardMonerisScreenComponent(AddContactlessCardMonerisScreenModule addContactlessCardMonerisScreenModule) {
        return new AddContactlessCardMonerisScreenComponentImpl(this, addContactlessCardMonerisScreenModule);
    }

    @Override
    public DeleteAccountComponent createDeleteAccountComponent(DeleteAccountModule deleteAccountModule) {
        return new DeleteAccountComponentImpl(this, deleteAccountModule);
    }

    @Override
    public MTPCardVerificationComponent createMTPCardVerificationComponent(MTPCardVerificationModule mtpCardVerificationModule) {
        return new MTPCardVerificationComponentImpl(this, mtpCardVerificationModule);
    }

    @Override
    public UpdateInfoComponent createUpdateInfoComponent(UpdateInfoModule updateInfoModule) {
        return new UpdateInfoComponentImpl(this, updateInfoModule);
    }

    /**
     * Takes no module, unlike createLostCardComponent, which takes a LostCardModule. The two
     * lost-card components are configured differently even though both come from this root.
     */
    @Override
    public LostCardSilentTokenComponent createLostCardSilentTokenComponent() {
        return new LostCardSilentTokenComponentImpl(this);
    }

    /**
     * The interface and method use the plural ContactlessNotificationComponents, and the
     * implementation class keeps that plural name.
     */
    @Override
    public ContactlessNotificationComponents createContactlessNotificationComponents(ContactlessNotificationModule contactlessNotificationModule) {
        return new ContactlessNotificationComponentsImpl(this, contactlessNotificationModule);
    }

    @Override
    public VerifyCardMonerisScreenComponent createVerifyCardMonerisScreenComponent(VerifyCardMonerisScreenModule verifyCardMonerisScreenModule) {
        return new VerifyCardMonerisScreenComponentImpl(this, verifyCardMonerisScreenModule);
    }

    /**
     * The returned component, on each inject call, builds a members injector over
     * viewModelFactoryProvider. Injection therefore relies on the lambda set at the end of the
     * constructor.
     */
    @Override
    public SubmitInquiryComponent createSubmitInquiryComponent() {
        return new SubmitInquiryComponentImpl(this);
    }

    @Override
    public VirtualPurchaseComponent createVirtualPurchaseComponent(VirtualPurchaseModule virtualPurchaseModule) {
        return new VirtualPurchaseComponentImpl(this, virtualPurchaseModule);
    }

    @Override
    public RevokeComponent createRevokeComponent(RevokeModule revokeModule) {
        return new RevokeComponentImpl(this, revokeModule);
    }

    /**
     * Needs a LostCardModule, which the returned component keeps for its own bindings. Compare
     * createLostCardSilentTokenComponent above, which takes none.
     */
    @Override
    public LostCardComponent createLostCardComponent(LostCardModule lostCardModule) {
        return new LostCardComponentImpl(this, lostCardModule);
    }

    @Override
    public RaldaTecComponent createRaldaTecComponent(RaldaTecModule raldaTecModule) {
        // The last creator follows the same pattern as the rest: a new component on every call,
        // given this root and the caller's module.
        return new RaldaTecComponentImpl(this, raldaTecModule);
    }
}
