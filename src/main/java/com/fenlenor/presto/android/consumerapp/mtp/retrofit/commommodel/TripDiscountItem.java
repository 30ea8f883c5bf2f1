package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

/**
 * One discount applied to a trip. The app reads none of its fields; it is kept in the trip's
 * list as the server sends it.
 */
public class TripDiscountItem {
}
