package com.fenlenor.presto.android.consumerapp.sweep;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;

import java.io.Serializable;
import java.util.ArrayList;

/** Throwaway (issue 37): the extras each screen's starter in the code gives it, from the signed-in user's state. */
final class SweepExtras {
    static UserInfoModelDO info;

    static MediaInstances media(String subtypeOrType) {
        for (MediaInstances m : info.getAccount().getMediaInstances())
            if (subtypeOrType.equalsIgnoreCase(m.getMediaSubType()) || subtypeOrType.equalsIgnoreCase(m.getMediaType())) return m;
        return info.getAccount().getMediaInstances().get(0);
    }

    static String describe() {
        StringBuilder sb = new StringBuilder();
        for (MediaInstances m : info.getAccount().getMediaInstances())
            sb.append(m.getMediaType()).append('/').append(m.getMediaSubType()).append(' ').append(m.getVisibleCardNumber()).append(' ').append(m.getCustomName()).append("; ");
        sb.append("fareMedias=").append(info.getCustomer().getFareMedias() == null ? null : info.getCustomer().getFareMedias().size());
        return sb.toString();
    }

    static void fill(String screen, Intent i) {
        if (info == null) return;
        Customer customer = info.getCustomer();
        FareMedia fm = customer.getFareMedias() != null && !customer.getFareMedias().isEmpty() ? customer.getFareMedias().get(0) : null;
        int registered = Customer.TypeEnum.Registered.getValue();
        String accountId = info.getAccount().getAccountId();
        switch (screen) {
            case "PrestoCardsActivity": // base/RedirectionHelper (SVC)
                i.putExtra("Role", registered).putExtra("visibleId", fm.getVisibleId()).putExtra("FareMedia", fm);
                break;
            case "CardDetailsActivity": // home/activity/PrestoCardsActivity.openCardDetails
                i.putExtra("FareMedia", fm).putExtra("UserType", registered).putExtra("Customer", customer);
                break;
            case "UnlinkActivity": // ActionClickListener (universal ticket main)
            case "RevokeActivity": // virtualCard/activites/virtualcard/VcCardClickListener
            case "RevokeCardFailureActivity": // revoke/ui/RevokeActivityObserver
            case "UnlinkCardFailureActivity": // unlink/ui/UnlinkActivityObserver
                MediaInstances w = media(screen.startsWith("Revoke") ? "VIRTUAL" : "PHYSICAL");
                i.putExtra("mediaInstance", w).putExtra("Nickname", w.getCustomName()).putExtra("Gender", "Adult")
                        .putExtra("Balance", "5.00").putExtra("accountID", accountId);
                break;
            case "RevokeCardSuccessActivity":
            case "UnlinkCardSuccessActivity":
                i.putExtra("Nickname", "My card").putExtra("Gender", "Adult").putExtra("Balance", "5.00");
                break;
            case "TranferFlowWalkthroughActivity": // dcSignIn/ui/SignInActions
                i.putExtra("FUNCTIONALITY", "FUNCTIONALITY_PURCHASE");
                break;
            case "ADDContactlessCardSuccessActivity": // addcontactlesscard/ui/AddNickNameActivity.navigateToSuccess
                MediaInstances c = media("CONTACTLESS");
                i.putExtra("IsNickNameAdded", false).putExtra("accountid", accountId).putExtra("CustomerID", customer.getId())
                        .putExtra("UserInfoResponse", info).putExtra("MaskedPan", c.getVisibleCardNumber())
                        .putExtra("CardType", c.getMediaSubType()).putExtra("NickName", c.getCustomName());
                break;
            case "CantactlessCardCheckActivity": // home2/addcardoption/view/AddCardOptionsActivity
            case "AddContactlessCardMonerisScreenActicity": // CantactlessCardCheckActivity
                i.putExtra("CustomerID", customer.getId()).putExtra("IsDebitCard", false).putExtra("accountid", accountId);
                break;
            case "AddNickNameActivity": // MonerisScreenObserver
                i.putExtra("accountid", accountId).putExtra("CustomerID", customer.getId());
                break;
            case "AddContactlessCardVerifyEmailActivity": // settings/personalinfo/activity/PersonalInfo
            case "Save":
            case "PersonalInfo": // app/lostcard/actions/LostCardNavAction
                i.putExtra("Customer", customer).putExtra("FromScreenName", "personalInfo").putExtra("usertype", customer.getType());
                break;
            case "AccountSettingsActivity":
                break;
            case "SetUpAutoLoadActivity": // home/activity/AutoLoadResponseObserver
                i.putExtra("FareMedia", fm).putExtra("CustomerId", customer.getId()).putExtra("SubscriptionType", 1)
                        .putExtra("SubscriptionInstance", "null");
                break;
            case "AutoRenewActivity": // buypasses/ui/IxdaVikActivity (create)
                i.putExtra("FromScreen", "Home").putExtra("FareMedia", fm).putExtra("CustomerId", customer.getId())
                        .putExtra("SubscriptionType", 1).putExtra("SelectedServiceProvider", "GO Transit");
                break;
            case "LumTicketDetailsActivity": // querycard/ui/QueryNfcResultObserver (display data of an NFC read: none here)
                i.putExtra("cardType", true).putExtra("LumTicketNumber", 0L);
                break;
            case "LoadCardNowActivity": // nfcprocessing/ui/LoadOptionsActivity
                i.putExtra("fareMedia", fm).putExtra("UserType", registered).putExtra("CustomerId", customer.getId());
                break;
            case "LoadFundsActivity": // home/activity/PrestoCardsObserver
                i.putExtra("FareMedia", fm).putExtra("UserType", registered).putExtra("CustomerId", customer.getId());
                break;
            case "IxdaVikActivity": // autorenew/adapter/SelectTransitAgencyAdapter
                i.putExtra("FromScreen", "SPScreen").putExtra("FareMedia", fm).putExtra("CustomerId", customer.getId())
                        .putExtra("Role", registered).putExtra("EligibleProducts", new ArrayList<>());
                break;
            case "EMVDashboardActivity": // landingpage/LandingPageActivity
                ArrayList<MediaInstances> list = new ArrayList<>();
                list.add(media("CONTACTLESS"));
                i.putExtra("mediaInstances", (Serializable) list);
                break;
            case "BlockedCardDetailActivity": // app/ui/click/ActionClickListener
                MediaInstances v = media("VIRTUAL");
                i.putExtra("provisionedStatus", "ALL").putExtra("isVcCard", true).putExtra("accountID", accountId)
                        .putExtra("ConcessionName", "Adult").putExtra("mediaInstance", v);
                break;
            case "VcMonarisPaymentActivity": // ShoppingCartActionHandler
                i.putExtra("ticketId", "T-sweep");
                break;
            case "WeldeVanSuccessActivity": // weldevan/ui/EnterPinResponseObserver
                i.putExtra("NickName", "My card").putExtra("CardNumber", fm.getVisibleId()).putExtra("customer", customer);
                break;
            case "WeldeVanCreatePinActivity": // weldevan/ui/ManualCardDetailsObserver
            case "WeldeVanEnterPinActivity":
                i.putExtra("CardNumber", fm.getVisibleId()).putExtra("ParentCustomerID", customer.getId());
                break;
            case "NewNotificationsActivity":
            case "NotificationEmailActivity":
            case "NotificationPrestoCardActivity": // notification/ui/NotificationsMenuActivity
            case "NotificationCreditCardActivity":
            case "NotificationPrestoOnGpayActivity":
                i.putExtra("CustomerObj", customer).putExtra("accountID", accountId);
                break;
            case "SavedPaymentMainActivity": // landingpage/LandingPageActivity.openSavedPayments
                i.putExtra("CustomerID", customer.getId()).putExtra("RegisteredStatus", registered).putExtra("Role", "Registered");
                break;
            case "HelpCenterActivity":
                i.putExtra("currentUserType", "Registered");
                break;
            case "SettingsPrivecyPolicyActivity": // callbacks/AgreementCallback
            case "PrivacyPolicyComposeActivity":
            case "OpenSourceLibrariesComposeActivity":
            case "MTPOpenSourceLibrariesActivity":
                i.putExtra("isSettings", true);
                break;
            case "WebViewComposeActivity": // landingpage/LandingPageActivity (perks)
                i.putExtra("languageSharePreference", "en").putExtra("isFROM", "PRESTO_PERK");
                break;
            case "SetGoDefaultHomeActivity":
                i.putExtra("customerType", registered);
                break;
            case "LoginAndSecurity":
                i.putExtra("FromScreen", "RegisteredCustomerInfo");
                break;
            case "ManageVCFundsActivity-load-pass": // app/ui/click/ActionClickListener (never idles: issue 38 item 9)
                i.putExtra("IS_NEW_VC_CARD", false).putExtra("IS_RENEW_PASSES", false).putExtra("SelectedLanguage", "en")
                        .putExtra("isLoadPass", true).putExtra("loadFund", 0);
                break;
            case "VcCardActivity":
            case "LandingPageActivity":
                i.putExtra("Role", "Registered");
                break;
            case "VirtualCardDetailActivity": // virtualCard/activites/virtualcard/VcCardActivity
                i.putExtra("UserType", registered).putExtra("mediaInstance", media("VIRTUAL"));
                break;
            case "SelectTransitAgencyForVCActivity": // vcregister/fragment/VcRegisterStepThreeObserver
                i.putExtra("FromScreen", "AUTO_RENEW_ACTIVITY");
                break;
            case "AutoRenewVCActivity": // virtualCard/adapter/SelectTransitAgencyAdapterForVC
                i.putExtra("mediaInstances", media("VIRTUAL"));
                break;
            case "TransferFlowActivity":
                i.putExtra("FareMedia", fm).putExtra("CustomerId", customer.getId());
                break;
            case "RaldaTecActivity": // home2/addcardoption/view/AddCardOptionsActivity
                i.putExtra("ValidateNickName", customer);
                break;
            default:
                break;
        }
    }
}
