/*
 * Empty final class that has only an implicit constructor.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

public final class TravelRequest_TravelRequestFactory {
}
