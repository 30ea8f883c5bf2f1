package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
//not joined yet: import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.ADDContactlessCardSuccessComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.ADDContactlessCardSuccessModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardMonerisScreenComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardMonerisScreenModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardVerifyEmailActivityComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardVerifyEmailModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddNickNameComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddNickNameModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.CantactlessCardCheckActivityComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.CantactlessCardCheckModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.autoload.di.SetUpAutoLoadComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.autoload.di.SetUpAutoLoadModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewVCComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewVCModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.buypasses.di.BuyPassComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.buypasses.di.BuyPassModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.carddetails.ui.di.CardDetailsComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.carddetails.ui.di.CardDetailsModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule_ProvideSignInRequestServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule_ProvideVirtualCardsServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.common.di.VolleyModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.common.di.VolleyModule_GetRequestQueueFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.di.VerifyCardMonerisScreenComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.di.VerifyCardMonerisScreenModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.di.PaymentDetailsScreenComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.di.PaymentDetailsScreenModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.di.DeleteAccountComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.di.DeleteAccountModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.di.LostCardComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.di.LostCardModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.di.LostCardSilentTokenComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.di.AutoLoadComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.di.AutoLoadModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.di.LoadPassComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.di.LoadPassModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.di.PhysicalCCComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.di.PhysicalCCModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.di.ShoppingCartComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.di.ShoppingCartModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.DataStoreManager;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.DataStoreManager_Factory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.di.ThreeDSComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.di.ThreeDSModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.faq.di.FAQComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.goTrip.di.SetGoDefaultComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.goTrip.di.SetGoDefaultModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.goTrip.di.selectStation.SelectStationComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.goTrip.di.selectStation.SelectStationModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.helpCenter.di.HelpCenterComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.home.dagger.HomeComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.home.dagger.HomeModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.di.AddCardOptionsComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.di.AddCardOptionsModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.di.EMVDashBoardComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.di.EMVDashBoardModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.landingpage.di.LandingPageComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.landingpage.di.LandingPageModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.loadfunds.di.LoadFundsComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.loadfunds.di.LoadFundsModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.loyality.di.LoyaltyComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.di.BuyETicketComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.di.ETicketCheckoutComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.di.ETicketListComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger.MTPCardVerificationComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger.MTPCardVerificationModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger.MTPFareDetailsComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger.MTPFareDetailsModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.home.dagger.MTPHomeComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.home.dagger.MTPHomeModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.landingpage.dagger.MTPLandingPageComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.landingpage.dagger.MTPLandingPageModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger.MTPOnBoardingComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger.MTPOnBoardingModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.dagger.MTPPaymentResultsComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.dagger.MTPPaymentResultsModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.settings.dagger.MTPSettingsComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.settings.dagger.MTPSettingsModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.signin.dagger.MTPSignInComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.signin.dagger.MTPSignInModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.dagger.MTPUnpaidFareComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.dagger.MTPUnpaidFareModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousAtsRetrofitFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousAtsServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousPfmRetrofitFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousPfmServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAtsRetrofitFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAtsServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideCdnRetrofitFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideCdnServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndCaseCreationRetrofitFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndCaseCreationServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndGuestServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndGuestUserRetrofitFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndRetrofitFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasGuestB2CRetrofitFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasGuestB2CServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasGuestRetrofitFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasGuestServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasRetrofitFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideNotificationRetrofitFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideNotificationServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideOPAnonymousAtsServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvidePfmRetrofitFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvidePfmServiceFactory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.AtsDataSource;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.AtsDataSource_Factory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.CdnDataSource;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.CdnDataSource_Factory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.DcBackEndDataSource;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.DcBackEndDataSource_Factory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.MasDataSource;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.MasDataSource_Factory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.NotificationDataSource;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.NotificationDataSource_Factory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.PfmDataSource;
//not joined yet: import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.PfmDataSource_Factory;
//not joined yet: import com.fenlenor.presto.android.consumerapp.nfcprocessing.di.NFCProcessingComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.nfcprocessing.di.NFCProcessingModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.notification.di.NotificationMenuComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.notification.di.NotificationMenuModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.onBoardingScreen.di.OnBoardingComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.querycard.di.QueryCardComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.querycard.di.QueryCardModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.register.di.RegisterComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.register.di.RegisterModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.revoke.di.RevokeComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.revoke.di.RevokeModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.savedpayment.di.SavedPaymentMainComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.savedpayment.di.SavedPaymentMainModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.savedpayment.di.SavedPaymentMeanComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.savedpayment.di.SavedPaymentMeanModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.settings.di.ContactlessNotificationComponents;
//not joined yet: import com.fenlenor.presto.android.consumerapp.settings.di.ContactlessNotificationModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di.ProfileInfoComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di.ProfileInfoModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.signin.di.AnonymousSignInPrestoCardFlowComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.signin.di.AnonymousSignInPrestoCardFlowModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.signin.di.SignInComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
//not joined yet: import com.fenlenor.presto.android.consumerapp.submitInquiryForm.di.SubmitInquiryComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.telvaTix.di.TelvaTixComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.transfer_balance.di.TransferBalanceComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.transferflow.dagger.CardConversionPhyccComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.transferflow.dagger.CardConversionPhyccModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowWalkthroughComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowWalkthroughModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.di.RaldaTecComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.di.RaldaTecModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.unlink.di.UnlinkComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.unlink.di.UnlinkModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.updateinfo.di.UpdateInfoComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.updateinfo.di.UpdateInfoModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.vcregister.di.VcRegisterComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.vcregister.di.VcRegisterModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.di.VirtualCardDetailsComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.di.VirtualCardDetailsModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.di.anonymougpaysignin.VirtualAnonumousSigninGpayModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.di.anonymougpaysignin.VirtualAnonymousSignInComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.di.autoload.VirtualAutoLoadComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.di.autoload.VirtualAutoLoadModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.di.manage.ManagePurchaseModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.di.manage.ManageVCFundsComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.di.purchase.VirtualPurchaseComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.di.purchase.VirtualPurchaseModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.di.virtual.VirtualPaymentComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.di.virtual.VirtualPaymentModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager;
//not joined yet: import com.fenlenor.presto.android.consumerapp.addcontactlesscard.service.AddContactlessCardManager;
//not joined yet: import com.fenlenor.presto.android.consumerapp.addcontactlesscard.service.AddNickNameManager;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardManager;
//not joined yet: import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.service.ProfileInfoRequestManager;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager_MembersInjector;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.refund.di.RequestRefundComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource;
//not joined yet: import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.weldevan.di.WeldeVanComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.weldevan.di.WeldeVanModule;
//not joined yet: import com.android.volley.RequestQueue;

