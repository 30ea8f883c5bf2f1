/*
 * An empty final class with no members; instances carry no state.
 */
package com.fenlenor.presto.android.consumerapp.androidpay.request;

public final class CompleteOrderAdHocPaymentAPIRequest_CompleteOrderWithAdHocPaymentAPIResponseFactory {
}
