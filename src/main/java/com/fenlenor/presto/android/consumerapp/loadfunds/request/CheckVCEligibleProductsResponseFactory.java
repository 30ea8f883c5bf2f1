/*
 * An empty final class with no fields or methods, so its instances carry no state.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.request;

public final class CheckVCEligibleProductsResponseFactory {
}
