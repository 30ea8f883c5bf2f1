/*
 * Declares an empty final class; instances have no fields and no behaviour.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.request;

public final class CreateOrderAPIRequest_GetCreateOrderRequestFactory {
}
