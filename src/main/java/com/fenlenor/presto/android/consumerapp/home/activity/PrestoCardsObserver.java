/*
 * Turns each value emitted by the cards screen's LiveData streams into work on that screen. One
 * observer class serves many streams: the caseId fixed at construction picks the branch of
 * onChanged, which casts the value to the type that branch expects. Every branch reads and writes
 * fields of the held activity directly: the selected fare media, per-card maps keyed by visible
 * id, the pager adapter, user info and the view model. So the activity must have set those fields,
 * above all selectedFareMedia, before the matching value arrives. A branch either caches results
 * and refreshes the pager, starts a follow-on activity whose extras come from that shared state,
 * shows an error dialog, or starts another view-model call such as converting a pending card or
 * loading the products on a card.
 */
package com.fenlenor.presto.android.consumerapp.home.activity;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.SelectTransitAgencyActivity;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse;
import callbacks.CompletionCallback;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ProductsLoadedInMediaModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.TravelModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.VerifyCardDetailsRequest;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.FareMediaTypeSystemStringSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;
import com.fenlenor.presto.android.consumerapp.common.model.SusbscriptionTypeEnum;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadDialogClickListener;
import com.fenlenor.presto.android.consumerapp.home.adapters.PrestoCardsPagerAdapter;
import com.fenlenor.presto.android.consumerapp.home.model.FareMediaDataModel;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseResponse;
import com.fenlenor.presto.android.consumerapp.home.viewmodel.PrestoCardsVM;
import com.fenlenor.presto.android.consumerapp.home.viewmodel.PrestoCardsCallback;
import com.fenlenor.presto.android.consumerapp.loadfunds.ui.LoadFundsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity;
import com.fenlenor.presto.android.consumerapp.transferflow.model.PendingCardResponseDataModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Observer for the LiveData of {@link PrestoCardsActivity}; caseId selects which value it handles.
 */
public final class PrestoCardsObserver implements Observer {
    /**
     * Fixed when the observer is built; it selects the branch in onChanged and therefore the type
     * the emitted value is cast to. An observer registered with a caseId whose branch expects a
     * different type throws ClassCastException on the first emission.
     */
    public final int caseId;
    /**
     * Activity whose fields the branches read and change; the observer keeps a strong reference to
     * it for as long as the observer is registered.
     */
    public final PrestoCardsActivity activity;

    public PrestoCardsObserver(PrestoCardsActivity prestoCardsActivity, int caseId) {
        this.caseId = caseId;
        this.activity = prestoCardsActivity;
    }

