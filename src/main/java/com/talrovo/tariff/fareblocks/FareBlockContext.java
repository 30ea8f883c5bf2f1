/*
 * Marker interface with no methods, implemented by RetailSdkContext and
 * ValidationFareBlockContext.
 */
package com.talrovo.tariff.fareblocks;

public interface FareBlockContext {}
