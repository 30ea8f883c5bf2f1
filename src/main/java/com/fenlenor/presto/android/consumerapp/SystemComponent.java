package com.fenlenor.presto.android.consumerapp;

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
//not joined yet: import com.fenlenor.presto.android.consumerapp.weldevan.di.WeldeVanComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.weldevan.di.WeldeVanModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.autoload.di.SetUpAutoLoadComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.autoload.di.SetUpAutoLoadModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewVCComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewVCModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.buypasses.di.BuyPassComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.buypasses.di.BuyPassModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.carddetails.ui.di.CardDetailsComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.carddetails.ui.di.CardDetailsModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.di.VerifyCardMonerisScreenComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.di.VerifyCardMonerisScreenModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.di.PaymentDetailsScreenComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.di.PaymentDetailsScreenModule;
//not joined yet: import com.fenlenor.presto.android.consumerapp.telvaTix.di.TelvaTixComponent;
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
//not joined yet: import com.fenlenor.presto.android.consumerapp.submitInquiryForm.di.SubmitInquiryComponent;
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
//not joined yet: import com.fenlenor.presto.android.consumerapp.virtualCard.refund.di.RequestRefundComponent;
//not joined yet: import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatComponent;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The root graph. SystemComponentImpl implements it by hand (Dagger's compiler is not run). Lines
 * marked "//not joined yet:" name subcomponents whose screens are not in the build yet; each comes
 * back, with its method in SystemComponentImpl, when its screen joins.
 */
@Singleton
@Component
public interface SystemComponent {

    /**
     * Dagger allows parameters only on child component factories and on void injection methods. So
     * each method here that takes a module and returns a component builds a child. Every call
     * yields a fresh child that shares this graph's singletons, keeps its own scoped objects, and
     * uses the module instance passed in. Dagger's generated factory rejects a null module
     * argument.
     */
//not joined yet:     ProfileInfoComponent createProfileInfoComponent(ProfileInfoModule profileInfoModule);

    /**
     * Declaration order has no effect on the generated graph, so methods may be regrouped or
     * sorted without changing behaviour.
     */
//not joined yet:     QueryCardComponent createQueryCardComponent(QueryCardModule queryCardModule);
//not joined yet:     ShoppingCartComponent createShoppingCartComponent(ShoppingCartModule shoppingCartModule);
    /**
     * Dagger ignores parameter names; only the parameter's module type decides which child gets
     * that module.
     */
//not joined yet:     RedeemVoucherComponent createRedeemVoucherComponent(RedeemVoucherModule queryCardModule);
//not joined yet:     AnonymousSignInPrestoCardFlowComponent createAnonymousSignInPrestoCardFlowComponent(AnonymousSignInPrestoCardFlowModule multipleCardModule);

//not joined yet:     LoadFundsComponent createLoadFundsComponent(LoadFundsModule loadFundsModule);

    /**
     * Two children built from separate calls never share child-scoped objects. A screen that must
     * see the same instance across calls has to keep the child it created.
     */
//not joined yet:     MTPOnBoardingComponent createMTPOnBoardingComponent(MTPOnBoardingModule mtpOnBoardingModule);


    /**
     * A factory with no argument fits a child whose modules Dagger can construct itself, such as
     * abstract modules or ones with static methods or no-arg constructors. If such a module later
     * needs constructor arguments, it must be added as a parameter here.
     */
//not joined yet:     TransferBalanceComponent createTransferBalanceComponent();


    /**
     * The argument's type must be a module the child component declares. Passing a module the
     * child does not list makes Dagger fail the build, not the call.
     */
//not joined yet:     ThreeDSComponent createThreeDSComponent(ThreeDSModule purchaseModule);

//not joined yet:     AutoRenewVCComponent createAutoRenewVCComponent(AutoRenewVCModule autoRenewVCModule);


//not joined yet:     CardDetailsComponent createCardDetailsComponent(CardDetailsModule addCardDetailsModule);

//not joined yet:     WeldeVanComponent createWeldeVanComponent(WeldeVanModule weldeVanModule);


//not joined yet:     MTPLandingPageComponent createMTPLandingPageComponent(MTPLandingPageModule mtpLandingPageModule);



