/*
 * Empty final class that has only the implicit no-argument constructor.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.request;

public final class CreateCachedOrderAPIRequest_GetCreateCachedOrderRequestFactory {
}
