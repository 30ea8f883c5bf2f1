/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object.
 * It also resolves root-view tag strings and binding-variable ids for the data binding runtime. A
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense index from 1 to
 * 238. getDataBinder splits that index into blocks of fifty, hands the first four blocks to four
 * static helpers and handles the fifth inline. Every branch compares the root view's tag with the
 * single string expected for its layout before constructing anything. The two nested lookup
 * classes serve getLayoutId and convertBrIdToString.
 */
package com.fenlenor.presto.android.consumerapp;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddCardOptionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddContactlessMonerisScreenBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardCreatepinBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardEnterpinBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardManualBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAddcardSuccessScreenBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAnonumousSignInGpayBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityRaldaTecBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAnonymoussBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoLoadBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoLoadForVirtualBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoRenewBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoRenewKtBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoRenewPayOptionsListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityBlockedCardDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityCardConversionPhysCcBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityCardDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityConfirmationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityConfirmationVcBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityContactlessCardcheckBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityContactlessNotificationPreferenceBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityEmailVerificationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityGoogleChallengeRequestScreenBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoadCardNow2BindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoadFundsPassesBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoadOptionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityIxdaVikBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoginAndSecurityBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoginMenuBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityManageVcfundsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpCardRemoveBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpCardVerificationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpFareDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpHomeBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpOnboardingBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpPaymentResultsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpSettingsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpSignInBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpUnpaidFareBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtplandingPageBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNewLumTicketDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNewNotificationsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNickNameBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationCreditCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotifcationViewBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationEmailBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationPrestoCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationPrestoOnGpayBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPausedMdpDetailsBinding;
import com.fenlenor.presto.android.consumerapp.databinding.MtpLandingpageLayoutBinding;
import android.widget.CheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlenor.presto.android.consumerapp.common.ui.CircularProgressBar;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityNotificationsOptionsListBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityOpenSourceLibrariesBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPaymentDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPaymentPageBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPersonalInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPhyCcQueryBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPhysicalCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPrestoCardsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPrivacyPolicyBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityQueryCard2BindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityQuerynfcBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityRedeemVoucherBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySavedPaymentMeanBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySelectAgencyBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySelectGoStationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySelectTransitAgencyBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoDefaultHomeBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoDefaultSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoTripHoldCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoTripNewBoxBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoTripRemoveSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoTripSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoTripSuccessNewBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySettingFaqListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySettingFaqPageBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySigninBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySigninWithouttxtBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySplashBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTermsConditionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTicketDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTranferErrorBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTranferFlowWalkthroughBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTransferFlowBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityUnlockCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVcAutoRenewBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVcCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVcIxdaVikBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVcRegisterBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVerifyMyCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVirtualCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.BottomSetDefaultSingleButtonBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.BottomSetDefaultTwoButtonBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsFundsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsFundsVcBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsPassesBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsTransactionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ConfirmationRvListBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.DialogGpaytransferConfirmationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.DialogLayoutBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutAutoRenewPauseDetailsBinding;
import com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText;
import com.fenlenor.presto.android.consumerapp.databinding.DialogSelectLanguageBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.DialogShowErrorLayoutBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.DialogShowLumLayoutBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentAddCardSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentAddressBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentRaldaTecConfirmBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentRaldaTecStepOneBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentRaldaTecStepTwoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentCaslPopupBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentCreationAccountBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentEmailIdVerificationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentEmailIdfragmentBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMonerisPaymentGatewayBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMtpCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMtpInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMtpOnboardingLoginOneBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMtpOnboardingLoginThreeBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMtpOnboardingLoginTwoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentPassBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentPurchaseTutorialBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentTransferFlowWalkthroughOneBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentTransferFlowWalkthroughThreeBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentTransferFlowWalkthroughTwoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentTransferInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentTransferToGooglepay2BindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentUpdatePasswordBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentUpdateSecurityAnswerBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentUserDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcLoadFundBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcPurchaseCompletionBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcPurchaseFlowLandingBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcPurchaseFlowNickNameBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcRegisterFragmnetTwoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcRegisterStepOneBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcRegisterThreeBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVoucherCodeBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVoucherConfirmationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVoucherDetailBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVoucherPaymentBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.GoTripBlockedCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.GoTripCardStatusBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.GoTripDefaultTripSelectedViewBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.GoTripInfoCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.GoTripSelectStationViewBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ItemRowDpanBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutActiveOnAnotherDeviceBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutAddCardToWalletBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutAddNewCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutAnonymousEmailRegisterBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutAutoRenewPauseDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRegisterStepOneErrorBinding;
import com.fenlenor.presto.android.consumerapp.databinding.VoucherDetailListBinding;
import com.fenlenor.presto.android.consumerapp.ui.customviews.CircularImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.Guideline;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutBlockedGoDefaultPrestoCardInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutBlockedPrestoCardInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutCardGooglePayViewWalletBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutCardGpayErrorBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutCardGpaySaveToPhoneBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutCardNegativeBalanceBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutCardTransferFailBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutCardTransferOctFailBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutConsumerAppDialogBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutConsumerAppNetworkErrorBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutContractCancellationDialogBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutEmptyPrestoCardOptionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutFairTypeUpdateDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutGooglePayWalletLimitBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutGpayCardListBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutGpaytransferConfirmDialogBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutHomeErrorBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutHomeErrorrBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutHomePrestoCardContractsBinding;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutHomePrestoCardContractsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMaxCardWalletErrorBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMdpDiscountPlanDialogBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMssaPrestoCardNegativeBalanceBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpAttemptingVerificationLoadBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpCardBlockedBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpCardInfoListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpCardVerificationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpDialogBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpHomeErrorBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpInteracCardVerificationBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpInteracUnpaidDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpNoTrxHistoryBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentFailureBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentInProgressBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpPaymentSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpTrxListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpTrxListLoadMoreItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpTrxRecentActivityBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpUnpaidDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpVerificationCardFailureBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpVerificationCardSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpVerificationLandingScreenBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutNoTrxHistoryBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutNotActivePhysicalPrestoCardInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutNotActivePrestoCardInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPausedMdpDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPayOptionsListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPccQueryFairTypeDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPrestoCardOptionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPrestoGooglePayCardOptionsBindingImpl;
import java.util.ArrayList;
import java.util.List;
import android.widget.Spinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpHomeErrorBinding;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRefundStatusBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRegisterCardThreeBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRegisterStepOneErrorBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRenewProductListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRevokeCardAnonymoussBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRevokeCardFailBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRevokeCardRegisteredBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRevokeCardSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutSubscriptionErrorMessageBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutSuccessConfirmationDialogBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutTransferPrestoCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutTransitAgencyListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutTrxListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutTrxRecentActivtyBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnlinkCardBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnlinkCardFailBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnlinkCardSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnpaidDetailsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnregisterOpFailureBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnregisterOpSuccessBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutVcCardOptionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.MtpFareListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.MtpLandingpageLayoutBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.MtpSettingsNavigationLayoutBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.MtpUnpaidFareListItemBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.NotificationActivityBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.PrivacyPolicyBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.ProfileInfoDoneBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.SettingsNavigationLayoutBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.TabContactlessActivityBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.VerifyEmailBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.VirtualCardDetailInfoBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.VirtualCardDetailTransactionsBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.VirtualCardDetailsPassesBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.VoucherDetailListBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutFeedbackBindingImpl;
import com.fenlenor.presto.android.consumerapp.databinding.VoucherPassListItemBindingImpl;
import android.util.SparseArray;
import java.util.HashMap;