    /**
     * Like the other no-argument factories, this one relies only on this graph and on modules
     * Dagger can build itself. Nothing the caller supplies at runtime can reach it.
     */
//not joined yet:     BuyETicketComponent createBuyETicketComponent();
//not joined yet:     MTPPaymentResultsComponent createMTPPaymentResultsComponent(MTPPaymentResultsModule mtpPaymentResultsModule);

//not joined yet:     SavedPaymentMeanComponent createSavedPaymentMeanComponent(SavedPaymentMeanModule savedPaymentMeanModule);

//not joined yet:     AddNickNameComponent createAddNickNameComponent(AddNickNameModule addNickNameModule);

//not joined yet:     NotificationMenuComponent createNotificationMenuComponent(NotificationMenuModule noticationMenuModule);

//not joined yet:     AddCardOptionsComponent createAddCardOptionsComponent(AddCardOptionsModule addCardOptionsModule);
//not joined yet:     MTPHomeComponent createMTPHomeComponent(MTPHomeModule mtpHomeModule);
//not joined yet:     MTPFareDetailsComponent createMTPFareDetailsComponent(MTPFareDetailsModule mtpFareDetailsModule);

//not joined yet:     SignInComponent createSignInComponent(SignInModule signInModule);


//not joined yet:     CantactlessCardCheckActivityComponent createCantactlessCardCheckActivityComponent(CantactlessCardCheckModule cantactlessCardCheckModule);

//not joined yet:     LoadPassComponent createLoadPassComponent(LoadPassModule loadPassModule);
//not joined yet:     PhysicalCCComponent createPhysicalCCComponent(PhysicalCCModule physicalCCModule);

    /**
     * Returns a new child on every call, like the other factories. A caller that wants one shared
     * instance must hold on to the result.
     */
//not joined yet:     WebChatComponent createWebChatComponent();

//not joined yet:     MTPSignInComponent createMTPSignInComponent(MTPSignInModule signInModule);

//not joined yet:     VcCardComponent createVcCardComponent(VcCardModule module);
//not joined yet:     HomeComponent createHomeComponent(HomeModule homeModule);
//not joined yet:     EMVDashBoardComponent createEMVDashBoardComponent(EMVDashBoardModule module);

//not joined yet:     SavedPaymentMainComponent createSavedPaymentMainComponent(SavedPaymentMainModule module);
//not joined yet:     VirtualCardDetailsComponent createVirtualCardDetailsComponent(VirtualCardDetailsModule virtualCardDetailsModule);
//not joined yet:     CardConversionPhyccComponent createCardConversionPhyccComponent(CardConversionPhyccModule cardConversionPhyccModule);



//not joined yet:     LandingPageComponent createLandingPageComponent(LandingPageModule landingPageModule);

//not joined yet:     AddContactlessCardVerifyEmailActivityComponent createAddContactlessCardVerifyEmailActivityComponent(AddContactlessCardVerifyEmailModule addContactlessCardVerifyEmailModule);

//not joined yet:     RegisterComponent createRegisterComponent(RegisterModule registerModule);


//not joined yet:     MTPUnpaidFareComponent createMTPUnpaidFareComponent(MTPUnpaidFareModule mtpUnpaidFareModule);
    /**
     * Here the module type and the component name differ; the child is tied to
     * ManagePurchaseModule, not to a module named after ManageVCFunds.
     */
//not joined yet:     ManageVCFundsComponent createManageVCFundsComponent(ManagePurchaseModule managePurchaseModule);
//not joined yet:     AutoRenewComponent createAutoRenewComponent(AutoRenewModule autoRenewModule);
//not joined yet:     HelpCenterComponent createHelpCenterComponent();
//not joined yet:     ADDContactlessCardSuccessComponent createADDContactlessCardSuccessComponent(ADDContactlessCardSuccessModule module);
//not joined yet:     ETicketCheckoutComponent createETicketCheckoutComponent();
//not joined yet:     OnBoardingComponent createOnBoardingComponent();
//not joined yet:     AutoLoadComponent createAutoLoadComponent(AutoLoadModule module);
//not joined yet:     PaymentDetailsScreenComponent createPaymentDetailsScreenComponent(PaymentDetailsScreenModule module);
//not joined yet:     MTPSettingsComponent createMTPSettingsComponent(MTPSettingsModule mtpSettingsModule);

//not joined yet:     TransferFlowWalkthroughComponent createTransferFlowWalkthroughComponent(TransferFlowWalkthroughModule walkthroughModule);


//not joined yet:     RequestRefundComponent createRequestRefundComponent();
    /**
     * Written fully qualified because SignInComponent and SignInModule from signin.di are already
     * imported under the same simple names. The separate method name also keeps the two sign-in
     * factories apart at call sites.
     */
//not joined yet:     com.fenlenor.presto.android.consumerapp.dcSignIn.di.SignInComponent createDcSignInComponent(com.fenlenor.presto.android.consumerapp.dcSignIn.di.SignInModule module);

