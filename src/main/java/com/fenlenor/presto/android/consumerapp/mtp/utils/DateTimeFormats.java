/*
 * Names the layouts MTPDateUtil.formatDate can produce; each constant selects its own switch
 * branch there.
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils;

public enum DateTimeFormats {
    HOME_AND_CARD_DETAIL_TRANSACTION_DATE,
    UNPAID_FARE_TRANSACTION_DATE,
    PAYMENT_RESULTS_DATE,
    FARE_DETAIL_TRANSACTION_DATE,
    FARE_DETAIL_DESCRIPTION_DATE,
    CONTENT_DESCRIPTION_DATE,
    FARE_DETAIL_TRANSACTION_TIME,
}
