/*
 * Fragment for a fare card's funds: current balance, pending load, auto-load status, and buttons
 * to load funds, set up or manage auto-load, or create an account. onCreateView reads balance,
 * user role, card state, fare-media status, repair stage, subscription model and pending product
 * from its arguments and uses them to decide which layout sections are visible. Each button tap
 * goes through the host, which must be a CardDetailsActivity since onClick casts to it. The tap
 * logs an analytics event and calls validateAccessToken with an AutoLoadCallback built with 1 for
 * load, 0 for setup or 2 for manage. Before the load and manage calls, it stores loadAmount and
 * automaticSubscription.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.OrderLine;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;
import com.fenlenor.presto.android.consumerapp.common.model.SusbscriptionTypeEnum;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsFundsBinding;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;

public class CardDetailsFunds extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView; showPendingProduct writes through it, so it may only run after the
     * view is inflated.
     */
    public CardDetailsFundsBinding binding;
    public String childCustomerId;
    /**
     * Taken from the CardStateCode argument; stays 0 when the argument is missing.
     */
    public int cardStateCode = 0;
    public int fareMediaStatus = 0;
    public String title;
    /**
     * Taken from the RepairStageId argument; values 2 and 3 keep auto-load controls available for
     * registered users whose card state would otherwise hide them.
     */
    public int repairStageId = 0;
    public Dialog dialog;
    public SubscriptionForMediaModel subscriptionModel;
    /**
     * Set only by the manage-auto-load handler, to the first Automatic subscription in the list,
     * and reset to null before each search.
     */
    public SubscriptionInstance automaticSubscription = null;
    /**
     * Set to 10.00 by the load-funds button just before its token check starts.
     */
    public double loadAmount = 0;
    /**
     * Read only when both Balance and LoggedUserRole arguments exist; otherwise stays 0 for every
     * role comparison below.
     */
    public int loggedUserRole;

    public CardDetailsFunds() {
        // Required empty public constructor
    }

    /**
     * Sets visibility in a fixed order: defaults, then balance and role, then scalar fields, then
     * the subscription model, then the pending product. The subscription block reads
     * cardStateCode, fareMediaStatus, repairStageId and loggedUserRole, so those reads must stay
     * ahead of it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.card_details_funds, container, false, null);
        title = getString(R.string.screen_card_details_funds);
        // Defaults before any argument is read: only the setup auto-load section shows; later
        // branches override these.
        binding.manageAutoLoadLayout.setVisibility(View.GONE);
        binding.autoLoadDetailsLayout.setVisibility(View.GONE);
        binding.createAccountLayout.setVisibility(View.GONE);
        binding.setupAutoLoadLayout.setVisibility(View.VISIBLE);
        // Both keys are needed; without them the balance text, its description and the anonymous
        // prompt are left untouched.
        if (getArguments() != null && getArguments().containsKey("Balance") && getArguments().containsKey("LoggedUserRole")) {
            String balance = getArguments().getString("Balance");
            loggedUserRole = getArguments().getInt("LoggedUserRole");
            binding.currentBalanceText.setText(Util.formatCurrencyHtml(getActivity(), balance));
            // The languageselect preference is compared case-insensitively with "fr"; the result
            // picks French or English spoken text. The dollar and cent parts come from
            // balanceAmount[0] and balanceAmount[1].
            if (AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect").equalsIgnoreCase("fr")) {
                int[] balanceAmount = Util.getAmountFromDoubleString(balance);
                binding.currentBalanceText.setContentDescription("Solde actuel," + balanceAmount[0] + "dollars" + " et" + balanceAmount[1] + "cents");
            } else {
                // With a null balance the English description is not set.
                if (balance != null) {
                    int[] balanceAmount = Util.getAmountFromDoubleString(balance);
                    binding.currentBalanceText.setContentDescription("Current balance," + balanceAmount[0] + "dollars" + " and" + balanceAmount[1] + "cents");
                }
            }
            // Anonymous users get the create-account prompt in place of auto-load setup.
            if (loggedUserRole == Customer.TypeEnum.Anonymous.getValue()) {
                binding.createAccountLayout.setVisibility(View.VISIBLE);
                binding.setupAutoLoadLayout.setVisibility(View.GONE);
            }
        }
        // Each of these optional arguments keeps its field default, 0 or null, when absent.
        if (getArguments() != null && getArguments().containsKey("CardStateCode")) {
            cardStateCode = getArguments().getInt("CardStateCode");
        }
        if (getArguments() != null && getArguments().containsKey("ChildCustomerId")) {
            childCustomerId = getArguments().getString("ChildCustomerId");
        }
        if (getArguments() != null && getArguments().containsKey("FareMediaStatus")) {
            fareMediaStatus = getArguments().getInt("FareMediaStatus");
        }
        if (getArguments() != null && getArguments().containsKey("RepairStageId")) {
            repairStageId = getArguments().getInt("RepairStageId");
        }
        // Auto-load sections are only decided when a subscription model is passed; otherwise the
        // earlier visibility stays as it is.
        if (getArguments() != null && getArguments().containsKey("SubscriptionForMediaModel")) {
            subscriptionModel = (SubscriptionForMediaModel) getArguments().getSerializable("SubscriptionForMediaModel");
            // Any role other than Registered, including the 0 left when no role was passed, takes
            // the create-account branch further down.
            if (loggedUserRole == Customer.TypeEnum.Registered.getValue()) {
                //Registered User
                binding.createAccountLayout.setVisibility(View.GONE);
                // Cards in these states offer no load options unless registration or repair is under way
                if ((cardStateCode == FareMedia.CardStateCodeEnum.RegisteredNotActive.getValue() ||
                        cardStateCode == FareMedia.CardStateCodeEnum.RegisteredActivationPending.getValue() ||
                        cardStateCode == FareMedia.CardStateCodeEnum.RegisteredActivationExpired.getValue() ||
                        cardStateCode == FareMedia.CardStateCodeEnum.ActiveUnRegistered.getValue() ||
                        cardStateCode == FareMedia.CardStateCodeEnum.BlockedUnregisterd.getValue() ||
                        cardStateCode == FareMedia.CardStateCodeEnum.BlockedForReplacement.getValue() ||
                        cardStateCode == FareMedia.CardStateCodeEnum.BlockedForPendingTransfer.getValue() ||
                        cardStateCode == FareMedia.CardStateCodeEnum.BlockedForTransfer.getValue() ||
                        cardStateCode == FareMedia.CardStateCodeEnum.Error.getValue() ||
                        cardStateCode == FareMedia.CardStateCodeEnum.Expired.getValue() ||
                        cardStateCode == FareMedia.CardStateCodeEnum.None.getValue()) && !(loggedUserRole == Customer.TypeEnum.Registered.getValue() && (fareMediaStatus == FareMedia.StatusEnum.RegistrationInProcess.getValue() ||
                        fareMediaStatus == FareMedia.StatusEnum.RegistrationSuccessful.getValue() ||
                        fareMediaStatus == FareMedia.StatusEnum.RegistrationCancelled.getValue() ||
                        fareMediaStatus == FareMedia.StatusEnum.Active.getValue() || repairStageId == 2 || repairStageId == 3))) {

                    // Hides every auto-load control. The registered check in the condition is
                    // always true here, so only the status and repair-stage exemptions matter. For
                    // example, state Expired with fareMediaStatus Active is exempt and falls
                    // through to the subscription checks.
                    binding.autoLoadDetailsLayout.setVisibility(View.GONE);
                    binding.autoLoadInfoText.setVisibility(View.GONE);
                    binding.setupAutoLoadLayout.setVisibility(View.GONE);
                    binding.manageAutoLoadLayout.setVisibility(View.GONE);
                } else {
                    // A missing model or subscription list is treated like having no automatic
                    // subscription: setup is offered.
                    if (subscriptionModel != null && subscriptionModel.getSubscriptionList() != null) {
                        SubscriptionInstance autoSubscription = null;
                        // Only the first subscription of type Automatic is used; any later ones
                        // are ignored.
                        for (SubscriptionInstance subscription : subscriptionModel.getSubscriptionList()) {
                            if (subscription.getSubscriptionType() == SusbscriptionTypeEnum.Automatic.getValue()) {
                                autoSubscription = subscription;
                                break;
                            }
                        }
                        // With an automatic subscription, its details and the manage button
                        // replace the setup section.
                        if (autoSubscription != null) {
                            binding.autoLoadDetailsLayout.setVisibility(View.VISIBLE);
                            binding.autoLoadInfoText.setVisibility(View.GONE);
                            binding.setupAutoLoadLayout.setVisibility(View.GONE);
                            binding.manageAutoLoadLayout.setVisibility(View.VISIBLE);
                            if (autoSubscription.getProduct() != null) {
                                // Amount and threshold go through String.valueOf before
                                // formatting; the spoken text uses the raw number followed
                                // directly by "dollars".
                                binding.autoLoadAmountText.setText(Util.formatCurrencyHtml(getActivity(), String.valueOf(autoSubscription.getProduct().getAmount())));
                                if(AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect").equalsIgnoreCase("fr")) {
                                    binding.autoLoadAmountText.setContentDescription("Montant à charger," + autoSubscription.getProduct().getAmount() + "dollars");
                                }else{
                                    binding.autoLoadAmountText.setContentDescription("Amount to load\u200b," + autoSubscription.getProduct().getAmount() + "dollars");
                                }
                                binding.autoLoadThresholdText.setText(Util.formatCurrencyHtml(getActivity(), String.valueOf(autoSubscription.getProduct().getThreshold())));
                                if (AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect").equalsIgnoreCase("fr")) {
                                    binding.autoLoadThresholdText.setContentDescription("Lorsque le solde passe à " + autoSubscription.getProduct().getThreshold() + "dollars");
                                } else {
                                    binding.autoLoadThresholdText.setContentDescription("When balance drops to " + autoSubscription.getProduct().getThreshold() + "dollars");
                                }
                            } else {
                                // A subscription with no product shows 0.00 for both amount and
                                // threshold.
                                binding.autoLoadAmountText.setText(Util.formatCurrencyHtml(getActivity(), "0.00"));
                                if(AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect").equalsIgnoreCase("fr")) {
                                    binding.autoLoadAmountText.setContentDescription("Montant à charger," + "0 dollars");
                                }else {
                                    binding.autoLoadAmountText.setContentDescription("Amount to load\u200b, 0 dollars");
                                }
                                binding.autoLoadThresholdText.setText(Util.formatCurrencyHtml(getActivity(), "0.00"));
                                if(AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect").equalsIgnoreCase("fr")) {
                                    binding.autoLoadThresholdText.setContentDescription("Lorsque le solde passe à " + "0 dollars");
                                }else {
                                    binding.autoLoadThresholdText.setContentDescription("When balance drops to 0 dollars");
                                }
                            }
                        } else {
                            // No automatic subscription found: the info text and setup button are
                            // shown, details and manage hidden.
                            binding.autoLoadDetailsLayout.setVisibility(View.GONE);
                            binding.autoLoadInfoText.setVisibility(View.VISIBLE);
                            binding.setupAutoLoadLayout.setVisibility(View.VISIBLE);
                            binding.manageAutoLoadLayout.setVisibility(View.GONE);
                        }
                    } else {
                        binding.autoLoadDetailsLayout.setVisibility(View.GONE);
                        binding.autoLoadInfoText.setVisibility(View.VISIBLE);
                        binding.setupAutoLoadLayout.setVisibility(View.VISIBLE);
                        binding.manageAutoLoadLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                //Anonymous and Create User
                binding.createAccountLayout.setVisibility(View.VISIBLE);
                // Non-registered users see the info text and account prompt with every auto-load
                // control hidden.
                binding.autoLoadInfoText.setVisibility(View.VISIBLE);
                binding.autoLoadDetailsLayout.setVisibility(View.GONE);
                binding.setupAutoLoadLayout.setVisibility(View.GONE);
                binding.manageAutoLoadLayout.setVisibility(View.GONE);
            }
        }
        // Handled after and independently of the role and subscription branches.
        if (getArguments() != null && getArguments().containsKey("PendingProduct")) {
            PendingProductInMediaModel pendingProduct = (PendingProductInMediaModel) getArguments().getSerializable("PendingProduct");
            showPendingProduct(pendingProduct);
        }
        binding.btnFundsCreateAccount.setOnClickListener(this);
        binding.btnSetupAutoLoad.setOnClickListener(this);
        binding.btnLoadFunds.setOnClickListener(this);
        binding.btnManageAutoLoad.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Sums getSubTotal over all order lines; for example, lines of 5.0 and 10.0 give 15.0, which
     * is passed on as the text "15.0". A null product or null list leaves the sum at 0.
     */
    public void showPendingProduct(PendingProductInMediaModel pendingProduct) {
        double subtotal = 0;
        if (pendingProduct != null && pendingProduct.getOrderLines() != null) {
            for (int i = 0; i < pendingProduct.getOrderLines().size(); i++) {
                subtotal = subtotal + pendingProduct.getOrderLines().get(i).getSubTotal();
            }
        }
        // A total of 0 or less, including an empty list, hides the title, divider and layout of
        // the pending-load block.
        if (subtotal > 0) {
            binding.pendingLoadAmountText.setText(Util.formatCurrencyWithoutSup(getActivity(), String.valueOf(subtotal)));
            if (AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect").equalsIgnoreCase("fr")) {
                int[] balanceAmount = Util.getAmountFromDoubleString(String.valueOf(subtotal));
                binding.pendingLoadAmountText.setContentDescription("Chargement en attente," + balanceAmount[0] + "dollars" + " et" + balanceAmount[1] + "cents");
            } else {
                int[] balanceAmount = Util.getAmountFromDoubleString(String.valueOf(subtotal));
                binding.pendingLoadAmountText.setContentDescription("Pending load," + balanceAmount[0] + "dollars" + " and" + balanceAmount[1] + "cents");
            }
            // The info button gets its listener only when a pending amount is shown.
            binding.pendingLoadInfoButton.setOnClickListener(new LearnMoreClickListener(this, 0));
        } else {
            binding.pendingLoadTitle.setVisibility(View.GONE);
            binding.pendingLoadDivider.setVisibility(View.GONE);
            binding.pendingLoadLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // When AppBaseActivity.isClickAllowed returns false the tap is dropped, with no analytics
        // event or navigation.
        if (!AppBaseActivity.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnLoadFunds:
                ((CardDetailsActivity) getActivity()).logAnalyticsEvent(getString(R.string.LoadFunds_Card_Btn), title, null);
                // Load funds always starts from the fixed value 10.00, stored before the token
                // check is started.
                loadAmount = 10.00;
                ((CardDetailsActivity) getActivity()).validateAccessToken(new AutoLoadCallback(this, 1), "CardDetailsFunds", UserInfoCallType.Refresh_Token);
                break;
            case R.id.btnSetupAutoLoad:
                ((CardDetailsActivity) getActivity()).logAnalyticsEvent(getString(R.string.SetupAutoload_CardDetails_Btn), title, null);
                ((CardDetailsActivity) getActivity()).validateAccessToken(new AutoLoadCallback(this, 0), "CardDetailsFunds", UserInfoCallType.Refresh_Token);
                break;
            case R.id.btnManageAutoLoad:
                ((CardDetailsActivity) getActivity()).logAnalyticsEvent(getString(R.string.ManageAutoload_CardDetails_Btn), title, null);
                // Managing needs a non-empty list containing an Automatic subscription; otherwise
                // the tap only logs the analytics event.
                if (subscriptionModel != null && subscriptionModel.getSubscriptionList() != null && subscriptionModel.getSubscriptionList().size() > 0) {
                    // Reset first so a subscription found on an earlier tap is not reused when
                    // none matches now.
                    automaticSubscription = null;
                    for (SubscriptionInstance subscription : subscriptionModel.getSubscriptionList()) {
                        if (subscription.getSubscriptionType() == SusbscriptionTypeEnum.Automatic.getValue()) {
                            automaticSubscription = subscription;
                            break;
                        }
                    }
                    if (automaticSubscription != null)
                        ((CardDetailsActivity) getActivity()).validateAccessToken(new AutoLoadCallback(this, 2), "CardDetailsFunds", UserInfoCallType.Refresh_Token);
                }
                break;
            case R.id.btnFundsCreateAccount:
                // Opens registration with this card's child customer id, isFromSignIn false and
                // fromScreen "signin"; no token check is made first.
                Intent intent = new Intent(getActivity(), RegisterActivity.class);
                intent.putExtra("ChildCustomerId", childCustomerId);
                intent.putExtra("isFromSignIn", false);
                intent.putExtra("fromScreen", "signin");
                startActivity(intent);
                break;
        }
    }
}
