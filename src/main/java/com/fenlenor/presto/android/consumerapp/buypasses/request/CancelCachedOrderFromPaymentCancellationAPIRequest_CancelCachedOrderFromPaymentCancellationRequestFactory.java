/*
 * Empty final class with no fields or methods beyond the implicit constructor.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.request;

public final class CancelCachedOrderFromPaymentCancellationAPIRequest_CancelCachedOrderFromPaymentCancellationRequestFactory {
}
