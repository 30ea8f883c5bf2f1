/*
 * A final class with no declared members, so its instances carry no state.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

public final class ExecuteTripRequestFactory {
}
