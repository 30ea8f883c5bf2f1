package com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ContactLessCardViewModel
import com.fenlenor.presto.android.consumerapp.weldevan.viewmodel.AddCardVM
import com.fenlenor.presto.android.consumerapp.authentication.viewmodel.LoginMenuViewModel
import com.fenlenor.presto.android.consumerapp.autoload.viewmodel.AutoRenewVM
import com.fenlenor.presto.android.consumerapp.autorenew.viewmodel.ServiceProviderVM
import com.fenlenor.presto.android.consumerapp.carddetails.viewmodel.CardDetailsVM
import com.fenlenor.presto.android.consumerapp.casl.vm.CaslPopupVM
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.telvaTix.viewModel.TelvaTixViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardSilentTokenVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.viewModel.AutoLoadViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel.SelectTransitAgencyVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.viewModel.GoogleThreeDSVM
import com.fenlenor.presto.android.consumerapp.faq.FAQViewModel
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.DefaultTripVM
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.NfcProcessVM
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM
import com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel.HelpCenterViewModel
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.viewmodel.AddCardOptionsVM
import com.fenlenor.presto.android.consumerapp.home2.emvcards.viewmodel.EMVDashBoardVM
import com.fenlenor.presto.android.consumerapp.landingpage.viewmodel.LandingPageVM
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.BelsavikIntegrationViewModel
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel.MTPLandingPageVM
import com.fenlenor.presto.android.consumerapp.mtp.vm.MTPCommonVM
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.nfcprocessing.viewmodel.LoadCardVM
import com.fenlenor.presto.android.consumerapp.notification.viewmodel.NotificationVM
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.viewModel.OnBoardingViewModel
import com.fenlenor.presto.android.consumerapp.querycard.viewmodel.QueryCardVM
import com.fenlenor.presto.android.consumerapp.register.viewmodel.RegisterVM
import com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel.PaymentMethodsVM
import com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel.PaymentPageVM
import com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel.SavedPaymentVM
import com.fenlenor.presto.android.consumerapp.settings.viewmodel.ProfileUpdateVM
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewModel
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceViewModel
import com.fenlenor.presto.android.consumerapp.transferflow.viewmodel.TransferFlowVM
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.viewmodel.RaldaTecCardVM
import com.fenlenor.presto.android.consumerapp.unlink.viewmodel.UnlinkVM
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CCLoadFundViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.AnonymousVCVM
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatViewModel

/** Class which is responsible for instantiating a ViewModel. */

