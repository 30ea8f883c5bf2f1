/*
 * Turns emissions from the load-passes fragment's view model into screen updates and purchase
 * requests, with one instance bound to one fragment and its observerType picking a single branch
 * of onChanged. The branches handle the purchase result, the eligible-product list, the
 * eligibility check that builds the purchase request, payment-method availability, account
 * creation, the checkout ticket result, loader status and errors. No branch keeps state of its
 * own: each reads and writes fields of the shared fragment, so those fields carry data from one
 * branch to the next. Order matters: case 1 fills the pay-options adapter that case 2 reads, case
 * 2 fills purchaseSyncRequest and orderId that case 0 and case 5 rely on, and case 3 sets the flag
 * that case 1 hands to the adapter.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.managePass;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.ProductType;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.Utility;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseFlowActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPassAdapterForVC;
import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPayOptionsAdapterForVC;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.CoreProductInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.SubscriptionAutoLoadforVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ChannelInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.GoogleWallet;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.NewMedia;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentAcquirerDetails;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentDetails;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.Product;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ProductCart;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.WalletDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Observer shared by the load-passes screen; observerType selects which of the fragment's streams this instance handles.
 */
public final class VcIxdaVikObserver implements Observer {
    /**
     * Branch selector: values 0 to 6 each have their own case, and every other value falls to the
     * default branch, which treats the emission as an ErrorMap.
     */
    public final int observerType;
    /**
     * Fragment whose views, adapters, flags and request object every branch reads and mutates
     * directly; the observer holds no copies.
     */
    public final VcIxdaVikFragment fragment;

    /**
     * No check is made on observerType here; an unknown value only shows up later, when onChanged
     * takes the default branch.
     */
    public VcIxdaVikObserver(VcIxdaVikFragment vcIxdaVikFragment, int observerType) {
        this.observerType = observerType;
        this.fragment = vcIxdaVikFragment;
    }