//not joined yet: import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The root component, written by hand on the project's own factories and members injectors in
 * place of the class Dagger's compiler would generate. It holds the graph that every subcomponent
 * shares (application, preferences, the network layer and the view model factory); each
 * subcomponent joins here with its screens.
 */
public final class SystemComponentImpl implements SystemComponent {

    final AppModule appModule;
    final Provider<BaseApplication> baseApplicationProvider;
    final Provider<AppSharePreferences> appSharePreferencesProvider;
//not joined yet:     final APIServiceModule apiServiceModule;
//not joined yet:     final Provider<SignInRequestService> signInRequestServiceProvider;
//not joined yet:     final Provider<MTPThreadExecutors> threadExecutorsProvider;
//not joined yet:     final Provider<AnonymousB2cTokenManager> anonymousTokenManagerProvider;
//not joined yet:     final Provider<VirtualCardDataSource> virtualCardDataSourceProvider;
//not joined yet:     final Provider<RequestQueue> requestQueueProvider;
//not joined yet:     final Provider<MsalManager> msalManagerProvider;
//not joined yet:     final Provider<DataStoreManager> dataStoreManagerProvider;
//not joined yet:     final Provider<PfmDataSource> pfmDataSourceProvider;
//not joined yet:     final Provider<AtsDataSource> atsDataSourceProvider;
//not joined yet:     final Provider<MasDataSource> masDataSourceProvider;
//not joined yet:     final Provider<NotificationDataSource> notificationDataSourceProvider;
//not joined yet:     final Provider<CdnDataSource> cdnDataSourceProvider;
//not joined yet:     final Provider<DcBackEndDataSource> dcBackEndDataSourceProvider;
//not joined yet:     final Provider<RemoteDataSource> remoteDataSourceProvider;
//not joined yet:     final Provider<ViewModelFactory> viewModelFactoryProvider;

