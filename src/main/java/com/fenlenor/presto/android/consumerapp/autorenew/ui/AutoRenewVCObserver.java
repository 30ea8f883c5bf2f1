/*
 * Routes the results of the auto-renew screen's LiveData streams back into AutoRenewVCActivity.
 * Each observer instance handles one stream, chosen by handlerId. Each case casts the emitted
 * value to the type its stream carries and reads or writes public fields on the activity, such as
 * productList, eligibleProducts, displayCache, savedPaymentId, purchaseSyncRequest and
 * autoLoadSubscription. It then calls activity methods to show dialogs, change view visibility or
 * send the next request. Steps chain through the activity: a ticket launches the payment screen, a
 * registered payment method leads to syncPurchase or sendManageRequest, and an accepted sync or
 * purchase opens the confirmation page.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import android.content.Intent;

import android.view.View;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.AutorenewTransitPassVCAdapter;
import com.fenlenor.presto.android.consumerapp.autorenew.model.PeriodForSelectedPasses;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.AutoLoadPurchaseResponseModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only the handler id and the activity, both fixed at construction. The handler id passed in
 * must match the type its stream emits, or the cast in onChanged throws ClassCastException.
 */
public final class AutoRenewVCObserver implements Observer {
    // Selects which of the activity's LiveData streams this observer handles.
    public final int handlerId;
    /**
     * Shared target whose fields every case reads and mutates; LiveData delivers onChanged on the
     * main thread, so these writes happen there.
     */
    public final AutoRenewVCActivity activity;

    public AutoRenewVCObserver(AutoRenewVCActivity autoRenewVCActivity, int handlerId) {
        this.handlerId = handlerId;
        this.activity = autoRenewVCActivity;
    }