class ViewModelFactory(
    private val remoteDataSource: RemoteDataSource,
    private val sharePreferences: AppSharePreferences,
    private val msalManager: MsalManager
) :
    ViewModelProvider.Factory {

    /**
     * Every branch casts its concrete instance to T without a runtime check, because T is erased
     * at run time. The cast is sound only because the isAssignableFrom test just before it shows
     * that the instance is a T. So each branch's test and constructor must name the same class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tested from top to bottom and the first match wins. isAssignableFrom is
        // true when modelClass is the listed class or one of its supertypes. So a request for
        // ViewModel::class.java matches here and gets a SplashViewModel. A request for a subclass
        // of a listed class matches no branch and ends at the throw at the bottom.
        if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
            // Each call builds a new instance and the factory caches nothing. Reuse across
            // configuration changes comes only from the ViewModelStore, which ViewModelProvider
            // checks before it calls create.
            return SplashViewModel(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(PaymentPageVM::class.java)) {
            // PaymentPageVM is built from remoteDataSource alone. Nothing here adapts arguments,
            // so each constructor's parameter list must match exactly what its branch passes.
            return PaymentPageVM(remoteDataSource) as T
        } else if (modelClass.isAssignableFrom(AutoRenewVM::class.java)) {
            // This AutoRenewVM is the one imported from the autoload package. The class with the
            // same simple name in the digitalChannels autorenew package is a separate class,
            // matched further down by its full name.
            return AutoRenewVM(remoteDataSource) as T
        } else if (modelClass.isAssignableFrom(LoadCardVM::class.java)) {
            return LoadCardVM(remoteDataSource) as T
        } else if (modelClass.isAssignableFrom(LandingPageVM::class.java)) {
            // LandingPageVM is one of only four ViewModels here that receive msalManager. The
            // others are SubmitInquiryViewModel, ETicketListViewModel and
            // BelsavikIntegrationViewModel.
            return LandingPageVM(remoteDataSource, sharePreferences, msalManager) as T
        } else if (modelClass.isAssignableFrom(VCProductsVM::class.java)) {
            // From here on most branches pass the same pair, remoteDataSource then
            // sharePreferences. Every ViewModel built that way shares the two instances given to
            // this factory's constructor.
            return VCProductsVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(CCLoadFundViewModel::class.java)) {
            return CCLoadFundViewModel(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(PurchaseFlowVM::class.java)) {
            return PurchaseFlowVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(RaldaTecCardVM::class.java)) {
            return RaldaTecCardVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(UnlinkVM::class.java)) {
            return UnlinkVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(RegisterVM::class.java)) {
            return RegisterVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(DefaultTripVM::class.java)) {
            return DefaultTripVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(NfcProcessVM::class.java)) {
            return NfcProcessVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(QueryCardVM::class.java)) {
            return QueryCardVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(SavedPaymentVM::class.java)) {
            // SavedPaymentVM takes remoteDataSource only. PaymentMethodsVM, from the same package,
            // also receives sharePreferences.
            return SavedPaymentVM(remoteDataSource) as T
        } else if (modelClass.isAssignableFrom(NotificationVM::class.java)) {
            return NotificationVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(TransferFlowVM::class.java)) {
            return TransferFlowVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(AnonymousVCVM::class.java)) {
            return AnonymousVCVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(AddCardVM::class.java)) {
            return AddCardVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(ProfileUpdateVM::class.java)) {
            return ProfileUpdateVM(remoteDataSource) as T
        } else if (modelClass.isAssignableFrom(CardDetailsVM::class.java)) {
            return CardDetailsVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(ServiceProviderVM::class.java)) {
            return ServiceProviderVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel.AutoRenewVM::class.java)) {
            return com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel.AutoRenewVM(
                remoteDataSource,
                sharePreferences
            ) as T
        } else if (modelClass.isAssignableFrom(SelectTransitAgencyVM::class.java)) {
            return SelectTransitAgencyVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(AutoLoadViewModel::class.java)) {
            return AutoLoadViewModel(remoteDataSource) as T
        } else if (modelClass.isAssignableFrom(LoadPassVM::class.java)) {
            return LoadPassVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(PhysicalCCVM::class.java)) {
            return PhysicalCCVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(PaymentMethodsVM::class.java)) {
            return PaymentMethodsVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(TransferBalanceViewModel::class.java)) {
            return TransferBalanceViewModel(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(TelvaTixViewModel::class.java)) {
            return TelvaTixViewModel(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(ShoppingCartVM::class.java)) {
            return ShoppingCartVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(LostCardViewModel::class.java)) {
            return LostCardViewModel(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(RequestRefundViewModel::class.java)) {
            return RequestRefundViewModel(remoteDataSource) as T
        } else if (modelClass.isAssignableFrom(StrapiOnlyResultVM::class.java)) {
            return StrapiOnlyResultVM(remoteDataSource) as T
        } else if (modelClass.isAssignableFrom(DeleteAccountViewModel::class.java)) {
            return DeleteAccountViewModel(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(OnBoardingViewModel::class.java)) {
            return OnBoardingViewModel(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(RefreshDataViewModel::class.java)) {
            return RefreshDataViewModel(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(LoginMenuViewModel::class.java)) {
            return LoginMenuViewModel(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(ViewLoyaltyDetailsViewModel::class.java)) {
            // The arguments are split across lines only for length; the pair and its order are the
            // same as in the single-line branches.
            return ViewLoyaltyDetailsViewModel(
                remoteDataSource,
                sharePreferences
            ) as T
        } else if (modelClass.isAssignableFrom(HelpCenterViewModel::class.java)) {
            // HelpCenterViewModel gets remoteDataSource alone, while the nearby
            // SubmitInquiryViewModel and FAQViewModel also receive sharePreferences.
            return HelpCenterViewModel(remoteDataSource) as T
        } else if (modelClass.isAssignableFrom(SubmitInquiryViewModel::class.java)) {
            // msalManager is passed third, after remoteDataSource and sharePreferences, the same
            // order used for LandingPageVM.
            return SubmitInquiryViewModel(
                remoteDataSource,
                sharePreferences,
                msalManager
            ) as T
        } else if (modelClass.isAssignableFrom(FAQViewModel::class.java)) {
            return FAQViewModel(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(BuyETicketViewModel::class.java)) {
            return BuyETicketViewModel(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(ETicketListViewModel::class.java)) {
            // ETicketListViewModel and BelsavikIntegrationViewModel below take the same three
            // dependencies in the same order.
            return ETicketListViewModel(
                remoteDataSource,
                sharePreferences,
                msalManager
            ) as T
        } else if (modelClass.isAssignableFrom(BelsavikIntegrationViewModel::class.java)) {
            // BelsavikIntegrationViewModel is in the same list package as ETicketListViewModel.
            // Each is matched by its own class, so a request for one never returns the other
            // unless one extends the other.
            return BelsavikIntegrationViewModel(
                remoteDataSource,
                sharePreferences,
                msalManager
            ) as T
        } else if (modelClass.isAssignableFrom(ETicketCheckoutViewModel::class.java)) {
            // ETicketCheckoutViewModel, from the guest_user package, gets neither sharePreferences
            // nor msalManager. Unlike it, the e-ticket ViewModels tested above it receive at least
            // sharePreferences.
            return ETicketCheckoutViewModel(remoteDataSource) as T
        } else if (modelClass.isAssignableFrom(ContactLessCardViewModel::class.java)) {
            return ContactLessCardViewModel(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(WebChatViewModel::class.java)) {
            return WebChatViewModel(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(EMVDashBoardVM::class.java)) {
            // EMVDashBoardVM is the only ViewModel here that takes a Context, and its argument
            // order differs from every other branch: context first, then sharePreferences, then
            // remoteDataSource. The context is fetched from BaseApplication when the ViewModel is
            // created; the factory does not hold it.
            return EMVDashBoardVM(BaseApplication.getAppContext(),
                sharePreferences,
                remoteDataSource) as T
        } else if (modelClass.isAssignableFrom(MTPLandingPageVM::class.java)) {
            // MTPLandingPageVM and MTPCommonVM, the last class tested, are built the usual way,
            // with remoteDataSource then sharePreferences.
            return MTPLandingPageVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(AddCardOptionsVM::class.java)) {
            return AddCardOptionsVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(LostCardSilentTokenVM::class.java)) {
            return LostCardSilentTokenVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(GoogleThreeDSVM::class.java)) {
            return GoogleThreeDSVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(CaslPopupVM::class.java)) {
            return CaslPopupVM(remoteDataSource, sharePreferences) as T
        } else if (modelClass.isAssignableFrom(MTPCommonVM::class.java)) {
            // MTPCommonVM is the last class checked. Any ViewModel added to the app needs its own
            // branch before the throw, or create rejects it.
            return MTPCommonVM(remoteDataSource, sharePreferences) as T
        }
        // This is reached only when no branch matched: the class is not listed, or it is a
        // subclass of a listed class, since isAssignableFrom accepts only the listed class or its
        // supertypes. The exception propagates out of the ViewModelProvider call that asked for
        // the ViewModel.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
