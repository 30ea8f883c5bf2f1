/*
 * Lists fare categories as a plain enum, with no Parcel support.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.model;

public enum MTPFareType {
    PENDING_FARE, NORMAL_FARE, UNPAID_FARE_SETTLED, TAP_OFF_NOT_DETECTED, PENALTY_FARE, UNPAID_FARE,
    FARE_ADJUSTMENT, FARE_REFUND
}