    public SystemComponentImpl(AppModule appModule) {
        this.appModule = appModule;
        this.baseApplicationProvider = new AppModule_ProvideBaseApplicationFactory(appModule);
        this.appSharePreferencesProvider =
                new AppModule_ProvideAppSharePreferencesFactory(appModule, baseApplicationProvider);
//not joined yet:         this.apiServiceModule = new APIServiceModule();
//not joined yet:         this.signInRequestServiceProvider =
//not joined yet:                 new APIServiceModule_ProvideSignInRequestServiceFactory(apiServiceModule);
//not joined yet:         this.threadExecutorsProvider =
//not joined yet:                 new AppModule_ProvideMTPThreadExecutorsFactory(appModule);
//not joined yet:         this.anonymousTokenManagerProvider =
//not joined yet:                 AppModule_ProvideAnonymousB2cTokenManagerFactory.InstanceHolder.INSTANCE;
//not joined yet:         this.virtualCardDataSourceProvider =
//not joined yet:                 new APIServiceModule_ProvideVirtualCardsServiceFactory(apiServiceModule);
//not joined yet:         this.requestQueueProvider = new VolleyModule_GetRequestQueueFactory(
//not joined yet:                 new VolleyModule(), baseApplicationProvider);
//not joined yet:         this.msalManagerProvider =
//not joined yet:                 new AppModule_ProvideMsalManagerImplFactory(baseApplicationProvider);
//not joined yet:         // DataStoreManager is the one @Singleton class here: one manager for the whole app.
//not joined yet:         this.dataStoreManagerProvider =
//not joined yet:                 DoubleCheck.provider(new DataStoreManager_Factory(baseApplicationProvider));

//not joined yet:         this.pfmDataSourceProvider = new PfmDataSource_Factory(
//not joined yet:                 new NetworkLayerModule_ProvidePfmServiceFactory(
//not joined yet:                         new NetworkLayerModule_ProvidePfmRetrofitFactory(msalManagerProvider)),
//not joined yet:                 new NetworkLayerModule_ProvideAnonymousPfmServiceFactory(
//not joined yet:                         new NetworkLayerModule_ProvideAnonymousPfmRetrofitFactory(msalManagerProvider)));
//not joined yet:         this.atsDataSourceProvider = new AtsDataSource_Factory(
//not joined yet:                 new NetworkLayerModule_ProvideAtsServiceFactory(
//not joined yet:                         new NetworkLayerModule_ProvideAtsRetrofitFactory(msalManagerProvider)),
//not joined yet:                 new NetworkLayerModule_ProvideAnonymousAtsServiceFactory(
//not joined yet:                         new NetworkLayerModule_ProvideAnonymousAtsRetrofitFactory(msalManagerProvider)),
//not joined yet:                 new NetworkLayerModule_ProvideOPAnonymousAtsServiceFactory(
//not joined yet:                         new NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory(msalManagerProvider)));
//not joined yet:         this.masDataSourceProvider = new MasDataSource_Factory(
//not joined yet:                 new NetworkLayerModule_ProvideMasServiceFactory(
//not joined yet:                         new NetworkLayerModule_ProvideMasRetrofitFactory(msalManagerProvider)),
//not joined yet:                 new NetworkLayerModule_ProvideMasGuestServiceFactory(
//not joined yet:                         new NetworkLayerModule_ProvideMasGuestRetrofitFactory(msalManagerProvider)),
//not joined yet:                 new NetworkLayerModule_ProvideMasGuestB2CServiceFactory(
//not joined yet:                         new NetworkLayerModule_ProvideMasGuestB2CRetrofitFactory(msalManagerProvider)));
//not joined yet:         this.notificationDataSourceProvider = new NotificationDataSource_Factory(
//not joined yet:                 new NetworkLayerModule_ProvideNotificationServiceFactory(
//not joined yet:                         new NetworkLayerModule_ProvideNotificationRetrofitFactory(msalManagerProvider)));
//not joined yet:         this.cdnDataSourceProvider = new CdnDataSource_Factory(
//not joined yet:                 new AppModule_ProvideCDNDatabaseOneFactory(appModule),
//not joined yet:                 new AppModule_ProvideCDNDatabaseTwoFactory(appModule),
//not joined yet:                 new NetworkLayerModule_ProvideCdnServiceFactory(new NetworkLayerModule_ProvideCdnRetrofitFactory()),
//not joined yet:                 new NetworkLayerModule_ProvideDcBackEndCaseCreationServiceFactory(
//not joined yet:                         new NetworkLayerModule_ProvideDcBackEndCaseCreationRetrofitFactory(msalManagerProvider)),
//not joined yet:                 appSharePreferencesProvider);
//not joined yet:         this.dcBackEndDataSourceProvider = new DcBackEndDataSource_Factory(
//not joined yet:                 dataStoreManagerProvider,
//not joined yet:                 new NetworkLayerModule_ProvideDcBackEndServiceFactory(
//not joined yet:                         new NetworkLayerModule_ProvideDcBackEndRetrofitFactory(msalManagerProvider)),
//not joined yet:                 new NetworkLayerModule_ProvideDcBackEndGuestServiceFactory(
//not joined yet:                         new NetworkLayerModule_ProvideDcBackEndGuestUserRetrofitFactory(msalManagerProvider)));
//not joined yet:         // RemoteDataSource has no factory of its own: its constructor takes the six data sources.
//not joined yet:         this.remoteDataSourceProvider = () -> new RemoteDataSource(pfmDataSourceProvider.get(),
//not joined yet:                 atsDataSourceProvider.get(), masDataSourceProvider.get(),
//not joined yet:                 notificationDataSourceProvider.get(), cdnDataSourceProvider.get(),
//not joined yet:                 dcBackEndDataSourceProvider.get());
//not joined yet:         // ViewModelFactory_Factory was emptied by the minifier, so the factory is built here from
//not joined yet:         // its constructor.
//not joined yet:         this.viewModelFactoryProvider = () -> new ViewModelFactory(remoteDataSourceProvider.get(),
//not joined yet:                 appSharePreferencesProvider.get(), msalManagerProvider.get());
    }

    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
        // BaseApplication has no injected members.
    }

