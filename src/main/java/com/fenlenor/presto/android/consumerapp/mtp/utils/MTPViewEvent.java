/*
 * Lists nine view events as plain enum constants that carry no data or behaviour.
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils;

public enum MTPViewEvent {
    SHOW_LOADER,
    HIDE_LOADER,
    LOGOUT_USER,
    SHOW_LOAD_MORE_SERVER_ERROR,
    SHOW_LOAD_MORE_NETWORK_ERROR,
    CREDIT_CARDS_SELECTED,
    INTERACT_CARD_SELECTED,
    REFRESH_ERROR,
    USER_INFO_SUCCESS,
}
