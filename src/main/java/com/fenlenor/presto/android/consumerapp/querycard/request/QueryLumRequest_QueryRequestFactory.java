/*
 * Empty final class with no fields or methods declared.
 */
package com.fenlenor.presto.android.consumerapp.querycard.request;

public final class QueryLumRequest_QueryRequestFactory {
}
