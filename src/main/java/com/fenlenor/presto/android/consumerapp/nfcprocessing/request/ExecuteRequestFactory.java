/*
 * Empty final class with no members; ExecuteRequestFactory_Factory builds it with the no-argument
 * constructor.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.request;

public final class ExecuteRequestFactory {}