    /**
     * Dispatches on caseId. Each case ends in its own return, so no case falls through into the
     * next. Any caseId without a case of its own is handled by the default branch as a loader
     * status.
     */
    @Override
    public final void onChanged(Object obj) {
        int caseId = this.caseId;
        PrestoCardsActivity prestoCardsActivity = this.activity;
        switch (caseId) {
            case 0:
                // Pending-card response for the transfer flow: builds the walkthrough intent from
                // this response plus the activity's selected card, customer, card list and cached
                // subscription, then starts it.
                PendingCardResponseDataModel pendingCardResponseDataModel = (PendingCardResponseDataModel) obj;
                Logger logger = LoggerImp.getInstance();
                new Gson().toJson(pendingCardResponseDataModel);
                logger.getClass();
                // The progress dialog is dismissed before navigating, so it does not stay on
                // screen behind the walkthrough.
                prestoCardsActivity.dismissProgressDialog();
                Intent intent = new Intent(prestoCardsActivity, TranferFlowWalkthroughActivity.class);
                intent.putExtra("pendingcardResponse", pendingCardResponseDataModel);
                intent.putExtra("FareMedia", prestoCardsActivity.selectedFareMedia);
                // The customer id extra is added only when user info holds a customer; otherwise
                // the extra is left out.
                if (prestoCardsActivity.userInfo.getCustomer() != null) {
                    intent.putExtra("CustomerId", prestoCardsActivity.userInfo.getCustomer().getId());
                }
                intent.putExtra("FUNCTIONALITY", "FUNCTIONALITY_TRANSFER");
                intent.putExtra("fromScreen", "Launch");
                intent.putExtra("fareMediaList", prestoCardsActivity.fareMediaList);
                intent.putExtra("fromActivity", "loadCard");
                // Maps the role string to a numeric user type. A role equal to the Registered enum
                // name, ignoring case, gives the Registered value; any other non-null role gives
                // Anonymous. The result is also stored on the activity, where the travel-history
                // and checkout branches read it.
                if (prestoCardsActivity.userInfo != null && prestoCardsActivity.userInfo.getRole() != null) {
                    int userType;
                    if (prestoCardsActivity.userInfo.getRole().equalsIgnoreCase(Customer.TypeEnum.Registered.name())) {
                        userType = Customer.TypeEnum.Registered.getValue();
                    } else {
                        userType = Customer.TypeEnum.Anonymous.getValue();
                    }
                    prestoCardsActivity.userType = userType;
                    intent.putExtra("usertype", userType);
                }
                intent.putExtra("Customer", prestoCardsActivity.userInfo.getCustomer());
                intent.putExtra("CardStateCode", prestoCardsActivity.selectedFareMedia.getCardStateCode());
                intent.putExtra("FareMediaStatus", prestoCardsActivity.selectedFareMedia.getStatus());
                intent.putExtra("RepairStageId", prestoCardsActivity.selectedFareMedia.getRepairStageId());
                // Subscriptions are cached as JSON of a map keyed by card visible id, written by
                // the subscription branch below. The entry for the selected card is attached only
                // when the stored value deserializes to a non-empty map; a null or empty result
                // leaves the extra out.
                AppSharePreferences preferences = prestoCardsActivity.appSharePreferences;
                if (preferences != null) {
                    String subscriptionJson = preferences.getString("Subscription");
                    // The anonymous TypeToken subclass keeps the full parameterized map type, so
                    // Gson builds SubscriptionForMediaModel values rather than generic maps.
                    TypeToken<HashMap<String, SubscriptionForMediaModel>> typeToken = new TypeToken<HashMap<String, SubscriptionForMediaModel>>() {
                    };
                    Gson gson = new Gson();
                    HashMap hashMap = (HashMap) gson.fromJson(subscriptionJson, typeToken.getType());
                    if (hashMap != null && !hashMap.isEmpty()) {
                        intent.putExtra("SubscriptionForMedia", (Serializable) hashMap.get(prestoCardsActivity.selectedFareMedia.getVisibleId()));
                    }
                }
                prestoCardsActivity.startActivity(intent);
                return;
            case 1:
                // The key is the Service whose call failed and the value is its DataError.
                // Failures of the media lookup, wallet lookup and account creation get a generic
                // error dialog; every other service goes to the activity's shared API error
                // handler.
                ErrorMap serviceErrorMap = (ErrorMap) obj;
                prestoCardsActivity.dismissProgressDialog();
                switch ((Service) serviceErrorMap.key) {
                    case MEDIA_GET:
                    case GET_FROM_WALLET:
                    case CREATE_ATS_ACCOUNT:
                        Util.showDialog(prestoCardsActivity, prestoCardsActivity.getString(R.string.default_error), prestoCardsActivity.getString(R.string.default_error_message), prestoCardsActivity.getString(R.string.default_close));
                        return;
                    default:
                        prestoCardsActivity.handleApiError((DataError) serviceErrorMap.value, new com.google.firebase.remoteconfig.StatelessCallback(18));
                        return;
                }
            case 2:
                // The error is not inspected; the only effect is to refresh the card UI.
                ErrorMap errorMap = (ErrorMap) obj;
                prestoCardsActivity.refreshCardUi();
                return;
            case 3:
                // Service-provider lookup result. On success with at least one provider,
                // purchaseFlowSource decides where to go: set up auto-renew, manage an existing
                // auto-renew subscription, or load a pass. A source matching none of these three
                // leads to no action.
                GetServiceProvidersResponse getServiceProvidersResponse = (GetServiceProvidersResponse) obj;
                if (getServiceProvidersResponse != null) {
                    if (getServiceProvidersResponse.getSuccess() != null && getServiceProvidersResponse.getSuccess().booleanValue()) {
                        // A successful response with a null or empty provider list ends at the
                        // return below, with no navigation, no dialog and no dismissal of the
                        // progress dialog.
                        if (getServiceProvidersResponse.getServiceProvider() != null && !getServiceProvidersResponse.getServiceProvider().isEmpty()) {
                            // Sets the view model's eligible-products value to null before leaving
                            // the screen, so its observers receive null.
                            prestoCardsActivity.viewModel.mutableEligibleProducts.setValue(null);
                            // purchaseFlowSource is compared with equalsIgnoreCase, so it must be
                            // non-null whenever a successful provider list arrives.
                            if (prestoCardsActivity.purchaseFlowSource.equalsIgnoreCase("SetUpAutoRenew")) {
                                Intent setUpIntent = new Intent(prestoCardsActivity, SelectTransitAgencyActivity.class).putExtra("FromScreen", "Home").putExtra("FareMedia", prestoCardsActivity.selectedFareMedia).putExtra("CustomerId", prestoCardsActivity.customer.getId()).putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue());
                                // The login email extra is the customer's login email only when
                                // the customer, its security record and the email are all present;
                                // otherwise it is null.
                                String setUpLoginEmail = null;
                                if (prestoCardsActivity.customer != null && prestoCardsActivity.customer.getCustomerSecurity() != null && prestoCardsActivity.customer.getCustomerSecurity().getLoginEmail() != null) {
                                    setUpLoginEmail = prestoCardsActivity.customer.getCustomerSecurity().getLoginEmail();
                                }
                                prestoCardsActivity.startActivity(setUpIntent.putExtra("EmailAddress", setUpLoginEmail).putExtra("ServiceProviders", getServiceProvidersResponse));
                            } else if (prestoCardsActivity.purchaseFlowSource.equalsIgnoreCase("ManageAutoRenew")) {
                                // Managing auto-renew needs an existing subscription on the
                                // activity. Without one, a dialog is shown whose title comes from
                                // the response error mapped under the "GetServiceProviders" key.
                                SubscriptionInstance subscriptionInstance = prestoCardsActivity.autoRenewSubscription;
                                if (subscriptionInstance != null) {
                                    prestoCardsActivity.startActivity(new Intent(prestoCardsActivity, AutoRenewActivity.class).putExtra("FareMedia", prestoCardsActivity.selectedFareMedia).putExtra("CustomerId", prestoCardsActivity.customer.getId()).putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.UpdateAutoRenewSubscription.getValue()).putExtra("ServiceProviders", getServiceProvidersResponse).putExtra("SubscriptionInstance", subscriptionInstance));
                                } else {
                                    Util.showDialog(prestoCardsActivity, prestoCardsActivity.getString(prestoCardsActivity.getErrorMessageId(getServiceProvidersResponse.getError(), "GetServiceProviders")), prestoCardsActivity.getString(R.string.default_error_message), prestoCardsActivity.getString(R.string.default_close));
                                }
                            } else if (prestoCardsActivity.purchaseFlowSource.equalsIgnoreCase("LoadPass")) {
                                // Loading a pass needs the list of pass products already on the
                                // activity. The isPaymentInProgress flag travels as the
                                // "AndroidPay" extra, and the customer id is null when there is no
                                // customer.
                                ArrayList loadPassProducts = prestoCardsActivity.loadPassProducts;
                                if (loadPassProducts != null) {
                                    Boolean androidPay = prestoCardsActivity.isPaymentInProgress;
                                    Intent loadPassIntent = new Intent(prestoCardsActivity, SelectTransitAgencyActivity.class).putExtra("FromScreen", "HomeLoadPass").putExtra("FareMedia", prestoCardsActivity.selectedFareMedia).putExtra("EligibleProducts", loadPassProducts);
                                    Customer customer = prestoCardsActivity.customer;
                                    Intent loadPassIntentWithCustomer = loadPassIntent.putExtra("CustomerId", customer != null ? customer.getId() : null).putExtra("ServiceProviders", getServiceProvidersResponse);
                                    String loadPassLoginEmail = null;
                                    if (prestoCardsActivity.customer != null && prestoCardsActivity.customer.getCustomerSecurity() != null && prestoCardsActivity.customer.getCustomerSecurity().getLoginEmail() != null) {
                                        loadPassLoginEmail = prestoCardsActivity.customer.getCustomerSecurity().getLoginEmail();
                                    }
                                    prestoCardsActivity.startActivity(loadPassIntentWithCustomer.putExtra("EmailAddress", loadPassLoginEmail).putExtra("AndroidPay", androidPay));
                                } else {
                                    Util.showDialog(prestoCardsActivity, prestoCardsActivity.getString(prestoCardsActivity.getErrorMessageId(getServiceProvidersResponse.getError(), "GetServiceProviders")), prestoCardsActivity.getString(R.string.default_error_message), prestoCardsActivity.getString(R.string.default_close));
                                }
                            }
                        }
                        return;
                    } else if (getServiceProvidersResponse.getError() != null) {
                        prestoCardsActivity.dismissProgressDialog();
                        // Skips the dialog when the activity is closing, so it is not shown on a
                        // window that is going away.
                        if (prestoCardsActivity.isFinishing()) {
                            return;
                        }
                        Util.showDialog(prestoCardsActivity, prestoCardsActivity.getString(prestoCardsActivity.getErrorMessageId(getServiceProvidersResponse.getError(), "GetServiceProviders")), prestoCardsActivity.getString(R.string.default_error_message), prestoCardsActivity.getString(R.string.default_close));
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 4:
                // Eligible-products result for the selected card. On success the pager switches to
                // card info, and the product list is cached under the card's visible id and
                // displayed. An error gives a mapped dialog, and any other failure gives the
                // generic dialog. A null value only gets the final refresh.
                GetMobileAppEligibleProductsForPurchaseResponse getMobileAppEligibleProductsForPurchaseResponse = (GetMobileAppEligibleProductsForPurchaseResponse) obj;
                if (getMobileAppEligibleProductsForPurchaseResponse != null) {
                    prestoCardsActivity.getClass();
                    if (getMobileAppEligibleProductsForPurchaseResponse.getSuccess() != null && getMobileAppEligibleProductsForPurchaseResponse.getSuccess().booleanValue()) {
                        PrestoCardsPagerAdapter prestoCardsPagerAdapter = prestoCardsActivity.cardPagerAdapter;
                        prestoCardsPagerAdapter.showCardInfo = true;
                        prestoCardsPagerAdapter.notifyDataSetChanged();
                        if (getMobileAppEligibleProductsForPurchaseResponse.getEligibleProducts() != null) {
                            prestoCardsActivity.eligibleProductsByMedia.put(prestoCardsActivity.selectedFareMedia.getVisibleId(), (ArrayList) getMobileAppEligibleProductsForPurchaseResponse.getEligibleProducts());
                            FareMedia fareMedia = prestoCardsActivity.selectedFareMedia;
                            // Reads the list back from the map it was just stored in, so the view
                            // shows the cached entry for this card.
                            prestoCardsActivity.showProducts(fareMedia, (ArrayList) prestoCardsActivity.eligibleProductsByMedia.get(fareMedia.getVisibleId()));
                        }
                    } else if (getMobileAppEligibleProductsForPurchaseResponse.getError() != null) {
                        prestoCardsActivity.refreshCardUi();
                        // If resolving the mapped error message throws any exception, the catch
                        // shows the generic error dialog instead.
                        try {
                            if (prestoCardsActivity.isFinishing()) {
                                return;
                            }
                            Util.showDialog(prestoCardsActivity, prestoCardsActivity.getString(prestoCardsActivity.getErrorMessageId(getMobileAppEligibleProductsForPurchaseResponse.getError(), "Common")), prestoCardsActivity.getString(R.string.default_error_message), prestoCardsActivity.getString(R.string.default_close));
                        } catch (Exception exception) {
                            if (prestoCardsActivity.isFinishing()) {
                                return;
                            }
                            Util.showDialog(prestoCardsActivity, prestoCardsActivity.getString(R.string.default_error), prestoCardsActivity.getString(R.string.default_error_message), prestoCardsActivity.getString(R.string.default_close));
                        }
                    } else {
                        prestoCardsActivity.refreshCardUi();
                        if (prestoCardsActivity.isFinishing()) {
                            return;
                        }
                        Util.showDialog(prestoCardsActivity, prestoCardsActivity.getString(R.string.default_error), prestoCardsActivity.getString(R.string.default_error_message), prestoCardsActivity.getString(R.string.default_close));
                    }
                }
                // Runs on every path that does not return early, including success and a null
                // value, so the card UI is always refreshed.
                prestoCardsActivity.refreshCardUi();
                return;
            case 5:
                // Travel-history result. Success needs both a successful model and a selected
                // card; the list is then cached per visible id and shown. Otherwise registered
                // users get an empty-history placeholder, preceded by an error dialog when the
                // model carries an error.
                TravelModel travelModel = (TravelModel) obj;
                prestoCardsActivity.getClass();
                if (travelModel != null && travelModel.getSuccess() != null && travelModel.getSuccess().booleanValue() && prestoCardsActivity.selectedFareMedia != null) {
                    prestoCardsActivity.travelsByMedia.put(prestoCardsActivity.selectedFareMedia.getVisibleId(), (ArrayList) travelModel.getTravelList());
                    prestoCardsActivity.showTravelHistory(prestoCardsActivity.selectedFareMedia, (ArrayList) prestoCardsActivity.travelsByMedia.get(prestoCardsActivity.selectedFareMedia.getVisibleId()));
                } else if (travelModel != null && travelModel.getError() != null) {
                    prestoCardsActivity.refreshCardUi();
                    if (prestoCardsActivity.isFinishing()) {
                        return;
                    }
                    Util.showDialog(prestoCardsActivity, prestoCardsActivity.getString(R.string.default_error), prestoCardsActivity.getString(R.string.default_error_message), prestoCardsActivity.getString(R.string.default_close));
                    // Only registered users get a placeholder. The card's state code picks the
                    // anonymous-style placeholder when Util reports an unregistered card state,
                    // and the regular one otherwise. Anonymous users get neither.
                    if (prestoCardsActivity.userType == Customer.TypeEnum.Registered.getValue()) {
                        if (!Util.isUnregisteredCardState(prestoCardsActivity.selectedFareMedia.getCardStateCode())) {
                            prestoCardsActivity.showNoTransactions();
                        } else {
                            prestoCardsActivity.showNoTransactionsAnonymous();
                        }
                    }
                } else if (prestoCardsActivity.userType == Customer.TypeEnum.Registered.getValue()) {
                    if (!Util.isUnregisteredCardState(prestoCardsActivity.selectedFareMedia.getCardStateCode())) {
                        prestoCardsActivity.showNoTransactions();
                    } else {
                        prestoCardsActivity.showNoTransactionsAnonymous();
                    }
                }
                // Every path except the finishing early return ends by showing the NFC snackbar,
                // refreshing the card UI and redrawing the pager.
                prestoCardsActivity.showNfcSnackbar();
                prestoCardsActivity.refreshCardUi();
                prestoCardsActivity.cardPagerAdapter.notifyDataSetChanged();
                return;
            case 6:
                // Subscriptions result for the selected card. On success it caches the model per
                // visible id and persists the whole map as JSON under "Subscription", which the
                // transfer branch reads back. It also turns qualifying subscriptions into pending
                // product entries for the pager.
                SubscriptionForMediaModel subscriptionForMediaModel = (SubscriptionForMediaModel) obj;
                prestoCardsActivity.getClass();
                if (subscriptionForMediaModel != null && subscriptionForMediaModel.getSuccess() != null && subscriptionForMediaModel.getSuccess().booleanValue()) {
                    prestoCardsActivity.subscriptionsByMedia.put(prestoCardsActivity.selectedFareMedia.getVisibleId(), subscriptionForMediaModel);
                    String json = new Gson().toJson(prestoCardsActivity.subscriptionsByMedia);
                    AppSharePreferences subscriptionPreferences = prestoCardsActivity.appSharePreferences;
                    if (subscriptionPreferences != null) {
                        subscriptionPreferences.putString("Subscription", json);
                    }
                    String visibleId = prestoCardsActivity.selectedFareMedia.getVisibleId();
                    List<SubscriptionInstance> subscriptionList = subscriptionForMediaModel.getSubscriptionList();
                    if (subscriptionList != null && subscriptionList.size() > 0) {
                        ArrayList productInstances = new ArrayList();
                        for (SubscriptionInstance subscription : subscriptionList) {
                            // Keeps only subscriptions whose type equals the MDP enum value and
                            // whose contract state is not 1. For example, with three subscriptions
                            // where two are MDP with states 2 and 1 and one is another type, only
                            // the first becomes a ProductInstance.
                            if (subscription.getSubscriptionType() == SusbscriptionTypeEnum.MDP.getValue().intValue() && subscription.getContractState().intValue() != 1) {
                                // Copies the subscription's product fields onto a new
                                // ProductInstance. The product attributes go into both attribute
                                // setters, and validity runs from the subscription's start to its
                                // expiry.
                                ProductInstance productInstance = new ProductInstance();
                                productInstance.setBalance(subscription.getProduct().getBalance());
                                productInstance.setCalendarType(subscription.getProduct().getCalendarType());
                                productInstance.setDaysAfterPeriodPAssStarts(subscription.getProduct().getDaysAfterPeriodPAssStarts());
                                productInstance.setDaysBeforePeriodPassStarts(subscription.getProduct().getDaysBeforePeriodPassStarts());
                                productInstance.setDuration(subscription.getProduct().getDuration());
                                productInstance.setExtension(subscription.getProduct().getExtension());
                                productInstance.setProductAttibutes(subscription.getProduct().getProductAttibutes());
                                productInstance.setProductName(subscription.getProduct().getProductName());
                                productInstance.setProductNameEN(subscription.getProduct().getProductNameEN());
                                productInstance.setProductNameFR(subscription.getProduct().getProductNameFR());
                                productInstance.setProductConcession(subscription.getProduct().getProductConcession());
                                productInstance.setProductFamily(subscription.getProduct().getProductFamily());
                                productInstance.setProductDescription(subscription.getProduct().getProductDescription());
                                productInstance.setProdInstAttCollection(subscription.getProduct().getProductAttibutes());
                                productInstance.setProductId(subscription.getProduct().getProductId());
                                productInstance.setValidityStartDate(subscription.getStartDateTime());
                                productInstance.setValidityEndDate(subscription.getExpiryDateTime());
                                productInstances.add(productInstance);
                            }
                        }
                        // When at least one entry was built, the pager returns to its first
                        // position and is given the pendingProductsByMedia map itself. Later puts
                        // into that map are therefore visible to the adapter too.
                        if (productInstances.size() > 0) {
                            prestoCardsActivity.cardPagerAdapter.selectedPosition = 0;
                            prestoCardsActivity.pendingProductsByMedia.put(visibleId, productInstances);
                            PrestoCardsPagerAdapter subscriptionPagerAdapter = prestoCardsActivity.cardPagerAdapter;
                            subscriptionPagerAdapter.productsByCard = prestoCardsActivity.pendingProductsByMedia;
                            subscriptionPagerAdapter.notifyDataSetChanged();
                        }
                    }
                    // Fires the auto-renew container's click handler on every successful response,
                    // even when no pending products were built.
                    prestoCardsActivity.autoRenewContainer.performClick();
                } else if (subscriptionForMediaModel != null && subscriptionForMediaModel.getError() != null) {
                    if (prestoCardsActivity.isFinishing()) {
                        return;
                    }
                    // The title is looked up at runtime by the resource name "technicalerror" in
                    // the app package; the message and button use the default strings.
                    Util.showDialog(prestoCardsActivity, prestoCardsActivity.getString(prestoCardsActivity.getResources().getIdentifier("technicalerror", "string", prestoCardsActivity.getPackageName())), prestoCardsActivity.getString(R.string.default_error_message), prestoCardsActivity.getString(R.string.default_close));
                }
                prestoCardsActivity.refreshCardUi();
                prestoCardsActivity.cardPagerAdapter.notifyDataSetChanged();
                return;
            case 7:
                // The error is not inspected; only the card UI is refreshed.
                ErrorMap failure = (ErrorMap) obj;
                prestoCardsActivity.refreshCardUi();
                return;
            case 8:
                // The emitted value is ignored: any emission, true or false, moves the pager's
                // selection back to the first position.
                Boolean resetPosition = (Boolean) obj;
                prestoCardsActivity.cardPagerAdapter.selectedPosition = 0;
                return;
            case 9:
                // Virtual-card media list. A null list does nothing. An empty list, or one where
                // no media has negative funds, sets isNfcFlowActive and converts the pending card.
                // If any media has funds below zero, a negative-balance dialog is shown instead.
                GetVirtualCardMediaGetResponse getVirtualCardMediaGetResponse = (GetVirtualCardMediaGetResponse) obj;
                if (getVirtualCardMediaGetResponse.getMediaList() != null) {
                    if (!getVirtualCardMediaGetResponse.getMediaList().isEmpty()) {
                        // The loop sets the flag to true for each non-negative entry and stops at
                        // the first negative one with false. For funds 5, -2, 7 it sets true, then
                        // false, then breaks, leaving false.
                        for (VirtualCardMediaInfo mediaInfo : getVirtualCardMediaGetResponse.getMediaList()) {
                            if (mediaInfo.getProducts().getFunds().intValue() < 0) {
                                prestoCardsActivity.isNfcFlowActive = false;
                                break;
                            }
                            prestoCardsActivity.isNfcFlowActive = true;
                        }
                    } else {
                        prestoCardsActivity.isNfcFlowActive = true;
                    }
                    if (prestoCardsActivity.isNfcFlowActive) {
                        prestoCardsActivity.viewModel.convertPendingCard();
                        return;
                    } else {
                        Util.showDialog(prestoCardsActivity, prestoCardsActivity.getString(R.string.negative_balanceError_info_For_TransferFlow), prestoCardsActivity.getString(R.string.negative_balanceError_title_For_TransferFlow), prestoCardsActivity.getString(R.string.default_close));
                        return;
                    }
                }
                return;
            case 10:
                // Wallet lookup before conversion. If the wallet already holds any media, the
                // "card already existing" alert is shown. A null response or an empty media list
                // goes on to convert the pending card.
                GetFromWalletResponse walletResponse = (GetFromWalletResponse) obj;
                prestoCardsActivity.dismissProgressDialog();
                if (walletResponse != null && walletResponse.getMedias() != null && !walletResponse.getMedias().isEmpty()) {
                    prestoCardsActivity.showAlertDialog(prestoCardsActivity, "", prestoCardsActivity.getString(R.string.error_presto_card_activity_card_already_existing), false);
                } else {
                    prestoCardsActivity.viewModel.convertPendingCard();
                }
                return;
            case 11:
                // Wallet error. GOOGLE_WALLET_NOT_INSTALLED gets a local alert with an empty title
                // and a single positive button; every other error goes to WalletUtil's shared
                // wallet error dialog.
                DataError.WalletError walletError = (DataError.WalletError) obj;
                if (walletError.equals(DataError.WalletError.GOOGLE_WALLET_NOT_INSTALLED)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(prestoCardsActivity);
                    AlertDialog.Builder alertParams = builder;
                    alertParams.setTitle("");
                    alertParams.setMessage(prestoCardsActivity.getString(R.string.error_google_pay_not_installed));
                    builder.setPositiveButton(android.R.string.yes, new AutoLoadDialogClickListener(3));
                    builder.show();
                    return;
                }
                WalletUtil.showWalletErrorDialog(walletError, prestoCardsActivity, new com.google.firebase.remoteconfig.StatelessCallback(17));
                return;
            case 12:
                // The error is not inspected; only the card UI is refreshed.
                ErrorMap error = (ErrorMap) obj;
                prestoCardsActivity.refreshCardUi();
                return;
            case 13:
                // True turns on card info in the pager and redraws it. False leaves the adapter
                // unchanged and does not hide card info that is already showing.
                Boolean showCardInfo = (Boolean) obj;
                prestoCardsActivity.getClass();
                if (showCardInfo.booleanValue()) {
                    PrestoCardsPagerAdapter cardInfoPagerAdapter = prestoCardsActivity.cardPagerAdapter;
                    cardInfoPagerAdapter.showCardInfo = true;
                    cardInfoPagerAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 14:
                // Stores the pending-products model on the activity, where the products-loaded
                // branch below reads it back when it opens card details. The loader status is then
                // set to SHOW_LOADER, and the request for the products on the selected card is
                // built.
                prestoCardsActivity.pendingProductModel = (PendingProductInMediaModel) obj;
                PrestoCardsVM cardsViewModel = prestoCardsActivity.viewModel;
                cardsViewModel.getMutableLoaderStatus().setValue(LoaderStatus.SHOW_LOADER);
                // The products on the selected card (the request carries the card's verification fields)
                VerifyCardDetailsRequest verifyCardDetailsRequest = new VerifyCardDetailsRequest();
                // Each request field reads the view model's selectedFareMedia, not the activity's,
                // and falls back to null when it is unset, so a missing card sends nulls rather
                // than throwing here.
                FareMedia pinFareMedia = cardsViewModel.selectedFareMedia;
                verifyCardDetailsRequest.setCVNNumber(pinFareMedia != null ? pinFareMedia.getPIN() : null);
                FareMedia roleFareMedia = cardsViewModel.selectedFareMedia;
                verifyCardDetailsRequest.setRole(roleFareMedia != null ? Integer.valueOf(roleFareMedia.getType()) : null);
                FareMediaTypeSystemStringSystemStringTuple fareMediaInfo = new FareMediaTypeSystemStringSystemStringTuple();
                FareMedia visibleIdFareMedia = cardsViewModel.selectedFareMedia;
                fareMediaInfo.setMItem1(visibleIdFareMedia != null ? visibleIdFareMedia.getVisibleId() : null);
                // The second tuple item is the FARECARD value of the fare media type enum; the
                // third and fourth are fixed constants sent as they are.
                fareMediaInfo.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
                fareMediaInfo.setMItem3("GnD");
                fareMediaInfo.setMItem4("");
                verifyCardDetailsRequest.setFareMediaInfo(fareMediaInfo);
                // Passes the data source's request to the view model's collectApiCall, together
                // with a success callback, an error callback and a completion callback.
                cardsViewModel.collectApiCall(cardsViewModel.getRemoteDataSource().getPfmDataSource().getProductsLoadedInMedia(verifyCardDetailsRequest), new PrestoCardsCallback<>(cardsViewModel, 11),
                        new PrestoCardsCallback<>(cardsViewModel, 12), new CompletionCallback(23));
                return;
            case 15:
                // Products-loaded result. On success it opens card details with the stored pending
                // model, this result, and the view model's card-eligibility and auto-load flags.
                // Any exception on that path is caught and the method returns.
                ProductsLoadedInMediaModel productsLoadedInMediaModel = (ProductsLoadedInMediaModel) obj;
                if (productsLoadedInMediaModel != null && productsLoadedInMediaModel.getSuccess() != null && productsLoadedInMediaModel.getSuccess().booleanValue()) {
                    try {
                        FareMediaDataModel.getInstance().getProductsForSelectedFareMedia(prestoCardsActivity.selectedFareMedia);
                        PendingProductInMediaModel pendingProductInMediaModel = prestoCardsActivity.pendingProductModel;
                        PrestoCardsVM prestoCardsVM = prestoCardsActivity.viewModel;
                        prestoCardsActivity.openCardDetails(pendingProductInMediaModel, productsLoadedInMediaModel, prestoCardsVM.isCardEligible, prestoCardsVM.isAutoLoadAllowed);
                        return;
                    } catch (Exception exception) {
                        LoggerImp.getInstance().getClass();
                        return;
                    }
                }
                // Reached on a failed or null result: the progress dialog is dismissed and the
                // generic error dialog is shown unless the activity is finishing.
                prestoCardsActivity.dismissProgressDialog();
                if (prestoCardsActivity.isFinishing()) {
                    return;
                }
                Util.showDialog(prestoCardsActivity, prestoCardsActivity.getString(R.string.default_error), prestoCardsActivity.getString(R.string.default_error_message), prestoCardsActivity.getString(R.string.default_close));
                return;
            case 16:
                // Account-creation result. Unless the status is REJECTED_ACCOUNT_ALREADY_EXISTS,
                // ignoring case, and only when an account id came back, the id is written onto the
                // user's account. The existing account is reused if there is one, otherwise a new
                // one is made. The status must be non-null.
                CreateAccountResponse createAccountResponse = (CreateAccountResponse) obj;
                if (!createAccountResponse.getStatus().equalsIgnoreCase("REJECTED_ACCOUNT_ALREADY_EXISTS") && createAccountResponse.getAccountId() != null) {
                    Account account;
                    if (prestoCardsActivity.userInfo.getAccount() != null) {
                        account = prestoCardsActivity.userInfo.getAccount();
                    } else {
                        account = new Account();
                    }
                    account.setAccountId(createAccountResponse.getAccountId());
                    // The CRM reference is set only when the user has a customer with a non-null
                    // id; otherwise any value the reused account already had is kept.
                    if (prestoCardsActivity.userInfo.getCustomer() != null && prestoCardsActivity.userInfo.getCustomer().getId() != null) {
                        account.setCrmReferenceId(prestoCardsActivity.userInfo.getCustomer().getId());
                    }
                    prestoCardsActivity.userInfo.setAccount(account);
                }
                // Runs whatever the status was: a silent sign-in reloads user info through the
                // activity's userInfoLoadedCallback.
                prestoCardsActivity.signInSilently("", "CardDetailsActivity", prestoCardsActivity.userInfoLoadedCallback, false, UserInfoCallType.Button_Click);
                return;
            case 17:
                // Checkout result: the key is the request that was sent and the value is the
                // response. On success it starts the load-funds screen for the selected card. An
                // error gives a mapped dialog; a failure without an error, or a null map, gives
                // the technical-error dialog.
                ErrorMap checkoutErrorMap = (ErrorMap) obj;
                if (checkoutErrorMap != null) {
                    AutomateSingleItemCheckoutResponse automateSingleItemCheckoutResponse = (AutomateSingleItemCheckoutResponse) checkoutErrorMap.value;
                    if (automateSingleItemCheckoutResponse.getSuccess() != null && automateSingleItemCheckoutResponse.getSuccess().booleanValue()) {
                        AutomateSingleItemCheckoutRequest automateSingleItemCheckoutRequest = (AutomateSingleItemCheckoutRequest) checkoutErrorMap.key;
                        PrestoCardsVM checkoutViewModel = prestoCardsActivity.viewModel;
                        double amount = checkoutViewModel.amount;
                        boolean isRegisteredCustomer = checkoutViewModel.isRegisteredCustomer;
                        boolean androidPay = checkoutViewModel.isLoading;
                        // Registered customers are sent an amount of 0.01 whatever the view model
                        // holds. For example, a view-model amount of 20.0 becomes 0.01 for a
                        // registered customer and stays 20.0 otherwise.
                        if (isRegisteredCustomer) {
                            amount = 0.01d;
                        }
                        // With no selected card, the progress dialog is only dismissed and nothing
                        // opens.
                        if (prestoCardsActivity.selectedFareMedia != null) {
                            Intent loadFundsIntent = new Intent(prestoCardsActivity, LoadFundsActivity.class).putExtra("FareMedia", prestoCardsActivity.selectedFareMedia).putExtra("EpiAmount", amount).putExtra("EpcList", (Serializable) automateSingleItemCheckoutResponse.getEpcList()).putExtra("ASICOrequest", automateSingleItemCheckoutRequest).putExtra("Username", prestoCardsActivity.customerFullName);
                            String checkoutLoginEmail = null;
                            if (prestoCardsActivity.customer != null && prestoCardsActivity.customer.getCustomerSecurity() != null && prestoCardsActivity.customer.getCustomerSecurity().getLoginEmail() != null) {
                                checkoutLoginEmail = prestoCardsActivity.customer.getCustomerSecurity().getLoginEmail();
                            }
                            // The subscription extra is the cached entry for this card from
                            // subscriptionsByMedia, filled by the subscription branch, and is null
                            // if none was loaded. The view model's isLoading flag goes out as
                            // "AndroidPay".
                            prestoCardsActivity.startActivity(loadFundsIntent.putExtra("EmailAddress", checkoutLoginEmail).putExtra("UserType", prestoCardsActivity.userType).putExtra("AndroidPay", androidPay).putExtra("CardNumber", prestoCardsActivity.selectedFareMedia.getVisibleId()).putExtra("customer", prestoCardsActivity.userInfo.getCustomer()).putExtra("CardStateCode", prestoCardsActivity.selectedFareMedia.getCardStateCode()).putExtra("FareMediaStatus", prestoCardsActivity.selectedFareMedia.getStatus()).putExtra("RepairStageId", prestoCardsActivity.selectedFareMedia.getRepairStageId()).putExtra("SubscriptionForMedia", (Serializable) prestoCardsActivity.subscriptionsByMedia.get(prestoCardsActivity.selectedFareMedia.getVisibleId())));
                            return;
                        }
                        prestoCardsActivity.dismissProgressDialog();
                        return;
                    } else if (automateSingleItemCheckoutResponse.getError() != null) {
                        prestoCardsActivity.dismissProgressDialog();
                        if (prestoCardsActivity.isFinishing()) {
                            return;
                        }
                        Util.showDialog(prestoCardsActivity, prestoCardsActivity.getString(prestoCardsActivity.getErrorMessageId(automateSingleItemCheckoutResponse.getError(), "AutomateSingleItemCheckout")), prestoCardsActivity.getString(R.string.default_error_message), prestoCardsActivity.getString(R.string.default_close));
                        return;
                    } else {
                        prestoCardsActivity.dismissProgressDialog();
                        if (prestoCardsActivity.isFinishing()) {
                            return;
                        }
                        Util.showDialog(prestoCardsActivity, prestoCardsActivity.getString(R.string.technicalerror), prestoCardsActivity.getString(R.string.default_error_message), prestoCardsActivity.getString(R.string.default_close));
                        return;
                    }
                }
                prestoCardsActivity.dismissProgressDialog();
                if (prestoCardsActivity.isFinishing()) {
                    return;
                }
                Util.showDialog(prestoCardsActivity, prestoCardsActivity.getString(R.string.technicalerror), prestoCardsActivity.getString(R.string.default_error_message), prestoCardsActivity.getString(R.string.default_close));
                return;
            default:
                // Loader status for every caseId without a case of its own: SHOW_LOADER shows the
                // progress dialog, and any other value, null included, dismisses it.
                LoaderStatus loaderStatus = (LoaderStatus) obj;
                prestoCardsActivity.getClass();
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    prestoCardsActivity.showProgressDialog();
                    return;
                } else {
                    prestoCardsActivity.dismissProgressDialog();
                    return;
                }
        }
    }
}
