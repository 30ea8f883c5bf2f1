/*
 * Declares the root dependency graph as a Dagger component interface. It has two kinds of members:
 * factories that return a feature's child graph, most taking that feature's module instance and
 * some taking nothing, and void methods that fill the injectable fields of an object built
 * elsewhere, namely BaseApplication and five manager classes. The @Singleton scope ties
 * singleton-scoped bindings to one instance of the implementing graph, so children built from that
 * same instance see the same shared objects. Members are matched by signature, so their order in
 * the file carries no meaning.
 */
package com.fenlenor.presto.android.consumerapp;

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
import com.fenlenor.presto.android.consumerapp.weldevan.di.WeldeVanComponent;
import com.fenlenor.presto.android.consumerapp.weldevan.di.WeldeVanModule;
import com.fenlenor.presto.android.consumerapp.autoload.di.SetUpAutoLoadComponent;
import com.fenlenor.presto.android.consumerapp.autoload.di.SetUpAutoLoadModule;
import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewComponent;
import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewModule;
import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewVCComponent;
import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewVCModule;
import com.fenlenor.presto.android.consumerapp.buypasses.di.BuyPassComponent;
import com.fenlenor.presto.android.consumerapp.buypasses.di.BuyPassModule;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.di.CardDetailsComponent;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.di.CardDetailsModule;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.di.VerifyCardMonerisScreenComponent;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.di.VerifyCardMonerisScreenModule;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.di.PaymentDetailsScreenComponent;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.di.PaymentDetailsScreenModule;
import com.fenlenor.presto.android.consumerapp.telvaTix.di.TelvaTixComponent;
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
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.di.SubmitInquiryComponent;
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
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.di.RequestRefundComponent;
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatComponent;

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
     * In Dagger's contract a factory that takes a module passes that exact module instance into
     * the child graph it returns. Any state the caller put into the module, for example through
     * its constructor, is what the child's provider methods read, so the caller must build the
     * module before calling.
     */
    ProfileInfoComponent createProfileInfoComponent(ProfileInfoModule profileInfoModule);

    /**
     * A parameter's name has no effect on callers or on which child is built. Only its declared
     * type, together with the return type, identifies the factory, so read the type rather than
     * the name when choosing what to pass.
     */
    QueryCardComponent createQueryCardComponent(QueryCardModule queryCardModule);
    ShoppingCartComponent createShoppingCartComponent(ShoppingCartModule shoppingCartModule);
    RedeemVoucherComponent createRedeemVoucherComponent(RedeemVoucherModule queryCardModule);
    AnonymousSignInPrestoCardFlowComponent createAnonymousSignInPrestoCardFlowComponent(AnonymousSignInPrestoCardFlowModule multipleCardModule);

    LoadFundsComponent createLoadFundsComponent(LoadFundsModule loadFundsModule);

    /**
     * Child graphs returned by these factories extend this one: their bindings may depend on
     * anything this graph provides, but this graph cannot reach the bindings declared only in a
     * child.
     */
    MTPOnBoardingComponent createMTPOnBoardingComponent(MTPOnBoardingModule mtpOnBoardingModule);


    /**
     * A factory with no parameters builds a child whose modules need no state from the caller.
     * Anything that child needs must come from this parent graph or from module classes it can
     * create on its own.
     */
    TransferBalanceComponent createTransferBalanceComponent();


    ThreeDSComponent createThreeDSComponent(ThreeDSModule purchaseModule);

    AutoRenewVCComponent createAutoRenewVCComponent(AutoRenewVCModule autoRenewVCModule);


    /**
     * The card-details child here and the virtual-card-details child declared later are separate
     * graphs with separate module types; building one does not build the other, and they share
     * only what this parent provides.
     */
    CardDetailsComponent createCardDetailsComponent(CardDetailsModule addCardDetailsModule);

    WeldeVanComponent createWeldeVanComponent(WeldeVanModule weldeVanModule);


    /**
     * The MTP factories are spread through the interface, and adding a new one anywhere does not
     * change how the existing ones resolve, since each is identified by its signature alone.
     */
    MTPLandingPageComponent createMTPLandingPageComponent(MTPLandingPageModule mtpLandingPageModule);



    /**
     * The e-ticket children (buy here, checkout and list further down) take no module, so any
     * holder of this graph can build them without first preparing feature-specific input.
     */
    BuyETicketComponent createBuyETicketComponent();
    MTPPaymentResultsComponent createMTPPaymentResultsComponent(MTPPaymentResultsModule mtpPaymentResultsModule);

    /**
     * SavedPaymentMeanComponent here and SavedPaymentMainComponent further down are distinct types
     * with distinct modules; their names differ by one word, so check which one a caller needs.
     */
    SavedPaymentMeanComponent createSavedPaymentMeanComponent(SavedPaymentMeanModule savedPaymentMeanModule);

    /**
     * AddNickName has both this child graph and a members-injection method for its manager further
     * down. The two are unrelated calls, and the manager is filled from this root graph's
     * bindings, not from the child's.
     */
    AddNickNameComponent createAddNickNameComponent(AddNickNameModule addNickNameModule);

    NotificationMenuComponent createNotificationMenuComponent(NotificationMenuModule noticationMenuModule);

    AddCardOptionsComponent createAddCardOptionsComponent(AddCardOptionsModule addCardOptionsModule);
    MTPHomeComponent createMTPHomeComponent(MTPHomeModule mtpHomeModule);
    MTPFareDetailsComponent createMTPFareDetailsComponent(MTPFareDetailsModule mtpFareDetailsModule);

    /**
     * Returns the child from the signin package, the one imported above. The dcSignIn package has
     * its own SignInComponent built by a separate factory below, so the two sign-in graphs share
     * no child state.
     */
    SignInComponent createSignInComponent(SignInModule signInModule);


    CantactlessCardCheckActivityComponent createCantactlessCardCheckActivityComponent(CantactlessCardCheckModule cantactlessCardCheckModule);

    LoadPassComponent createLoadPassComponent(LoadPassModule loadPassModule);
    PhysicalCCComponent createPhysicalCCComponent(PhysicalCCModule physicalCCModule);

    WebChatComponent createWebChatComponent();

    MTPSignInComponent createMTPSignInComponent(MTPSignInModule signInModule);

    VcCardComponent createVcCardComponent(VcCardModule module);
    HomeComponent createHomeComponent(HomeModule homeModule);
    EMVDashBoardComponent createEMVDashBoardComponent(EMVDashBoardModule module);

    SavedPaymentMainComponent createSavedPaymentMainComponent(SavedPaymentMainModule module);
    VirtualCardDetailsComponent createVirtualCardDetailsComponent(VirtualCardDetailsModule virtualCardDetailsModule);
    CardConversionPhyccComponent createCardConversionPhyccComponent(CardConversionPhyccModule cardConversionPhyccModule);



    LandingPageComponent createLandingPageComponent(LandingPageModule landingPageModule);

    AddContactlessCardVerifyEmailActivityComponent createAddContactlessCardVerifyEmailActivityComponent(AddContactlessCardVerifyEmailModule addContactlessCardVerifyEmailModule);

    RegisterComponent createRegisterComponent(RegisterModule registerModule);


    MTPUnpaidFareComponent createMTPUnpaidFareComponent(MTPUnpaidFareModule mtpUnpaidFareModule);
    /**
     * Module and component names do not pair up here: the funds-management child is built from
     * ManagePurchaseModule, so a caller must pass that type, and any other module fails to
     * compile.
     */
    ManageVCFundsComponent createManageVCFundsComponent(ManagePurchaseModule managePurchaseModule);
    /**
     * This AutoRenewComponent is the autorenew.di one imported above. A second type with the same
     * simple name, from the purchase package, is declared with its full name further down, so both
     * factories can coexist without an import clash.
     */
    AutoRenewComponent createAutoRenewComponent(AutoRenewModule autoRenewModule);
    HelpCenterComponent createHelpCenterComponent();
    ADDContactlessCardSuccessComponent createADDContactlessCardSuccessComponent(ADDContactlessCardSuccessModule module);
    ETicketCheckoutComponent createETicketCheckoutComponent();
    OnBoardingComponent createOnBoardingComponent();
    AutoLoadComponent createAutoLoadComponent(AutoLoadModule module);
    PaymentDetailsScreenComponent createPaymentDetailsScreenComponent(PaymentDetailsScreenModule module);
    MTPSettingsComponent createMTPSettingsComponent(MTPSettingsModule mtpSettingsModule);

    TransferFlowWalkthroughComponent createTransferFlowWalkthroughComponent(TransferFlowWalkthroughModule walkthroughModule);


    RequestRefundComponent createRequestRefundComponent();
    /**
     * Both types are written with their full package because SignInComponent and SignInModule from
     * the signin package are already imported; a second import of the same simple names would not
     * compile.
     */
    com.fenlenor.presto.android.consumerapp.dcSignIn.di.SignInComponent createDcSignInComponent(com.fenlenor.presto.android.consumerapp.dcSignIn.di.SignInModule module);

    /**
     * Android creates the Application object itself, so the graph cannot construct
     * BaseApplication. This call fills its injectable fields in place, and they keep their
     * defaults until it runs.
     */
    void injectBaseApplication(BaseApplication baseApplication);
    /**
     * Spelled out in full for the same reason as the dcSignIn factory: the simple names
     * AutoRenewComponent and AutoRenewModule already refer to the imported autorenew.di types.
     */
    com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.di.AutoRenewComponent createPurchaseAutoRenewComponent(com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.di.AutoRenewModule autoRenewModule);
    FAQComponent createFAQComponent();
    /**
     * The module type here is VirtualAnonumousSigninGpayModule, whose name does not follow the
     * component's. Callers must construct exactly that class to build this child.
     */
    VirtualAnonymousSignInComponent createVirtualAnonymousSignInComponent(VirtualAnonumousSigninGpayModule module);
    VcRegisterComponent createVcRegisterComponent(VcRegisterModule module);
    TransferFlowComponent createTransferFlowComponent(TransferFlowModule transferFlowModule);
    VirtualPaymentComponent createVirtualPaymentComponent(VirtualPaymentModule virtualPaymentModule);
    SelectStationComponent createSelectStationComponent(SelectStationModule module);
    SetGoDefaultComponent createSetGoDefaultComponent(SetGoDefaultModule setGoDefaultModule);
    MTPCardComponent createMTPCardComponent(MTPCardModule mtpCardModule);
    ETicketListComponent createETicketListComponent();
    UnlinkComponent createUnlinkComponent(UnlinkModule module);
    NFCProcessingComponent createNFCProcessingComponent(NFCProcessingModule nfcProcessingModule);
    LoyaltyComponent createLoyaltyComponent();
    /**
     * SetUpAutoLoadComponent here, AutoLoadComponent above and VirtualAutoLoadComponent below come
     * from three packages with three modules. Callers pick by return type, and passing the wrong
     * module is a compile error.
     */
    SetUpAutoLoadComponent createSetUpAutoLoadComponent(SetUpAutoLoadModule module);
    BuyPassComponent createBuyPassComponent(BuyPassModule module);
    VirtualAutoLoadComponent createVirtualAutoLoadComponent(VirtualAutoLoadModule module);

    TelvaTixComponent createTelvaTixComponent();
    AddContactlessCardMonerisScreenComponent createAddContactlessCardMonerisScreenComponent(AddContactlessCardMonerisScreenModule module);
    DeleteAccountComponent createDeleteAccountComponent(DeleteAccountModule module);

    MTPCardVerificationComponent createMTPCardVerificationComponent(MTPCardVerificationModule module);
    UpdateInfoComponent createUpdateInfoComponent(UpdateInfoModule updateInfoModule);

    /**
     * These overloads all share the name inject and are chosen at compile time by the argument's
     * static type, so a manager held only as Object or another supertype matches none of them.
     * Each manager is created outside the graph, so its injectable fields keep their Java
     * defaults, such as null, until the matching call runs on it.
     */
    void inject(AnonymousB2cTokenManager manager);
    void inject(AddContactlessCardManager manager);
    void inject(AddNickNameManager manager);
    void inject(VirtualCardManager manager);
    /**
     * Giving another manager class field injection needs a new overload here; without one, calling
     * inject with that class does not compile.
     */
    void inject(ProfileInfoRequestManager manager);
    /**
     * The lost-card silent-token child takes no module, while the lost-card child further down
     * takes LostCardModule. They are two graphs, and building one gives no access to the other's
     * bindings.
     */
    LostCardSilentTokenComponent createLostCardSilentTokenComponent();
    ContactlessNotificationComponents createContactlessNotificationComponents(ContactlessNotificationModule module);

    /**
     * This Moneris verification child and the Moneris add-card child above each take their own
     * module type; one module cannot be passed to the other's factory.
     */
    VerifyCardMonerisScreenComponent createVerifyCardMonerisScreenComponent(VerifyCardMonerisScreenModule module);
    SubmitInquiryComponent createSubmitInquiryComponent();
    VirtualPurchaseComponent createVirtualPurchaseComponent(VirtualPurchaseModule module);

    RevokeComponent createRevokeComponent(RevokeModule module);
    LostCardComponent createLostCardComponent(LostCardModule module);
    /**
     * The RaldaTec child sits under ui.RaldaTec.physicalcc, a different package from the
     * digitalChannels PhysicalCC child above, and each has its own module type, so the two are
     * built and scoped independently.
     */
    RaldaTecComponent createRaldaTecComponent(RaldaTecModule module);

}
