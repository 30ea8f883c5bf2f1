/*
 * Declares an empty final class; instances carry no state.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.request;

public final class GetLockedCardsRequest_GetVersionsRequestFactory {
}