//not joined yet:     @Override
//not joined yet:     public void inject(AnonymousB2cTokenManager manager) {
//not joined yet:         AnonymousB2cTokenManager_MembersInjector.create(appSharePreferencesProvider).injectMembers(manager);
//not joined yet:     }

//not joined yet:     /** AddContactlessCardManager has no injected members (only an @Inject constructor). */
//not joined yet:     @Override
//not joined yet:     public void inject(AddContactlessCardManager manager) {
//not joined yet:     }

//not joined yet:     /** AddNickNameManager has no injected members (only an @Inject constructor). */
//not joined yet:     @Override
//not joined yet:     public void inject(AddNickNameManager manager) {
//not joined yet:     }

//not joined yet:     /** VirtualCardManager has no injected members (only an @Inject constructor). */
//not joined yet:     @Override
//not joined yet:     public void inject(VirtualCardManager manager) {
//not joined yet:     }

//not joined yet:     /** ProfileInfoRequestManager has no injected members (only an @Inject constructor). */
//not joined yet:     @Override
//not joined yet:     public void inject(ProfileInfoRequestManager manager) {
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public ProfileInfoComponent createProfileInfoComponent(ProfileInfoModule profileInfoModule) {
//not joined yet:         return new ProfileInfoComponentImpl(this, profileInfoModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public QueryCardComponent createQueryCardComponent(QueryCardModule queryCardModule) {
//not joined yet:         return new QueryCardComponentImpl(this, queryCardModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public ShoppingCartComponent createShoppingCartComponent(ShoppingCartModule shoppingCartModule) {
//not joined yet:         return new ShoppingCartComponentImpl(this, shoppingCartModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public RedeemVoucherComponent createRedeemVoucherComponent(RedeemVoucherModule redeemVoucherModule) {
//not joined yet:         return new RedeemVoucherComponentImpl(this, redeemVoucherModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public AnonymousSignInPrestoCardFlowComponent createAnonymousSignInPrestoCardFlowComponent(AnonymousSignInPrestoCardFlowModule anonymousSignInPrestoCardFlowModule) {
//not joined yet:         return new AnonymousSignInPrestoCardFlowComponentImpl(this, anonymousSignInPrestoCardFlowModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public LoadFundsComponent createLoadFundsComponent(LoadFundsModule loadFundsModule) {
//not joined yet:         return new LoadFundsComponentImpl(this, loadFundsModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public MTPOnBoardingComponent createMTPOnBoardingComponent(MTPOnBoardingModule mtpOnBoardingModule) {
//not joined yet:         return new MTPOnBoardingComponentImpl(this, mtpOnBoardingModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public TransferBalanceComponent createTransferBalanceComponent() {
//not joined yet:         return new TransferBalanceComponentImpl(this);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public ThreeDSComponent createThreeDSComponent(ThreeDSModule threeDSModule) {
//not joined yet:         return new ThreeDSComponentImpl(this, threeDSModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public AutoRenewVCComponent createAutoRenewVCComponent(AutoRenewVCModule autoRenewVCModule) {
//not joined yet:         return new AutoRenewVCComponentImpl(this, autoRenewVCModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public CardDetailsComponent createCardDetailsComponent(CardDetailsModule cardDetailsModule) {
//not joined yet:         return new CardDetailsComponentImpl(this, cardDetailsModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public WeldeVanComponent createWeldeVanComponent(WeldeVanModule weldeVanModule) {
//not joined yet:         return new WeldeVanComponentImpl(this, weldeVanModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public MTPLandingPageComponent createMTPLandingPageComponent(MTPLandingPageModule mtpLandingPageModule) {
//not joined yet:         return new MTPLandingPageComponentImpl(this, mtpLandingPageModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public BuyETicketComponent createBuyETicketComponent() {
//not joined yet:         return new BuyETicketComponentImpl(this);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public MTPPaymentResultsComponent createMTPPaymentResultsComponent(MTPPaymentResultsModule mtpPaymentResultsModule) {
//not joined yet:         return new MTPPaymentResultsComponentImpl(this, mtpPaymentResultsModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public SavedPaymentMeanComponent createSavedPaymentMeanComponent(SavedPaymentMeanModule savedPaymentMeanModule) {
//not joined yet:         return new SavedPaymentMeanComponentImpl(this, savedPaymentMeanModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public AddNickNameComponent createAddNickNameComponent(AddNickNameModule addNickNameModule) {
//not joined yet:         return new AddNickNameComponentImpl(this, addNickNameModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public NotificationMenuComponent createNotificationMenuComponent(NotificationMenuModule notificationMenuModule) {
//not joined yet:         return new NotificationMenuComponentImpl(this, notificationMenuModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public AddCardOptionsComponent createAddCardOptionsComponent(AddCardOptionsModule addCardOptionsModule) {
//not joined yet:         return new AddCardOptionsComponentImpl(this, addCardOptionsModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public MTPHomeComponent createMTPHomeComponent(MTPHomeModule mtpHomeModule) {
//not joined yet:         return new MTPHomeComponentImpl(this, mtpHomeModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public MTPFareDetailsComponent createMTPFareDetailsComponent(MTPFareDetailsModule mtpFareDetailsModule) {
//not joined yet:         return new MTPFareDetailsComponentImpl(this, mtpFareDetailsModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public SignInComponent createSignInComponent(SignInModule signInModule) {
//not joined yet:         return new SignInComponentImpl(this, signInModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public CantactlessCardCheckActivityComponent createCantactlessCardCheckActivityComponent(CantactlessCardCheckModule cantactlessCardCheckModule) {
//not joined yet:         return new CantactlessCardCheckActivityComponentImpl(this, cantactlessCardCheckModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public LoadPassComponent createLoadPassComponent(LoadPassModule loadPassModule) {
//not joined yet:         return new LoadPassComponentImpl(this, loadPassModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public PhysicalCCComponent createPhysicalCCComponent(PhysicalCCModule physicalCCModule) {
//not joined yet:         return new PhysicalCCComponentImpl(this, physicalCCModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public WebChatComponent createWebChatComponent() {
//not joined yet:         return new WebChatComponentImpl(this);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public MTPSignInComponent createMTPSignInComponent(MTPSignInModule mtpSignInModule) {
//not joined yet:         return new MTPSignInComponentImpl(this, mtpSignInModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public VcCardComponent createVcCardComponent(VcCardModule vcCardModule) {
//not joined yet:         return new VcCardComponentImpl(this, vcCardModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public HomeComponent createHomeComponent(HomeModule homeModule) {
//not joined yet:         return new HomeComponentImpl(this, homeModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public EMVDashBoardComponent createEMVDashBoardComponent(EMVDashBoardModule emvDashBoardModule) {
//not joined yet:         return new EMVDashBoardComponentImpl(this, emvDashBoardModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public SavedPaymentMainComponent createSavedPaymentMainComponent(SavedPaymentMainModule savedPaymentMainModule) {
//not joined yet:         return new SavedPaymentMainComponentImpl(this, savedPaymentMainModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public VirtualCardDetailsComponent createVirtualCardDetailsComponent(VirtualCardDetailsModule virtualCardDetailsModule) {
//not joined yet:         return new VirtualCardDetailsComponentImpl(this, virtualCardDetailsModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public CardConversionPhyccComponent createCardConversionPhyccComponent(CardConversionPhyccModule cardConversionPhyccModule) {
//not joined yet:         return new CardConversionPhyccComponentImpl(this, cardConversionPhyccModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public LandingPageComponent createLandingPageComponent(LandingPageModule landingPageModule) {
//not joined yet:         return new LandingPageComponentImpl(this, landingPageModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public AddContactlessCardVerifyEmailActivityComponent createAddContactlessCardVerifyEmailActivityComponent(AddContactlessCardVerifyEmailModule addContactlessCardVerifyEmailModule) {
//not joined yet:         return new AddContactlessCardVerifyEmailActivityComponentImpl(this, addContactlessCardVerifyEmailModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public RegisterComponent createRegisterComponent(RegisterModule registerModule) {
//not joined yet:         return new RegisterComponentImpl(this, registerModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public MTPUnpaidFareComponent createMTPUnpaidFareComponent(MTPUnpaidFareModule mtpUnpaidFareModule) {
//not joined yet:         return new MTPUnpaidFareComponentImpl(this, mtpUnpaidFareModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public ManageVCFundsComponent createManageVCFundsComponent(ManagePurchaseModule managePurchaseModule) {
//not joined yet:         return new ManageVCFundsComponentImpl(this, managePurchaseModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public AutoRenewComponent createAutoRenewComponent(AutoRenewModule autoRenewModule) {
//not joined yet:         return new AutoRenewComponentImpl(this, autoRenewModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public HelpCenterComponent createHelpCenterComponent() {
//not joined yet:         return new HelpCenterComponentImpl(this);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public ADDContactlessCardSuccessComponent createADDContactlessCardSuccessComponent(ADDContactlessCardSuccessModule addContactlessCardSuccessModule) {
//not joined yet:         return new ADDContactlessCardSuccessComponentImpl(this, addContactlessCardSuccessModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public ETicketCheckoutComponent createETicketCheckoutComponent() {
//not joined yet:         return new ETicketCheckoutComponentImpl(this);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public OnBoardingComponent createOnBoardingComponent() {
//not joined yet:         return new OnBoardingComponentImpl(this);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public AutoLoadComponent createAutoLoadComponent(AutoLoadModule autoLoadModule) {
//not joined yet:         return new AutoLoadComponentImpl(this, autoLoadModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public PaymentDetailsScreenComponent createPaymentDetailsScreenComponent(PaymentDetailsScreenModule paymentDetailsScreenModule) {
//not joined yet:         return new PaymentDetailsScreenComponentImpl(this, paymentDetailsScreenModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public MTPSettingsComponent createMTPSettingsComponent(MTPSettingsModule mtpSettingsModule) {
//not joined yet:         return new MTPSettingsComponentImpl(this, mtpSettingsModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public TransferFlowWalkthroughComponent createTransferFlowWalkthroughComponent(TransferFlowWalkthroughModule transferFlowWalkthroughModule) {
//not joined yet:         return new TransferFlowWalkthroughComponentImpl(this, transferFlowWalkthroughModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public RequestRefundComponent createRequestRefundComponent() {
//not joined yet:         return new RequestRefundComponentImpl(this);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public com.fenlenor.presto.android.consumerapp.dcSignIn.di.SignInComponent createDcSignInComponent(com.fenlenor.presto.android.consumerapp.dcSignIn.di.SignInModule signInModule) {
//not joined yet:         return new DcSignInComponentImpl(this, signInModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.di.AutoRenewComponent createPurchaseAutoRenewComponent(com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.di.AutoRenewModule autoRenewModule) {
//not joined yet:         return new PurchaseAutoRenewComponentImpl(this, autoRenewModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public FAQComponent createFAQComponent() {
//not joined yet:         return new FAQComponentImpl(this);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public VirtualAnonymousSignInComponent createVirtualAnonymousSignInComponent(VirtualAnonumousSigninGpayModule virtualAnonumousSigninGpayModule) {
//not joined yet:         return new VirtualAnonymousSignInComponentImpl(this, virtualAnonumousSigninGpayModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public VcRegisterComponent createVcRegisterComponent(VcRegisterModule vcRegisterModule) {
//not joined yet:         return new VcRegisterComponentImpl(this, vcRegisterModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public TransferFlowComponent createTransferFlowComponent(TransferFlowModule transferFlowModule) {
//not joined yet:         return new TransferFlowComponentImpl(this, transferFlowModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public VirtualPaymentComponent createVirtualPaymentComponent(VirtualPaymentModule virtualPaymentModule) {
//not joined yet:         return new VirtualPaymentComponentImpl(this, virtualPaymentModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public SelectStationComponent createSelectStationComponent(SelectStationModule selectStationModule) {
//not joined yet:         return new SelectStationComponentImpl(this, selectStationModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public SetGoDefaultComponent createSetGoDefaultComponent(SetGoDefaultModule setGoDefaultModule) {
//not joined yet:         return new SetGoDefaultComponentImpl(this, setGoDefaultModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public MTPCardComponent createMTPCardComponent(MTPCardModule mtpCardModule) {
//not joined yet:         return new MTPCardComponentImpl(this, mtpCardModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public ETicketListComponent createETicketListComponent() {
//not joined yet:         return new ETicketListComponentImpl(this);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public UnlinkComponent createUnlinkComponent(UnlinkModule unlinkModule) {
//not joined yet:         return new UnlinkComponentImpl(this, unlinkModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public NFCProcessingComponent createNFCProcessingComponent(NFCProcessingModule nfcProcessingModule) {
//not joined yet:         return new NFCProcessingComponentImpl(this, nfcProcessingModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public LoyaltyComponent createLoyaltyComponent() {
//not joined yet:         return new LoyaltyComponentImpl(this);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public SetUpAutoLoadComponent createSetUpAutoLoadComponent(SetUpAutoLoadModule setUpAutoLoadModule) {
//not joined yet:         return new SetUpAutoLoadComponentImpl(this, setUpAutoLoadModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public BuyPassComponent createBuyPassComponent(BuyPassModule buyPassModule) {
//not joined yet:         return new BuyPassComponentImpl(this, buyPassModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public VirtualAutoLoadComponent createVirtualAutoLoadComponent(VirtualAutoLoadModule virtualAutoLoadModule) {
//not joined yet:         return new VirtualAutoLoadComponentImpl(this, virtualAutoLoadModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public TelvaTixComponent createTelvaTixComponent() {
//not joined yet:         return new TelvaTixComponentImpl(this);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public AddContactlessCardMonerisScreenComponent createAddContactlessCardMonerisScreenComponent(AddContactlessCardMonerisScreenModule addContactlessCardMonerisScreenModule) {
//not joined yet:         return new AddContactlessCardMonerisScreenComponentImpl(this, addContactlessCardMonerisScreenModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public DeleteAccountComponent createDeleteAccountComponent(DeleteAccountModule deleteAccountModule) {
//not joined yet:         return new DeleteAccountComponentImpl(this, deleteAccountModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public MTPCardVerificationComponent createMTPCardVerificationComponent(MTPCardVerificationModule mtpCardVerificationModule) {
//not joined yet:         return new MTPCardVerificationComponentImpl(this, mtpCardVerificationModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public UpdateInfoComponent createUpdateInfoComponent(UpdateInfoModule updateInfoModule) {
//not joined yet:         return new UpdateInfoComponentImpl(this, updateInfoModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public LostCardSilentTokenComponent createLostCardSilentTokenComponent() {
//not joined yet:         return new LostCardSilentTokenComponentImpl(this);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public ContactlessNotificationComponents createContactlessNotificationComponents(ContactlessNotificationModule contactlessNotificationModule) {
//not joined yet:         return new ContactlessNotificationComponentsImpl(this, contactlessNotificationModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public VerifyCardMonerisScreenComponent createVerifyCardMonerisScreenComponent(VerifyCardMonerisScreenModule verifyCardMonerisScreenModule) {
//not joined yet:         return new VerifyCardMonerisScreenComponentImpl(this, verifyCardMonerisScreenModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public SubmitInquiryComponent createSubmitInquiryComponent() {
//not joined yet:         return new SubmitInquiryComponentImpl(this);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public VirtualPurchaseComponent createVirtualPurchaseComponent(VirtualPurchaseModule virtualPurchaseModule) {
//not joined yet:         return new VirtualPurchaseComponentImpl(this, virtualPurchaseModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public RevokeComponent createRevokeComponent(RevokeModule revokeModule) {
//not joined yet:         return new RevokeComponentImpl(this, revokeModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public LostCardComponent createLostCardComponent(LostCardModule lostCardModule) {
//not joined yet:         return new LostCardComponentImpl(this, lostCardModule);
//not joined yet:     }

//not joined yet:     @Override
//not joined yet:     public RaldaTecComponent createRaldaTecComponent(RaldaTecModule raldaTecModule) {
//not joined yet:         return new RaldaTecComponentImpl(this, raldaTecModule);
//not joined yet:     }
}
