/*
 * Declares a final class with no fields or methods of its own.
 */
package com.fenlenor.presto.android.consumerapp.querycard.request;

public final class QueryRequestFactory {
}
