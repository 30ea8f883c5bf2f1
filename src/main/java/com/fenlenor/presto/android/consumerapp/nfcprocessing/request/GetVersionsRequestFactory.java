/*
 * Empty final class with no members; GetVersionsRequestFactory_Factory creates it with the
 * no-argument constructor.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.request;

public final class GetVersionsRequestFactory {}