    /**
     * The emission is cast to the type each branch expects, so an instance must be registered on a
     * stream of the matching type or the cast throws ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        String string;
        int observerType = this.observerType;
        // Starts as the empty string and serves two uses: the sales-order id when none comes back,
        // and the decline dialog's title, which stays empty for the ineligible-product rejection.
        String str3 = "";
        VcIxdaVikFragment vcIxdaVikFragment2 = this.fragment;
        switch (observerType) {
            case 0:
                PurchaseSyncResponse purchaseSyncResponse = (PurchaseSyncResponse) obj;
                // The status is compared case-insensitively and dereferenced without a null check,
                // so the response must carry one; any status other than ACCEPTED ends in the
                // decline dialog.
                if (purchaseSyncResponse.getAcceptanceStatus().equalsIgnoreCase("ACCEPTED")) {
                    // A new card continues through the purchase-flow activity's steps, while an
                    // existing card goes to the funds activity's confirmation screen.
                    if (vcIxdaVikFragment2.isNewVcCard) {
                        // The ids are copied only when the first status item exists and has a
                        // visible id; otherwise the activity keeps whatever ids it already held.
                        // The cast below assumes the host is a VcPurchaseFlowActivity whenever
                        // isNewVcCard is set.
                        if (!(purchaseSyncResponse.getSalesOrderStatusItems() == null || purchaseSyncResponse.getSalesOrderStatusItems().isEmpty() || purchaseSyncResponse.getSalesOrderStatusItems().get(0).getVisibleSalesOrderId() == null)) {
                            VcPurchaseFlowActivity vcPurchaseFlowActivity = (VcPurchaseFlowActivity) vcIxdaVikFragment2.fragmentActivity;
                            String visibleSalesOrderId = purchaseSyncResponse.getSalesOrderStatusItems().get(0).getVisibleSalesOrderId();
                            String salesOrderUuid = purchaseSyncResponse.getSalesOrderStatusItems().get(0).getSalesOrderUuid();
                            vcPurchaseFlowActivity.visibleSalesOrderId = visibleSalesOrderId;
                            vcPurchaseFlowActivity.salesOrderUuid = salesOrderUuid;
                            LoggerImp.getInstance().getClass();
                        }
                        UserInfoModelDO userInfoModelDO = vcIxdaVikFragment2.userInfo;
                        // A registered login whose role is non-empty gets the nickname step next.
                        // Anyone else skips straight to completion with an empty nickname. Both
                        // pass stepCounter + 1 as the index of the following step.
                        if (userInfoModelDO != null && userInfoModelDO.getRole() != null && !vcIxdaVikFragment2.userInfo.getRole().isEmpty() && com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                            FragmentActivity fragmentActivity = vcIxdaVikFragment2.fragmentActivity;
                            if (fragmentActivity != null && fragmentActivity instanceof VcPurchaseFlowActivity) {
                                ((VcPurchaseFlowActivity) fragmentActivity).showNickNameStep(purchaseSyncResponse, vcIxdaVikFragment2.stepCounter + 1);
                            }
                        } else if (vcIxdaVikFragment2.getActivity() != null) {
                            // The guard tests getActivity(), but the step is shown on the stored
                            // fragmentActivity, and only when that is a purchase-flow activity.
                            FragmentActivity fragmentActivity = vcIxdaVikFragment2.fragmentActivity;
                            if (fragmentActivity instanceof VcPurchaseFlowActivity) {
                                ((VcPurchaseFlowActivity) fragmentActivity).showCompletionStep(purchaseSyncResponse, "", vcIxdaVikFragment2.stepCounter + 1);
                            }
                        }
                    } else {
                        // An existing card's confirmation gets the visible order id or "" as a
                        // fallback. The amount is the first PaymentInfo's paymentReceived, which
                        // case 2 writes, so that branch must have run for this request.
                        if (!(purchaseSyncResponse.getSalesOrderStatusItems() == null || purchaseSyncResponse.getSalesOrderStatusItems().isEmpty() || purchaseSyncResponse.getSalesOrderStatusItems().get(0).getVisibleSalesOrderId() == null)) {
                            string = purchaseSyncResponse.getSalesOrderStatusItems().get(0).getVisibleSalesOrderId();
                        } else {
                            string = str3;
                        }
                        ((ManageVCFundsActivity) vcIxdaVikFragment2.fragmentActivity).startConfirmation("VC_LOAD_PASS", vcIxdaVikFragment2.purchaseSyncRequest.getPaymentInfo().get(0).getPaymentReceived().toString(), string, vcIxdaVikFragment2.selectedProduct, vcIxdaVikFragment2.selectedDisplayText);
                    }
                } else {
                    // On any non-accepted status the buy button is made clickable again and the
                    // pass list hidden before the dialog is shown.
                    vcIxdaVikFragment2.buyButton.setClickable(true);
                    vcIxdaVikFragment2.setPassesVisible(false);
                    String string2 = vcIxdaVikFragment2.getString(R.string.paymentdeclinedlabel);
                    String string3 = vcIxdaVikFragment2.getString(R.string.paymentdeclinemessage);
                    String string4 = vcIxdaVikFragment2.getString(R.string.continue_lable);
                    // The ineligible-product rejection swaps in its own message and an OK label
                    // and leaves str3 empty as the title. Every other rejection uses the declined
                    // label as title and the generic decline text.
                    if (purchaseSyncResponse.getAcceptanceStatus().equalsIgnoreCase("REJECTED_INELIGIBLE_PRODUCTS")) {
                        string3 = vcIxdaVikFragment2.getString(R.string.error_ineligible_product);
                        string4 = vcIxdaVikFragment2.getString(R.string.ok_label);
                    } else {
                        str3 = string2;
                    }
                    // Both callbacks are empty, so the dialog only informs; closing it triggers
                    // nothing further.
                    ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(vcIxdaVikFragment2.getActivity(), new ConsumerAppDialog.ConsumerAppDialogListener() {
                        public final void onYesClicked() {
                        }

                        public final void onNoClicked() {
                        }
                    });
                    // Each text is applied only when non-null, so any missing string resource
                    // leaves the dialog's default in place.
                    if (string3 != null) {
                        consumerAppDialog.messageText = string3;
                    }
                    if (str3 != null) {
                        consumerAppDialog.setTitle(str3);
                    }
                    if (string4 != null) {
                        consumerAppDialog.yesText = string4;
                    }
                    // Not cancelable, so the user has to dismiss it with its button.
                    consumerAppDialog.setCancelable(false);
                    consumerAppDialog.show();
                }
                return;
            case 1:
                // Rebuilds the fragment's product list from the eligibility response and then
                // either refetches or renders it.
                GetVirtualCardProductligibilitytResponse getVirtualCardProductligibilitytResponse = (GetVirtualCardProductligibilitytResponse) obj;
                List<EligibleProduct> responseProducts = getVirtualCardProductligibilitytResponse.getEligibleProducts();
                // The filtering below runs only for a non-empty product list, but the rendering
                // after it runs in any case, using whatever selectedProducts already holds.
                if (responseProducts != null && !getVirtualCardProductligibilitytResponse.getEligibleProducts().isEmpty()) {
                    List<EligibleProduct> eligibleProducts = getVirtualCardProductligibilitytResponse.getEligibleProducts();
                    // The response's display-text map replaces the fragment's productMap. Its keys
                    // are built from each allowed service-provider id with the
                    // SERVICEPROVIDERNAMES0_ prefix via SharedHelpers.withPrefix.
                    vcIxdaVikFragment2.productMap = getVirtualCardProductligibilitytResponse.getDisplayText();
                    for (int i3 = 0; i3 < eligibleProducts.size(); i3++) {
                        CoreProductInfo coreProductInfo = eligibleProducts.get(i3).getCoreProductInfo();
                        if (!(coreProductInfo == null || coreProductInfo.getServiceProvidersAllowedToSell() == null || coreProductInfo.getServiceProvidersAllowedToSell().isEmpty())) {
                            Iterator<Integer> it = coreProductInfo.getServiceProvidersAllowedToSell().iterator();
                            while (it.hasNext()) {
                                // The built key is also stored in pendingText, so after the loop
                                // that field holds the key for the last provider id examined.
                                String serviceProviderKey = vcIxdaVikFragment2.pendingText = android.support.v4.media.SharedHelpers.withPrefix(it.next().intValue(), "SERVICEPROVIDERNAMES0_");
                                // A product qualifies for a provider only when that provider's
                                // display text contains selectedDisplayText as a substring. A
                                // missing map entry or a null selectedDisplayText skips it.
                                if (!(vcIxdaVikFragment2.productMap.get(serviceProviderKey) == null || vcIxdaVikFragment2.selectedDisplayText == null || !vcIxdaVikFragment2.productMap.get(vcIxdaVikFragment2.pendingText).contains(vcIxdaVikFragment2.selectedDisplayText))) {
                                    // For an existing card, only products with a commute plan are
                                    // added; one that has only a subscription fails the next test
                                    // and hits continue. Each continue moves to the next provider
                                    // id, not the next product. containsProduct keeps a product
                                    // that is listed under several providers from being added
                                    // twice.
                                    if (!vcIxdaVikFragment2.isNewVcCard && (eligibleProducts.get(i3).getCommutePlan() != null || eligibleProducts.get(i3).getSubscription() != null)) {
                                        if (eligibleProducts.get(i3).getCommutePlan() == null || eligibleProducts.get(i3).getCoreProductInfo() == null || eligibleProducts.get(i3).getCoreProductInfo().getProductId() == null || VcIxdaVikFragment.containsProduct(eligibleProducts.get(i3).getCoreProductInfo().getProductId(), vcIxdaVikFragment2.selectedProducts)) {
                                            continue;
                                        } else {
                                            vcIxdaVikFragment2.selectedProducts.add(eligibleProducts.get(i3));
                                        }
                                    } else if (vcIxdaVikFragment2.isNewVcCard && eligibleProducts.get(i3).getCommutePlan() != null) {
                                        // For a new card, only commute-plan products are added,
                                        // again deduplicated by product id.
                                        if (eligibleProducts.get(i3).getCoreProductInfo() == null || eligibleProducts.get(i3).getCoreProductInfo().getProductId() == null || VcIxdaVikFragment.containsProduct(eligibleProducts.get(i3).getCoreProductInfo().getProductId(), vcIxdaVikFragment2.selectedProducts)) {
                                            continue;
                                        } else {
                                            vcIxdaVikFragment2.selectedProducts.add(eligibleProducts.get(i3));
                                        }
                                    } else if (!vcIxdaVikFragment2.isNewVcCard && vcIxdaVikFragment2.selectedProduct != null && vcIxdaVikFragment2.selectedProduct.getSubscription() != null && vcIxdaVikFragment2.selectedProduct.getSubscription().getCommutePlanSubscriptionType() != null) {
                                        // Existing card whose selected product is a typed
                                        // subscription: for MULTI_DISCOUNT, the commute plan whose
                                        // id equals the subscribed product id lends its timing
                                        // attributes to the current product's core info.
                                        SubscriptionAutoLoadforVirtualCard subscription = vcIxdaVikFragment2.selectedProduct.getSubscription();
                                        if (subscription.getCommutePlanSubscriptionType().equalsIgnoreCase("MULTI_DISCOUNT") && coreProductInfo.getProductId() != null && subscription.getSubscribedProductId() != null && !VcIxdaVikFragment.containsProduct(coreProductInfo.getProductId(), vcIxdaVikFragment2.selectedProducts)) {
                                            String subscribedProductId = subscription.getSubscribedProductId();
                                            // First commute plan matching the subscribed product
                                            EligibleProduct eligibleProduct = null;
                                            // Linear search that takes the first match. A
                                            // candidate's core info and product id are
                                            // dereferenced whenever it has a commute plan, so
                                            // those are assumed present.
                                            for (EligibleProduct candidate : eligibleProducts) {
                                                if (candidate.getCommutePlan() != null && candidate.getCoreProductInfo().getProductType().equalsIgnoreCase("COMMUTE_PLAN") && candidate.getCoreProductInfo().getProductId().equalsIgnoreCase(subscribedProductId)) {
                                                    eligibleProduct = candidate;
                                                    break;
                                                }
                                            }
                                            // The timing attributes are written into the
                                            // response's own CoreProductInfo object. When that
                                            // product is a subscription commute plan, the
                                            // fragment's selectedProduct, not the current list
                                            // item, is what gets appended.
                                            if (!(eligibleProduct == null || eligibleProduct.getCommutePlan() == null || eligibleProduct.getCommutePlan().getTimingAttributes() == null)) {
                                                coreProductInfo.setTimingAttributes(eligibleProduct.getCommutePlan().getTimingAttributes());
                                                if (coreProductInfo.getProductType().equalsIgnoreCase("SUBSCRIPTION_COMMUTE_PLAN")) {
                                                    vcIxdaVikFragment2.selectedProducts.add(vcIxdaVikFragment2.selectedProduct);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Runs for every product, qualifying or not. The last MEDIA product in the
                        // list becomes the fragment's coreProductInfo, which case 2 later adds to
                        // a new card's cart.
                        if (eligibleProducts.get(i3).getCoreProductInfo() != null && eligibleProducts.get(i3).getCoreProductInfo().getProductType().equalsIgnoreCase("MEDIA")) {
                            vcIxdaVikFragment2.coreProductInfo = eligibleProducts.get(i3).getCoreProductInfo();
                        }
                    }
                    // In renew mode, only products whose id matches the selected product's id
                    // (ignoring case) are kept. For example, with ids [A, B, A] and A selected,
                    // two entries remain.
                    ArrayList arrayList3 = new ArrayList();
                    for (int i4 = 0; i4 < vcIxdaVikFragment2.selectedProducts.size(); i4++) {
                        if (vcIxdaVikFragment2.isRenewPasses && vcIxdaVikFragment2.selectedProduct != null && vcIxdaVikFragment2.selectedProducts.get(i4).getCoreProductInfo().getProductId().equalsIgnoreCase(vcIxdaVikFragment2.selectedProduct.getCoreProductInfo().getProductId())) {
                            arrayList3.add(vcIxdaVikFragment2.selectedProducts.get(i4));
                        }
                    }
                    // With renew mode on and no selectedProduct, nothing is collected above, so
                    // the list is replaced by an empty one and the pass section is hidden below.
                    if (vcIxdaVikFragment2.isRenewPasses) {
                        vcIxdaVikFragment2.selectedProducts = arrayList3;
                    }
                }
                // isRegistered is consumed once. This emission triggers a refetch of period passes
                // and skips rendering, and the next emission reaches the else branch.
                if (vcIxdaVikFragment2.isRegistered) {
                    vcIxdaVikFragment2.isRegistered = false;
                    ArrayList arrayList4 = new ArrayList();
                    arrayList4.add("SUBSCRIPTION_COMMUTE_PLAN");
                    vcIxdaVikFragment2.viewModel.fetchEligibleProducts(ProductType.PERIOD_PASS);
                } else {
                    getVirtualCardProductligibilitytResponse.getDisplayText();
                    // A non-empty list shows the pass list, agency section and buy button; an
                    // empty or null list hides all three.
                    if (vcIxdaVikFragment2.selectedProducts != null && !vcIxdaVikFragment2.selectedProducts.isEmpty()) {
                        // One or two passes make the list wrap its content.
                        // Longer lists keep the layout's height.
                        if (vcIxdaVikFragment2.selectedProducts.size() == 1 || vcIxdaVikFragment2.selectedProducts.size() == 2) {
                            // Only the one- and two-item cases change the height, to WRAP_CONTENT;
                            // longer lists keep the height from the layout.
                            ViewGroup.LayoutParams layoutParams = vcIxdaVikFragment2.passesRecyclerView.getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            vcIxdaVikFragment2.passesRecyclerView.setLayoutParams(layoutParams);
                        }
                        Logger instance = LoggerImp.getInstance();
                        new Gson().toJson(vcIxdaVikFragment2.selectedProducts);
                        instance.getClass();
                        // The adapter receives the list, the selected product, the language and
                        // the display text. The fragment is set as its selection listener before
                        // the adapter is attached and refreshed.
                        vcIxdaVikFragment2.loadPassAdapter.setProducts(vcIxdaVikFragment2.selectedProducts, vcIxdaVikFragment2.selectedProduct, vcIxdaVikFragment2.getLanguageCode(), vcIxdaVikFragment2.selectedDisplayText);
                        LoadPassAdapterForVC loadPassAdapterForVC = vcIxdaVikFragment2.loadPassAdapter;
                        loadPassAdapterForVC.selectionListener = vcIxdaVikFragment2;
                        vcIxdaVikFragment2.passesRecyclerView.setAdapter(loadPassAdapterForVC);
                        vcIxdaVikFragment2.passesRecyclerView.setVisibility(View.VISIBLE);
                        vcIxdaVikFragment2.loadPassAdapter.notifyDataSetChanged();
                        vcIxdaVikFragment2.agencyLayout.setVisibility(View.VISIBLE);
                        vcIxdaVikFragment2.buyButton.setVisibility(View.VISIBLE);
                    } else {
                        vcIxdaVikFragment2.buyButton.setVisibility(View.GONE);
                        vcIxdaVikFragment2.agencyLayout.setVisibility(View.GONE);
                        vcIxdaVikFragment2.passesRecyclerView.setVisibility(View.GONE);
                    }
                    // The title and pay-by section follow the same emptiness test as the list
                    // above.
                    if (vcIxdaVikFragment2.selectedProducts == null || vcIxdaVikFragment2.selectedProducts.isEmpty()) {
                        vcIxdaVikFragment2.titleText.setVisibility(View.GONE);
                        vcIxdaVikFragment2.binding.payByLayout.setVisibility(View.GONE);
                    } else {
                        vcIxdaVikFragment2.titleText.setVisibility(View.VISIBLE);
                        vcIxdaVikFragment2.binding.payByLayout.setVisibility(View.VISIBLE);
                        // The pay options are rebuilt as a single card entry whose masked method
                        // is PAYMENT_ACQUIRER. Case 2 looks for that token by substring to choose
                        // the hosted-checkout path.
                        vcIxdaVikFragment2.passes = new ArrayList<>();
                        PaymentMethods paymentMethods = new PaymentMethods();
                        paymentMethods.setCustomName(vcIxdaVikFragment2.getContext().getString(R.string.credit_debit_card_load_pass));
                        paymentMethods.setType("credit/debit");
                        paymentMethods.setMaskedPaymentMethod("PAYMENT_ACQUIRER");
                        vcIxdaVikFragment2.passes.add(paymentMethods);
                        LoadPayOptionsAdapterForVC loadPayOptionsAdapterForVC = vcIxdaVikFragment2.loadPayOptionsAdapter;
                        ArrayList<PaymentMethods> arrayList5 = vcIxdaVikFragment2.passes;
                        Boolean bool = vcIxdaVikFragment2.hasPaymentMethods;
                        // Selection is reset to -1, so no option is chosen. Case 2 indexes
                        // payOptions with this position, so a selection has to be made before the
                        // eligibility check result arrives, or get(-1) throws.
                        loadPayOptionsAdapterForVC.selectedPosition = -1;
                        loadPayOptionsAdapterForVC.payOptions = arrayList5;
                        // showSpmOptions takes hasPaymentMethods as set by case 3; if case 3 has
                        // not emitted yet, it takes whatever value the fragment currently holds.
                        loadPayOptionsAdapterForVC.showSpmOptions = bool;
                        loadPayOptionsAdapterForVC.selectionListener = vcIxdaVikFragment2;
                        vcIxdaVikFragment2.payOptionsRecyclerView.setAdapter(loadPayOptionsAdapterForVC);
                    }
                }
                return;
            case 2:
                // Result of the check run before purchase. It builds purchaseSyncRequest from the
                // first eligible product and then starts either hosted checkout or the Google Pay
                // sheet.
                CheckVCProductEligibilityResponse checkVCProductEligibilityResponse = (CheckVCProductEligibilityResponse) obj;
                // A null or empty result only makes the buy button clickable again; no request is
                // built.
                if (checkVCProductEligibilityResponse == null || checkVCProductEligibilityResponse.getEligibleProducts() == null || checkVCProductEligibilityResponse.getEligibleProducts().isEmpty()) {
                    vcIxdaVikFragment2.buyButton.setClickable(true);
                    return;
                }
                LoadPayOptionsAdapterForVC loadPayOptionsAdapterForVC3 = vcIxdaVikFragment2.loadPayOptionsAdapter;
                // The masked method of the chosen pay option decides below between the acquirer
                // checkout and the wallet.
                String maskedPaymentMethod = ((PaymentMethods) loadPayOptionsAdapterForVC3.payOptions.get(loadPayOptionsAdapterForVC3.selectedPosition)).getMaskedPaymentMethod();
                MediaInstances mediaInstances = vcIxdaVikFragment2.mediaInstances;
                Integer num = 0;
                ProductCart productCart = new ProductCart();
                ArrayList<Product> arrayList2 = new ArrayList<>();
                Product product = new Product();
                // Only the first eligible product goes into the cart. Its list price comes from
                // the response and its discounted price from the fragment's selectedProduct.
                if (checkVCProductEligibilityResponse.getEligibleProducts() != null && !checkVCProductEligibilityResponse.getEligibleProducts().isEmpty()) {
                    product.setProductId(checkVCProductEligibilityResponse.getEligibleProducts().get(0).getProductId());
                    product.setProductType(checkVCProductEligibilityResponse.getEligibleProducts().get(0).getProductType());
                    product.setStartDate(checkVCProductEligibilityResponse.getEligibleProducts().get(0).getStartDate());
                    product.setEndDate(checkVCProductEligibilityResponse.getEligibleProducts().get(0).getEndDate());
                    product.setProductPrice(checkVCProductEligibilityResponse.getEligibleProducts().get(0).getProductPrice());
                    product.setDiscountedPrice(vcIxdaVikFragment2.selectedProduct.getCoreProductInfo().getProductPrice());
                    arrayList2.add(product);
                }
                PaymentInfo paymentInfo = new PaymentInfo();
                // A new card with a MEDIA product in hand adds that media to the cart and sums
                // both prices. For example, pass 1000 and media 600 give a total and payment of
                // 1600, and the discounted total is the media price plus the selected product's
                // price.
                if (vcIxdaVikFragment2.coreProductInfo != null && vcIxdaVikFragment2.isNewVcCard) {
                    Product product2 = new Product();
                    product2.setProductType(vcIxdaVikFragment2.coreProductInfo.getProductType());
                    product2.setDiscountedPrice(vcIxdaVikFragment2.coreProductInfo.getProductPrice());
                    product2.setProductId(vcIxdaVikFragment2.coreProductInfo.getProductId());
                    product2.setProductPrice(vcIxdaVikFragment2.coreProductInfo.getProductPrice());
                    Integer valueOf2 = Integer.valueOf(product2.getProductPrice().intValue() + product.getProductPrice().intValue());
                    vcIxdaVikFragment2.purchaseSyncRequest.setShoppingCartTotal(valueOf2);
                    // The cart discount is always 0 here; any reduction shows up only as the
                    // difference between the total and the discounted total.
                    vcIxdaVikFragment2.purchaseSyncRequest.setShoppingCartDiscount(num);
                    vcIxdaVikFragment2.purchaseSyncRequest.setShoppingCartDiscountedTotal(Integer.valueOf(product2.getDiscountedPrice().intValue() + product.getDiscountedPrice().intValue()));
                    // The media product asks for a new CRDNC/CRDNC_GOOG media in the fragment's
                    // language.
                    NewMedia newMedia = new NewMedia();
                    newMedia.setMediaType("CRDNC");
                    newMedia.setMediaSubType("CRDNC_GOOG");
                    newMedia.setLanguageCode(vcIxdaVikFragment2.getLanguageCode());
                    product2.setNewMedia(newMedia);
                    arrayList2.add(product2);
                    paymentInfo.setPaymentReceived(Integer.valueOf(product.getProductPrice().intValue() + product2.getProductPrice().intValue()));
                } else {
                    // Without a new media, the total and payment are the pass's list price and the
                    // discounted total is the selected product's price. The existing card is
                    // identified from mediaInstances, which must be non-null on this path.
                    vcIxdaVikFragment2.purchaseSyncRequest.setShoppingCartTotal(product.getProductPrice());
                    vcIxdaVikFragment2.purchaseSyncRequest.setShoppingCartDiscount(num);
                    vcIxdaVikFragment2.purchaseSyncRequest.setShoppingCartDiscountedTotal(product.getDiscountedPrice());
                    paymentInfo.setPaymentReceived(product.getProductPrice());
                    MediaInput mediaInput = new MediaInput();
                    mediaInput.setDpan(mediaInstances.getDpan());
                    mediaInput.setFpan(mediaInstances.getFpan());
                    mediaInput.setMediaType(mediaInstances.getMediaType());
                    mediaInput.setVersionNbr(mediaInstances.getVersionNbr());
                    productCart.setMediaInput(mediaInput);
                }
                // The request always carries exactly one cart holding the one or two products
                // built above.
                productCart.setProducts(arrayList2);
                ArrayList<ProductCart> arrayList7 = new ArrayList<>();
                arrayList7.add(productCart);
                vcIxdaVikFragment2.purchaseSyncRequest.setProductCart(arrayList7);
                // The channel is fixed to the mobile app, with service provider id 0 and the
                // current UTC time.
                ChannelInfo channelInfo = new ChannelInfo();
                channelInfo.setChannelType("SELF_MOBILE_APP");
                channelInfo.setServiceProviderId(num);
                channelInfo.setChannelTimestamp(Util.getCurrentUtcTimestamp());
                vcIxdaVikFragment2.purchaseSyncRequest.setChannelInfo(channelInfo);
                PaymentDetails paymentDetails = new PaymentDetails();
                // A fresh order id is made on each check and kept on the fragment. The same id
                // goes into the acquirer or wallet details and into the ticket request below.
                vcIxdaVikFragment2.orderId = Utility.createUniqueId();
                // The acquirer is tested first by substring. A method containing neither token
                // leaves paymentType unset and PaymentDetails empty.
                if (maskedPaymentMethod.contains("PAYMENT_ACQUIRER")) {
                    paymentInfo.setPaymentType("PAYMENT_ACQUIRER");
                    paymentInfo.setPaymentSubType("CHECKOUT");
                    PaymentAcquirerDetails paymentAcquirerDetails = new PaymentAcquirerDetails();
                    paymentAcquirerDetails.setAcquirerReferenceId("");
                    paymentAcquirerDetails.setAcquirerOrderId(vcIxdaVikFragment2.orderId);
                    paymentDetails.setPaymentAcquirerDetails(paymentAcquirerDetails);
                } else if (maskedPaymentMethod.contains("WALLET")) {
                    paymentInfo.setPaymentType("WALLET");
                    paymentInfo.setPaymentSubType("GOOG");
                    WalletDetails walletDetails = new WalletDetails();
                    walletDetails.setAcquirerOrderId(vcIxdaVikFragment2.orderId);
                    walletDetails.setGoogleWallet(new GoogleWallet());
                    paymentDetails.setWalletDetails(walletDetails);
                }
                paymentInfo.setPaymentDetails(paymentDetails);
                ArrayList<PaymentInfo> arrayList8 = new ArrayList<>();
                arrayList8.add(paymentInfo);
                vcIxdaVikFragment2.purchaseSyncRequest.setPaymentInfo(arrayList8);
                // The account id is attached only for a registered login whose user info has an
                // account with an id.
                LoginTypeEnum loginTypeEnum = LoginTypeEnum.Registered;
                if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(loginTypeEnum)) {
                    UserInfoModelDO userInfoModelDO2 = vcIxdaVikFragment2.userInfo;
                    if (userInfoModelDO2 != null && userInfoModelDO2.getAccount() != null && vcIxdaVikFragment2.userInfo.getAccount().getAccountId() != null) {
                        vcIxdaVikFragment2.purchaseSyncRequest.setAccountId(vcIxdaVikFragment2.userInfo.getAccount().getAccountId());
                    }
                }
                new Gson().toJson(vcIxdaVikFragment2.purchaseSyncRequest);
                LoggerImp.getInstance().getClass();
                // The hosted-checkout path requests a payment ticket; its result arrives in case
                // 5. The buy button stays unclickable here, and case 5 re-enables it only on
                // failure.
                if (maskedPaymentMethod.contains("PAYMENT_ACQUIRER")) {
                    GetTicketRequestModel getTicketRequestModel = new GetTicketRequestModel();
                    getTicketRequestModel.setPaymentProfileType("PURCHASE");
                    getTicketRequestModel.setChannelType("SELF_MOBILE_APP");
                    getTicketRequestModel.setMediaType("CRDNC");
                    if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(loginTypeEnum)) {
                        UserInfoModelDO userInfoModelDO5 = vcIxdaVikFragment2.userInfo;
                        if (userInfoModelDO5 != null && userInfoModelDO5.getAccount() != null && vcIxdaVikFragment2.userInfo.getAccount().getAccountId() != null) {
                            getTicketRequestModel.setAccountId(vcIxdaVikFragment2.userInfo.getAccount().getAccountId());
                        }
                    }
                    // The ticket uses the same order id and amount as the purchase request, so the
                    // two can be matched.
                    getTicketRequestModel.setOrderNumber(vcIxdaVikFragment2.orderId);
                    getTicketRequestModel.setAmount(vcIxdaVikFragment2.purchaseSyncRequest.getPaymentInfo().get(0).getPaymentReceived());
                    getTicketRequestModel.setLanguage(vcIxdaVikFragment2.getLanguageCode());
                    // The ticket is requested only while the fragment is attached to an activity.
                    if (vcIxdaVikFragment2.getActivity() != null) {
                        vcIxdaVikFragment2.viewModel.fetchTickets(getTicketRequestModel);
                    }
                    return;
                }
                // Any other method takes the wallet path. The amount in cents is formatted as
                // currency, and trueFlag is passed as the production flag. The sheet is launched
                // only when a request could be built.
                vcIxdaVikFragment2.buyButton.setClickable(true);
                AndroidPayService androidPayService = vcIxdaVikFragment2.androidPayService;
                String formatCentsAsCurrency = Util.formatCentsAsCurrency(String.valueOf(vcIxdaVikFragment2.purchaseSyncRequest.getPaymentInfo().get(0).getPaymentReceived()));
                boolean isProduction = vcIxdaVikFragment2.trueFlag;
                androidPayService.getClass();
                PaymentDataRequest paymentDataRequest = AndroidPayService.createPaymentDataRequest(formatCentsAsCurrency, isProduction);
                if (paymentDataRequest != null) {
                    AndroidPayService androidPayService2 = vcIxdaVikFragment2.androidPayService;
                    PaymentsClient paymentsClient = vcIxdaVikFragment2.paymentsClient;
                    FragmentActivity activity = vcIxdaVikFragment2.getActivity();
                    androidPayService2.getClass();
                    AndroidPayService.launchPaymentSheet(paymentDataRequest, paymentsClient, activity);
                }
                return;
            case 3:
                // Stores whether the user has payment methods; case 1 reads it when it rebuilds
                // the pay options.
                vcIxdaVikFragment2.hasPaymentMethods = (Boolean) obj;
                return;
            case 4:
                // Result of account creation.
                CreateAccountResponse createAccountResponse = (CreateAccountResponse) obj;
                // An account that already exists leads to a silent token refresh through the
                // fragment's userInfoCallBack instead of a retry.
                if (createAccountResponse.getStatus().equalsIgnoreCase("REJECTED_ACCOUNT_ALREADY_EXISTS")) {
                    ((AppBaseActivity) vcIxdaVikFragment2.requireActivity()).acquireSilentPolicyToken(vcIxdaVikFragment2.userInfoCallBack, false, "VcIxdaVikFragment");
                } else if (createAccountResponse.getAccountId() != null) {
                    // A new id is put on the existing Account or on a fresh one, and userInfo must
                    // be non-null here. It is shared with the purchase-flow activity before
                    // initProducts reloads the products. A response that is neither a duplicate
                    // nor carries an id changes nothing.
                    Account account = vcIxdaVikFragment2.userInfo.getAccount() != null ? vcIxdaVikFragment2.userInfo.getAccount() : new Account();
                    account.setAccountId(createAccountResponse.getAccountId());
                    vcIxdaVikFragment2.userInfo.setAccount(account);
                    if (vcIxdaVikFragment2.getActivity() != null) {
                        FragmentActivity fragmentActivity2 = vcIxdaVikFragment2.fragmentActivity;
                        if (fragmentActivity2 instanceof VcPurchaseFlowActivity) {
                            VcPurchaseFlowActivity vcPurchaseFlowActivity2 = (VcPurchaseFlowActivity) fragmentActivity2;
                            UserInfoModelDO userInfoModelDO3 = vcIxdaVikFragment2.userInfo;
                            if (userInfoModelDO3 != null) {
                                vcPurchaseFlowActivity2.userInfo = userInfoModelDO3;
                            }
                        }
                    }
                    vcIxdaVikFragment2.initProducts();
                    return;
                }
                return;
            case 5:
                GetTicketResponse getTicketResponse = (GetTicketResponse) obj;
                // An APPROVED ticket is stored in pendingString and passed as the ticketId extra
                // to the payment activity through agencyResultLauncher. Any other status
                // re-enables the buy button and shows a technical-error alert.
                if (getTicketResponse.getAcceptanceStatus().equalsIgnoreCase("APPROVED")) {
                    vcIxdaVikFragment2.pendingString = getTicketResponse.getTicket();
                    vcIxdaVikFragment2.agencyResultLauncher.launch(new Intent(vcIxdaVikFragment2.getContext(), VcMonarisPaymentActivity.class).putExtra("ticketId", getTicketResponse.getTicket()));
                } else {
                    vcIxdaVikFragment2.buyButton.setClickable(true);
                    vcIxdaVikFragment2.showAlert(vcIxdaVikFragment2.getActivity(), vcIxdaVikFragment2.requireContext().getString(R.string.technical_error), vcIxdaVikFragment2.requireContext().getString(R.string.pushnotificationerror), false);
                }
                return;
            case 6:
                // Loader status is handed to the fragment's static handler with the fragment
                // passed explicitly.
                VcIxdaVikFragment.handleLoaderStatus(vcIxdaVikFragment2, (LoaderStatus) obj);
                return;
            default:
                // Any observerType not matched above lands here, so such an instance must only
                // observe a stream of ErrorMap values.
                VcIxdaVikFragment.handleError(vcIxdaVikFragment2, (ErrorMap) obj);
                return;
        }
    }
}
