/*
 * Shows the passes tab of the card details screen: one list of auto-renew subscriptions and one of
 * loaded or pending passes, plus buttons to load a pass, set up or manage auto-renew, or create an
 * account. onCreateView prepares both RecyclerViews and wires the buttons. updatePassesView must
 * run after it, since it writes through binding, and it decides which cards and texts are visible
 * and fills the lists. Button clicks and manage requests from the subscription adapter first
 * validate the access token, then ask the host activity, which the casts require to be a
 * CardDetailsActivity, to checkWalletAndLoad with an action name.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.adapters.LoadPassAdapter;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ProductsLoadedInMediaModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;
import com.fenlenor.presto.android.consumerapp.common.model.SusbscriptionTypeEnum;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsPassesBinding;
import com.fenlenor.presto.android.consumerapp.home.adapters.ContractTransitPassAdapter;
import com.fenlenor.presto.android.consumerapp.home.model.FareMediaDataModel;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CardDetailsPasses extends Fragment implements ContractTransitPassAdapter.ContractAutoRenewManageListener,View.OnClickListener  {

    /**
     * Null until onCreateView runs; updatePassesView dereferences it, so calling that method
     * earlier throws NullPointerException.
     */
    public CardDetailsPassesBinding binding;
    /**
     * Number of different ProductOwnerId values among active loaded products, recomputed on each
     * updatePassesView call; a value of 6 or more hides the load-new-pass button.
     */
    public int uniqueOwnerCount;

    /**
     * Registered customers get the auto-renew section, either hidden, as a list or as an empty
     * message, and other customers get cardView1 and textView2. After that the passes list is
     * shown from active and pending products, or cardView4 when there are none. A null
     * subscription model, or one with a null list, counts as having no subscriptions.
     */
    public final void updatePassesView(int fareMediaStatus, final int cardStateCode,
                                  final int autoRenewStatus, ProductsLoadedInMediaModel oProductLoadedOnMedia, int customerType,
                                  SubscriptionForMediaModel subscriptionForMediaModel, PendingProductInMediaModel pendingProductInMediaModel) {
        // Built up front from loaded and pending products; it chooses between the passes list and
        // the empty card at the end.
        List<ProductInstance> products = FareMediaDataModel.getInstance().getActiveandPendingPasses(oProductLoadedOnMedia, pendingProductInMediaModel);
        if (customerType == Customer.TypeEnum.Registered.getValue()) {
            binding.cardView1.setVisibility(GONE);
            // Auto-renew section stays hidden for these card states unless the status or auto-renew state allows it
            if ((cardStateCode == FareMedia.CardStateCodeEnum.RegisteredNotActive.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.RegisteredActivationPending.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.RegisteredActivationExpired.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.ActiveUnRegistered.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.BlockedUnregisterd.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.BlockedForReplacement.getValue()
                    || cardStateCode ==  FareMedia.CardStateCodeEnum.BlockedForPendingTransfer.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.BlockedForTransfer.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.Error.getValue()
                    || cardStateCode ==  FareMedia.CardStateCodeEnum.Expired.getValue()
                    || cardStateCode ==  FareMedia.CardStateCodeEnum.None.getValue())
                    && fareMediaStatus != FareMedia.StatusEnum.RegistrationInProcess.getValue()
                    && fareMediaStatus != FareMedia.StatusEnum.RegistrationSuccessful.getValue()
                    && fareMediaStatus != FareMedia.StatusEnum.RegistrationCancelled.getValue()
                    && fareMediaStatus != FareMedia.StatusEnum.Active.getValue()
                    && (autoRenewStatus != 2)
                    && (autoRenewStatus != 3)) {
                // Example: a card in state Expired, with a status that is none of the four listed
                // and autoRenewStatus 1, lands here, so neither the subscription list nor its
                // empty message is shown.
                binding.cardView2.setVisibility(GONE);
                binding.cardView3.setVisibility(GONE);
                binding.textView2.setVisibility(GONE);
                binding.textView1.setVisibility(GONE);
            } else {
                // A new list on every call, so subscriptions from an earlier update never remain;
                // it is also the list handed to the adapter below.
                autoRenewSubscriptions = new ArrayList<>();
                if (subscriptionForMediaModel != null && subscriptionForMediaModel.getSubscriptionList() != null) {
                    for (SubscriptionInstance instance : subscriptionForMediaModel.getSubscriptionList()) {
                        // Only AutoRenew and MDP subscriptions are listed, and all other types are
                        // skipped.
                        if (instance.getSubscriptionType() == SusbscriptionTypeEnum.AutoRenew.getValue()
                                || instance.getSubscriptionType() == SusbscriptionTypeEnum.MDP.getValue()) {
                            autoRenewSubscriptions.add(instance);
                        }
                    }
                }
                if (autoRenewSubscriptions.size() > 0) {
                    binding.cardView2.setVisibility(VISIBLE);
                    binding.cardView3.setVisibility(GONE);
                    binding.textView2.setVisibility(GONE);
                    binding.textView1.setVisibility(VISIBLE);
                    // The adapter is owned and shared by the activity; this overwrites its
                    // subscriptions and listener, so manage clicks come back to onManageClicked in
                    // this fragment.
                    ContractTransitPassAdapter passAdapter = ((CardDetailsActivity) getActivity()).getTransitPassAdapter();
                    passAdapter.subscriptions = autoRenewSubscriptions;
                    passAdapter.listener = this;

                    binding.recyclerView1.setAdapter(((CardDetailsActivity) getActivity()).getTransitPassAdapter());
                } else {
                    binding.cardView2.setVisibility(GONE);
                    binding.cardView3.setVisibility(VISIBLE);
                    binding.textView2.setVisibility(VISIBLE);
                    binding.textView1.setVisibility(GONE);
                }
            }
        } else {
            binding.cardView1.setVisibility(VISIBLE);
            binding.cardView3.setVisibility(GONE);
            binding.cardView2.setVisibility(GONE);
            binding.textView2.setVisibility(VISIBLE);
            binding.textView1.setVisibility(GONE);
        }       // check product instances
        // Collects the ProductOwnerId values of active loaded products, skipping values already
        // listed; pending products are not counted. Example: active instances owned by A, A and B,
        // plus an inactive one owned by C, give a list of A and B and a count of 2.
        List<String> productOwnersList = new ArrayList<>();
        if (oProductLoadedOnMedia != null && oProductLoadedOnMedia.getProductInstances() != null) {
            for (ProductInstance pi : oProductLoadedOnMedia.getProductInstances()) {
                {
                    if(pi.getActivationStatus()== ProductInstance.ActivationStatusEnum.Active.getValue()) {
                        // Instances with no attribute collection, or with no ProductOwnerId entry,
                        // add nothing.
                        if (pi.getProdInstAttCollection() != null) {
                            if (pi.getProdInstAttCollection().get("ProductOwnerId") != null
                                    && !productOwnersList.contains(pi.getProdInstAttCollection().get("ProductOwnerId"))) {
                                productOwnersList.add(pi.getProdInstAttCollection().get("ProductOwnerId").toString());
                            }
                        }
                    }
                }
            }
        }

        uniqueOwnerCount = productOwnersList.size();



        // A null or empty product list shows cardView4 instead; the owner count is stored either
        // way.
        if (products != null&&products.size()>0) {
            binding.cardView5.setVisibility(VISIBLE);
            binding.cardView4.setVisibility(GONE);
            FragmentActivity activity = getActivity();
            // A new adapter on each update, given the activity and the shared preferences before
            // the product list is attached.
            LoadPassAdapter adapter = new LoadPassAdapter();
            adapter.activity = activity;
            adapter.productInstances = new ArrayList<>();
            adapter.preferences = AppSharePreferences.getInstance(BaseApplication.getAppContext());
            adapter.productInstances = products;
            Objects.toString(products);

            binding.recyclerView2.setAdapter(adapter);

            // With 6 or more owners the load-new-pass button is hidden, and with 5 or fewer it is
            // shown; its visibility is only set here, when there are products.
            if(uniqueOwnerCount>=6){
                binding.btnPassesLoadNewPass.setVisibility(GONE);
            }else{
                binding.btnPassesLoadNewPass.setVisibility(VISIBLE);
            }
        } else {
            binding.cardView5.setVisibility(GONE);
            binding.cardView4.setVisibility(VISIBLE);
        }
    }

    /**
     * Ignores the click unless AppBaseActivity.isClickAllowed() returns true, then branches on the
     * view id. The load and auto-renew buttons log an analytics event under screenName and start
     * their action only once validateAccessToken reports a valid token. Clicks on views whose id
     * matches no case do nothing.
     */
    @Override
    public final void onClick(View view) {
        if(AppBaseActivity.isClickAllowed()) {
            switch (view.getId()) {
                case R.id.btnPassesLoadNewPass:
                // Both load buttons share this case and start the "LoadPass" flow with no
                // subscription.
                case R.id.loadpassbtn:
                    ((AppBaseActivity) getActivity()).logAnalyticsEvent(getString(R.string.LoadPass_CardDetails_Btn), screenName, null);
                    ((CardDetailsActivity) getActivity()).validateAccessToken(new AccessTokenValidityCheckCallBack() {
                        // getActivity() is called again when the token check calls back, so the
                        // fragment must still be attached to a CardDetailsActivity at that point.
                        @Override
                        public void onTokenValid() {
                            ((CardDetailsActivity) getActivity()).checkWalletAndLoad("LoadPass", null);
                        }
                    }, "CardDetailsPasses", UserInfoCallType.Refresh_Token);
                    break;
                // Both auto-renew buttons send "SetUpAutoRenew" with a null instance and log the
                // same analytics string; managing one chosen subscription goes through
                // onManageClicked instead.
                case R.id.btnSetUpAutoRenew:
                    ((CardDetailsActivity) getActivity()).logAnalyticsEvent(getString(R.string.SetupAutorenew_CardDetails_Btn), screenName, null);
                    ((CardDetailsActivity) getActivity()).validateAccessToken(new AccessTokenValidityCheckCallBack() {
                        @Override
                        public void onTokenValid() {
                            ((CardDetailsActivity) getActivity()).checkWalletAndLoad("SetUpAutoRenew", null);
                        }
                    }, "CardDetailsPasses", UserInfoCallType.Refresh_Token);
                    break;
                case R.id.btnManageAutoRenew:
                    ((CardDetailsActivity) getActivity()).logAnalyticsEvent(getString(R.string.SetupAutorenew_CardDetails_Btn), screenName, null);
                    ((CardDetailsActivity) getActivity()).validateAccessToken(new AccessTokenValidityCheckCallBack() {
                        @Override
                        public void onTokenValid() {
                            ((CardDetailsActivity) getActivity()).checkWalletAndLoad("SetUpAutoRenew", null);
                        }
                    }, "CardDetailsPasses", UserInfoCallType.Refresh_Token);
                    break;
                // Opens registration without a token check and passes childCustomerId, which is
                // null when the fragment had no ChildCustomerId argument.
                case R.id.btnPassCreateAccount:
                    Intent intent = new Intent(getActivity(), RegisterActivity.class);
                    intent.putExtra("ChildCustomerId", childCustomerId);
                    intent.putExtra("fromScreen", "signin");
                    intent.putExtra("isFromSignIn", false);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Analytics screen name, set in onCreateView and passed with every event this fragment logs.
     */
    public String screenName;
    /**
     * Raw list of the AutoRenew and MDP subscriptions from the latest update; null until a
     * registered customer's update reaches the subscription branch.
     */
    public ArrayList autoRenewSubscriptions;
    public String childCustomerId;
    /**
     * Inflates the tab layout and gives both lists vertical LinearLayoutManagers with dividers:
     * recyclerView2 holds passes and recyclerView1 holds subscriptions. It shows cardView4 and
     * cardView3 until updatePassesView decides, and registers this fragment as the click listener
     * of five buttons.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.card_details_passes, container, false, null);
        FareMediaDataModel.getInstance();
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.recyclerView2);
        binding.recyclerView2.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.recyclerView1);
        binding.recyclerView1.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The argument is optional; without it childCustomerId stays null.
        if (getArguments() != null && getArguments().containsKey("ChildCustomerId")) {
            childCustomerId = getArguments().getString("ChildCustomerId");
        }
        BaseApplication.getAppContext().getB2CClaims();

        screenName = getString(R.string.screen_card_details_passs);
        binding.cardView4.setVisibility(VISIBLE);
        binding.cardView3.setVisibility(VISIBLE);
        binding.secondButton.setOnClickListener(this);
        binding.btnPassCreateAccount.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
        binding.thirdButton.setOnClickListener(this);
        binding.btnPassesLoadNewPass.setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * Called by ContractTransitPassAdapter with the subscription the user chose. After the token
     * check it calls checkWalletAndLoad with "ManageAutoRenew" and that instance, whereas the
     * auto-renew buttons pass null.
     */
    @Override
    public final void onManageClicked(SubscriptionInstance instance) {
        ((AppBaseActivity) getActivity()).logAnalyticsEvent(getString(R.string.ManageAutorenew_CardDetails_Btn), screenName, null);
        ((CardDetailsActivity) getActivity()).validateAccessToken(new AccessTokenValidityCheckCallBack() {
            @Override
            public void onTokenValid() {
                ((CardDetailsActivity) getActivity()).checkWalletAndLoad("ManageAutoRenew", instance);
            }
        }, "CardDetailsPasses", UserInfoCallType.Refresh_Token);
    }
}
