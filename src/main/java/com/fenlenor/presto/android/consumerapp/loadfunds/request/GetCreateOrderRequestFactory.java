/*
 * An empty final class with no fields or methods, holding no state.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.request;

public final class GetCreateOrderRequestFactory {
}
