/*
 * Empty final class with no members; its Dagger factory constructs it.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

public final class ExecuteTripRequest_ExecuteTripRequestFactory {
}
