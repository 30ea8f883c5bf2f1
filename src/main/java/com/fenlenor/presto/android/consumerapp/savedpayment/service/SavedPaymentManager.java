/*
 * Implements SavedPaymentService, which declares no methods, with an empty body.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.service;

public class SavedPaymentManager implements SavedPaymentService {


}
