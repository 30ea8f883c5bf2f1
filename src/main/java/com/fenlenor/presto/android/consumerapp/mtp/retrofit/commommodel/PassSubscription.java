package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

/**
 * A commute-plan (pass) subscription of a medium. The app reads none of its fields; it is kept in
 * the Subscription as the server sends it.
 */
public class PassSubscription {
}
