/*
 * Final class with no members, relying on the implicit constructor.
 */
package com.fenlenor.presto.android.consumerapp.querycard.request;

public final class QueryRequest_QueryRequestFactory {
}
