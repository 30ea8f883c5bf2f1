/*
 * Names the stages of a card transfer. The VC token and get-media steps each have INITIATED,
 * SUCCESS and FAILURE values, while save-link has only INITIATED and SUCCESS.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.enums;

public enum CardTransferStatus {

    ANON_DPAN_SAVED_SUCCESS,
    ANON_VC_TOKEN_INITIATED,
    ANON_VC_TOKEN_SUCCESS,
    ANON_VC_TOKEN_FAILURE,
    ANON_GET_MEDIA_INITIATED,
    ANON_GET_MEDIA_SUCCESS,
    ANON_GET_MEDIA_FAILURE,
    ANON_SAVE_LINK_INITIATED,
    ANON_SAVE_LINK_SUCCESS,

    ANON_VC_SAVE_TO_WALLET_DISPLAY,
    ANON_VC_SAVE_TO_WALLET_CLICKED,
    ANON_VC_LOGIN,
    BRAND_NEW_CUSTOMER_LOGIN,
}
