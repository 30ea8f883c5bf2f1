/*
 * Empty final class whose only constructor is the implicit no-argument one.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.request;

public final class AutomateSingleItemCheckoutAPIRequest_GetAutomateSingleItemCheckoutAPIResponseFactory {
}
