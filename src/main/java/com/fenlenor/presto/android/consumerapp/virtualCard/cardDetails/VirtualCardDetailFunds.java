/*
 * Shows the funds tab of the virtual card details screen: the balance, pending loads, autoload
 * settings and an account-creation prompt, with labels looked up through the host activity's
 * claims map. onAttach captures that map from a VirtualCardDetailActivity host. onCreateView reads
 * the arguments, sets every label, formats amounts and chooses which panels are visible from the
 * login type and the first media item's subscriptions. onClick sends button taps to registration,
 * to the manage-funds screen or to the host's view model. The fragment also gets a VCProductsVM
 * scoped to the host and observes its loading flag once the view exists.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.model.ProductType;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsFundsVcBinding;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.SubscriptionforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM;

import java.util.Map;


public class VirtualCardDetailFunds extends Fragment implements View.OnClickListener{
    /**
     * Host activity, set in onCreateView; onClick checks that it is a VirtualCardDetailActivity
     * that is not finishing before using it.
     */
    public FragmentActivity mActivity;

    public AppSharePreferences sharedPref;
    /**
     * Read from the application in onCreateView only when arguments exist, so it stays null
     * without them; the create-account button then sends a null ChildCustomerId.
     */
    public UserInfoModelDO mUserInfoModelDO = null;
    /**
     * Set from the mediaResponse argument; when absent, the balance and the autoload values keep
     * their label defaults.
     */
    public GetVirtualCardMediaGetResponse virtualCardMediaGetResponse;
    public CardDetailsFundsVcBinding cardDetailsFundsBinding;
    /**
     * Raw claims map from the host activity, passed to every label lookup; it stays null if the
     * fragment is attached to any other host.
     */
    public Map vc_card_detail_fragment = null;
    public VCProductsVM vCProductsVM;

    @Override
    public void onAttach(Context  mContext) {
        super.onAttach(mContext);

        // onAttach runs before onCreateView, so the map is ready when the labels are looked up
        // there.
        if (mContext instanceof VirtualCardDetailActivity){
            vc_card_detail_fragment = ((VirtualCardDetailActivity) mContext).claimsMap;
        }
    }
    @Override
    public void onClick(View v) {
        // When the base activity's isClickAllowed returns false, the tap is ignored and nothing is
        // logged.
        if (AppBaseActivity.isClickAllowed()) {
            switch (v.getId()) {

                case R.id.btnFundsCreateAccount:
                    Intent createAcc = new Intent(getActivity(), RegisterActivity.class);
                    // accId stays null unless the user info has a customer with an id; the extra
                    // is added either way, together with isFromSignIn false and the
                    // anonymous_register origin.
                    String accId = null;
                    if (mUserInfoModelDO != null && mUserInfoModelDO.getCustomer() != null && mUserInfoModelDO.getCustomer().getId() != null ) {
                        accId = mUserInfoModelDO.getCustomer().getId() ;
                    }
                    createAcc.putExtra("ChildCustomerId",accId);
                    createAcc.putExtra("isFromSignIn",false);
                    createAcc.putExtra("fromScreen", "anonymous_register");
                    startActivity(createAcc);
                    break;
                case R.id.btnLoadFunds:
                    FirebaseEventLogs.logEvent(MonitoringEventEnum.LOAD_FUNDS_FUNDS_TAB.name(), ScreenNameEnum.VirtualCardDetailActivity.name());
                    // The event is logged first, so on any host other than a live
                    // VirtualCardDetailActivity the tap only logs.
                    if (mActivity != null && !mActivity.isFinishing() && mActivity instanceof VirtualCardDetailActivity) {
                        final VirtualCardDetailActivity virtualCardDetailActivity = (VirtualCardDetailActivity) mActivity;
                        // Passes the host's account (or null without user info), customer id,
                        // total, concession, media instance and language; the host's customer is
                        // read without a null check, so it has to be set before the button is
                        // tapped.
                        virtualCardDetailActivity.startActivity(new Intent(virtualCardDetailActivity, ManageVCFundsActivity.class)
                                .putExtra("isVcCard", false).putExtra("loadFund", 0)
                                .putExtra("accountDetails", (virtualCardDetailActivity.getUserInfo() != null ? virtualCardDetailActivity.getUserInfo().getAccount() : null))
                                .putExtra("CustomerId", virtualCardDetailActivity.customer.getId())
                                .putExtra("TotalAmount", virtualCardDetailActivity.totalAmount)
                                .putExtra("UserConcession", virtualCardDetailActivity.concessionName)
                                .putExtra("mediaInstances", virtualCardDetailActivity.mediaInstances)
                                .putExtra("SelectedLanguage", virtualCardDetailActivity.sharedPreferences.getString("languageselect")));
                    }
                    break;
                // The manage and set-up buttons log their own events and then ask the host's view
                // model for eligible products; they differ only in the ProductType they pass.
                case R.id.btnManageAutoLoad:
                    FirebaseEventLogs.logEvent(MonitoringEventEnum.MANAGE_AUTOLOAD_FUNDS_TAB.name(), ScreenNameEnum.VirtualCardDetailActivity.name());
                    if (mActivity != null && !mActivity.isFinishing() && mActivity instanceof VirtualCardDetailActivity) {
                        final VirtualCardDetailActivity virtualCardDetailActivity = (VirtualCardDetailActivity) mActivity;
                        // Nothing is fetched when the host has no selected media instance.
                        if (virtualCardDetailActivity.mediaInstances != null)
                            virtualCardDetailActivity.viewModel.fetchEligibleProducts(ProductType.MANAGE_AUTOLOAD);

                    }
                    break;
                case R.id.btnSetupAutoLoad:
                    FirebaseEventLogs.logEvent(MonitoringEventEnum.SET_UP_AUTOLOAD_FUNDS_TAB.name(), ScreenNameEnum.VirtualCardDetailActivity.name());
                    if (mActivity != null && !mActivity.isFinishing() && mActivity instanceof VirtualCardDetailActivity) {
                        final VirtualCardDetailActivity virtualCardDetailActivity = (VirtualCardDetailActivity) mActivity;
                        if(virtualCardDetailActivity.mediaInstances !=null)
                            virtualCardDetailActivity.viewModel.fetchEligibleProducts(ProductType.SETUP_AUTOLOAD);
                    }
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        cardDetailsFundsBinding = DataBindingUtil.inflate(inflater,R.layout.card_details_funds_vc,container,false, null);

        // The host is cast without a check, so this fragment only works inside
        // VirtualCardDetailActivity, and the host's factory has to be injected already.
        ViewModelFactory viewModelFactory = ((VirtualCardDetailActivity) requireActivity()).viewModelFactory;
        // Scoped to the host activity, so the same VCProductsVM instance is returned to any caller
        // that uses that activity as the owner.
        vCProductsVM = new ViewModelProvider((requireActivity()), viewModelFactory).get(VCProductsVM.class);
        getString(R.string.screen_card_details_funds);
        mActivity = getActivity();
        sharedPref = AppSharePreferences.getInstance(BaseApplication.getAppContext());
        // Hidden at the start; only the non-registered branch below shows it again.
        cardDetailsFundsBinding.createAccountLayout.setVisibility(View.GONE);

        // Each label goes through the claims-map lookup. The amount-to-load and threshold values
        // start from the dollar_50 resource and are replaced only when an active funds
        // subscription is found; the pending loads amount keeps it.
        cardDetailsFundsBinding.prestoFundsTitle.setText(WelraTraUtilKt.getStringForResource(R.string.prestofunds,vc_card_detail_fragment));
        cardDetailsFundsBinding.prestoFundsTitle.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.prestofunds_contentdesc,vc_card_detail_fragment));
        cardDetailsFundsBinding.prestoFundsLabel.setText(WelraTraUtilKt.getStringForResource(R.string.presto_funds,vc_card_detail_fragment));
        cardDetailsFundsBinding.pendingLoadsLabel.setText(WelraTraUtilKt.getStringForResource(R.string.pending_loads,vc_card_detail_fragment));
        cardDetailsFundsBinding.pendingLoadsAmount.setText(WelraTraUtilKt.getStringForResource(R.string.dollar_50,vc_card_detail_fragment));
        cardDetailsFundsBinding.btnLoadFunds.setText(WelraTraUtilKt.getStringForResource(R.string.load,vc_card_detail_fragment));
        cardDetailsFundsBinding.autoloadContractLabel.setText(WelraTraUtilKt.getStringForResource(R.string.autoload_contract,vc_card_detail_fragment));
        cardDetailsFundsBinding.amountToLoadLabel.setText(WelraTraUtilKt.getStringForResource(R.string.amount_to_load_label,vc_card_detail_fragment));
        cardDetailsFundsBinding.amountToLoadValue.setText(WelraTraUtilKt.getStringForResource(R.string.dollar_50,vc_card_detail_fragment));
        cardDetailsFundsBinding.thresholdLabel.setText(WelraTraUtilKt.getStringForResource(R.string.when_balance_drops_to_label,vc_card_detail_fragment));
        cardDetailsFundsBinding.thresholdValue.setText(WelraTraUtilKt.getStringForResource(R.string.dollar_50,vc_card_detail_fragment));
        cardDetailsFundsBinding.btnManageAutoLoad.setText(WelraTraUtilKt.getStringForResource(R.string.manage_autoloads,vc_card_detail_fragment));
        cardDetailsFundsBinding.enableAutoloadTitle.setText(WelraTraUtilKt.getStringForResource(R.string.enable_autoload,vc_card_detail_fragment));
        cardDetailsFundsBinding.enableAutoloadInstantly.setText(WelraTraUtilKt.getStringForResource(R.string.enable_autoload_instantly,vc_card_detail_fragment));
        cardDetailsFundsBinding.btnSetupAutoLoad.setText(WelraTraUtilKt.getStringForResource(R.string.setup_autoload,vc_card_detail_fragment));
        cardDetailsFundsBinding.enableAutoloadMessage.setText(WelraTraUtilKt.getStringForResource(R.string.enable_autoload_message,vc_card_detail_fragment));
        cardDetailsFundsBinding.btnFundsCreateAccount.setText(WelraTraUtilKt.getStringForResource(R.string.create_account,vc_card_detail_fragment));
        if (getArguments() != null) {
        if(getArguments().containsKey("mediaInstance")){
            final MediaInstances mediaInstances = (MediaInstances) getArguments().getSerializable("mediaInstance");

        }
        if (getArguments().containsKey("mediaResponse")) {
            virtualCardMediaGetResponse = (GetVirtualCardMediaGetResponse) getArguments().getSerializable("mediaResponse");

        }
        // Loaded only when arguments exist, after the media response has been read.
        mUserInfoModelDO = BaseApplication.getAppContext().getUserInfoModelDO();}
        // One listener serves all four buttons; onClick tells them apart by view id.
        cardDetailsFundsBinding.btnFundsCreateAccount.setOnClickListener(this);
        cardDetailsFundsBinding.btnSetupAutoLoad.setOnClickListener(this);
        cardDetailsFundsBinding.btnLoadFunds.setOnClickListener(this);
        cardDetailsFundsBinding.btnManageAutoLoad.setOnClickListener(this);



        // Only the first media item is used, and getMediaList must be non-null because isEmpty is
        // called on it directly; fundsBalance keeps its layout text when that item has no funds.
        if (virtualCardMediaGetResponse != null && !virtualCardMediaGetResponse.getMediaList().isEmpty()) {
            if(virtualCardMediaGetResponse.getMediaList().get(0).getProducts().getFunds()!=null) {
                      // The funds value is turned into a string for formatCentsAsCurrency, and
                      // that result is then passed to one of two language-specific formatters.
                      String totalFundsAmount = Util.formatCentsAsCurrency(String.valueOf(virtualCardMediaGetResponse.getMediaList().get(0).getProducts().getFunds()));

            // French, Italian, Portuguese and Spanish use the alternate currency format
            if (sharedPref.getString("languageselect").equalsIgnoreCase("fr") ||
                    sharedPref.getString("languageselect").equalsIgnoreCase("it") ||
                    sharedPref.getString("languageselect").equalsIgnoreCase("pt") ||
                    sharedPref.getString("languageselect").equalsIgnoreCase("es")) {

                cardDetailsFundsBinding.fundsBalance.setText(Util.formatCurrencyPlain(getContext(), totalFundsAmount));
            }else {

                // Any other language value, including one not listed above, uses
                // formatCurrencyWithoutSup.
                cardDetailsFundsBinding.fundsBalance.setText(Util.formatCurrencyWithoutSup(getContext(), totalFundsAmount));
            }
            }

        }
        // Hidden again before the login check, so the create-account section shows only in the
        // non-registered branch.
        cardDetailsFundsBinding.createAccountLayout.setVisibility(View.GONE);
        // Non-registered users get a fixed layout whatever the media response holds: pending
        // loads, both dividers, both autoload panels and the contract label are hidden, and the
        // enable-autoload title and create-account section are shown.
        if(!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            cardDetailsFundsBinding.pendingLoadsLayout.setVisibility(View.GONE);
            cardDetailsFundsBinding.fundsDivider.setVisibility(View.GONE);
            cardDetailsFundsBinding.pendingLoadsDivider.setVisibility(View.GONE);
            cardDetailsFundsBinding.enableAutoloadTitle.setVisibility(View.VISIBLE);
            cardDetailsFundsBinding.setupAutoloadLayout.setVisibility(View.GONE);
            cardDetailsFundsBinding.manageAutoloadLayout.setVisibility(View.GONE);
            cardDetailsFundsBinding.autoloadContractLabel.setVisibility(View.GONE);
            cardDetailsFundsBinding.createAccountLayout.setVisibility(View.VISIBLE);
        }else {
            // Registered users with no media response, or an empty media list, get none of these
            // visibility changes, so the layout's own visibility applies.
            if (virtualCardMediaGetResponse != null && !virtualCardMediaGetResponse.getMediaList().isEmpty()) {
                boolean hasActiveSubcription = false;
                cardDetailsFundsBinding.fundsDivider.setVisibility(View.GONE);
                cardDetailsFundsBinding.pendingLoadsDivider.setVisibility(View.GONE);
                cardDetailsFundsBinding.pendingLoadsLayout.setVisibility(View.GONE);
                if (virtualCardMediaGetResponse.getMediaList().get(0).getProducts().getSubscriptions() != null
                        && !virtualCardMediaGetResponse.getMediaList().get(0).getProducts().getSubscriptions().isEmpty()) {
                    // Every FUNDS subscription whose funds status is ACTIVE (case-insensitive)
                    // writes its amounts, so with several active ones the last in the list wins;
                    // getSubscriptionType is compared directly, so each subscription needs a type.
                    for (int item = 0; item < virtualCardMediaGetResponse.getMediaList().get(0).getProducts().getSubscriptions().size(); item++) {
                        SubscriptionforVirtualCard subcription = virtualCardMediaGetResponse.getMediaList().get(0).getProducts().getSubscriptions().get(item);
                        if (subcription.getSubscriptionType().equalsIgnoreCase("FUNDS")) {
                            if (subcription.getFundsSubscription() != null && subcription.getFundsSubscription().getStatus() != null && subcription.getFundsSubscription().getStatus().equalsIgnoreCase("ACTIVE")) {
                               final String autoloadAmount = Util.formatCentsAsCurrency(String.valueOf(subcription.getFundsSubscription().getAutoloadAmount()));
                               final String thresholdAmount = Util.formatCentsAsCurrency(String.valueOf(subcription.getFundsSubscription().getThresholdAmount()));
                                hasActiveSubcription = true;
                                // The same four-language check as the balance picks the formatter
                                // for both autoload amounts.
                                if (sharedPref.getString("languageselect").equalsIgnoreCase("fr") ||sharedPref.getString("languageselect").equalsIgnoreCase("it")||sharedPref.getString("languageselect").equalsIgnoreCase("pt")||sharedPref.getString("languageselect").equalsIgnoreCase("es")) {
                                    cardDetailsFundsBinding.amountToLoadValue.setText(Util.formatCurrencyPlain(getContext(),autoloadAmount));
                                    cardDetailsFundsBinding.thresholdValue.setText(Util.formatCurrencyPlain(getContext(), thresholdAmount));
                                } else {
                                    cardDetailsFundsBinding.amountToLoadValue.setText(Util.formatCurrencyWithoutSup(getContext(),autoloadAmount));
                                    cardDetailsFundsBinding.thresholdValue.setText(Util.formatCurrencyWithoutSup(getContext(), thresholdAmount));
                                }
                            }
                        }
                    }

                    // One active funds subscription switches to the manage panel and contract
                    // label; inactive subscriptions fall back to the set-up prompt.
                    if (hasActiveSubcription) {
                        cardDetailsFundsBinding.enableAutoloadTitle.setVisibility(View.GONE);
                        cardDetailsFundsBinding.setupAutoloadLayout.setVisibility(View.GONE);
                        cardDetailsFundsBinding.manageAutoloadLayout.setVisibility(View.VISIBLE);
                        cardDetailsFundsBinding.autoloadContractLabel.setVisibility(View.VISIBLE);

                    } else {

                        showLoadFundsView();
                    }
                }else{
                    // A missing or empty subscription list shows the same set-up prompt as a list
                    // with no active funds subscription.
                    showLoadFundsView();
                }

            }

        }
        return cardDetailsFundsBinding.getRoot();
    }

    /**
     * Shows the set-up autoload prompt and hides the manage panel and contract label, the reverse
     * of the active-subscription layout; it assumes the binding has been inflated.
     */
    public void showLoadFundsView(){
        cardDetailsFundsBinding.enableAutoloadTitle.setVisibility(View.VISIBLE);
        cardDetailsFundsBinding.setupAutoloadLayout.setVisibility(View.VISIBLE);
        cardDetailsFundsBinding.manageAutoloadLayout.setVisibility(View.GONE);
        cardDetailsFundsBinding.autoloadContractLabel.setVisibility(View.GONE);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is added again for each new view.
        vCProductsVM.loadingFlag.observe(getViewLifecycleOwner(), new ButtonStateObserver(this, 0));
    }




}
