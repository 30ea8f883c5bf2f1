/*
 * Marker interface with no methods; the payment results activity implements it.
 */
package com.fenlenor.presto.android.consumerapp.mtp.paymentresults;

public interface TimeoutMonerisCallback {
}
