package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

/**
 * Steps of a brand-new customer's card purchase, recorded by name against the card's DPAN.
 */
public enum BrandNewCustomerActivityStatus {
    BRAND_NEW_TOKEN_INITIATED,
    BRAND_NEW_TOKEN_SUCCESS,
    BRAND_NEW_TOKEN_FAILURE,
    BRAND_NEW_SEND_EMAIL_INITIATED,
    BRAND_NEW_SEND_EMAIL_SUCCESS,
    BRAND_NEW_SAVE_TO_WALLET_INITIATED,
    BRAND_NEW_SAVE_TO_WALLET_SUCCESS,
    BRAND_NEW_SAVE_TO_WALLET_FAILURE
}
