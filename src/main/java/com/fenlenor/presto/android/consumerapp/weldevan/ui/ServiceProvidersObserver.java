/*
 * Turns a successful service providers response into navigation to the transit agency or
 * auto-renew screens. The type field picks the branch: type 0 reads the success screen's fare
 * media list, card number and customer, while other types read the card details screen's fare
 * media, customer and user id fields. Within each branch the action string picks the target screen
 * and the extras put on the intent. An error response dismisses the progress dialog and shows a
 * message; after navigating, only the success screen finishes itself.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.SelectTransitAgencyActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsActivity;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Observes the service providers response for the add card success screen (type 0)
 * and the card details screen (any other type) and opens the matching screen.
 */
public final class ServiceProvidersObserver implements Observer {
    /**
     * Selects the branch in onChanged. 0 means activity must be an WeldeVanSuccessActivity
     * and payload an ArrayList of Product. Any other value means a CardDetailsActivity and a
     * SubscriptionInstance. A mismatched pair throws ClassCastException on the first update.
     */
    public final int type;
    /**
     * Held as the base type and cast inside onChanged according to type.
     */
    public final AppBaseActivity activity;
    /**
     * For type 0 it is compared case-sensitively to "Load Transit" and any other value opens the
     * auto-renew setup path; for other types it is matched case-insensitively to "SetUpAutoRenew",
     * "ManageAutoRenew" or "LoadPass", and any other value opens nothing.
     */
    public final String action;
    public final Serializable payload;
    /**
     * As a Boolean this resolves to the Serializable overload of putExtra, so a null value is
     * carried as null instead of being unboxed.
     */
    public final Boolean androidPay;
    
    public ServiceProvidersObserver(AppBaseActivity activity, String action, Serializable payload, Boolean androidPay, int type) {
        this.type = type;
        this.activity = activity;
        this.action = action;
        this.payload = payload;
        this.androidPay = androidPay;
    }
    