/**
 * All state lives in static tables that class initialisation fills once, so every instance shares
 * the same lookups and the getDataBinder methods keep no per-instance data. Adding a data-bound
 * layout means editing three places in step. First, give it a dense index in
 * INTERNAL_LAYOUT_ID_LOOKUP. Second, add a case with its tag string in whichever helper or inline
 * switch owns that index's block of fifty. Third, add a tag-to-resource entry in
 * InnerLayoutIdLookup. Without the first or second, getDataBinder returns null silently; without
 * the third, getLayoutId answers 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each data-bound layout resource id to its numeric layout code.
   * The initial capacity of 236 equals the highest index handled below. Entries are looked up by
   * layout resource ID, and the stored value is the dense index.
   * 236 is only the starting capacity. SparseIntArray grows past it as entries are put, so the
   * number need not equal the count of entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  static {
      // Indices start at 1, not 0, because SparseIntArray.get answers 0 for a key that was never
      // put, and getDataBinder treats any value not above 0 as an unknown layout. An index of 0
      // would therefore be indistinguishable from absence. This entry opens indices 1 to 50, which
      // getDataBinder routes to createBindingForLayout, since (1 - 1) / 50 = 0 and (50 - 1) / 50 =
      // 0 in integer division.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_card_options, 1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_contactless_moneris_screen, 2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcard_createpin, 3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcard_enterpin, 4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcard_manual, 5);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcard_success, 6);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcard_success_screen, 7);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anonumous_sign_in_gpay, 8);
      // Index 9 is the layout whose case in createBindingForLayout constructs
      // ActivityRaldaTecBindingImpl, a class whose name does not follow this layout's name. A
      // search by layout name alone will therefore not lead to the class; the number 9 is what
      // ties this entry to that case, and the tag string checked there is the one bearing this
      // layout's name.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anonymous_register, 9);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anonymouss, 10);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_load, 11);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_load_for_virtual, 12);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_renew, 13);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_renew_kt, 14);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_renew_pay_options_list_item, 15);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_card_details, 16);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_conversion_phys_cc, 17);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_details, 18);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation, 19);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation_vc, 20);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contactless_cardcheck, 21);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contactless_notification_preference, 22);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_verification, 23);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_challenge_request_screen, 24);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_card_now2, 25);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_funds_passes, 26);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_options, 27);
      // Index 28 is paired in createBindingForLayout with ActivityIxdaVikBindingImpl, and index 87
      // further down is paired with ActivityVcIxdaVikBindingImpl in createBinding. Renumbering
      // either entry without moving its case would not quietly bind the wrong class. The case that
      // receives the new number expects another layout's tag string, so its check would throw
      // IllegalArgumentException on the first bind attempt.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_passes, 28);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_and_security, 29);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_menu, 30);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_vcfunds, 31);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mtp_card, 32);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mtp_card_remove, 33);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mtp_card_verification, 34);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mtp_fare_details, 35);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mtp_home, 36);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mtp_onboarding, 37);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mtp_payment_results, 38);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mtp_settings, 39);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mtp_sign_in, 40);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mtp_unpaid_fare, 41);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mtplanding_page, 42);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_lum_ticket_details, 43);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_notifications, 44);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nick_name, 45);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_credit_card, 46);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_email, 47);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_presto_card, 48);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_presto_on_gpay, 49);
      // Index 50 is the highest that createBindingForLayout accepts, because (50 - 1) / 50 = 0.
      // Any layout added to that helper's switch must keep its index at or below this value.
      // Otherwise getDataBinder routes it to createBinding, which has no label for it and returns
      // null, so the layout would silently get no binding.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, 50);
      // Index 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends indices 51 to
      // 100 to createBinding. Block edges come from the division, not from layout names. Inserting
      // a layout alphabetically before this point and renumbering the rest would move the layout
      // at the edge into a different block, so the case labels in both neighbouring switches would
      // have to move with it.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications_options_list, 51);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_source_libraries, 52);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details, 53);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_page, 54);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, 55);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phy_cc_query, 56);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_physical_card, 57);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_presto_cards, 58);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, 59);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_card2, 60);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_querynfc, 61);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_voucher, 62);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_payment_mean, 63);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_agency, 64);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_go_station, 65);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_transit_agency, 66);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_go_default_home, 67);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_go_default_success, 68);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_go_trip_hold_card, 69);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_go_trip_new_box, 70);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_go_trip_remove_success, 71);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_go_trip_success, 72);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_go_trip_success_new, 73);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_faq_list_item, 74);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_faq_page, 75);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, 76);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin_withouttxt, 77);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 78);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_conditions, 79);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_details, 80);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tranfer_error, 81);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tranfer_flow_walkthrough, 82);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_flow, 83);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlock_card, 84);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vc_auto_renew, 85);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vc_card, 86);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vc_load_passes, 87);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vc_register, 88);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_my_card, 89);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_card, 90);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_set_default_single_button, 91);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_set_default_two_button, 92);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_details_funds, 93);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_details_funds_vc, 94);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_details_info, 95);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_details_passes, 96);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_details_transactions, 97);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_rv_list, 98);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gpaytransfer_confirmation, 99);
      // Index 100 is the top of createBinding's range, since (100 - 1) / 50 = 1. The case labelled
      // 100 there must build the binding for exactly this layout, because its tag check compares
      // against this layout's tag string and would reject any other root view handed in under that
      // number.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout, 100);
      // Index 101 opens the third block: (101 - 1) / 50 = 2, so getBindingForLayoutIndex handles
      // 101 to 150. Index 100, one line above, still gives 99 / 50 = 1 and stays with
      // createBinding, which shows how an off-by-one in a label would route a layout to a helper
      // that has no case for it.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, 101);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_error_layout, 102);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_lum_layout, 103);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card_success, 104);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, 105);
      // Indices 106 to 108 are the three layouts whose cases in getBindingForLayoutIndex construct
      // FragmentRaldaTecConfirmBindingImpl, FragmentRaldaTecStepOneBindingImpl and
      // FragmentRaldaTecStepTwoBindingImpl. Their tag strings still carry the layout names used in
      // these entries. Those tags, not the class names, must agree with the numbers assigned here.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anonymous_register_confirm, 106);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anonymous_register_step_one, 107);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anonymous_register_step_two, 108);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_casl_popup, 109);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation_account, 110);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_id_verification, 111);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_idfragment, 112);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moneris_payment_gateway, 113);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mtp_card, 114);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mtp_info, 115);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mtp_onboarding_login_one, 116);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mtp_onboarding_login_three, 117);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mtp_onboarding_login_two, 118);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pass, 119);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_tutorial, 120);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_flow_walkthrough_one, 121);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_flow_walkthrough_three, 122);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_flow_walkthrough_two, 123);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_info, 124);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_to_googlepay2, 125);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_password, 126);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_security_answer, 127);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_details, 128);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vc_load_fund, 129);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vc_purchase_completion, 130);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vc_purchase_flow_landing, 131);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vc_purchase_flow_nick_name, 132);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vc_register_fragmnet_two, 133);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vc_register_step_one, 134);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vc_register_three, 135);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_code, 136);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_confirmation, 137);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_detail, 138);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_payment, 139);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.go_trip_blocked_card, 140);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.go_trip_card_status, 141);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.go_trip_default_trip_selected_view, 142);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.go_trip_info_card, 143);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.go_trip_select_station_view, 144);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_dpan, 145);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_active_on_another_device, 146);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_card_to_wallet, 147);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_new_card, 148);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_anonymous_email_register, 149);
      // Index 150 is the last that getBindingForLayoutIndex handles, because (150 - 1) / 50 = 149
      // / 50 = 2. Index 151 on the next line crosses into the fourth block.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auto_renew_pause_details, 150);
      // Index 151 opens the fourth block: (151 - 1) / 50 = 3, so indices 151 to 200 go to
      // getDataBinderFromTag. That helper's first label is this number, and its switch has no
      // label below it.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blocked_go_default_presto_card_info, 151);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blocked_presto_card_info, 152);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_google_pay_view_wallet, 153);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_gpay_error, 154);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_gpay_save_to_phone, 155);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_negative_balance, 156);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_transfer_fail, 157);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_transfer_oct_fail, 158);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consumer_app_dialog, 159);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consumer_app_network_error, 160);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_cancellation_dialog, 161);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_presto_card_options, 162);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fair_type_details, 163);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fair_type_update_details, 164);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_google_pay_wallet_limit, 165);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gpay_card_list, 166);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gpaytransfer_confirm_dialog, 167);
      // Indices 168 and 169 belong to two layouts whose names differ by one letter, and each has
      // its own tag string and binding class in getDataBinderFromTag. Swapping the two numbers
      // here would not cross the bindings silently. A view of either layout would arrive at the
      // other's case, fail its whole-string tag comparison and throw.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_error, 168);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_errorr, 169);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_presto_card_contracts, 170);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_max_card_wallet_error, 171);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mdp_discount_plan_dialog, 172);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mssa_presto_card_negative_balance, 173);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_attempting_verification_load, 174);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_card_blocked, 175);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_card_info_list_item, 176);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_card_verification, 177);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_dialog, 178);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_home_error, 179);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_interac_card_verification, 180);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_interac_unpaid_details, 181);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_no_trx_history, 182);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_payment_failure, 183);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_payment_in_progress, 184);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_payment_success, 185);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_trx_list_item, 186);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_trx_list_load_more_item, 187);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_trx_recent_activity, 188);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_unpaid_details, 189);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_verification_card_failure, 190);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_verification_card_success, 191);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mtp_verification_landing_screen, 192);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_trx_history, 193);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_not_active_physical_presto_card_info, 194);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_not_active_presto_card_info, 195);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paused_mdp_details, 196);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_options_list_item, 197);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pcc_query_fair_type_details, 198);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_presto_card_options, 199);
      // Index 200 closes the fourth block. (200 - 1) / 50 = 199 / 50 = 3 sends it to
      // getDataBinderFromTag, whose last label is 200.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_presto_google_pay_card_options, 200);
      // Index 201 opens the fifth block: (201 - 1) / 50 = 4, and getDataBinder handles this block
      // in its own switch instead of a helper. The block could hold indices up to 250, because
      // (250 - 1) / 50 = 4. Index 251 would give 5, which no branch tests, so getDataBinder would
      // reach its final null return.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refund_status, 201);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_card_three, 202);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_step_one_error, 203);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_renew_product_list_item, 204);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_revoke_card_anonymouss, 205);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_revoke_card_fail, 206);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_revoke_card_registered, 207);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_revoke_card_success, 208);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscription_error_message, 209);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_confirmation_dialog, 210);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer_presto_card, 211);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transit_agency_list_item, 212);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trx_list_item, 213);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trx_recent_activty, 214);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unlink_card, 215);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unlink_card_fail, 216);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unlink_card_success, 217);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unpaid_details, 218);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unregister_op_failure, 219);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unregister_op_success, 220);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vc_card_options, 221);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mtp_fare_list_item, 222);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mtp_landingpage_layout, 223);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mtp_settings_navigation_layout, 224);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mtp_unpaid_fare_list_item, 225);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_activity, 226);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_policy, 227);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_info_done, 228);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_navigation_layout, 229);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_contactless_activity, 230);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_email, 231);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_card_detail_info, 232);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_card_detail_transactions, 233);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_card_details_passes, 234);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_detail_list, 235);
      // Index 236 is the last entry of the alphabetically ordered run. The two entries that follow
      // take 237 and 238; both stay in the fifth block because (237 - 1) / 50 and (238 - 1) / 50
      // each equal 4.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_pass_list_item, 236);
      // NotificationActivity inflates activity_notifcation_view; it follows the sorted run.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifcation_view, 237);
      // fragment_voucher_confirmation includes layout_feedback.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback, 238);
  }



  /**
   * Resolves the binding for a single root view. The layoutId parameter is an R.layout resource
   * id, not a dense index, so the first step converts it. A layout with no entry yields null
   * rather than an exception. A registered layout whose root view has a missing or unexpected tag
   * throws. Every non-null result is a binding built by a constructor call during this invocation;
   * this method keeps no cache between calls.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any resource id absent from
    // the static block comes back as 0. Example: the id of a layout with no entry gives 0, the
    // test below fails, and the method goes straight to its final null return without reading the
    // view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive test doubles as the membership test. Every stored index is 1 or higher, so
    // every registered layout passes and nothing else does; a negative value cannot occur because
    // none is ever stored.
    if (localizedLayoutId > 0) {
      // The tag is read once and the same object is passed to whichever helper runs. The helpers
      // compare that object against their expected literals instead of reading the view again, so
      // all checks in one call see a single consistent value.
      Object tag = view.getTag();
      // A null tag is rejected before dispatch with a plain RuntimeException. The cases further on
      // throw IllegalArgumentException for a tag of the wrong value, so a caller handling only
      // IllegalArgumentException will still see the RuntimeException from this path propagate.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50; the first four groups are handled by helper methods.
      int group = (localizedLayoutId - 1) / 50;
      // Block 0 covers indices 1 to 50. Example: index 9 gives (9 - 1) / 50 = 0, so
      // createBindingForLayout receives 9 together with the component, the view and the tag read
      // above.
      if (group == 0) {
        return createBindingForLayout(component, view, localizedLayoutId, tag);
      }
      // Block 1 covers 51 to 100. Example: index 76 gives 75 / 50 = 1, so createBinding receives
      // 76 and finds its label for the sign-in layout.
      if (group == 1) {
        return createBinding(component, view, localizedLayoutId, tag);
      }
      // Block 2 covers 101 to 150. Example: index 137 gives 136 / 50 = 2, so
      // getBindingForLayoutIndex receives it and compares the tag with the voucher confirmation
      // layout's string.
      if (group == 2) {
        return getBindingForLayoutIndex(component, view, localizedLayoutId, tag);
      }
      // Block 3 covers 151 to 200. Example: index 200 gives 199 / 50 = 3 and is handled by
      // getDataBinderFromTag. Index 201 gives 200 / 50 = 4 and drops through to the inline switch
      // below.
      if (group == 3) {
        return getDataBinderFromTag(component, view, localizedLayoutId, tag);
      }
      // Block 4 is handled inline and starts at 201; it is also where the two out-of-sequence
      // indices 237 and 238 are served. Each earlier group test returns as soon as it matches, so
      // for any index at most one of these bodies runs.
      if (group == 4) {
        // The switch is on the dense index, not on the resource id. Every label here must equal
        // the number stored in INTERNAL_LAYOUT_ID_LOOKUP for the same layout, or a correctly
        // tagged view arrives at a case expecting another layout's tag and throws.
        switch (localizedLayoutId) {
          // Each case has the same shape. It compares the tag with the single string expected for
          // its layout and throws IllegalArgumentException naming the layout if they differ.
          // Otherwise it constructs the binding from the component and the view. Because equals is
          // called on the literal, a tag of another type, such as an Integer, simply compares
          // unequal and leads to the exception rather than a ClassCastException.
          case 201: {
            if (!"layout/layout_refund_status_0".equals(tag)) {
              // The message is produced by handing the received tag and a fixed prefix to
              // SharedHelpers.withPrefix. Its result is used only as the exception text, so
              // whether the binding is built depends on the equality test alone, not on what that
              // call returns.
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_refund_status is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // Reached only after the tag matched, so the constructor always receives a view whose
            // tag belongs to this layout. The component argument is passed through exactly as
            // getDataBinder received it.
            return new LayoutRefundStatusBindingImpl(component, view);
          }
          // Cases in this switch appear both with and without an enclosing block, and the two
          // forms behave the same. Without braces the repeated local name message is still legal,
          // because each declaration sits inside its own if body and goes out of scope before the
          // next label.
          case 202:
            if (!"layout/layout_register_card_three_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_register_card_three is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // No break follows, and none is needed. Every path in a case ends in return or throw,
            // so control can never fall into the next label. That is what lets the unbraced cases
            // sit back to back safely.
            return new LayoutRegisterCardThreeBindingImpl(component, view);
          case 203: {
            if (!"layout/layout_register_step_one_error_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_register_step_one_error is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutRegisterStepOneErrorBindingImpl(component, view);
          }
          // Trace with a foreign view: a root tagged "layout/layout_trx_list_item_0" but looked up
          // with the resource id stored under 204 arrives here. It fails the equality test, and
          // the resulting exception text includes the received tag, so the log shows which
          // layout's view was passed in.
          case 204: {
            if (!"layout/layout_renew_product_list_item_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_renew_product_list_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutRenewProductListItemBindingImpl(component, view);
          }
          // Trace of a success: a resource id stored under 205 arrives with tag
          // "layout/layout_revoke_card_anonymouss_0". getDataBinder computes (205 - 1) / 50 = 4
          // and reaches this label, the comparison succeeds, and a
          // LayoutRevokeCardAnonymoussBindingImpl for that view is returned.
          case 205:
            if (!"layout/layout_revoke_card_anonymouss_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_revoke_card_anonymouss is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutRevokeCardAnonymoussBindingImpl(component, view);
          // If a root view from the layout stored under 208 were passed with the resource id
          // stored under 206, its tag "layout/layout_revoke_card_success_0" would fail this
          // comparison. The call would then throw instead of constructing a
          // LayoutRevokeCardFailBindingImpl over the wrong view hierarchy.
          case 206:
            if (!"layout/layout_revoke_card_fail_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_revoke_card_fail is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutRevokeCardFailBindingImpl(component, view);
          // Indices 205 to 208 are four layouts sharing the layout_revoke_card_ stem, and each tag
          // differs only in its final word. Since equals compares whole strings, none of the four
          // cases accepts another's view, even though a prefix check would have matched all of
          // them.
          case 207:
            if (!"layout/layout_revoke_card_registered_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_revoke_card_registered is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutRevokeCardRegisteredBindingImpl(component, view);
          case 208:
            if (!"layout/layout_revoke_card_success_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_revoke_card_success is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutRevokeCardSuccessBindingImpl(component, view);
          case 209:
            if (!"layout/layout_subscription_error_message_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_subscription_error_message is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutSubscriptionErrorMessageBindingImpl(component, view);
          case 210:
            if (!"layout/layout_success_confirmation_dialog_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_success_confirmation_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutSuccessConfirmationDialogBindingImpl(component, view);
          case 211: {
            if (!"layout/layout_transfer_presto_card_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_transfer_presto_card is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutTransferPrestoCardBindingImpl(component, view);
          }
          // A view tagged with this literal but looked up with a different registered resource id
          // does not reach this case at all. Its index selects another case, whose own literal
          // rejects it, so the tag and the resource id must both belong to the same layout for the
          // call to succeed.
          case 212: {
            if (!"layout/layout_transit_agency_list_item_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_transit_agency_list_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutTransitAgencyListItemBindingImpl(component, view);
          }
          case 213: {
            if (!"layout/layout_trx_list_item_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_trx_list_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutTrxListItemBindingImpl(component, view);
          }
          case 214: {
            if (!"layout/layout_trx_recent_activty_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_trx_recent_activty is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutTrxRecentActivtyBindingImpl(component, view);
          }
          case 215:
            if (!"layout/layout_unlink_card_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_unlink_card is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutUnlinkCardBindingImpl(component, view);
          case 216:
            if (!"layout/layout_unlink_card_fail_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_unlink_card_fail is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutUnlinkCardFailBindingImpl(component, view);
          case 217:
            if (!"layout/layout_unlink_card_success_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_unlink_card_success is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutUnlinkCardSuccessBindingImpl(component, view);
          // Index 218 is the layout_unpaid_details layout, and index 189 is a different layout
          // whose name also ends in unpaid_details. Each case compares the full tag, including its
          // prefix, so the shared ending never lets one case accept the other's view.
          case 218:
            if (!"layout/layout_unpaid_details_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_unpaid_details is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutUnpaidDetailsBindingImpl(component, view);
          case 219:
            if (!"layout/layout_unregister_op_failure_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_unregister_op_failure is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutUnregisterOpFailureBindingImpl(component, view);
          case 220:
            if (!"layout/layout_unregister_op_success_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_unregister_op_success is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutUnregisterOpSuccessBindingImpl(component, view);
          // The expected tag ends in _0, and the suffix is part of the literal. A tag of
          // "layout/layout_vc_card_options" without the suffix fails this check exactly as an
          // unrelated string would, and the exception reports it.
          case 221: {
            if (!"layout/layout_vc_card_options_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for layout_vc_card_options is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new LayoutVcCardOptionsBindingImpl(component, view);
          }
          // Indices 222 to 225 switch to layouts whose names lack the layout_ stem. Nothing in the
          // dispatch depends on the name shape; only the stored number and the literal tag matter,
          // so these cases follow the same pattern as the rest.
          case 222:
            if (!"layout/mtp_fare_list_item_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for mtp_fare_list_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new MtpFareListItemBindingImpl(component, view);
          case 223:
            if (!"layout/mtp_landingpage_layout_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for mtp_landingpage_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new MtpLandingpageLayoutBindingImpl(component, view);
          case 224:
            if (!"layout/mtp_settings_navigation_layout_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for mtp_settings_navigation_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new MtpSettingsNavigationLayoutBindingImpl(component, view);
          case 225: {
            if (!"layout/mtp_unpaid_fare_list_item_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for mtp_unpaid_fare_list_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new MtpUnpaidFareListItemBindingImpl(component, view);
          }
          case 226: {
            if (!"layout/notification_activity_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for notification_activity is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new NotificationActivityBindingImpl(component, view);
          }
          // Trace: index 227 gives (227 - 1) / 50 = 4, so this switch is reached. With tag
          // "layout/privacy_policy_0" it returns PrivacyPolicyBindingImpl. The layout at index 59
          // carries a different tag, "layout/activity_privacy_policy_0", and is served by
          // createBinding instead.
          case 227: {
            if (!"layout/privacy_policy_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for privacy_policy is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new PrivacyPolicyBindingImpl(component, view);
          }
          case 228: {
            if (!"layout/profile_info_done_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for profile_info_done is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ProfileInfoDoneBindingImpl(component, view);
          }
          case 229: {
            if (!"layout/settings_navigation_layout_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for settings_navigation_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new SettingsNavigationLayoutBindingImpl(component, view);
          }
          case 230: {
            if (!"layout/tab_contactless_activity_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for tab_contactless_activity is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new TabContactlessActivityBindingImpl(component, view);
          }
          // Index 231 is the verify_email layout; index 23 is a separately numbered email
          // verification layout with a tag of its own. Each can only be bound through its own
          // index and literal, so merging or renaming one does not affect the other's dispatch.
          case 231: {
            if (!"layout/verify_email_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for verify_email is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new VerifyEmailBindingImpl(component, view);
          }
          case 232:
            if (!"layout/virtual_card_detail_info_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for virtual_card_detail_info is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new VirtualCardDetailInfoBindingImpl(component, view);
          case 233: {
            if (!"layout/virtual_card_detail_transactions_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for virtual_card_detail_transactions is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new VirtualCardDetailTransactionsBindingImpl(component, view);
          }
          case 234: {
            if (!"layout/virtual_card_details_passes_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for virtual_card_details_passes is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new VirtualCardDetailsPassesBindingImpl(component, view);
          }
          // Index 235 builds VoucherDetailListBindingImpl. The returned object is typed only as
          // ViewDataBinding, so callers that need the concrete class must cast, and the tag check
          // above is what guarantees the cast matches the view.
          case 235: {
            if (!"layout/voucher_detail_list_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for voucher_detail_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new VoucherDetailListBindingImpl(component, view);
          }
          case 236: {
            if (!"layout/voucher_pass_list_item_0".equals(tag)) {
              String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                  "The tag for voucher_pass_list_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new VoucherPassListItemBindingImpl(component, view);
          }
          // Index 237 belongs to activity_notifcation_view, and the literal carries exactly that
          // spelling. A view tagged with any other spelling of the name fails this test. The case
          // is numbered after the ordered run yet still handled here, because (237 - 1) / 50 = 4.
          case 237: {
            if ("layout/activity_notifcation_view_0".equals(tag)) {
              return new ActivityNotifcationViewBindingImpl(component, view);
            }
            // The text is built by plain concatenation. A null tag would read as the word null,
            // but getDataBinder has already thrown for a null tag before reaching this switch.
            throw new IllegalArgumentException("The tag for activity_notifcation_view is invalid. Received: " + tag);
          }
          // Index 238 uses the return-on-match form, like 237. Further layouts appended after it
          // can reuse this switch up to index 250. Beyond that the block arithmetic yields 5 and a
          // new branch in getDataBinder would be needed.
          case 238: {
            if ("layout/layout_feedback_0".equals(tag)) {
              return new LayoutFeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_feedback is invalid. Received: " + tag);
          }
          // An index that reaches block 4 without a matching label, such as 239 to 250, breaks out
          // here and ends at the null return below. The static table stops at 238, so with the
          // present entries this path is not taken from a registered layout.
          default:
            break;
        }
      }
    }
    // Null covers two situations: the resource id is not in the table, or its index matched no
    // label. Both are silent, so a caller cannot tell from this return alone which one happened.
    return null;
  }

  /**
   * Handles a layout whose bindable root is several views. For every input this mapper returns
   * null. Its only other effect is the tag check, which throws when at least one view is given,
   * the layout is registered and the first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The conditions short-circuit left to right. An empty array skips the lookup and never
    // touches views[0], so it cannot cause an index error here. Only views[0] is examined; tags on
    // later elements are never read.
    if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached for an unregistered layout, for an empty array, and for a registered layout whose
    // first view carries a tag. In none of these cases is a binding object constructed.
    return null;
  }

  /**
   * Creates the binding for one of the layouts 1..50 after checking the root view's tag;
   * returns null for any other id.
   */
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The index is the dense value from INTERNAL_LAYOUT_ID_LOOKUP and lies between 1 and 50 when
    // getDataBinder makes the call. Because the method is public, direct callers can pass any
    // number. Outside that range the default is taken before the tag is ever read, so even a null
    // tag goes unreported on that path.
    switch (localizedLayoutId) {
      // A tag that matches constructs the binding. Any other tag, including null when this method
      // is called directly, produces the IllegalArgumentException, because equals is invoked on
      // the literal string and never on the tag.
      case 1: {
        if ("layout/activity_add_card_options_0".equals(tag)) {
          return new ActivityAddCardOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_card_options is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_add_contactless_moneris_screen_0".equals(tag)) {
          return new ActivityAddContactlessMonerisScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_contactless_moneris_screen is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_addcard_createpin_0".equals(tag)) {
          return new ActivityAddcardCreatepinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard_createpin is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_addcard_enterpin_0".equals(tag)) {
          return new ActivityAddcardEnterpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard_enterpin is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_addcard_manual_0".equals(tag)) {
          return new ActivityAddcardManualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard_manual is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_addcard_success_0".equals(tag)) {
          return new ActivityAddcardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard_success is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_addcard_success_screen_0".equals(tag)) {
          return new ActivityAddcardSuccessScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard_success_screen is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_anonumous_sign_in_gpay_0".equals(tag)) {
          return new ActivityAnonumousSignInGpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anonumous_sign_in_gpay is invalid. Received: " + tag);
      }
      // Trace: the resource id for activity_anonymous_register gives index 9, and (9 - 1) / 50 = 0
      // brings it here. With tag "layout/activity_anonymous_register_0" the result is an
      // ActivityRaldaTecBindingImpl wrapping the view; with any other tag the call throws.
      case 9: {
        if ("layout/activity_anonymous_register_0".equals(tag)) {
          return new ActivityRaldaTecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anonymous_register is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_anonymouss_0".equals(tag)) {
          return new ActivityAnonymoussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anonymouss is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_auto_load_0".equals(tag)) {
          return new ActivityAutoLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_load is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_auto_load_for_virtual_0".equals(tag)) {
          return new ActivityAutoLoadForVirtualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_load_for_virtual is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_auto_renew_0".equals(tag)) {
          return new ActivityAutoRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_renew is invalid. Received: " + tag);
      }
      // Indices 13 and 14 belong to activity_auto_renew and activity_auto_renew_kt. Their tags,
      // "layout/activity_auto_renew_0" and "layout/activity_auto_renew_kt_0", are unequal strings,
      // so neither case can bind the other's root view, despite the shared stem.
      case 14: {
        if ("layout/activity_auto_renew_kt_0".equals(tag)) {
          return new ActivityAutoRenewKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_renew_kt is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_auto_renew_pay_options_list_item_0".equals(tag)) {
          return new ActivityAutoRenewPayOptionsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_renew_pay_options_list_item is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_blocked_card_details_0".equals(tag)) {
          return new ActivityBlockedCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blocked_card_details is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_card_conversion_phys_cc_0".equals(tag)) {
          return new ActivityCardConversionPhysCcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_conversion_phys_cc is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_card_details_0".equals(tag)) {
          return new ActivityCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_details is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_confirmation_0".equals(tag)) {
          return new ActivityConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmation is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_confirmation_vc_0".equals(tag)) {
          return new ActivityConfirmationVcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmation_vc is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_contactless_cardcheck_0".equals(tag)) {
          return new ActivityContactlessCardcheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contactless_cardcheck is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_contactless_notification_preference_0".equals(tag)) {
          return new ActivityContactlessNotificationPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contactless_notification_preference is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_email_verification_0".equals(tag)) {
          return new ActivityEmailVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_verification is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_google_challenge_request_screen_0".equals(tag)) {
          return new ActivityGoogleChallengeRequestScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_google_challenge_request_screen is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_load_card_now2_0".equals(tag)) {
          return new ActivityLoadCardNow2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_card_now2 is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_load_funds_passes_0".equals(tag)) {
          return new ActivityLoadFundsPassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_funds_passes is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_load_options_0".equals(tag)) {
          return new ActivityLoadOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_options is invalid. Received: " + tag);
      }
      // Trace: index 28 gives (28 - 1) / 50 = 0 and reaches this case. The tag must be
      // "layout/activity_load_passes_0", and a match returns ActivityIxdaVikBindingImpl. A view
      // from activity_vc_load_passes at index 87 has a different tag and is handled in
      // createBinding.
      case 28: {
        if ("layout/activity_load_passes_0".equals(tag)) {
          return new ActivityIxdaVikBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_passes is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_login_and_security_0".equals(tag)) {
          return new ActivityLoginAndSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_and_security is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_login_menu_0".equals(tag)) {
          return new ActivityLoginMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_menu is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_manage_vcfunds_0".equals(tag)) {
          return new ActivityManageVcfundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_vcfunds is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_mtp_card_0".equals(tag)) {
          return new ActivityMtpCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_card is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_mtp_card_remove_0".equals(tag)) {
          return new ActivityMtpCardRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_card_remove is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_mtp_card_verification_0".equals(tag)) {
          return new ActivityMtpCardVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_card_verification is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_mtp_fare_details_0".equals(tag)) {
          return new ActivityMtpFareDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_fare_details is invalid. Received: " + tag);
      }
      // Indices 32 to 42 are a run of layouts sharing the activity_mtp stem. Each case still
      // checks its complete tag, so adding another layout to this run means adding a new case; a
      // shared prefix is never enough for a match.
      case 36: {
        if ("layout/activity_mtp_home_0".equals(tag)) {
          return new ActivityMtpHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_home is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_mtp_onboarding_0".equals(tag)) {
          return new ActivityMtpOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_onboarding is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_mtp_payment_results_0".equals(tag)) {
          return new ActivityMtpPaymentResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_payment_results is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_mtp_settings_0".equals(tag)) {
          return new ActivityMtpSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_settings is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_mtp_sign_in_0".equals(tag)) {
          return new ActivityMtpSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_sign_in is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_mtp_unpaid_fare_0".equals(tag)) {
          return new ActivityMtpUnpaidFareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtp_unpaid_fare is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_mtplanding_page_0".equals(tag)) {
          return new ActivityMtplandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtplanding_page is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_new_lum_ticket_details_0".equals(tag)) {
          return new ActivityNewLumTicketDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_lum_ticket_details is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_new_notifications_0".equals(tag)) {
          return new ActivityNewNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_notifications is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_nick_name_0".equals(tag)) {
          return new ActivityNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nick_name is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_notification_credit_card_0".equals(tag)) {
          return new ActivityNotificationCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_credit_card is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_notification_email_0".equals(tag)) {
          return new ActivityNotificationEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_email is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_notification_presto_card_0".equals(tag)) {
          return new ActivityNotificationPrestoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_presto_card is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_notification_presto_on_gpay_0".equals(tag)) {
          return new ActivityNotificationPrestoOnGpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_presto_on_gpay is invalid. Received: " + tag);
      }
      // Index 50 is this helper's final label. Index 51 belongs to createBinding; if it were
      // passed here directly, it would reach the default and come back as null.
      case 50: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      // Any index outside 1 to 50 ends here. The tag argument is ignored on this path, so a direct
      // caller gets null instead of an exception even for a view with no tag.
      default:
        return null;
    }
  }

  // Maps layout indices 51 through 100 to generated binding classes. Each index is tied to one
  // layout name, and the check inside each case holds the two together.
  // Builds the generated binding for a layout index after checking the root view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The parameter is named layoutId, but it carries the dense index 51 to 100, not an R.layout
    // id. Passing a resource id here would reach a label only if that id happened to equal one of
    // those hundred-odd small numbers; otherwise the default returns null.
    switch (layoutId) {
      // Index 51 is the first label. The tag test is written negated, so the throw comes first and
      // the successful construction follows the if; for every tag value the outcome equals that of
      // the return-on-match form.
      case 51:
        if (!"layout/activity_notifications_options_list_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_notifications_options_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityNotificationsOptionsListBindingImpl(component, view);
      case 52:
        if (!"layout/activity_open_source_libraries_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_open_source_libraries is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityOpenSourceLibrariesBindingImpl(component, view);
      case 53:
        if (!"layout/activity_payment_details_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_payment_details is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPaymentDetailsBindingImpl(component, view);
      case 54:
        if (!"layout/activity_payment_page_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_payment_page is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPaymentPageBindingImpl(component, view);
      case 55:
        if (!"layout/activity_personal_info_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_personal_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPersonalInfoBindingImpl(component, view);
      case 56:
        if (!"layout/activity_phy_cc_query_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_phy_cc_query is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPhyCcQueryBindingImpl(component, view);
      case 57:
        if (!"layout/activity_physical_card_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_physical_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPhysicalCardBindingImpl(component, view);
      case 58:
        if (!"layout/activity_presto_cards_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_presto_cards is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPrestoCardsBindingImpl(component, view);
      case 59:
        if (!"layout/activity_privacy_policy_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_privacy_policy is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPrivacyPolicyBindingImpl(component, view);
      case 60:
        if (!"layout/activity_query_card2_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_query_card2 is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityQueryCard2BindingImpl(component, view);
      case 61:
        if (!"layout/activity_querynfc_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_querynfc is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityQuerynfcBindingImpl(component, view);
      case 62:
        if (!"layout/activity_redeem_voucher_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_redeem_voucher is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityRedeemVoucherBindingImpl(component, view);
      case 63:
        if (!"layout/activity_saved_payment_mean_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_saved_payment_mean is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySavedPaymentMeanBindingImpl(component, view);
      case 64:
        if (!"layout/activity_select_agency_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_select_agency is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySelectAgencyBindingImpl(component, view);
      case 65:
        if (!"layout/activity_select_go_station_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_select_go_station is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySelectGoStationBindingImpl(component, view);
      case 66:
        if (!"layout/activity_select_transit_agency_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_select_transit_agency is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySelectTransitAgencyBindingImpl(component, view);
      case 67:
        if (!"layout/activity_set_go_default_home_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_set_go_default_home is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySetGoDefaultHomeBindingImpl(component, view);
      case 68:
        if (!"layout/activity_set_go_default_success_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_set_go_default_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySetGoDefaultSuccessBindingImpl(component, view);
      case 69:
        if (!"layout/activity_set_go_trip_hold_card_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_set_go_trip_hold_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySetGoTripHoldCardBindingImpl(component, view);
      case 70:
        if (!"layout/activity_set_go_trip_new_box_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_set_go_trip_new_box is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySetGoTripNewBoxBindingImpl(component, view);
      case 71:
        if (!"layout/activity_set_go_trip_remove_success_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_set_go_trip_remove_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySetGoTripRemoveSuccessBindingImpl(component, view);
      case 72:
        if (!"layout/activity_set_go_trip_success_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_set_go_trip_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySetGoTripSuccessBindingImpl(component, view);
      // Indices 72 and 73 belong to activity_set_go_trip_success and
      // activity_set_go_trip_success_new. The _new segment makes the two tag strings differ, so
      // each case accepts only the root view of its own layout.
      case 73:
        {
          if (!"layout/activity_set_go_trip_success_new_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for activity_set_go_trip_success_new is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ActivitySetGoTripSuccessNewBindingImpl(component, view);
        }
      case 74:
        {
          if (!"layout/activity_setting_faq_list_item_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for activity_setting_faq_list_item is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ActivitySettingFaqListItemBindingImpl(component, view);
        }
      case 75:
        if (!"layout/activity_setting_faq_page_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_setting_faq_page is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySettingFaqPageBindingImpl(component, view);
      case 76:
        {
          if (!"layout/activity_signin_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for activity_signin is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ActivitySigninBindingImpl(component, view);
        }
      case 77:
        if (!"layout/activity_signin_withouttxt_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_signin_withouttxt is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySigninWithouttxtBindingImpl(component, view);
      case 78:
        {
          if (!"layout/activity_splash_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for activity_splash is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ActivitySplashBindingImpl(component, view);
        }
      case 79:
        if (!"layout/activity_terms_conditions_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_terms_conditions is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTermsConditionsBindingImpl(component, view);
      case 80:
        {
          if (!"layout/activity_ticket_details_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for activity_ticket_details is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ActivityTicketDetailsBindingImpl(component, view);
        }
      case 81:
        if (!"layout/activity_tranfer_error_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_tranfer_error is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTranferErrorBindingImpl(component, view);
      case 82:
        if (!"layout/activity_tranfer_flow_walkthrough_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_tranfer_flow_walkthrough is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTranferFlowWalkthroughBindingImpl(component, view);
      case 83:
        if (!"layout/activity_transfer_flow_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_transfer_flow is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTransferFlowBindingImpl(component, view);
      case 84:
        {
          if (!"layout/activity_unlock_card_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for activity_unlock_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ActivityUnlockCardBindingImpl(component, view);
        }
      case 85:
        {
          if (!"layout/activity_vc_auto_renew_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for activity_vc_auto_renew is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ActivityVcAutoRenewBindingImpl(component, view);
        }
      case 86:
        {
          if (!"layout/activity_vc_card_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for activity_vc_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ActivityVcCardBindingImpl(component, view);
        }
      case 87:
        {
          if (!"layout/activity_vc_load_passes_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for activity_vc_load_passes is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // Index 87 is activity_vc_load_passes and constructs ActivityVcIxdaVikBindingImpl. The
          // tag check just above ties this class to that layout, so a view from
          // activity_load_passes at index 28 would be rejected here rather than bound.
          return new ActivityVcIxdaVikBindingImpl(component, view);
        }
      case 88:
        {
          if (!"layout/activity_vc_register_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for activity_vc_register is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ActivityVcRegisterBindingImpl(component, view);
        }
      case 89:
        if (!"layout/activity_verify_my_card_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_verify_my_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityVerifyMyCardBindingImpl(component, view);
      case 90:
        if (!"layout/activity_virtual_card_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for activity_virtual_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityVirtualCardBindingImpl(component, view);
      // The single-button and two-button layouts at 91 and 92 differ only in one word of their
      // tags. If their indices were ever swapped in the table, the mix-up would surface as an
      // IllegalArgumentException on the first bind attempt instead of a binding over the wrong
      // views.
      case 91:
        {
          if (!"layout/bottom_set_default_single_button_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for bottom_set_default_single_button is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new BottomSetDefaultSingleButtonBindingImpl(component, view);
        }
      case 92:
        {
          if (!"layout/bottom_set_default_two_button_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for bottom_set_default_two_button is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new BottomSetDefaultTwoButtonBindingImpl(component, view);
        }
      case 93:
        if (!"layout/card_details_funds_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for card_details_funds is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CardDetailsFundsBindingImpl(component, view);
      case 94:
        {
          if (!"layout/card_details_funds_vc_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for card_details_funds_vc is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new CardDetailsFundsVcBindingImpl(component, view);
        }
      case 95:
        {
          if (!"layout/card_details_info_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for card_details_info is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new CardDetailsInfoBindingImpl(component, view);
        }
      case 96:
        {
          if (!"layout/card_details_passes_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for card_details_passes is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new CardDetailsPassesBindingImpl(component, view);
        }
      case 97:
        {
          if (!"layout/card_details_transactions_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for card_details_transactions is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new CardDetailsTransactionsBindingImpl(component, view);
        }
      case 98:
        {
          if (!"layout/confirmation_rv_list_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for confirmation_rv_list is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ConfirmationRvListBindingImpl(component, view);
        }
      case 99:
        {
          if (!"layout/dialog_gpaytransfer_confirmation_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for dialog_gpaytransfer_confirmation is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new DialogGpaytransferConfirmationBindingImpl(component, view);
        }
      case 100:
        {
          if (!"layout/dialog_layout_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for dialog_layout is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new DialogLayoutBindingImpl(component, view);
        }
      // An index outside 51 to 100 returns null here. getDataBinder never sends such an index to
      // this helper, because the block arithmetic has already chosen it.
      default:
        return null;
    }
  }

  // Each case pairs one index, one layout tag and one binding class. The three must change together:
  // the index picks the case, the tag check rejects a view from any other layout, and the class
  // decides which view slots are read.
  // Creates the binding for internal layout indexes 101 to 150 after checking the view's tag.
  public static ViewDataBinding getBindingForLayoutIndex(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // layoutIndex is the dense value, 101 to 150 when it comes from getDataBinder. The switch
    // performs no explicit range check; the labels alone decide, and any unlisted number goes to
    // the default.
    switch (layoutIndex) {
      // Trace: index 101 arrives from getDataBinder after (101 - 1) / 50 = 2. The tag must be
      // "layout/dialog_select_language_0". Otherwise the exception text is built from the received
      // tag and thrown, and no binding is constructed.
      case 101:
        if (!"layout/dialog_select_language_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for dialog_select_language is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogSelectLanguageBindingImpl(component, view);
      case 102:
        if (!"layout/dialog_show_error_layout_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for dialog_show_error_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogShowErrorLayoutBindingImpl(component, view);
      case 103:
        if (!"layout/dialog_show_lum_layout_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for dialog_show_lum_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogShowLumLayoutBindingImpl(component, view);
      case 104:
        if (!"layout/fragment_add_card_success_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_add_card_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentAddCardSuccessBindingImpl(component, view);
      case 105:
        if (!"layout/fragment_address_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_address is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentAddressBindingImpl(component, view);
      // Cases 106, 107 and 108 check the tags of three fragment layouts but build classes named
      // after a different stem. The tag strings, not the class names, must stay aligned with the
      // table entries of the same numbers.
      case 106:
        if (!"layout/fragment_anonymous_register_confirm_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_anonymous_register_confirm is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentRaldaTecConfirmBindingImpl(component, view);
      case 107:
        if (!"layout/fragment_anonymous_register_step_one_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_anonymous_register_step_one is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentRaldaTecStepOneBindingImpl(component, view);
      case 108:
        if (!"layout/fragment_anonymous_register_step_two_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_anonymous_register_step_two is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentRaldaTecStepTwoBindingImpl(component, view);
      case 109:
        if (!"layout/fragment_casl_popup_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_casl_popup is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentCaslPopupBindingImpl(component, view);
      case 110:
        if (!"layout/fragment_creation_account_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_creation_account is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentCreationAccountBindingImpl(component, view);
      case 111:
        if (!"layout/fragment_email_id_verification_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_email_id_verification is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentEmailIdVerificationBindingImpl(component, view);
      case 112:
        if (!"layout/fragment_email_idfragment_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_email_idfragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentEmailIdfragmentBindingImpl(component, view);
      case 113:
        if (!"layout/fragment_moneris_payment_gateway_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_moneris_payment_gateway is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMonerisPaymentGatewayBindingImpl(component, view);
      case 114:
        if (!"layout/fragment_mtp_card_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_mtp_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMtpCardBindingImpl(component, view);
      case 115:
        if (!"layout/fragment_mtp_info_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_mtp_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMtpInfoBindingImpl(component, view);
      case 116:
        if (!"layout/fragment_mtp_onboarding_login_one_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_mtp_onboarding_login_one is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMtpOnboardingLoginOneBindingImpl(component, view);
      case 117:
        if (!"layout/fragment_mtp_onboarding_login_three_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_mtp_onboarding_login_three is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMtpOnboardingLoginThreeBindingImpl(component, view);
      case 118:
        if (!"layout/fragment_mtp_onboarding_login_two_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_mtp_onboarding_login_two is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMtpOnboardingLoginTwoBindingImpl(component, view);
      case 119:
        if (!"layout/fragment_pass_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_pass is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPassBindingImpl(component, view);
      case 120:
        {
          if (!"layout/fragment_purchase_tutorial_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for fragment_purchase_tutorial is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new FragmentPurchaseTutorialBindingImpl(component, view);
        }
      case 121:
        if (!"layout/fragment_transfer_flow_walkthrough_one_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_transfer_flow_walkthrough_one is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentTransferFlowWalkthroughOneBindingImpl(component, view);
      case 122:
        if (!"layout/fragment_transfer_flow_walkthrough_three_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_transfer_flow_walkthrough_three is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentTransferFlowWalkthroughThreeBindingImpl(component, view);
      case 123:
        if (!"layout/fragment_transfer_flow_walkthrough_two_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_transfer_flow_walkthrough_two is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentTransferFlowWalkthroughTwoBindingImpl(component, view);
      case 124:
        if (!"layout/fragment_transfer_info_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_transfer_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentTransferInfoBindingImpl(component, view);
      case 125:
        {
          if (!"layout/fragment_transfer_to_googlepay2_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for fragment_transfer_to_googlepay2 is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new FragmentTransferToGooglepay2BindingImpl(component, view);
        }
      case 126:
        if (!"layout/fragment_update_password_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_update_password is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentUpdatePasswordBindingImpl(component, view);
      case 127:
        {
          if (!"layout/fragment_update_security_answer_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for fragment_update_security_answer is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new FragmentUpdateSecurityAnswerBindingImpl(component, view);
        }
      case 128:
        {
          if (!"layout/fragment_user_details_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for fragment_user_details is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new FragmentUserDetailsBindingImpl(component, view);
        }
      case 129:
        {
          if (!"layout/fragment_vc_load_fund_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for fragment_vc_load_fund is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new FragmentVcLoadFundBindingImpl(component, view);
        }
      case 130:
        if (!"layout/fragment_vc_purchase_completion_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_vc_purchase_completion is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentVcPurchaseCompletionBindingImpl(component, view);
      case 131:
        {
          if (!"layout/fragment_vc_purchase_flow_landing_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for fragment_vc_purchase_flow_landing is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new FragmentVcPurchaseFlowLandingBindingImpl(component, view);
        }
      case 132:
        {
          if (!"layout/fragment_vc_purchase_flow_nick_name_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for fragment_vc_purchase_flow_nick_name is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new FragmentVcPurchaseFlowNickNameBindingImpl(component, view);
        }
      case 133:
        {
          if (!"layout/fragment_vc_register_fragmnet_two_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for fragment_vc_register_fragmnet_two is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new FragmentVcRegisterFragmnetTwoBindingImpl(component, view);
        }
      case 134:
        {
          if (!"layout/fragment_vc_register_step_one_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for fragment_vc_register_step_one is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new FragmentVcRegisterStepOneBindingImpl(component, view);
        }
      case 135:
        {
          if (!"layout/fragment_vc_register_three_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for fragment_vc_register_three is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new FragmentVcRegisterThreeBindingImpl(component, view);
        }
      case 136:
        if (!"layout/fragment_voucher_code_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_voucher_code is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentVoucherCodeBindingImpl(component, view);
      // Trace: the voucher confirmation layout's resource id yields 137, and (137 - 1) / 50 = 2
      // brings it here. A root view tagged "layout/fragment_voucher_confirmation_0" yields
      // FragmentVoucherConfirmationBindingImpl.
      case 137:
        {
          if (!"layout/fragment_voucher_confirmation_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for fragment_voucher_confirmation is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new FragmentVoucherConfirmationBindingImpl(component, view);
        }
      case 138:
        if (!"layout/fragment_voucher_detail_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_voucher_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentVoucherDetailBindingImpl(component, view);
      case 139:
        if (!"layout/fragment_voucher_payment_0".equals(tag)) {
          String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
              "The tag for fragment_voucher_payment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentVoucherPaymentBindingImpl(component, view);
      case 140:
        {
          if (!"layout/go_trip_blocked_card_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for go_trip_blocked_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new GoTripBlockedCardBindingImpl(component, view);
        }
      case 141:
        {
          if (!"layout/go_trip_card_status_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for go_trip_card_status is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new GoTripCardStatusBindingImpl(component, view);
        }
      case 142:
        {
          if (!"layout/go_trip_default_trip_selected_view_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for go_trip_default_trip_selected_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new GoTripDefaultTripSelectedViewBindingImpl(component, view);
        }
      case 143:
        {
          if (!"layout/go_trip_info_card_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for go_trip_info_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new GoTripInfoCardBindingImpl(component, view);
        }
      case 144:
        {
          if (!"layout/go_trip_select_station_view_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for go_trip_select_station_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new GoTripSelectStationViewBindingImpl(component, view);
        }
      case 145:
        {
          if (!"layout/item_row_dpan_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for item_row_dpan is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ItemRowDpanBindingImpl(component, view);
        }
      case 146:
        {
          if (!"layout/layout_active_on_another_device_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for layout_active_on_another_device is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new LayoutActiveOnAnotherDeviceBindingImpl(component, view);
        }
      case 147:
        {
          if (!"layout/layout_add_card_to_wallet_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for layout_add_card_to_wallet is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new LayoutAddCardToWalletBindingImpl(component, view);
        }
      case 148:
        {
          if (!"layout/layout_add_new_card_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for layout_add_new_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new LayoutAddNewCardBindingImpl(component, view);
        }
      case 149:
        {
          if (!"layout/layout_anonymous_email_register_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for layout_anonymous_email_register is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new LayoutAnonymousEmailRegisterBindingImpl(component, view);
        }
      // Index 150 is this helper's last label. Index 151 belongs to getDataBinderFromTag and would
      // reach this method's default if passed here directly.
      case 150:
        {
          if (!"layout/layout_auto_renew_pause_details_0".equals(tag)) {
            String message = androidx.datastore.preferences.protobuf.SharedHelpers.withPrefix(tag,
                "The tag for layout_auto_renew_pause_details is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new LayoutAutoRenewPauseDetailsBindingImpl(component, view);
        }
      // Indices outside 101 to 150 return null. getDataBinder never passes such an index, since
      // its group test already matched this range.
      default:
        return null;
    }
  }

  // Maps this module's layouts to their generated binding classes. Each case below checks the tag,
  // builds the binding and returns it.
  // Creates the binding for the internal layout ids 151 to 200 once the view's tag matches the layout.
  public static ViewDataBinding getDataBinderFromTag(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The index is chosen by the caller from the resource id, and the tag serves only as the
      // check inside each case, whatever the method name suggests. Cases here come in two
      // equivalent forms: some test for a mismatch and throw first, others test for a match and
      // return first.
      switch(localizedLayoutId) {
        // Index 151 uses the throw-on-mismatch form with a message built by concatenation. The
        // constructor runs only after the if has let the tag through.
        case 151: {
          if (!"layout/layout_blocked_go_default_presto_card_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_blocked_go_default_presto_card_info is invalid. Received: " + tag);
          }
          return new LayoutBlockedGoDefaultPrestoCardInfoBindingImpl(component, view);
        }
        // Return-on-match form: the successful path leaves inside the if, and the throw after it
        // runs only on a mismatch. For every possible tag the outcome is the same as in the
        // throw-on-mismatch cases.
        case 152: {
          if ("layout/layout_blocked_presto_card_info_0".equals(tag)) {
            return new LayoutBlockedPrestoCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_blocked_presto_card_info is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/layout_card_google_pay_view_wallet_0".equals(tag)) {
            return new LayoutCardGooglePayViewWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_google_pay_view_wallet is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/layout_card_gpay_error_0".equals(tag)) {
            return new LayoutCardGpayErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_gpay_error is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/layout_card_gpay_save_to_phone_0".equals(tag)) {
            return new LayoutCardGpaySaveToPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_gpay_save_to_phone is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/layout_card_negative_balance_0".equals(tag)) {
            return new LayoutCardNegativeBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_negative_balance is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/layout_card_transfer_fail_0".equals(tag)) {
            return new LayoutCardTransferFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_transfer_fail is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/layout_card_transfer_oct_fail_0".equals(tag)) {
            return new LayoutCardTransferOctFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_transfer_oct_fail is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/layout_consumer_app_dialog_0".equals(tag)) {
            return new LayoutConsumerAppDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_consumer_app_dialog is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/layout_consumer_app_network_error_0".equals(tag)) {
            return new LayoutConsumerAppNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_consumer_app_network_error is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/layout_contract_cancellation_dialog_0".equals(tag)) {
            return new LayoutContractCancellationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contract_cancellation_dialog is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/layout_empty_presto_card_options_0".equals(tag)) {
            return new LayoutEmptyPrestoCardOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_presto_card_options is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/layout_fair_type_details_0".equals(tag)) {
            return new LayoutFairTypeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fair_type_details is invalid. Received: " + tag);
        }
        // Indices 163 and 164 have names that differ by an extra word in the middle. Equality is
        // tested on whole strings, so a tag naming one of them never passes the other's check.
        case 164: {
          if (!"layout/layout_fair_type_update_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_fair_type_update_details is invalid. Received: " + tag);
          }
          return new LayoutFairTypeUpdateDetailsBindingImpl(component, view);
        }
        case 165: {
          if ("layout/layout_google_pay_wallet_limit_0".equals(tag)) {
            return new LayoutGooglePayWalletLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_google_pay_wallet_limit is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/layout_gpay_card_list_0".equals(tag)) {
            return new LayoutGpayCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gpay_card_list is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout/layout_gpaytransfer_confirm_dialog_0".equals(tag)) {
            return new LayoutGpaytransferConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gpaytransfer_confirm_dialog is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/layout_home_error_0".equals(tag)) {
            return new LayoutHomeErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_error is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/layout_home_errorr_0".equals(tag)) {
            return new LayoutHomeErrorrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_errorr is invalid. Received: " + tag);
        }
        case 170: {
          if (!"layout/layout_home_presto_card_contracts_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_home_presto_card_contracts is invalid. Received: " + tag);
          }
          return new LayoutHomePrestoCardContractsBindingImpl(component, view);
        }
        case 171: {
          if ("layout/layout_max_card_wallet_error_0".equals(tag)) {
            return new LayoutMaxCardWalletErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_max_card_wallet_error is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/layout_mdp_discount_plan_dialog_0".equals(tag)) {
            return new LayoutMdpDiscountPlanDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mdp_discount_plan_dialog is invalid. Received: " + tag);
        }
        case 173: {
          if (!"layout/layout_mssa_presto_card_negative_balance_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mssa_presto_card_negative_balance is invalid. Received: " + tag);
          }
          return new LayoutMssaPrestoCardNegativeBalanceBindingImpl(component, view);
        }
        case 174: {
          if ("layout/layout_mtp_attempting_verification_load_0".equals(tag)) {
            return new LayoutMtpAttemptingVerificationLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mtp_attempting_verification_load is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/layout_mtp_card_blocked_0".equals(tag)) {
            return new LayoutMtpCardBlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mtp_card_blocked is invalid. Received: " + tag);
        }
        // Index 176 is a list-item layout in this block. Its case builds a new
        // LayoutMtpCardInfoListItemBindingImpl on every call that passes the check, so binding
        // several rows produces several separate binding objects, one per root view.
        case 176: {
          if (!"layout/layout_mtp_card_info_list_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_card_info_list_item is invalid. Received: " + tag);
          }
          return new LayoutMtpCardInfoListItemBindingImpl(component, view);
        }
        case 177: {
          if ("layout/layout_mtp_card_verification_0".equals(tag)) {
            return new LayoutMtpCardVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mtp_card_verification is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/layout_mtp_dialog_0".equals(tag)) {
            return new LayoutMtpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mtp_dialog is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/layout_mtp_home_error_0".equals(tag)) {
            return new LayoutMtpHomeErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mtp_home_error is invalid. Received: " + tag);
        }
        case 180: {
          if (!"layout/layout_mtp_interac_card_verification_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_interac_card_verification is invalid. Received: " + tag);
          }
          return new LayoutMtpInteracCardVerificationBindingImpl(component, view);
        }
        case 181: {
          if (!"layout/layout_mtp_interac_unpaid_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_interac_unpaid_details is invalid. Received: " + tag);
          }
          return new LayoutMtpInteracUnpaidDetailsBindingImpl(component, view);
        }
        case 182: {
          if (!"layout/layout_mtp_no_trx_history_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_no_trx_history is invalid. Received: " + tag);
          }
          return new LayoutMtpNoTrxHistoryBindingImpl(component, view);
        }
        case 183: {
          if ("layout/layout_mtp_payment_failure_0".equals(tag)) {
            return new LayoutMtpPaymentFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mtp_payment_failure is invalid. Received: " + tag);
        }
        case 184: {
          if (!"layout/layout_mtp_payment_in_progress_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_payment_in_progress is invalid. Received: " + tag);
          }
          return new LayoutMtpPaymentInProgressBindingImpl(component, view);
        }
        case 185: {
          if (!"layout/layout_mtp_payment_success_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_payment_success is invalid. Received: " + tag);
          }
          return new LayoutMtpPaymentSuccessBindingImpl(component, view);
        }
        case 186: {
          if (!"layout/layout_mtp_trx_list_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_trx_list_item is invalid. Received: " + tag);
          }
          return new LayoutMtpTrxListItemBindingImpl(component, view);
        }
        case 187: {
          if (!"layout/layout_mtp_trx_list_load_more_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_trx_list_load_more_item is invalid. Received: " + tag);
          }
          return new LayoutMtpTrxListLoadMoreItemBindingImpl(component, view);
        }
        case 188: {
          if (!"layout/layout_mtp_trx_recent_activity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_trx_recent_activity is invalid. Received: " + tag);
          }
          return new LayoutMtpTrxRecentActivityBindingImpl(component, view);
        }
        case 189: {
          if (!"layout/layout_mtp_unpaid_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_unpaid_details is invalid. Received: " + tag);
          }
          return new LayoutMtpUnpaidDetailsBindingImpl(component, view);
        }
        case 190: {
          if (!"layout/layout_mtp_verification_card_failure_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_verification_card_failure is invalid. Received: " + tag);
          }
          return new LayoutMtpVerificationCardFailureBindingImpl(component, view);
        }
        case 191: {
          if (!"layout/layout_mtp_verification_card_success_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_verification_card_success is invalid. Received: " + tag);
          }
          return new LayoutMtpVerificationCardSuccessBindingImpl(component, view);
        }
        case 192: {
          if (!"layout/layout_mtp_verification_landing_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mtp_verification_landing_screen is invalid. Received: " + tag);
          }
          return new LayoutMtpVerificationLandingScreenBindingImpl(component, view);
        }
        case 193: {
          if (!"layout/layout_no_trx_history_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_no_trx_history is invalid. Received: " + tag);
          }
          return new LayoutNoTrxHistoryBindingImpl(component, view);
        }
        case 194: {
          if (!"layout/layout_not_active_physical_presto_card_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_not_active_physical_presto_card_info is invalid. Received: " + tag);
          }
          return new LayoutNotActivePhysicalPrestoCardInfoBindingImpl(component, view);
        }
        case 195: {
          if (!"layout/layout_not_active_presto_card_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_not_active_presto_card_info is invalid. Received: " + tag);
          }
          return new LayoutNotActivePrestoCardInfoBindingImpl(component, view);
        }
        case 196: {
          if (!"layout/layout_paused_mdp_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_paused_mdp_details is invalid. Received: " + tag);
          }
          return new LayoutPausedMdpDetailsBindingImpl(component, view);
        }
        case 197: {
          if (!"layout/layout_pay_options_list_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_pay_options_list_item is invalid. Received: " + tag);
          }
          return new LayoutPayOptionsListItemBindingImpl(component, view);
        }
        case 198: {
          if (!"layout/layout_pcc_query_fair_type_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_pcc_query_fair_type_details is invalid. Received: " + tag);
          }
          return new LayoutPccQueryFairTypeDetailsBindingImpl(component, view);
        }
        case 199: {
          if (!"layout/layout_presto_card_options_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_presto_card_options is invalid. Received: " + tag);
          }
          return new LayoutPrestoCardOptionsBindingImpl(component, view);
        }
        // Index 200 is the last label of the fourth block. Index 201 moves to the inline switch in
        // getDataBinder, so no label above 200 belongs in this method.
        case 200: {
          if (!"layout/layout_presto_google_pay_card_options_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_presto_google_pay_card_options is invalid. Received: " + tag);
          }
          return new LayoutPrestoGooglePayCardOptionsBindingImpl(component, view);
        }
        // Unmatched indices return null, and none of this method's labels exceeds 200.
        default:
          return null;
      }
  }

  /**
   * Lists the other mappers the data binding runtime should consult besides this one. Every call
   * creates a new list and a new library mapper instance, and the list holds exactly one entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next, so the list never grows here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The added mapper is the library's own base adapters class. It has the same simple name as
    // this class, which is why the fully qualified name is written out instead of an import.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The result is a mutable ArrayList. A caller that changed it would not affect later calls,
    // since each call builds a fresh list.
    return result;
  }

  /**
   * Translates a root-view tag back to its R.layout resource id through InnerLayoutIdLookup. The
   * value returned is the same kind of number getDataBinder takes as layoutId, not the dense
   * 1-to-238 index, so it can be passed straight to getDataBinder.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag answers 0 immediately, the same value an unknown tag receives below. Callers
    // therefore cannot tell a null tag from an unregistered one by the result.
    if (tag == null) {
      return 0;
    }
    // The lookup uses the exact string, so the tag must include the layout/ prefix and the _0
    // suffix. Example: "layout/activity_notifcation_view_0" was put directly in the static block
    // and yields R.layout.activity_notifcation_view. Plain "activity_notifcation_view" misses and
    // yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key cannot cause a
    // NullPointerException here; 0 is returned instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. SparseArray.get returns null for
   * an id that was never put, so any id outside 0 to 22 yields null rather than an exception.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Example: id 12 yields "model", id 20 yields "viewModel" and id 21 yields "viewmodel". The
    // last two differ only in letter case and are separate variables with separate ids.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the tag-to-resource-id map read by getLayoutId. As a nested static class it is
   * initialised the first time sKeys is accessed, that is on the first getLayoutId call, not when
   * the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity 236 is a hint. HashMap rounds it up to the next power of two, 256, and
     * resizes once it holds more than three quarters of that, 192 entries, so a map filled past
     * 192 keys grows at least once during initialisation.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(236);
    static {
      // Each call receives sKeys together with two resource ids, each followed by its tag string.
      // The pairs follow the order of the dense indices in INTERNAL_LAYOUT_ID_LOOKUP; this first
      // call names the layouts at indices 1 and 2.
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_add_card_options, sKeys,
          "layout/activity_add_card_options_0", R.layout.activity_add_contactless_moneris_screen,
          "layout/activity_add_contactless_moneris_screen_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_addcard_createpin, sKeys,
          "layout/activity_addcard_createpin_0", R.layout.activity_addcard_enterpin,
          "layout/activity_addcard_enterpin_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_addcard_manual, sKeys,
          "layout/activity_addcard_manual_0", R.layout.activity_addcard_success,
          "layout/activity_addcard_success_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_addcard_success_screen, sKeys,
          "layout/activity_addcard_success_screen_0", R.layout.activity_anonumous_sign_in_gpay,
          "layout/activity_anonumous_sign_in_gpay_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_anonymous_register, sKeys,
          "layout/activity_anonymous_register_0", R.layout.activity_anonymouss,
          "layout/activity_anonymouss_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_auto_load, sKeys, "layout/activity_auto_load_0",
          R.layout.activity_auto_load_for_virtual, "layout/activity_auto_load_for_virtual_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_auto_renew, sKeys, "layout/activity_auto_renew_0",
          R.layout.activity_auto_renew_kt, "layout/activity_auto_renew_kt_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_auto_renew_pay_options_list_item, sKeys,
          "layout/activity_auto_renew_pay_options_list_item_0", R.layout.activity_blocked_card_details,
          "layout/activity_blocked_card_details_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_card_conversion_phys_cc, sKeys,
          "layout/activity_card_conversion_phys_cc_0", R.layout.activity_card_details,
          "layout/activity_card_details_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_confirmation, sKeys, "layout/activity_confirmation_0",
          R.layout.activity_confirmation_vc, "layout/activity_confirmation_vc_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_contactless_cardcheck, sKeys,
          "layout/activity_contactless_cardcheck_0", R.layout.activity_contactless_notification_preference,
          "layout/activity_contactless_notification_preference_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_email_verification, sKeys,
          "layout/activity_email_verification_0", R.layout.activity_google_challenge_request_screen,
          "layout/activity_google_challenge_request_screen_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_load_card_now2, sKeys,
          "layout/activity_load_card_now2_0", R.layout.activity_load_funds_passes,
          "layout/activity_load_funds_passes_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_load_options, sKeys, "layout/activity_load_options_0",
          R.layout.activity_load_passes, "layout/activity_load_passes_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_login_and_security, sKeys,
          "layout/activity_login_and_security_0", R.layout.activity_login_menu,
          "layout/activity_login_menu_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_manage_vcfunds, sKeys,
          "layout/activity_manage_vcfunds_0", R.layout.activity_mtp_card, "layout/activity_mtp_card_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_mtp_card_remove, sKeys,
          "layout/activity_mtp_card_remove_0", R.layout.activity_mtp_card_verification,
          "layout/activity_mtp_card_verification_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_mtp_fare_details, sKeys,
          "layout/activity_mtp_fare_details_0", R.layout.activity_mtp_home, "layout/activity_mtp_home_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_mtp_onboarding, sKeys,
          "layout/activity_mtp_onboarding_0", R.layout.activity_mtp_payment_results,
          "layout/activity_mtp_payment_results_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_mtp_settings, sKeys, "layout/activity_mtp_settings_0",
          R.layout.activity_mtp_sign_in, "layout/activity_mtp_sign_in_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_mtp_unpaid_fare, sKeys,
          "layout/activity_mtp_unpaid_fare_0", R.layout.activity_mtplanding_page,
          "layout/activity_mtplanding_page_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_new_lum_ticket_details, sKeys,
          "layout/activity_new_lum_ticket_details_0", R.layout.activity_new_notifications,
          "layout/activity_new_notifications_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_nick_name, sKeys, "layout/activity_nick_name_0",
          R.layout.activity_notification_credit_card, "layout/activity_notification_credit_card_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_notification_email, sKeys,
          "layout/activity_notification_email_0", R.layout.activity_notification_presto_card,
          "layout/activity_notification_presto_card_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_notification_presto_on_gpay, sKeys,
          "layout/activity_notification_presto_on_gpay_0", R.layout.activity_notifications,
          "layout/activity_notifications_0");
      // This call names the layouts at indices 51 and 52, the start of createBinding's block. Each
      // tag string passed must be exactly the text the matching case compares, or getLayoutId and
      // getDataBinder would disagree about which layout a tag denotes.
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_notifications_options_list, sKeys,
          "layout/activity_notifications_options_list_0", R.layout.activity_open_source_libraries,
          "layout/activity_open_source_libraries_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_payment_details, sKeys,
          "layout/activity_payment_details_0", R.layout.activity_payment_page,
          "layout/activity_payment_page_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_personal_info, sKeys,
          "layout/activity_personal_info_0", R.layout.activity_phy_cc_query, "layout/activity_phy_cc_query_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_physical_card, sKeys,
          "layout/activity_physical_card_0", R.layout.activity_presto_cards, "layout/activity_presto_cards_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_privacy_policy, sKeys,
          "layout/activity_privacy_policy_0", R.layout.activity_query_card2, "layout/activity_query_card2_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_querynfc, sKeys, "layout/activity_querynfc_0",
          R.layout.activity_redeem_voucher, "layout/activity_redeem_voucher_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_saved_payment_mean, sKeys,
          "layout/activity_saved_payment_mean_0", R.layout.activity_select_agency,
          "layout/activity_select_agency_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_select_go_station, sKeys,
          "layout/activity_select_go_station_0", R.layout.activity_select_transit_agency,
          "layout/activity_select_transit_agency_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_set_go_default_home, sKeys,
          "layout/activity_set_go_default_home_0", R.layout.activity_set_go_default_success,
          "layout/activity_set_go_default_success_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_set_go_trip_hold_card, sKeys,
          "layout/activity_set_go_trip_hold_card_0", R.layout.activity_set_go_trip_new_box,
          "layout/activity_set_go_trip_new_box_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_set_go_trip_remove_success, sKeys,
          "layout/activity_set_go_trip_remove_success_0", R.layout.activity_set_go_trip_success,
          "layout/activity_set_go_trip_success_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_set_go_trip_success_new, sKeys,
          "layout/activity_set_go_trip_success_new_0", R.layout.activity_setting_faq_list_item,
          "layout/activity_setting_faq_list_item_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_setting_faq_page, sKeys,
          "layout/activity_setting_faq_page_0", R.layout.activity_signin, "layout/activity_signin_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_signin_withouttxt, sKeys,
          "layout/activity_signin_withouttxt_0", R.layout.activity_splash, "layout/activity_splash_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_terms_conditions, sKeys,
          "layout/activity_terms_conditions_0", R.layout.activity_ticket_details,
          "layout/activity_ticket_details_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_tranfer_error, sKeys,
          "layout/activity_tranfer_error_0", R.layout.activity_tranfer_flow_walkthrough,
          "layout/activity_tranfer_flow_walkthrough_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_transfer_flow, sKeys,
          "layout/activity_transfer_flow_0", R.layout.activity_unlock_card, "layout/activity_unlock_card_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_vc_auto_renew, sKeys,
          "layout/activity_vc_auto_renew_0", R.layout.activity_vc_card, "layout/activity_vc_card_0");
      // Names the layouts at indices 87 and 88. The tag given here for activity_vc_load_passes is
      // the same string that createBinding's case 87 compares against.
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_vc_load_passes, sKeys,
          "layout/activity_vc_load_passes_0", R.layout.activity_vc_register, "layout/activity_vc_register_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.activity_verify_my_card, sKeys,
          "layout/activity_verify_my_card_0", R.layout.activity_virtual_card,
          "layout/activity_virtual_card_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.bottom_set_default_single_button, sKeys,
          "layout/bottom_set_default_single_button_0", R.layout.bottom_set_default_two_button,
          "layout/bottom_set_default_two_button_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.card_details_funds, sKeys, "layout/card_details_funds_0",
          R.layout.card_details_funds_vc, "layout/card_details_funds_vc_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.card_details_info, sKeys, "layout/card_details_info_0",
          R.layout.card_details_passes, "layout/card_details_passes_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.card_details_transactions, sKeys,
          "layout/card_details_transactions_0", R.layout.confirmation_rv_list,
          "layout/confirmation_rv_list_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.dialog_gpaytransfer_confirmation, sKeys,
          "layout/dialog_gpaytransfer_confirmation_0", R.layout.dialog_layout, "layout/dialog_layout_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.dialog_select_language, sKeys,
          "layout/dialog_select_language_0", R.layout.dialog_show_error_layout,
          "layout/dialog_show_error_layout_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.dialog_show_lum_layout, sKeys,
          "layout/dialog_show_lum_layout_0", R.layout.fragment_add_card_success,
          "layout/fragment_add_card_success_0");
      // Names the layouts at indices 105 and 106. The second tag is the one checked by the case
      // that constructs FragmentRaldaTecConfirmBindingImpl.
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_address, sKeys, "layout/fragment_address_0",
          R.layout.fragment_anonymous_register_confirm, "layout/fragment_anonymous_register_confirm_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_anonymous_register_step_one, sKeys,
          "layout/fragment_anonymous_register_step_one_0", R.layout.fragment_anonymous_register_step_two,
          "layout/fragment_anonymous_register_step_two_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_casl_popup, sKeys, "layout/fragment_casl_popup_0",
          R.layout.fragment_creation_account, "layout/fragment_creation_account_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_email_id_verification, sKeys,
          "layout/fragment_email_id_verification_0", R.layout.fragment_email_idfragment,
          "layout/fragment_email_idfragment_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_moneris_payment_gateway, sKeys,
          "layout/fragment_moneris_payment_gateway_0", R.layout.fragment_mtp_card,
          "layout/fragment_mtp_card_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_mtp_info, sKeys, "layout/fragment_mtp_info_0",
          R.layout.fragment_mtp_onboarding_login_one, "layout/fragment_mtp_onboarding_login_one_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_mtp_onboarding_login_three, sKeys,
          "layout/fragment_mtp_onboarding_login_three_0", R.layout.fragment_mtp_onboarding_login_two,
          "layout/fragment_mtp_onboarding_login_two_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_pass, sKeys, "layout/fragment_pass_0",
          R.layout.fragment_purchase_tutorial, "layout/fragment_purchase_tutorial_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_transfer_flow_walkthrough_one, sKeys,
          "layout/fragment_transfer_flow_walkthrough_one_0",
          R.layout.fragment_transfer_flow_walkthrough_three,
          "layout/fragment_transfer_flow_walkthrough_three_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_transfer_flow_walkthrough_two, sKeys,
          "layout/fragment_transfer_flow_walkthrough_two_0", R.layout.fragment_transfer_info,
          "layout/fragment_transfer_info_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_transfer_to_googlepay2, sKeys,
          "layout/fragment_transfer_to_googlepay2_0", R.layout.fragment_update_password,
          "layout/fragment_update_password_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_update_security_answer, sKeys,
          "layout/fragment_update_security_answer_0", R.layout.fragment_user_details,
          "layout/fragment_user_details_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_vc_load_fund, sKeys, "layout/fragment_vc_load_fund_0",
          R.layout.fragment_vc_purchase_completion, "layout/fragment_vc_purchase_completion_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_vc_purchase_flow_landing, sKeys,
          "layout/fragment_vc_purchase_flow_landing_0", R.layout.fragment_vc_purchase_flow_nick_name,
          "layout/fragment_vc_purchase_flow_nick_name_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_vc_register_fragmnet_two, sKeys,
          "layout/fragment_vc_register_fragmnet_two_0", R.layout.fragment_vc_register_step_one,
          "layout/fragment_vc_register_step_one_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_vc_register_three, sKeys,
          "layout/fragment_vc_register_three_0", R.layout.fragment_voucher_code,
          "layout/fragment_voucher_code_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_voucher_confirmation, sKeys,
          "layout/fragment_voucher_confirmation_0", R.layout.fragment_voucher_detail,
          "layout/fragment_voucher_detail_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.fragment_voucher_payment, sKeys,
          "layout/fragment_voucher_payment_0", R.layout.go_trip_blocked_card, "layout/go_trip_blocked_card_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.go_trip_card_status, sKeys, "layout/go_trip_card_status_0",
          R.layout.go_trip_default_trip_selected_view, "layout/go_trip_default_trip_selected_view_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.go_trip_info_card, sKeys, "layout/go_trip_info_card_0",
          R.layout.go_trip_select_station_view, "layout/go_trip_select_station_view_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.item_row_dpan, sKeys, "layout/item_row_dpan_0",
          R.layout.layout_active_on_another_device, "layout/layout_active_on_another_device_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_add_card_to_wallet, sKeys,
          "layout/layout_add_card_to_wallet_0", R.layout.layout_add_new_card, "layout/layout_add_new_card_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_anonymous_email_register, sKeys,
          "layout/layout_anonymous_email_register_0", R.layout.layout_auto_renew_pause_details,
          "layout/layout_auto_renew_pause_details_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_blocked_go_default_presto_card_info, sKeys,
          "layout/layout_blocked_go_default_presto_card_info_0", R.layout.layout_blocked_presto_card_info,
          "layout/layout_blocked_presto_card_info_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_card_google_pay_view_wallet, sKeys,
          "layout/layout_card_google_pay_view_wallet_0", R.layout.layout_card_gpay_error,
          "layout/layout_card_gpay_error_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_card_gpay_save_to_phone, sKeys,
          "layout/layout_card_gpay_save_to_phone_0", R.layout.layout_card_negative_balance,
          "layout/layout_card_negative_balance_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_card_transfer_fail, sKeys,
          "layout/layout_card_transfer_fail_0", R.layout.layout_card_transfer_oct_fail,
          "layout/layout_card_transfer_oct_fail_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_consumer_app_dialog, sKeys,
          "layout/layout_consumer_app_dialog_0", R.layout.layout_consumer_app_network_error,
          "layout/layout_consumer_app_network_error_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_contract_cancellation_dialog, sKeys,
          "layout/layout_contract_cancellation_dialog_0", R.layout.layout_empty_presto_card_options,
          "layout/layout_empty_presto_card_options_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_fair_type_details, sKeys,
          "layout/layout_fair_type_details_0", R.layout.layout_fair_type_update_details,
          "layout/layout_fair_type_update_details_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_google_pay_wallet_limit, sKeys,
          "layout/layout_google_pay_wallet_limit_0", R.layout.layout_gpay_card_list,
          "layout/layout_gpay_card_list_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_gpaytransfer_confirm_dialog, sKeys,
          "layout/layout_gpaytransfer_confirm_dialog_0", R.layout.layout_home_error,
          "layout/layout_home_error_0");
      // The first layout named here is at index 169. Its tag differs from that of index 168 by one
      // character, and HashMap treats the two as unrelated keys with separate values.
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_home_errorr, sKeys, "layout/layout_home_errorr_0",
          R.layout.layout_home_presto_card_contracts, "layout/layout_home_presto_card_contracts_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_max_card_wallet_error, sKeys,
          "layout/layout_max_card_wallet_error_0", R.layout.layout_mdp_discount_plan_dialog,
          "layout/layout_mdp_discount_plan_dialog_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_mssa_presto_card_negative_balance, sKeys,
          "layout/layout_mssa_presto_card_negative_balance_0",
          R.layout.layout_mtp_attempting_verification_load,
          "layout/layout_mtp_attempting_verification_load_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_mtp_card_blocked, sKeys,
          "layout/layout_mtp_card_blocked_0", R.layout.layout_mtp_card_info_list_item,
          "layout/layout_mtp_card_info_list_item_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_mtp_card_verification, sKeys,
          "layout/layout_mtp_card_verification_0", R.layout.layout_mtp_dialog, "layout/layout_mtp_dialog_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_mtp_home_error, sKeys, "layout/layout_mtp_home_error_0",
          R.layout.layout_mtp_interac_card_verification, "layout/layout_mtp_interac_card_verification_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_mtp_interac_unpaid_details, sKeys,
          "layout/layout_mtp_interac_unpaid_details_0", R.layout.layout_mtp_no_trx_history,
          "layout/layout_mtp_no_trx_history_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_mtp_payment_failure, sKeys,
          "layout/layout_mtp_payment_failure_0", R.layout.layout_mtp_payment_in_progress,
          "layout/layout_mtp_payment_in_progress_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_mtp_payment_success, sKeys,
          "layout/layout_mtp_payment_success_0", R.layout.layout_mtp_trx_list_item,
          "layout/layout_mtp_trx_list_item_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_mtp_trx_list_load_more_item, sKeys,
          "layout/layout_mtp_trx_list_load_more_item_0", R.layout.layout_mtp_trx_recent_activity,
          "layout/layout_mtp_trx_recent_activity_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_mtp_unpaid_details, sKeys,
          "layout/layout_mtp_unpaid_details_0", R.layout.layout_mtp_verification_card_failure,
          "layout/layout_mtp_verification_card_failure_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_mtp_verification_card_success, sKeys,
          "layout/layout_mtp_verification_card_success_0", R.layout.layout_mtp_verification_landing_screen,
          "layout/layout_mtp_verification_landing_screen_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_no_trx_history, sKeys, "layout/layout_no_trx_history_0",
          R.layout.layout_not_active_physical_presto_card_info,
          "layout/layout_not_active_physical_presto_card_info_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_not_active_presto_card_info, sKeys,
          "layout/layout_not_active_presto_card_info_0", R.layout.layout_paused_mdp_details,
          "layout/layout_paused_mdp_details_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_pay_options_list_item, sKeys,
          "layout/layout_pay_options_list_item_0", R.layout.layout_pcc_query_fair_type_details,
          "layout/layout_pcc_query_fair_type_details_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_presto_card_options, sKeys,
          "layout/layout_presto_card_options_0", R.layout.layout_presto_google_pay_card_options,
          "layout/layout_presto_google_pay_card_options_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_refund_status, sKeys, "layout/layout_refund_status_0",
          R.layout.layout_register_card_three, "layout/layout_register_card_three_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_register_step_one_error, sKeys,
          "layout/layout_register_step_one_error_0", R.layout.layout_renew_product_list_item,
          "layout/layout_renew_product_list_item_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_revoke_card_anonymouss, sKeys,
          "layout/layout_revoke_card_anonymouss_0", R.layout.layout_revoke_card_fail,
          "layout/layout_revoke_card_fail_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_revoke_card_registered, sKeys,
          "layout/layout_revoke_card_registered_0", R.layout.layout_revoke_card_success,
          "layout/layout_revoke_card_success_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_subscription_error_message, sKeys,
          "layout/layout_subscription_error_message_0", R.layout.layout_success_confirmation_dialog,
          "layout/layout_success_confirmation_dialog_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_transfer_presto_card, sKeys,
          "layout/layout_transfer_presto_card_0", R.layout.layout_transit_agency_list_item,
          "layout/layout_transit_agency_list_item_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_trx_list_item, sKeys, "layout/layout_trx_list_item_0",
          R.layout.layout_trx_recent_activty, "layout/layout_trx_recent_activty_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_unlink_card, sKeys, "layout/layout_unlink_card_0",
          R.layout.layout_unlink_card_fail, "layout/layout_unlink_card_fail_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_unlink_card_success, sKeys,
          "layout/layout_unlink_card_success_0", R.layout.layout_unpaid_details,
          "layout/layout_unpaid_details_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_unregister_op_failure, sKeys,
          "layout/layout_unregister_op_failure_0", R.layout.layout_unregister_op_success,
          "layout/layout_unregister_op_success_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.layout_vc_card_options, sKeys,
          "layout/layout_vc_card_options_0", R.layout.mtp_fare_list_item, "layout/mtp_fare_list_item_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.mtp_landingpage_layout, sKeys,
          "layout/mtp_landingpage_layout_0", R.layout.mtp_settings_navigation_layout,
          "layout/mtp_settings_navigation_layout_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.mtp_unpaid_fare_list_item, sKeys,
          "layout/mtp_unpaid_fare_list_item_0", R.layout.notification_activity,
          "layout/notification_activity_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.privacy_policy, sKeys, "layout/privacy_policy_0",
          R.layout.profile_info_done, "layout/profile_info_done_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.settings_navigation_layout, sKeys,
          "layout/settings_navigation_layout_0", R.layout.tab_contactless_activity,
          "layout/tab_contactless_activity_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.verify_email, sKeys, "layout/verify_email_0",
          R.layout.virtual_card_detail_info, "layout/virtual_card_detail_info_0");
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.virtual_card_detail_transactions, sKeys,
          "layout/virtual_card_detail_transactions_0", R.layout.virtual_card_details_passes,
          "layout/virtual_card_details_passes_0");
      // Last pair of the ordered run, naming the layouts at indices 235 and 236. The two layouts
      // outside that run are added by the direct puts below.
      com.google.auto.factory.processor.MergedAppHelpers.putTwoIds(R.layout.voucher_detail_list, sKeys, "layout/voucher_detail_list_0",
          R.layout.voucher_pass_list_item, "layout/voucher_pass_list_item_0");
      // The two out-of-sequence layouts, indices 237 and 238, are stored with direct put calls.
      // The key is the tag string and the value the resource id, the reverse orientation of
      // INTERNAL_LAYOUT_ID_LOOKUP, which is keyed by resource id.
      sKeys.put("layout/activity_notifcation_view_0", R.layout.activity_notifcation_view);
      // Example: getLayoutId("layout/layout_feedback_0") returns R.layout.layout_feedback from
      // this entry. Passing that id to getDataBinder finds index 238, and (238 - 1) / 50 = 4 leads
      // to the inline case that builds LayoutFeedbackBindingImpl.
      sKeys.put("layout/layout_feedback_0", R.layout.layout_feedback);
    }
  }

  /**
   * Names the binding variables this mapper knows, keyed by numeric variable id. Like the layout
   * lookup, it is initialised lazily, on the first convertBrIdToString call.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 23 equals the number of entries put below, ids 0 through 22, so the SparseArray
     * does not need to grow during initialisation.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(23);
    static {
      // Id 0 is "_all", and the remaining names follow from 1 in ascending order by character
      // code. In that order an uppercase letter sorts before its lowercase form, which puts
      // "viewModel" before "viewmodel".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "cardBlockedLytDetails");
      sKeys.put(3, "cardVerificationLytDetails");
      sKeys.put(4, "errorLytDetails");
      sKeys.put(5, "interactCardVerificationLytDetails");
      sKeys.put(6, "interactUnpaidFareLytDetails");
      sKeys.put(7, "isMdpPaused");
      sKeys.put(8, "isPassSelected");
      sKeys.put(9, "isPhysicalCC");
      sKeys.put(10, "isSelected");
      sKeys.put(11, "isShowEndDate");
      // Each name appears once in this table, so a variable name shared by more than one layout
      // still has a single id here.
      sKeys.put(12, "model");
      sKeys.put(13, "noTrxLytDetails");
      sKeys.put(14, "onClickTA");
      sKeys.put(15, "paymentFailmodel");
      sKeys.put(16, "paymentSuccessModel");
      sKeys.put(17, "plan");
      sKeys.put(18, "progressVisibility");
      sKeys.put(19, "unpaidFareLytDetails");
      sKeys.put(20, "viewModel");
      // Id 21 is a separate entry from id 20. SparseArray keys are the ints, so the two names that
      // differ only in case never collide.
      sKeys.put(21, "viewmodel");
      // Id 22 is the highest; convertBrIdToString(23) finds nothing and returns null.
      sKeys.put(22, "voucherDetailModel");
    }
  }
}