    /**
     * Dispatches on handlerId. Ids 0 and 6 take AutoLoadSubscriptionResponseVirtual, 1 an
     * ErrorMap, 2 a CreateRegisterPaymentMeanResponse, 3 a GetTicketResponse, 4 a
     * GetVirtualCardProductligibilitytResponse, 5 a PurchaseSyncResponse and 7 an
     * AutoLoadPurchaseResponseModel. Any other id takes a LoaderStatus.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Index used only by case 4, to scan the adapter's list from position 0 for the selected
        // product.
        int i9 = 0;
        switch (this.handlerId) {
            case 0:
                // Outcome of a subscription change request. A null response or a null status
                // counts as a technical error: the action buttons are hidden and a dialog is
                // shown.
                AutoLoadSubscriptionResponseVirtual autoLoadSubscriptionResponseVirtual = (AutoLoadSubscriptionResponseVirtual) obj;
                int i10 = AutoRenewVCActivity.defaultCode;
                AutoRenewVCActivity autoRenewVCActivity = this.activity;
                if (autoLoadSubscriptionResponseVirtual == null || autoLoadSubscriptionResponseVirtual.getAcceptanceStatus() == null) {
                    autoRenewVCActivity.setActionButtonsHidden(true);
                    // The title is resolved by resource name at runtime rather than through R, so
                    // the "technicalerror" string resource must keep that exact name; with no such
                    // resource getIdentifier returns 0 and getString throws.
                    Util.showDialog(autoRenewVCActivity, autoRenewVCActivity.getString(autoRenewVCActivity.getResources().getIdentifier("technicalerror", "string", autoRenewVCActivity.getPackageName())), autoRenewVCActivity.getString(R.string.default_error_message), autoRenewVCActivity.getString(R.string.default_close));
                    return;
                }
                // Status is compared ignoring case, so "accepted" and "ACCEPTED" both take this
                // branch.
                if (autoLoadSubscriptionResponseVirtual.getAcceptanceStatus().equalsIgnoreCase("ACCEPTED")) {
                    // With paymentSelectionFlag set and no cancellation in progress, acceptance
                    // continues into syncing the purchase request prepared earlier. Otherwise the
                    // acceptance is shown as a completed cancellation.
                    if (autoRenewVCActivity.paymentSelectionFlag && !autoRenewVCActivity.cancelInProgress) {
                        autoRenewVCActivity.viewModel.syncPurchase(autoRenewVCActivity.purchaseSyncRequest);
                        return;
                    }
                    ConsumerAppCancellationContractDialog consumerAppCancellationContractDialog = new ConsumerAppCancellationContractDialog(autoRenewVCActivity);
                    // Confirming closes the dialog, clears the cached card state and redirects, as
                    // the virtual card's auto-load cancel does.
                    consumerAppCancellationContractDialog.listener = () -> {
                        consumerAppCancellationContractDialog.dismiss();
                        autoRenewVCActivity.clearSession();
                        RedirectionHelper.getInstance().redirect(autoRenewVCActivity);
                    };
                    consumerAppCancellationContractDialog.setMessage(autoRenewVCActivity.getResources().getString(R.string.cancellation_confirmation_msg), false);
                    // Not cancelable, so the back key and outside taps do not dismiss it; it
                    // closes through its own controls.
                    consumerAppCancellationContractDialog.setCancelable(false);
                    consumerAppCancellationContractDialog.show();
                    return;
                }
                // Any status other than ACCEPTED, in any case, counts as a rejection.
                autoRenewVCActivity.setActionButtonsHidden(true);
                Util.showDialog(autoRenewVCActivity, autoRenewVCActivity.getString(R.string.request_rejected), autoRenewVCActivity.getString(R.string.default_error_message), autoRenewVCActivity.getString(R.string.default_close));
                return;
            case 1:
                // Error stream: the spinner and action buttons are cleared before the DataError
                // held in errorMap.value is handed to handleApiError.
                ErrorMap errorMap = (ErrorMap) obj;
                int i11 = AutoRenewVCActivity.defaultCode;
                AutoRenewVCActivity autoRenewVCActivity2 = this.activity;
                autoRenewVCActivity2.dismissProgressDialog();
                autoRenewVCActivity2.setActionButtonsHidden(true);
                autoRenewVCActivity2.handleApiError((DataError) errorMap.value, new com.google.firebase.remoteconfig.StatelessCallback(12));
                return;
            case 2:
                // Result of registering a payment method. Success needs both the success flag and
                // a non-null id. The id is stored in savedPaymentId before it is tested for
                // emptiness, so an empty id is stored too.
                CreateRegisterPaymentMeanResponse createRegisterPaymentMeanResponse = (CreateRegisterPaymentMeanResponse) obj;
                int i12 = AutoRenewVCActivity.defaultCode;
                AutoRenewVCActivity autoRenewVCActivity3 = this.activity;
                if (createRegisterPaymentMeanResponse.getSuccess() && createRegisterPaymentMeanResponse.getPaymentMethodId() != null) {
                    LoggerImp.getInstance();
                    new Gson().toJson(createRegisterPaymentMeanResponse);
                    autoRenewVCActivity3.savedPaymentId = createRegisterPaymentMeanResponse.getPaymentMethodId();
                    // A successful response with an empty id is reported as a duplicate saved
                    // payment, not as a failure.
                    if (createRegisterPaymentMeanResponse.getPaymentMethodId().isEmpty()) {
                        autoRenewVCActivity3.setActionButtonsHidden(true);
                        autoRenewVCActivity3.showMessageDialog(autoRenewVCActivity3.getString(R.string.duplicate_payment_saved_msg));
                        return;
                    } else {
                        // Writes the new id into the first payment-info entry of
                        // purchaseSyncRequest. The request must already hold at least one payment
                        // entry with saved-payment details, or get(0) or the chained getters fail.
                        autoRenewVCActivity3.purchaseSyncRequest.getPaymentInfo().get(0).getPaymentDetails().getSavedPaymentMethodDetails().setSavedPaymentMethodId(autoRenewVCActivity3.savedPaymentId);
                        // Create mode sends the whole purchase sync; any other subscriptionType
                        // goes through sendManageRequest.
                        if (autoRenewVCActivity3.subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                            autoRenewVCActivity3.viewModel.syncPurchase(autoRenewVCActivity3.purchaseSyncRequest);
                            return;
                        } else {
                            autoRenewVCActivity3.sendManageRequest();
                            return;
                        }
                    }
                }
                // Reached when success is false or the id is null.
                autoRenewVCActivity3.setActionButtonsHidden(true);
                // One specific error code maps to the maximum-payment-methods alert. Every other
                // failure, including a null error, shows the generic payment-failed message.
                if (createRegisterPaymentMeanResponse.getError() != null && createRegisterPaymentMeanResponse.getError().equalsIgnoreCase("AFMS-DAX-FE-0070")) {
                    autoRenewVCActivity3.showAlertDialog(autoRenewVCActivity3, autoRenewVCActivity3.getString(R.string.maximum_payments_methods_title), autoRenewVCActivity3.getString(R.string.maximum_payments_methods_msg), false);
                    return;
                } else {
                    autoRenewVCActivity3.showMessageDialog(autoRenewVCActivity3.getString(R.string.error_vc_purchase_flow_nickname_payment_failed));
                    return;
                }
            case 3:
                // Ticket for the payment page. Only APPROVED, in any case, launches
                // VcMonarisPaymentActivity with the ticket under the "ticketId" extra, through
                // activityResultLauncher. The result therefore returns to the callback registered
                // with that launcher.
                GetTicketResponse getTicketResponse = (GetTicketResponse) obj;
                int i13 = AutoRenewVCActivity.defaultCode;
                AutoRenewVCActivity autoRenewVCActivity4 = this.activity;
                if (getTicketResponse.getAcceptanceStatus().equalsIgnoreCase("APPROVED")) {
                    autoRenewVCActivity4.endDateLabel = getTicketResponse.getTicket();
                    String ticket = getTicketResponse.getTicket();
                    Intent intent = new Intent(autoRenewVCActivity4, (Class<?>) VcMonarisPaymentActivity.class);
                    intent.putExtra("ticketId", ticket);
                    autoRenewVCActivity4.activityResultLauncher.launch(intent);
                    return;
                }
                // Any other status shows the default error and launches nothing.
                autoRenewVCActivity4.showMessageDialog(autoRenewVCActivity4.getString(R.string.default_error));
                return;
            case 4:
                // Eligible-product list. The raw list always goes into productList. In create mode
                // it is filtered by provider and type, matched against current subscriptions and
                // bound to the transit-pass adapter. In manage mode the existing subscription
                // details are loaded instead.
                GetVirtualCardProductligibilitytResponse getVirtualCardProductligibilitytResponse = (GetVirtualCardProductligibilitytResponse) obj;
                int i14 = AutoRenewVCActivity.defaultCode;
                AutoRenewVCActivity autoRenewVCActivity5 = this.activity;
                System.currentTimeMillis();
                autoRenewVCActivity5.productList = getVirtualCardProductligibilitytResponse.getEligibleProducts();
                if (autoRenewVCActivity5.subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                    // Month and year go back to -1 so a selection from an earlier load does not
                    // carry over.
                    autoRenewVCActivity5.selectedMonth = -1;
                    autoRenewVCActivity5.selectedYear = -1;
                    // A fresh list on each emission, so products do not pile up when the stream
                    // emits again.
                    autoRenewVCActivity5.eligibleProducts = new ArrayList<>();
                    Iterator<EligibleProduct> it = autoRenewVCActivity5.productList.iterator();
                    while (it.hasNext()) {
                        EligibleProduct next = it.next();
                        // Each provider id is looked up under the SERVICEPROVIDERNAMES_ and
                        // SERVICEPROVIDERNAMES0_ display-text keys. A missing key gives null, and
                        // equalsIgnoreCase(null) is false. Example: with provider ids [3, 7] and
                        // only id 7's name equal to selectedServiceProvider, a
                        // SUBSCRIPTION_COMMUTE_PLAN product is added once, when 7 is reached.
                        Iterator<Integer> providerIds = next.getCoreProductInfo().getServiceProvidersAllowedToSell().iterator();
                        while (providerIds.hasNext()) {
                            Integer providerId = providerIds.next();
                            String providerName = autoRenewVCActivity5.displayTextMap.get("SERVICEPROVIDERNAMES_" + providerId);
                            String providerName0 = autoRenewVCActivity5.displayTextMap.get("SERVICEPROVIDERNAMES0_" + providerId);
                            // The loop stops at the first match, so a product with several
                            // matching provider ids is added only once.
                            if ((autoRenewVCActivity5.selectedServiceProvider.equalsIgnoreCase(providerName) || autoRenewVCActivity5.selectedServiceProvider.equalsIgnoreCase(providerName0)) && next.getCoreProductInfo().getProductType().equalsIgnoreCase("SUBSCRIPTION_COMMUTE_PLAN")) {
                                autoRenewVCActivity5.eligibleProducts.add(next);
                                break;
                            }
                        }
                    }
                    // These sections start hidden in create mode, and later steps show only what
                    // applies.
                    autoRenewVCActivity5.binding.firstCardView.setVisibility(View.GONE);
                    autoRenewVCActivity5.binding.firstDetailsLinearLayout.setVisibility(View.GONE);
                    autoRenewVCActivity5.binding.cardLinearLayout.setVisibility(View.GONE);
                }
                // Rebuilt on every emission; in manage mode it stays empty.
                autoRenewVCActivity5.displayCache = new HashMap<>();
                if (autoRenewVCActivity5.subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                    // Builds one PeriodForSelectedPasses per subscribed product that has a commute
                    // plan, keyed by core product id. Start and end dates come only from the first
                    // product instance. Fields whose source is null stay unset, and a null product
                    // id is still put, under the null key.
                    ArrayList subscribedProducts = autoRenewVCActivity5.getSubscribedProducts();
                    if (!subscribedProducts.isEmpty()) {
                        Iterator subscribedIterator = subscribedProducts.iterator();
                        while (subscribedIterator.hasNext()) {
                            EligibleProduct eligibleProduct = (EligibleProduct) subscribedIterator.next();
                            if (eligibleProduct != null && eligibleProduct.getCommutePlan() != null) {
                                PeriodForSelectedPasses periodForSelectedPasses = new PeriodForSelectedPasses();
                                if (eligibleProduct.getCoreProductInfo().getProductId() != null) {
                                    periodForSelectedPasses.setCoreProductId(eligibleProduct.getCoreProductInfo().getProductId());
                                }
                                if (eligibleProduct.getCommutePlan().getTimingAttributes() != null && eligibleProduct.getCommutePlan().getTimingAttributes().getProductInstances() != null && !eligibleProduct.getCommutePlan().getTimingAttributes().getProductInstances().isEmpty()) {
                                    periodForSelectedPasses.setStartDate(eligibleProduct.getCommutePlan().getTimingAttributes().getProductInstances().get(0).getStartDate());
                                    periodForSelectedPasses.setEndDate(eligibleProduct.getCommutePlan().getTimingAttributes().getProductInstances().get(0).getEndDate());
                                }
                                if (eligibleProduct.getCoreProductInfo().getProductPrice() != null) {
                                    periodForSelectedPasses.setPrice(eligibleProduct.getCoreProductInfo().getProductPrice());
                                }
                                if (eligibleProduct.getCommutePlan().getTimingAttributes() != null) {
                                    periodForSelectedPasses.setTimingAttributes(eligibleProduct.getCommutePlan().getTimingAttributes());
                                }
                                autoRenewVCActivity5.displayCache.put(eligibleProduct.getCoreProductInfo().getProductId(), periodForSelectedPasses);
                            }
                        }
                    }
                    // With a paused contract this whole section is skipped; auto-load
                    // subscriptions are requested further down instead.
                    if (!autoRenewVCActivity5.isMDPContractPaused) {
                        HashMap hashMap = autoRenewVCActivity5.displayCache;
                        // With no cached periods or no filtered products, there is nothing to list
                        // and the subscription views are hidden.
                        if (hashMap == null || hashMap.isEmpty()) {
                            autoRenewVCActivity5.hideSubscriptionViews();
                        } else {
                            ArrayList arrayList = autoRenewVCActivity5.eligibleProducts;
                            if (arrayList == null || arrayList.isEmpty()) {
                                autoRenewVCActivity5.hideSubscriptionViews();
                            } else {
                                // Keep only the products whose subscribed product id is among the cached periods.
                                HashMap hashMap3 = autoRenewVCActivity5.displayCache;
                                ArrayList autoActivatedEligibleProducts = new ArrayList();
                                Iterator eligibleIterator = autoRenewVCActivity5.eligibleProducts.iterator();
                                while (eligibleIterator.hasNext()) {
                                    EligibleProduct eligibleProduct5 = (EligibleProduct) eligibleIterator.next();
                                    // Iterates over a copy of the key set and compares ids
                                    // ignoring case; the inner break adds each product at most
                                    // once.
                                    Iterator productIdIterator = new ArrayList(hashMap3.keySet()).iterator();
                                    while (productIdIterator.hasNext()) {
                                        String productId = (String) productIdIterator.next();
                                        if (productId.equalsIgnoreCase(eligibleProduct5.getSubscription().getSubscribedProductId())) {
                                            autoActivatedEligibleProducts.add(eligibleProduct5);
                                            break;
                                        }
                                    }
                                }
                                // The list is replaced only when something matched. With no match,
                                // the provider-filtered list stays as it is, so the adapter still
                                // gets products.
                                if (autoActivatedEligibleProducts.size() > 0) {
                                    autoRenewVCActivity5.eligibleProducts.clear();
                                    autoRenewVCActivity5.eligibleProducts.addAll(autoActivatedEligibleProducts);
                                }
                                AutorenewTransitPassVCAdapter autorenewTransitPassVCAdapter = autoRenewVCActivity5.transitPassAdapter;
                                ArrayList arrayList2 = autoRenewVCActivity5.eligibleProducts;
                                HashMap hashMap2 = autoRenewVCActivity5.displayCache;
                                String selectedServiceProvider = autoRenewVCActivity5.selectedServiceProvider;
                                EligibleProduct eligibleProduct2 = autoRenewVCActivity5.selectedProduct;
                                // The adapter's fields are assigned directly. Its eligibleProducts
                                // is the same list object the activity holds, so later changes to
                                // either are seen by both.
                                autorenewTransitPassVCAdapter.eligibleProducts = arrayList2;
                                autorenewTransitPassVCAdapter.selectedProduct = eligibleProduct2;
                                autorenewTransitPassVCAdapter.serviceProviderName = selectedServiceProvider;
                                autorenewTransitPassVCAdapter.periodPassesById = hashMap2;
                                // Finds the selected product's position by product id, ignoring
                                // case, and stores it as both selectedPosition and
                                // previousPosition. Example: selected id "P2" in [P1, P2, P3]
                                // gives 1. With no selected product or no match, both keep their
                                // earlier values.
                                if (eligibleProduct2 != null) {
                                    while (true) {
                                        if (i9 >= autorenewTransitPassVCAdapter.eligibleProducts.size()) {
                                            break;
                                        }
                                        EligibleProduct eligibleProduct3 = autorenewTransitPassVCAdapter.eligibleProducts.get(i9);
                                        if (eligibleProduct3.getCoreProductInfo().getProductId().equalsIgnoreCase(autorenewTransitPassVCAdapter.selectedProduct.getCoreProductInfo().getProductId())) {
                                            autorenewTransitPassVCAdapter.selectedPosition = i9;
                                            autorenewTransitPassVCAdapter.previousPosition = i9;
                                            break;
                                        }
                                        i9++;
                                    }
                                }
                                autoRenewVCActivity5.binding.firstRecyclerView.setAdapter(autoRenewVCActivity5.transitPassAdapter);
                                ArrayList arrayList3 = new ArrayList();
                                // Payment modes come from the selected product when it and its
                                // core info have them; otherwise an empty list is passed.
                                List allowedPaymentModes = eligibleProduct2 != null && eligibleProduct2.getCoreProductInfo() != null && eligibleProduct2.getCoreProductInfo().getAllowedPaymentModes() != null ? eligibleProduct2.getCoreProductInfo().getAllowedPaymentModes() : arrayList3;
                                // The count passed is that of the list after filtering.
                                autoRenewVCActivity5.showManageSections(arrayList2.size(), allowedPaymentModes);
                            }
                        }
                    }
                } else if (!autoRenewVCActivity5.isMDPContractPaused) {
                    if (!autoRenewVCActivity5.autoLoadSubscription.getSubscriptions().isEmpty()) {
                        autoRenewVCActivity5.loadSubscriptionDetails();
                    } else {
                        autoRenewVCActivity5.hideSubscriptionViews();
                    }
                }
                // The spinner is dismissed in every branch before the follow-up: a paused contract
                // requests auto-load subscriptions again, otherwise the end date is shown.
                autoRenewVCActivity5.dismissProgressDialog();
                if (autoRenewVCActivity5.isMDPContractPaused) {
                    autoRenewVCActivity5.viewModel.getAutoLoadSubscriptions();
                    return;
                } else {
                    autoRenewVCActivity5.showEndDate();
                    return;
                }
            case 5:
                // Purchase sync outcome. Only ACCEPTED logs the analytics event and opens the
                // confirmation page. REJECTED_INELIGIBLE_PRODUCTS gets its own message, and any
                // other status gets the generic payment-failed one.
                PurchaseSyncResponse purchaseSyncResponse = (PurchaseSyncResponse) obj;
                int i15 = AutoRenewVCActivity.defaultCode;
                AutoRenewVCActivity autoRenewVCActivity6 = this.activity;
                autoRenewVCActivity6.dismissProgressDialog();
                if (purchaseSyncResponse.getAcceptanceStatus().equalsIgnoreCase("ACCEPTED")) {
                    autoRenewVCActivity6.logAnalyticsEvent(autoRenewVCActivity6.getString(R.string.Done_Autorenew_Btn), autoRenewVCActivity6.getString(R.string.screen_setup_autorenew_page), null);
                    autoRenewVCActivity6.openConfirmation();
                    return;
                }
                autoRenewVCActivity6.setActionButtonsHidden(true);
                if (purchaseSyncResponse.getAcceptanceStatus().equalsIgnoreCase("REJECTED_INELIGIBLE_PRODUCTS")) {
                    autoRenewVCActivity6.showMessageDialog(autoRenewVCActivity6.getString(R.string.error_ineligible_product));
                    return;
                } else {
                    autoRenewVCActivity6.showMessageDialog(autoRenewVCActivity6.getString(R.string.error_vc_purchase_flow_nickname_payment_failed));
                    return;
                }
            case 6:
                // Auto-load subscriptions. Breadcrumb strings collected in arrayList4 along the
                // way are passed with any exception to logExceptionWithInfo, so the log shows how
                // far the handler got.
                AutoLoadSubscriptionResponseVirtual autoLoadSubscriptionResponseVirtual2 = (AutoLoadSubscriptionResponseVirtual) obj;
                int i16 = AutoRenewVCActivity.defaultCode;
                AutoRenewVCActivity autoRenewVCActivity7 = this.activity;
                ArrayList arrayList4 = new ArrayList();
                try {
                    if (autoLoadSubscriptionResponseVirtual2 == null) {
                        autoRenewVCActivity7.showErrorDialog(autoRenewVCActivity7, autoRenewVCActivity7.getString(autoRenewVCActivity7.getResources().getIdentifier("technicalerror", "string", autoRenewVCActivity7.getPackageName())), autoRenewVCActivity7.getString(R.string.default_error_message), autoRenewVCActivity7.getString(R.string.default_close));
                    } else if (!autoLoadSubscriptionResponseVirtual2.getSubscriptions().isEmpty() || !autoRenewVCActivity7.isMDPContractPaused) {
                        arrayList4.add("isConfirmationPageRedirection=> " + autoRenewVCActivity7.navigatingToConfirmation);
                        arrayList4.add("Subscription size=> " + autoLoadSubscriptionResponseVirtual2.getSubscriptions().size());
                        arrayList4.add("isMDPContractPaused=> " + autoRenewVCActivity7.isMDPContractPaused);
                        if (autoRenewVCActivity7.isMDPContractPaused) {
                            Iterator<AutoLoadSunscriptionVirtual> subscriptionIterator = autoLoadSubscriptionResponseVirtual2.getSubscriptions().iterator();
                            AutoLoadSunscriptionVirtual autoLoadSunscriptionVirtual = null;
                            // Checks every subscription and keeps the last whose id equals the
                            // paused subscription's id; this comparison is case-sensitive.
                            while (subscriptionIterator.hasNext()) {
                                AutoLoadSunscriptionVirtual subscription = subscriptionIterator.next();
                                if (subscription.getSubscriptionId().equals(autoRenewVCActivity7.subscriptionInstance.getCommutePlanSubscriptionforVirtualCard().getSubscriptionId())) {
                                    autoLoadSunscriptionVirtual = subscription;
                                }
                            }
                            if (autoLoadSunscriptionVirtual != null) {
                                // This is the paused-contract view: pass selection and auto-renew
                                // sections are hidden, while payment method and MDP summary are
                                // shown.
                                autoRenewVCActivity7.binding.secondCardView.setVisibility(View.GONE);
                                autoRenewVCActivity7.binding.labelTextView.setVisibility(View.GONE);
                                autoRenewVCActivity7.binding.firstCardView.setVisibility(View.GONE);
                                autoRenewVCActivity7.binding.cardLinearLayout.setVisibility(View.GONE);
                                autoRenewVCActivity7.binding.cardNameTextView.setVisibility(View.VISIBLE);
                                autoRenewVCActivity7.binding.thirdCardView.setVisibility(View.VISIBLE);
                                autoRenewVCActivity7.binding.topLinearLayout.setVisibility(View.VISIBLE);
                                autoRenewVCActivity7.binding.pauseDetailsBinding.mdpDetailsContainer.setVisibility(View.VISIBLE);
                                autoRenewVCActivity7.binding.pauseDetailsBinding.tvPauseDate.setText(Util.formatLongDate(autoLoadSunscriptionVirtual.getCurrentTermPositionStartTime()));
                                autoRenewVCActivity7.binding.pauseDetailsBinding.tvReinstateDeadline.setText(Util.formatLongDate(autoLoadSunscriptionVirtual.getCurrentTermPositionEndTime()));
                                autoRenewVCActivity7.binding.pauseDetailsBinding.tvRetryRemaining.setText(autoLoadSunscriptionVirtual.getReinstatementAttempts());
                                autoRenewVCActivity7.binding.pauseDetailsBinding.tvAccumulatedDiscount.setText(autoLoadSunscriptionVirtual.getTotalAccumulatedDiscount());
                                if (autoLoadSunscriptionVirtual.getProduct().getProductPass() != null && !autoLoadSunscriptionVirtual.getProduct().getProductPass().getProductOwnerId().isEmpty()) {
                                    // Prefers the SERVICEPROVIDERNAMES0_ name for the first owner
                                    // id. It falls back to SERVICEPROVIDERNAMES_ when that name is
                                    // null or empty.
                                    String serviceProviderName = autoRenewVCActivity7.displayTextMap.get("SERVICEPROVIDERNAMES0_" + autoLoadSunscriptionVirtual.getProduct().getProductPass().getProductOwnerId().get(0));
                                    if (serviceProviderName == null || serviceProviderName.isEmpty()) {
                                        serviceProviderName = autoRenewVCActivity7.displayTextMap.get("SERVICEPROVIDERNAMES_" + autoLoadSunscriptionVirtual.getProduct().getProductPass().getProductOwnerId().get(0));
                                    }
                                    autoRenewVCActivity7.binding.pauseDetailsBinding.tvServiceProvider.setText(serviceProviderName);
                                }
                                // The product name key is "COMMUTEPLAN" plus the first owner id,
                                // "_" and the product id. For owner 5 and product 120 that is
                                // "COMMUTEPLAN5_120". It is matched ignoring case, and the first
                                // matching entry wins.
                                AutoLoadSunscriptionVirtual findMatchingSubscription = autoRenewVCActivity7.findMatchingSubscription(autoLoadSubscriptionResponseVirtual2);
                                Map<String, String> displayText = autoLoadSubscriptionResponseVirtual2.getDisplayText();
                                if (findMatchingSubscription != null && displayText != null) {
                                    if (!displayText.isEmpty()) {
                                        Iterator<Map.Entry<String, String>> entryIterator = displayText.entrySet().iterator();
                                        while (entryIterator.hasNext()) {
                                            Map.Entry<String, String> entry = entryIterator.next();
                                            if (entry.getKey().equalsIgnoreCase("COMMUTEPLAN" + findMatchingSubscription.getProduct().getProductPass().getProductOwnerId().get(0) + "_" + findMatchingSubscription.getProduct().getProductPass().getProductId())) {
                                                autoRenewVCActivity7.binding.pauseDetailsBinding.tvProductName.setText(entry.getValue());
                                                break;
                                            }
                                        }
                                    }
                                    // Payment methods load whenever a matching subscription and a
                                    // display-text map exist, even if the map is empty.
                                    autoRenewVCActivity7.loadPaymentMethods(null);
                                } else if (!autoRenewVCActivity7.isMDPContractPaused) {
                                    autoRenewVCActivity7.binding.cardNameTextView.setVisibility(View.GONE);
                                    autoRenewVCActivity7.binding.thirdCardView.setVisibility(View.GONE);
                                    autoRenewVCActivity7.binding.secondRecyclerView.setVisibility(View.GONE);
                                }
                                // Start and end billing dates are set whether or not a matching
                                // subscription was found.
                                autoRenewVCActivity7.binding.pauseDetailsBinding.tvStartDate.setText(Util.formatLongDate(autoLoadSunscriptionVirtual.getProduct().getStartDate()));
                                autoRenewVCActivity7.binding.pauseDetailsBinding.tvEndBillingDate.setText(Util.formatLongDate(autoLoadSunscriptionVirtual.getProduct().getEndDate()));
                            } else {
                                // The paused subscription's id was not in the response.
                                autoRenewVCActivity7.showMessageDialog(autoRenewVCActivity7.getString(R.string.default_error));
                            }
                        } else {
                            // Manage flow: the response is stored on the activity because case 4
                            // reads autoLoadSubscription in manage mode.
                            arrayList4.add("Manage Autorenew Flow");
                            autoRenewVCActivity7.autoLoadSubscription = autoLoadSubscriptionResponseVirtual2;
                            if (!autoLoadSubscriptionResponseVirtual2.getSubscriptions().isEmpty()) {
                                autoRenewVCActivity7.loadSubscriptionDetails();
                            } else {
                                arrayList4.add("getSubscriptions is empty or null");
                                autoRenewVCActivity7.hideSubscriptionViews();
                            }
                        }
                    }
                    return;
                } catch (Exception e9) {
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(arrayList4, e9);
                    return;
                }
            case 7:
                // Auto-load purchase outcome. The spinner and action buttons are handled first. A
                // null response or null status then does nothing more, ACCEPTED opens the
                // confirmation page, and any other status shows the rejected dialog.
                AutoLoadPurchaseResponseModel autoLoadPurchaseResponseModel = (AutoLoadPurchaseResponseModel) obj;
                int i17 = AutoRenewVCActivity.defaultCode;
                AutoRenewVCActivity autoRenewVCActivity8 = this.activity;
                autoRenewVCActivity8.dismissProgressDialog();
                autoRenewVCActivity8.setActionButtonsHidden(true);
                if (autoLoadPurchaseResponseModel != null && autoLoadPurchaseResponseModel.getAcceptanceStatus() != null) {
                    if (autoLoadPurchaseResponseModel.getAcceptanceStatus().equalsIgnoreCase("ACCEPTED")) {
                        autoRenewVCActivity8.openConfirmation();
                        return;
                    }
                    autoRenewVCActivity8.setActionButtonsHidden(true);
                    Util.showDialog(autoRenewVCActivity8, autoRenewVCActivity8.getString(R.string.request_rejected), autoRenewVCActivity8.getString(R.string.default_error_message), autoRenewVCActivity8.getString(R.string.default_close));
                    return;
                }
                return;
            default:
                // Loader stream: SHOW_LOADER shows the spinner, and any other value, including
                // null, dismisses it.
                LoaderStatus loaderStatus = (LoaderStatus) obj;
                int i18 = AutoRenewVCActivity.defaultCode;
                AutoRenewVCActivity autoRenewVCActivity9 = this.activity;
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    autoRenewVCActivity9.showProgressDialog();
                    return;
                } else {
                    autoRenewVCActivity9.dismissProgressDialog();
                    return;
                }
        }
    }
}