    @Override
    public void onChanged(@Nullable Object o) {
        switch (type) {
            case 0:
                WeldeVanSuccessActivity weldeVanSuccessActivity = ((WeldeVanSuccessActivity)this
                        .activity);
                ArrayList<Product> products = (ArrayList<Product>)this.payload;
                GetServiceProvidersResponse response = (GetServiceProvidersResponse)o;
        
                // A null response in this branch does nothing: no dialog is dismissed or shown,
                // unlike the default branch.
                if (response != null) {
                    if (response.getSuccess() != null && response.getSuccess()) {
                        // A successful response with a null or empty provider list navigates
                        // nowhere and shows nothing.
                        if (response.getServiceProvider() != null
                                && !response.getServiceProvider().isEmpty()) {
                    
                            // equals is case-sensitive, and a null action throws
                            // NullPointerException here.
                            if (action.equals("Load Transit")) {
                        
                                FareMedia fareMedia = null;
                                // Linear search for the first fare media whose visible id equals
                                // the activity's cardNumber ignoring case; null entries and null
                                // ids are skipped, and the loop stops at the first match.
                                if (weldeVanSuccessActivity.fareMedias != null && weldeVanSuccessActivity.fareMedias.size
                                        () > 0) {
                            
                                    for (int i = 0; i < weldeVanSuccessActivity.fareMedias.size(); i++) {
                                
                                        if (weldeVanSuccessActivity.fareMedias.get(i) != null && weldeVanSuccessActivity.fareMedias.get
                                                (i).getVisibleId() != null &&
                                                weldeVanSuccessActivity.fareMedias.get(i).getVisibleId().equalsIgnoreCase(weldeVanSuccessActivity
                                                        .cardNumber)) {
                                    
                                            fareMedia = weldeVanSuccessActivity.fareMedias.get(i);
                                            break;
                                        }
                                    }
                                }
                        
                                // The load pass path needs a FareMedia, so without a matching card
                                // no screen opens and the success screen stays.
                                if (fareMedia != null) {
                            
                                    // EligibleProducts is the payload list this observer was built
                                    // with, not the activity's productsByMediaId map.
                                    Intent intent = new Intent(weldeVanSuccessActivity, SelectTransitAgencyActivity.class)
                                            .putExtra("FromScreen",
                                                    "HomeLoadPass")
                                            .putExtra("FareMedia", fareMedia).putExtra("isCardSuccessScreen",
                                                    true)
                                            .putExtra("EligibleProducts",
                                                    products);
                            
                                    // CustomerId falls back to null here, whereas the auto-renew
                                    // path below falls back to an empty string.
                                    intent.putExtra("CustomerId", weldeVanSuccessActivity.customer != null ? weldeVanSuccessActivity
                                            .customer.getId() : null);
                                    intent.putExtra("ServiceProviders", response);
                            
                                    // Each link of customer, security record and login email is
                                    // checked, so any missing part yields a null extra instead of
                                    // a NullPointerException.
                                    intent.putExtra("EmailAddress",
                                            weldeVanSuccessActivity.customer != null && weldeVanSuccessActivity.customer.getCustomerSecurity() != null &&
                                                    weldeVanSuccessActivity.customer
                                                            .getCustomerSecurity().getLoginEmail
                                                            () !=
                                                    null ? weldeVanSuccessActivity.customer.getCustomerSecurity().getLoginEmail() :
                                                    null);
                                    intent.putExtra("AndroidPay",
                                            androidPay);
                                    weldeVanSuccessActivity.startActivity(intent);
                                    // Finishing removes the success screen from the back stack, so
                                    // going back from the agency screen does not return to it.
                                    weldeVanSuccessActivity.finish();
                                }
                            } else {
                        
                                // Same lookup as the load-transit path, but here no match is
                                // allowed and the intent just leaves out FareMedia.
                                FareMedia fareMedia = null;
                                if (weldeVanSuccessActivity.fareMedias != null && weldeVanSuccessActivity.fareMedias.size
                                        () > 0) {
                            
                                    for (int i = 0; i < weldeVanSuccessActivity.fareMedias.size(); i++) {
                                
                                        if (weldeVanSuccessActivity.fareMedias.get(i) != null && weldeVanSuccessActivity.fareMedias.get
                                                (i).getVisibleId() != null &&
                                                weldeVanSuccessActivity.fareMedias.get(i).getVisibleId().equalsIgnoreCase(weldeVanSuccessActivity
                                                        .cardNumber)) {
                                    
                                            fareMedia = weldeVanSuccessActivity.fareMedias.get(i);
                                            break;
                                        }
                                    }
                                }
                                Intent intent = new Intent(weldeVanSuccessActivity, SelectTransitAgencyActivity.class)
                                        .putExtra("FromScreen", "Home");
                                // CustomerId is the customer's id, or an empty string when the
                                // customer or its id is null.
                                intent.putExtra("CustomerId", weldeVanSuccessActivity.customer != null && weldeVanSuccessActivity.customer.getId() !=
                                        null ? weldeVanSuccessActivity.customer.getId() : "");
                                // SubscriptionType carries the CreateAutoRenewSubscription
                                // condition value, the same one the card details SetUpAutoRenew
                                // path sends.
                                intent.putExtra("SubscriptionType",
                                        GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue());
                        
                                intent.putExtra("EmailAddress",
                                        weldeVanSuccessActivity.customer != null && weldeVanSuccessActivity.customer.getCustomerSecurity()
                                                != null &&
                                                weldeVanSuccessActivity.customer
                                                        .getCustomerSecurity().getLoginEmail() !=
                                                null ? weldeVanSuccessActivity.customer.getCustomerSecurity().getLoginEmail() :
                                                null);
                                // The cast picks the Serializable overload of putExtra. The
                                // receiver gets the ServiceProviders response that arrived.
                                intent.putExtra("ServiceProviders", (Serializable) response);
                        
                                // isCardSuccessScreen is set to true on both type 0 paths and
                                // never set on the card details paths.
                                intent.putExtra("isCardSuccessScreen",
                                        true);
                                if (fareMedia != null) {
                                    intent.putExtra("FareMedia", fareMedia);
                                }
                                weldeVanSuccessActivity.startActivity(intent);
                                weldeVanSuccessActivity.finish();
                            }
                    
                        }
                    } else if (response.getError() != null) {
                        // The error is mapped through the "GetServiceProviders" group rather than
                        // "Common", and the dialog is skipped while the activity is finishing.
                        weldeVanSuccessActivity.dismissProgressDialog();
                        if (!weldeVanSuccessActivity.isFinishing()) {
                            Util.showDialog(weldeVanSuccessActivity, weldeVanSuccessActivity.getString
                                            (weldeVanSuccessActivity.getErrorMessageId(response.getError(),
                                                    "GetServiceProviders")),
                                    weldeVanSuccessActivity.getString(R.string.default_error_message), weldeVanSuccessActivity
                                            .getString(R.string.default_close));
                        }
                    }
                }
                break;
        
            default:
                // The SubscriptionInstance payload is read only by the ManageAutoRenew path; the
                // others take their data from the activity's fields.
                CardDetailsActivity cardDetailsActivity = (CardDetailsActivity)this.activity;        
                SubscriptionInstance subscriptionInstance = (SubscriptionInstance)this.payload;        
                GetServiceProvidersResponse getServiceProvidersResponse = (GetServiceProvidersResponse) o;
                if (getServiceProvidersResponse != null) {
                    // Success with a null or empty provider list does nothing.
                    if (getServiceProvidersResponse.getSuccess() != null && getServiceProvidersResponse.getSuccess()) {
                        if (getServiceProvidersResponse.getServiceProvider() != null && getServiceProvidersResponse.getServiceProvider
                                ().size() > 0) {
                            // None of these paths finish the card details screen, so going back
                            // returns to it.
                            if (action.equalsIgnoreCase("SetUpAutoRenew")) {
                                Intent intent = new Intent(cardDetailsActivity, SelectTransitAgencyActivity.class)
                                        .putExtra("FromScreen", "Home");
                                // SetUpAutoRenew sends the activity's stored customerEmail, while
                                // LoadPass below derives the email from the customer object.
                                intent.putExtra("FareMedia", cardDetailsActivity.fareMedia);
                                intent.putExtra("EmailAddress", cardDetailsActivity.customerEmail);
                                intent.putExtra("CustomerId", cardDetailsActivity.registeredUserId);
                                intent.putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum
                                        .CreateAutoRenewSubscription.getValue());
                                intent.putExtra("ServiceProviders", getServiceProvidersResponse);
                                cardDetailsActivity.startActivity(intent);
                            } else if (action.equalsIgnoreCase("ManageAutoRenew")) {
                                // AutoRenewActivity gets the UpdateAutoRenewSubscription condition
                                // and the current SubscriptionInstance but no EmailAddress extra.
                                Intent intent = new Intent(cardDetailsActivity, AutoRenewActivity.class)
                                        .putExtra("FareMedia", cardDetailsActivity.fareMedia);
                                intent.putExtra("CustomerId", cardDetailsActivity.registeredUserId);
                                intent.putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum
                                        .UpdateAutoRenewSubscription.getValue());
                                intent.putExtra("ServiceProviders", getServiceProvidersResponse);
                                intent.putExtra("SubscriptionInstance", subscriptionInstance);
                                cardDetailsActivity.startActivity(intent);
                            } else if (action.equalsIgnoreCase("LoadPass")) {
                                // Load pass needs a non-empty eligibleProducts list already on the
                                // card details screen; a null or empty list shows the generic
                                // error dialog instead.
                                if (cardDetailsActivity.eligibleProducts != null && !cardDetailsActivity.eligibleProducts.isEmpty()) {
                                    Intent intent = new Intent(cardDetailsActivity, SelectTransitAgencyActivity.class)
                                            .putExtra("FromScreen", "HomeLoadPass");
                                    
                                    intent.putExtra("FareMedia", cardDetailsActivity.fareMedia);
                                    // EmailAddress is null when the customer, its security record
                                    // or the login email is missing.
                                    intent.putExtra("EmailAddress", (cardDetailsActivity.customer == null)
                                            || (cardDetailsActivity.customer.getCustomerSecurity() == null || cardDetailsActivity
                                            .customer.getCustomerSecurity().getLoginEmail() == null) ? null :
                                            cardDetailsActivity.customer.getCustomerSecurity().getLoginEmail());
                                    intent.putExtra("EligibleProducts", cardDetailsActivity.eligibleProducts);
                                    intent.putExtra("CustomerId", cardDetailsActivity.registeredUserId);
                                    intent.putExtra("ServiceProviders", getServiceProvidersResponse);
                                    intent.putExtra("AndroidPay", androidPay);
                                    cardDetailsActivity.startActivity(intent);
                                } else {
                                    Util.showDialog(cardDetailsActivity, cardDetailsActivity.getString(R.string.default_error),
                                            cardDetailsActivity.getString(R.string.default_error_message), cardDetailsActivity
                                                    .getString(R.string
                                                            .default_close));
                                }
                            }
                        }
                    } else if (getServiceProvidersResponse.getError() != null) {
                        // The error is mapped through the "Common" group; if resolving the message
                        // id or showing the dialog throws, the generic error dialog is shown
                        // instead, and neither dialog checks isFinishing.
                        cardDetailsActivity.dismissProgressDialog();
                        try {
                            Util.showDialog(cardDetailsActivity, cardDetailsActivity.getString(cardDetailsActivity.getErrorMessageId
                                            (getServiceProvidersResponse.getError(),
                                                    "Common")), cardDetailsActivity.getString(R.string.default_error_message),
                                    cardDetailsActivity.getString(R.string.default_close));
                        } catch (Exception e) {
                            Util.showDialog(cardDetailsActivity, cardDetailsActivity.getString(R.string.default_error),
                                    cardDetailsActivity.getString(R.string.default_error_message), cardDetailsActivity.getString(R.string.default_close));
                        }
                    }
                } else {
                    // Unlike type 0, a null response here dismisses the progress dialog and shows
                    // the generic error.
                    cardDetailsActivity.dismissProgressDialog();
                    Util.showDialog(cardDetailsActivity, cardDetailsActivity.getString(R.string.default_error),
                            cardDetailsActivity.getString(R.string.default_error_message), cardDetailsActivity.getString(R.string.default_close));
                }
                break;
        }
    }
}
