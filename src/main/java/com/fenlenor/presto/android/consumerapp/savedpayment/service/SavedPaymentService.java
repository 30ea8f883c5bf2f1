/*
 * Interface with no methods, implemented by SavedPaymentManager.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.service;

public interface SavedPaymentService {
}
