/*
 * Fragment for a virtual card's passes tab that turns its serialized arguments into two lists. The
 * first is transit passes from the first media entry's pass data; the second, for registered
 * logins only, is commute-plan passes from that entry's subscriptions. onAttach takes the host's
 * text map. onCreateView inflates the layout, reads the arguments, puts each list into its own
 * adapter, toggles card visibility and sets labels through WelraTraUtilKt. onViewCreated then
 * observes the activity-scoped VCProductsVM loading flag, which relies on onCreateView having set
 * productsViewModel first. onClick routes button taps to the auto-renew, registration or load-pass
 * screens, using state read from the host activity.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.VirtualCardDetailsPassesBinding;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.home.adapters.ContractPassForVirtualCardAdapter;
import com.fenlenor.presto.android.consumerapp.home.adapters.TransitPassForVirtualCardAdapter;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.home.model.Pass;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.SubscriptionforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

public class VirtualCardDetailPasses extends Fragment implements View.OnClickListener {
    public VirtualCardDetailsPassesBinding binding;
    public VCProductsVM productsViewModel;
    /**
     * Read from the arguments and handed to contractPassAdapter, while onClick uses the host
     * activity's own mediaInstances instead.
     */
    public MediaInstances mediaInstances;
    public TransitPassForVirtualCardAdapter transitPassAdapter;
    public UserInfoModelDO userInfo = null;
    /**
     * Transit passes gathered across the service providers of the first media entry; filled once
     * in onCreateView, sorted, then passed through distinctPassesByProductId before reaching
     * transitPassAdapter.
     */
    public ArrayList<Pass> transitPasses;
    /**
     * Passes of the kept commute-plan subscriptions, ordered by the comparator at the sort step;
     * becomes contractPassAdapter.passes.
     */
    public ArrayList<Pass> commutePasses;
    /**
     * Autoload subscriptions from the arguments; source of the MULTI_DISCOUNT map and of the
     * product-to-payment mapping given to the commute adapter.
     */
    public AutoLoadSubscriptionResponseVirtual autoLoadSubscription;
    /**
     * Subscriptions whose pass went into commutePasses, appended at the same moment; replaced with
     * a fresh list for registered logins.
     */
    public ArrayList<SubscriptionforVirtualCard> contractSubscriptions;
    /**
     * Product IDs from the arguments; when non-empty they pick the per-pass branch used for the
     * first provider that yields passes.
     */
    public ArrayList<String> subscriptionProductIds;
    public String concessionName;
    public GetVirtualCardMediaGetResponse mediaResponse;
    /**
     * Host captured in onCreateView; onClick checks that it is not finishing and is a
     * VirtualCardDetailActivity before launching anything.
     */
    public FragmentActivity hostActivity;
    public ContractPassForVirtualCardAdapter contractPassAdapter;
    /**
     * Text map from the host activity, passed to every getStringForResource call; stays null when
     * the attaching context is not a VirtualCardDetailActivity.
     */
    public Map<String, String> displayTexts = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof VirtualCardDetailActivity) {
            VirtualCardDetailActivity detailActivity = ((VirtualCardDetailActivity) context);
            displayTexts = detailActivity.claimsMap;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle owner, so the observer is removed when this view is
        // destroyed; productsViewModel is non-null here because onCreateView runs first.
        productsViewModel.loadingFlag.observe(getViewLifecycleOwner(), new ButtonStateObserver(this, 1));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned at the end of this method and the
        // framework attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.virtual_card_details_passes, container, false, null);

        // Throws ClassCastException if the fragment is hosted by any other activity; the cast is
        // needed to reach the activity's viewModelFactory.
        final VirtualCardDetailActivity hostActivity = (VirtualCardDetailActivity) requireActivity();
        // Scoped to the activity, so this fragment gets the same VCProductsVM instance as any
        // other owner asking that activity with this factory.
        productsViewModel = (VCProductsVM) new ViewModelProvider(requireActivity(), hostActivity.viewModelFactory).get(Reflection.getOrCreateKotlinClass(VCProductsVM.class));

        getString(R.string.screen_card_details_passs);
        // Must come before the divider decorations below, which use this field as their context.
        this.hostActivity = getActivity();
        AppSharePreferences.getInstance(BaseApplication.getAppContext());

        commutePasses = new ArrayList<>();

        contractSubscriptions = new ArrayList<>();

        transitPasses = new ArrayList<>();

        // Both adapters start empty and receive their fields only when the matching branch below
        // wires them; a list whose adapter is never set stays without one.
        transitPassAdapter = new TransitPassForVirtualCardAdapter(getContext());
        contractPassAdapter = new ContractPassForVirtualCardAdapter(getContext());
        contractPassAdapter.showAll = true;
        // Hidden by default; only the non-registered branch below shows it again.
        binding.transitPassCard.setVisibility(View.GONE);

        // Both lists get the same setup: vertical linear layout, the default item animator helper
        // and a vertical divider.
        binding.loadFundRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.loadFundRecyclerView);
        binding.loadFundRecyclerView.addItemDecoration(new DividerItemDecoration(this.hostActivity, DividerItemDecoration.VERTICAL));

        binding.loadPassRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.loadPassRecyclerView);
        binding.loadPassRecyclerView.addItemDecoration(new DividerItemDecoration(this.hostActivity, DividerItemDecoration.VERTICAL));

        // Each argument is read only if its key is present; an absent key leaves the field null.
        if (getArguments() != null) {

            if (getArguments().containsKey("mediaResponse")) {
                mediaResponse = (GetVirtualCardMediaGetResponse) getArguments().getSerializable("mediaResponse");
            }

            if (getArguments().containsKey("currentUserType")) {
                getArguments().getInt("currentUserType");
            }

            if (getArguments() != null && getArguments().containsKey("EligibleProductResponse")) {
                GetVirtualCardProductligibilitytResponse getEligibleProductsResponse = (GetVirtualCardProductligibilitytResponse) getArguments().getSerializable("EligibleProductResponse");
            }

            if (getArguments() != null && getArguments().containsKey("subscriptionProductIDListData")) {
                subscriptionProductIds = getArguments().getStringArrayList("subscriptionProductIDListData");
            }

            // Read only when arguments exist; otherwise userInfo stays null, which later skips
            // wiring the commute adapter and sends a null ChildCustomerId.
            userInfo = BaseApplication.getAppContext().getUserInfoModelDO();

            // Requires both the key and a non-null value, so an explicit null entry also leaves
            // mediaInstances null.
            if (getArguments().containsKey("mediaInstance") && getArguments().getSerializable("mediaInstance") != null) {
                mediaInstances = (MediaInstances) getArguments().getSerializable("mediaInstance");
            }


            if (getArguments().containsKey("ConcessionName")) {
                this.concessionName = getArguments().getString("ConcessionName");
            }

            if (getArguments().containsKey("SUBSCRIPTION")) {
                autoLoadSubscription = (AutoLoadSubscriptionResponseVirtual) getArguments().getSerializable("SUBSCRIPTION");
            }

        }

        // With no media response neither branch runs, so the pass section keeps its layout
        // defaults and transitPassCard stays hidden.
        if (mediaResponse != null) {
            // Only the first media entry is used; it needs non-null products and at least one
            // entry in its pass data map, which is keyed by service provider ID.
            if (mediaResponse.getMediaList().size() > 0 && mediaResponse.getMediaList().get(0).getProducts() != null
                    && mediaResponse.getMediaList().get(0).getProducts().getPassdata() != null && mediaResponse.getMediaList().get(0).getProducts().getPassdata().size() > 0) {
                binding.anonymousAutoRenewCard.setVisibility(View.VISIBLE);
                binding.tvAutoRenewInstant.setVisibility(View.VISIBLE);
                binding.tvAutoRenewInstant.setText(WelraTraUtilKt.getStringForResource(R.string.curent_transist_pass, displayTexts));
                binding.tvAutoRenewInstant.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.curent_transist_pass_contentdesc, displayTexts));
                binding.noTransitPassCard.setVisibility(View.GONE);
                if (mediaResponse != null && mediaResponse.getMediaList() != null && mediaResponse.getMediaList().size() > 0
                        && mediaResponse.getMediaList().get(0).getProducts() != null) {
                    // Keys are visited in the map's own order, and each provider's list is fetched
                    // again on every use. Example with no subscription IDs: provider A gives [p1,
                    // p2] into the empty list through addAll; provider B then gives [p2, p3],
                    // takes the first branch because the list is no longer empty, and adds only
                    // p3, giving [p1, p2, p3].
                    for (
                            Integer serviceProviderID : mediaResponse.getMediaList().get(0).getProducts().getPassdata().keySet()) {
                        // Providers whose list is empty are skipped entirely.
                        if (com.google.auto.factory.processor.MergedAppHelpers.passesForServiceProvider(mediaResponse.getMediaList().get(0), serviceProviderID).size() > 0) {
                            // Once the list holds anything, further passes are added only when
                            // contains, and so Pass.equals, finds no match.
                            if (transitPasses.size() > 0) {
                                if (com.google.auto.factory.processor.MergedAppHelpers.passesForServiceProvider(mediaResponse.getMediaList().get(0), serviceProviderID).size() > 0) {
                                    for (int i = 0; i < com.google.auto.factory.processor.MergedAppHelpers.passesForServiceProvider(mediaResponse.getMediaList().get(0), serviceProviderID).size(); i++) {
                                        if (!transitPasses.contains(com.google.auto.factory.processor.MergedAppHelpers.passesForServiceProvider(mediaResponse.getMediaList().get(0), serviceProviderID).get(i)))
                                            transitPasses.add(com.google.auto.factory.processor.MergedAppHelpers.passesForServiceProvider(mediaResponse.getMediaList().get(0), serviceProviderID).get(i));
                                    }

                                }
                            } else if (subscriptionProductIds != null && subscriptionProductIds.size() > 0) {
                                // Reached only while the list is still empty and subscription IDs
                                // were supplied. Passes whose product ID is in
                                // subscriptionProductIds are added unless already present; the
                                // others are added with no presence check.
                                for (int i = 0; i < com.google.auto.factory.processor.MergedAppHelpers.passesForServiceProvider(mediaResponse.getMediaList().get(0), serviceProviderID).size(); i++) {
                                    String temp = com.google.auto.factory.processor.MergedAppHelpers.passesForServiceProvider(mediaResponse.getMediaList().get(0), serviceProviderID).get(i).getProductId();
                                    if (subscriptionProductIds.contains(temp)) {
                                        if (transitPasses.size() > 0) {
                                            if (!transitPasses.contains(com.google.auto.factory.processor.MergedAppHelpers.passesForServiceProvider(mediaResponse.getMediaList().get(0), serviceProviderID).get(i)))
                                                transitPasses.add(com.google.auto.factory.processor.MergedAppHelpers.passesForServiceProvider(mediaResponse.getMediaList().get(0), serviceProviderID).get(i));
                                        } else {
                                            transitPasses.add(com.google.auto.factory.processor.MergedAppHelpers.passesForServiceProvider(mediaResponse.getMediaList().get(0), serviceProviderID).get(i));
                                        }
                                    } else {
                                        transitPasses.add(com.google.auto.factory.processor.MergedAppHelpers.passesForServiceProvider(mediaResponse.getMediaList().get(0), serviceProviderID).get(i));
                                    }

                                }
                            } else {
                                // No subscription IDs and an empty list: the whole provider list
                                // is taken at once.
                                List<Pass> value = com.google.auto.factory.processor.MergedAppHelpers.passesForServiceProvider(mediaResponse.getMediaList().get(0), serviceProviderID);
                                transitPasses.addAll(Objects.requireNonNull(value));

                            }
                        }
                    }


                }
                // The sort runs before the empty check and before distinctPassesByProductId, so
                // the adapter gets the deduplicated result of the sorted list.
                Collections.sort(transitPasses, new androidx.compose.foundation.lazy.layout.ListSortComparator(22));
                // Happens when every provider's list was empty: the no-pass card is shown and the
                // load button hidden, while anonymousAutoRenewCard stays visible.
                if (transitPasses.size() == 0) {
                    binding.noTransitPassCard.setVisibility(View.VISIBLE);
                    binding.loadPassButton.setVisibility(View.GONE);

                    WelraTraUtilKt.loadImageIntoView(R.drawable.ic_passes_new, binding.ivCreateAccount);
                    binding.tvCreateAccount.setText(WelraTraUtilKt.getStringForResource(R.string.add_a_transit_pass, displayTexts));
                }
                // Both adapter fields are set before setAdapter, so the first bind sees them.
                transitPassAdapter.passes = Util.distinctPassesByProductId(transitPasses);
                transitPassAdapter.agencyNames = mediaResponse.getdisplaytxt();
                binding.loadFundRecyclerView.setAdapter(transitPassAdapter);

            } else {
                // Pass data missing or empty: anonymousAutoRenewCard is hidden and the no-pass
                // card shows the add-a-pass prompt.
                binding.anonymousAutoRenewCard.setVisibility(View.GONE);
                binding.tvAutoRenewInstant.setVisibility(View.VISIBLE);
                binding.tvAutoRenewInstant.setText(WelraTraUtilKt.getStringForResource(R.string.curent_transist_pass, displayTexts));
                binding.tvAutoRenewInstant.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.curent_transist_pass_contentdesc, displayTexts));
                binding.noTransitPassCard.setVisibility(View.VISIBLE);
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_passes_new, binding.ivCreateAccount);
                binding.tvCreateAccount.setText(WelraTraUtilKt.getStringForResource(R.string.add_a_transit_pass, displayTexts));
            }
        }

        // Any login type other than Registered hides the commute section and shows
        // transitPassCard; this is the only path that shows it.
        if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            binding.tvTransist.setVisibility(View.GONE);
            binding.tvTransitPassesMessage.setVisibility(View.GONE);
            binding.tvAutoRenewContractTitle.setVisibility(View.VISIBLE);
            binding.autoRenewCard.setVisibility(View.GONE);
            binding.transitPassCard.setVisibility(View.VISIBLE);

        } else {
            // Notes on which user data was missing; they are sent out only if an exception reaches
            // the catch below.
            ArrayList<String> userNotCapturedData = new ArrayList<>();
            contractSubscriptions = new ArrayList<>();
            // Any exception while reading the response is logged with those notes, and the
            // listener and label setup after this block still runs.
            try {
                if (mediaResponse != null) {

                    // Requires at least one media entry with a non-empty subscription list;
                    // otherwise the else branch shows the auto-renew prompt.
                    if (!mediaResponse.getMediaList().isEmpty() && mediaResponse.getMediaList().get(0).getProducts().getSubscriptions() != null && mediaResponse.getMediaList().get(0).getProducts().getSubscriptions().size() > 0) {

                        // Set when any qualifying commute plan has type MULTI_DISCOUNT, whatever
                        // its status.
                        boolean multipleDiscount = false;
                        for (int i = 0; i < mediaResponse.getMediaList().get(0).getProducts().getSubscriptions().size(); i++) {
                            SubscriptionforVirtualCard sub;
                            // A subscription qualifies only if it is non-null, is typed
                            // COMMUTE_PLAN in any letter case, and has a commute plan with a pass.
                            if (mediaResponse.getMediaList().get(0).getProducts().getSubscriptions().get(i) != null && mediaResponse.getMediaList().get(0).getProducts().getSubscriptions().get(i).getSubscriptionType() != null && mediaResponse.getMediaList().get(0).getProducts().getSubscriptions().get(i).getSubscriptionType().equalsIgnoreCase("COMMUTE_PLAN") && mediaResponse.getMediaList().get(0).getProducts().getSubscriptions().get(i).getCommutePlanSubscriptionforVirtualCard() != null && mediaResponse.getMediaList().get(0).getProducts().getSubscriptions().get(i).getCommutePlanSubscriptionforVirtualCard().getPass() != null) {
                                sub = mediaResponse.getMediaList().get(0).getProducts().getSubscriptions().get(i);
                                if (sub.getCommutePlanSubscriptionforVirtualCard().getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT")) {
                                    multipleDiscount = true;


                                }

                                // ACTIVE and PAUSED plans are always kept, and the pass and its
                                // subscription are appended together.
                                if (sub.getCommutePlanSubscriptionforVirtualCard().getStatus().equalsIgnoreCase("ACTIVE") ||
                                        sub.getCommutePlanSubscriptionforVirtualCard().getStatus().equalsIgnoreCase("PAUSED")) {

                                    commutePasses.add(sub.getCommutePlanSubscriptionforVirtualCard().getPass());
                                    contractSubscriptions.add(sub);
                                }
                                // SUSPENDED plans are kept only while
                                // MediaInstanceHelper.dataPending is true.
                                if ((MediaInstanceHelper.dataPending && sub.getCommutePlanSubscriptionforVirtualCard().getStatus().equalsIgnoreCase("SUSPENDED"))) {
                                    commutePasses.add(sub.getCommutePlanSubscriptionforVirtualCard().getPass());
                                    contractSubscriptions.add(sub);
                                }
                            }
                        }

                        // Maps product ID to its MULTI_DISCOUNT autoload subscription; the type is
                        // matched case-sensitively here, and a repeated product ID keeps the last
                        // entry. Without a discount plan or an autoload response, the adapter's
                        // displayTexts keeps whatever value it already had.
                        if (multipleDiscount && autoLoadSubscription != null) {
                            HashMap<String, AutoLoadSunscriptionVirtual> autoLoadPass = new HashMap<>();
                            for (AutoLoadSunscriptionVirtual autoLoadSubscription1 : autoLoadSubscription.getSubscriptions()) {
                                if (autoLoadSubscription1.getCommutePlanSubscriptionType() != null && autoLoadSubscription1.getCommutePlanSubscriptionType().equals("MULTI_DISCOUNT")) {
                                    autoLoadPass.put(autoLoadSubscription1.getProduct().getProductPass().getProductId(), autoLoadSubscription1);
                                }
                            }
                            contractPassAdapter.displayTexts = autoLoadPass;
                        }

                        // Only commutePasses is sorted; contractSubscriptions keeps the response
                        // order.
                        Collections.sort(commutePasses, new androidx.compose.foundation.lazy.layout.ListSortComparator(21));


                        // The adapter is attached only when account, customer and customer ID are
                        // all present; otherwise the list stays without an adapter and the missing
                        // parts are noted.
                        if (userInfo != null && userInfo.getAccount() != null && userInfo.getCustomer() != null && userInfo.getCustomer().getId() != null) {
                            contractPassAdapter.mediaInstances = mediaInstances;
                            contractPassAdapter.accountDetails = userInfo.getAccount();
                            contractPassAdapter.subscriptions = contractSubscriptions;
                            contractPassAdapter.concession = concessionName;
                            contractPassAdapter.customerId = userInfo.getCustomer().getId();
                            // autoLoadSubscription is null here when the SUBSCRIPTION argument was
                            // absent, and is passed to Util.mapProductToPaymentMethod as it is.
                            contractPassAdapter.paymentIdsByProduct = Util.mapProductToPaymentMethod(autoLoadSubscription);
                            contractPassAdapter.passes = commutePasses;
                            // Service provider names come from the same media response that
                            // supplies the transit adapter's agency names.
                            contractPassAdapter.serviceProviderNames = mediaResponse.getdisplaytxt();

                            binding.loadPassRecyclerView.setAdapter(contractPassAdapter);
                        } else {
                            if (userInfo != null) {
                                if (userInfo.getAccount() == null)
                                    userNotCapturedData.add("UserInfoData:Account=>Null");
                                if (userInfo.getCustomer() == null)
                                    userNotCapturedData.add("UserInfoData:Customer=>Null");
                            } else userNotCapturedData.add("UserInfoData=>Null");
                        }

                        // When nothing was kept, the layout matches the no-subscriptions case:
                        // title and message hidden, auto-renew prompt shown; with passes it is the
                        // reverse.
                        if (commutePasses.isEmpty()) {
                            binding.tvTransist.setVisibility(View.GONE);
                            binding.tvTransitPassesMessage.setVisibility(View.GONE);
                            binding.tvAutoRenewContractTitle.setVisibility(View.VISIBLE);
                            binding.autoRenewCard.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTransist.setVisibility(View.VISIBLE);
                            binding.tvTransitPassesMessage.setVisibility(View.VISIBLE);
                            binding.tvAutoRenewContractTitle.setVisibility(View.GONE);
                            binding.autoRenewCard.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvTransist.setVisibility(View.GONE);
                        binding.tvTransitPassesMessage.setVisibility(View.GONE);
                        binding.tvAutoRenewContractTitle.setVisibility(View.VISIBLE);
                        binding.autoRenewCard.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception exception) {
                com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(userNotCapturedData, exception);
            }
        }

        // One listener serves all five buttons; onClick tells them apart by view ID.
        binding.btnSetUpAutoRenew.setOnClickListener(this);
        binding.loadPassButton.setOnClickListener(this);
        binding.btnPassesLoadNewPass.setOnClickListener(this);
        binding.btnPassCreateAccount.setOnClickListener(this);
        binding.btnManageAutoRenew.setOnClickListener(this);

        // The label resource, not the button ID, decides what each button shows; onClick routes by
        // ID, so change a label together with the case that handles that ID.
        binding.btnSetUpAutoRenew.setText(WelraTraUtilKt.getStringForResource(R.string.load_new_pass, displayTexts));
        binding.loadPassButton.setText(WelraTraUtilKt.getStringForResource(R.string.load_new_pass, displayTexts));

        binding.tvAutoRenewContractTitle.setText(WelraTraUtilKt.getStringForResource(R.string.enable_autorenew, displayTexts));
        binding.tvAutoRenewContractTitle.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.enable_autorenew_contentdesc, displayTexts));
        binding.tvTransist.setText(WelraTraUtilKt.getStringForResource(R.string.autorenew_contract, displayTexts));
        binding.tvTransist.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.autorenew_contract_contentdesc, displayTexts));

        binding.btnPassesLoadNewPass.setText(WelraTraUtilKt.getStringForResource(R.string.setup_autorenew, displayTexts));
        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_autorenew, binding.ivTransitPass);
        // Replaces the text set in the pass-data branch above; the content description set there
        // stays.
        binding.tvAutoRenewInstant.setText(WelraTraUtilKt.getStringForResource(R.string.enable_autorenew_instantly, displayTexts));
        binding.btnPassCreateAccount.setText(WelraTraUtilKt.getStringForResource(R.string.setup_autorenew, displayTexts));
        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_autoload, binding.ivAutoRenewInstant);
        binding.tvEnableAutoRenew.setText(WelraTraUtilKt.getStringForResource(R.string.registerandcreateaccount, displayTexts));
        binding.btnManageAutoRenew.setText(WelraTraUtilKt.getStringForResource(R.string.create_account, displayTexts));

        return binding.getRoot();
    }

    /**
     * Each case logs its monitoring event first where it has one, then launches a screen only if
     * its guards pass, and otherwise does nothing more.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnManageAutoRenew:
            case R.id.btnSetUpAutoRenew:
                FirebaseEventLogs.logEvent(MonitoringEventEnum.SET_UP_AUTORENEW_PASSES_TAB.name(), ScreenNameEnum.VirtualCardDetailActivity.name());
                // A finishing host, or one of another type, skips the launch, but the event has
                // already been logged.
                if (hostActivity != null && !hostActivity.isFinishing()) {
                    if (hostActivity instanceof VirtualCardDetailActivity) {
                        VirtualCardDetailActivity detailActivity = ((VirtualCardDetailActivity) hostActivity);
                        // Reads the activity's mediaInstances, not this fragment's field, and
                        // launches nothing when it is null.
                        if (detailActivity.mediaInstances != null) {
                            Intent mIntent = new Intent(detailActivity, AutoRenewActivity.class);
                            mIntent.putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue());
                            detailActivity.startActivity(mIntent);
                        }
                    }
                }
                break;
            case R.id.btnPassCreateAccount:
                Intent intent = new Intent(getActivity(), RegisterActivity.class);
                String customerId;
                // customerId is null when userInfo, its customer or the ID is missing, and that
                // null is still put as ChildCustomerId.
                if(userInfo!=null&&userInfo.getCustomer()!=null&&userInfo.getCustomer().getId()!=null)
                    customerId = userInfo.getCustomer().getId();
                else customerId = null;
                intent.putExtra("ChildCustomerId", customerId);
                intent.putExtra("isFromSignIn",false);
                intent.putExtra("fromScreen","anonymous_register");
                startActivity(intent);
                break;
            // Both IDs share this path, which takes every extra from the host activity.
            case R.id.loadpassbtn:
            case R.id.btnPassesLoadNewPass:
                FirebaseEventLogs.logEvent(MonitoringEventEnum.LOAD_NEW_PASS_PASSES_TAB.name(), ScreenNameEnum.VirtualCardDetailActivity.name());
                if (hostActivity != null && !hostActivity.isFinishing()) {
                    if (hostActivity instanceof VirtualCardDetailActivity) {
                        VirtualCardDetailActivity detailActivity = ((VirtualCardDetailActivity) hostActivity);
                        Intent loadfundIntent = new Intent(detailActivity, ManageVCFundsActivity.class);
                        loadfundIntent.putExtra("IS_NEW_VC_CARD", false);
                        loadfundIntent.putExtra("IS_RENEW_PASSES", false);
                        loadfundIntent.putExtra("SelectedLanguage", detailActivity.sharedPreferences.getString("languageselect"));
                        loadfundIntent.putExtra("isLoadPass", true);
                        loadfundIntent.putExtra("loadFund", 0);
                        loadfundIntent.putExtra("UserConcession", detailActivity.concessionName);
                        loadfundIntent.putExtra("mediaInstances", detailActivity.mediaInstances);
                        // customer is read with no null check, so the activity must have set it
                        // before this button can be tapped.
                        loadfundIntent.putExtra("CustomerId", detailActivity.customer.getId());
                        detailActivity.startActivity(loadfundIntent);

                    }
                }
                break;
        }
    }
}
