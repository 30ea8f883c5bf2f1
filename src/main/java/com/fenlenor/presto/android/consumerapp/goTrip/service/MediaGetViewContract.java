package com.fenlenor.presto.android.consumerapp.goTrip.service;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface MediaGetViewContract {

}
