/*
 * Marker interface with no members, implemented by DefaultTripRequestManager.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.service;

public interface DefaultTripService {

}