    void injectBaseApplication(BaseApplication baseApplication);
    /**
     * Fully qualified for the same reason as createDcSignInComponent. AutoRenewComponent and
     * AutoRenewModule are already imported from autorenew.di, and this pair comes from the
     * purchase package.
     */
//not joined yet:     com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.di.AutoRenewComponent createPurchaseAutoRenewComponent(com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.di.AutoRenewModule autoRenewModule);
//not joined yet:     FAQComponent createFAQComponent();
    /**
     * The module's class name is used exactly as declared. Dagger matches it by type, so a rename
     * must reach both this signature and the child's module list.
     */
//not joined yet:     VirtualAnonymousSignInComponent createVirtualAnonymousSignInComponent(VirtualAnonumousSigninGpayModule module);
//not joined yet:     VcRegisterComponent createVcRegisterComponent(VcRegisterModule module);
//not joined yet:     TransferFlowComponent createTransferFlowComponent(TransferFlowModule transferFlowModule);
//not joined yet:     VirtualPaymentComponent createVirtualPaymentComponent(VirtualPaymentModule virtualPaymentModule);
//not joined yet:     SelectStationComponent createSelectStationComponent(SelectStationModule module);
//not joined yet:     SetGoDefaultComponent createSetGoDefaultComponent(SetGoDefaultModule setGoDefaultModule);
//not joined yet:     MTPCardComponent createMTPCardComponent(MTPCardModule mtpCardModule);
    /**
     * Same no-argument form as createETicketCheckoutComponent. Any state this child needs has to
     * come from this graph or from modules Dagger can build without arguments.
     */
//not joined yet:     ETicketListComponent createETicketListComponent();
//not joined yet:     UnlinkComponent createUnlinkComponent(UnlinkModule module);
    /**
     * Each call returns an independent child, so state held in the child's scope does not carry
     * over from one call to the next.
     */
//not joined yet:     NFCProcessingComponent createNFCProcessingComponent(NFCProcessingModule nfcProcessingModule);
//not joined yet:     LoyaltyComponent createLoyaltyComponent();
//not joined yet:     SetUpAutoLoadComponent createSetUpAutoLoadComponent(SetUpAutoLoadModule module);
//not joined yet:     BuyPassComponent createBuyPassComponent(BuyPassModule module);
//not joined yet:     VirtualAutoLoadComponent createVirtualAutoLoadComponent(VirtualAutoLoadModule module);

//not joined yet:     TelvaTixComponent createTelvaTixComponent();
//not joined yet:     AddContactlessCardMonerisScreenComponent createAddContactlessCardMonerisScreenComponent(AddContactlessCardMonerisScreenModule module);
//not joined yet:     DeleteAccountComponent createDeleteAccountComponent(DeleteAccountModule module);

//not joined yet:     MTPCardVerificationComponent createMTPCardVerificationComponent(MTPCardVerificationModule module);
//not joined yet:     UpdateInfoComponent createUpdateInfoComponent(UpdateInfoModule updateInfoModule);

//not joined yet:     void inject(AnonymousB2cTokenManager manager);
//not joined yet:     void inject(AddContactlessCardManager manager);
//not joined yet:     void inject(AddNickNameManager manager);
//not joined yet:     void inject(VirtualCardManager manager);
//not joined yet:     void inject(ProfileInfoRequestManager manager);
    /**
     * Takes no module, so any token or state this child works with comes from this graph or from
     * modules Dagger can build on its own.
     */
//not joined yet:     LostCardSilentTokenComponent createLostCardSilentTokenComponent();
//not joined yet:     ContactlessNotificationComponents createContactlessNotificationComponents(ContactlessNotificationModule module);

    /**
     * The module is passed per call, so two screens built from separate calls can carry different
     * module state without affecting each other.
     */
//not joined yet:     VerifyCardMonerisScreenComponent createVerifyCardMonerisScreenComponent(VerifyCardMonerisScreenModule module);
//not joined yet:     SubmitInquiryComponent createSubmitInquiryComponent();
//not joined yet:     VirtualPurchaseComponent createVirtualPurchaseComponent(VirtualPurchaseModule module);

//not joined yet:     RevokeComponent createRevokeComponent(RevokeModule module);
//not joined yet:     LostCardComponent createLostCardComponent(LostCardModule module);
    /**
     * Adding a factory here requires the returned type to be a child component that Dagger can
     * reach from this graph. Otherwise the build fails during code generation, not at runtime.
     */
//not joined yet:     RaldaTecComponent createRaldaTecComponent(RaldaTecModule module);

}
