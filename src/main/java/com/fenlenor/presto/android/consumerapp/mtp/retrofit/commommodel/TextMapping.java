/*
 * Groups lookup tables that map integer codes to TextMappingEntry objects for concessions,
 * locations, passes, route types and service providers. Getters return the stored maps themselves,
 * not copies, so a change a caller makes to a returned map shows up in this object.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import java.util.Map;

/**
 * @desc : This contains the text mappings related
 * to Concessions, Locations, Passes, RouteType and ServiceProvider.
 */

public class TextMapping {
    private Map<Integer, TextMappingEntry> concession;
    /**
     * Two-level lookup: the outer integer picks a group and the inner integer picks the entry, so
     * a read takes two get calls, and either one returns null for a missing key.
     */
    private Map<Integer, Map<Integer, TextMappingEntry>> locations;
    /**
     * Same two-level shape as locations; a field that was never set is null, not an empty map.
     */
    private Map<Integer, Map<Integer, TextMappingEntry>> pass;
    private Map<Integer, TextMappingEntry> routeType;
    private Map<Integer, TextMappingEntry> serviceProvider;

    public Map<Integer, TextMappingEntry> getConcession() {
        return concession;
    }

    public Map<Integer, Map<Integer, TextMappingEntry>> getLocations() {
        return locations;
    }

    public Map<Integer, Map<Integer, TextMappingEntry>> getPass() {
        return pass;
    }

    public Map<Integer, TextMappingEntry> getRouteType() {
        return routeType;
    }

    public Map<Integer, TextMappingEntry> getServiceProvider() {
        return serviceProvider;
    }

    public void setConcession(Map<Integer, TextMappingEntry> concession) {
        this.concession = concession;
    }

    public void setLocations(Map<Integer, Map<Integer, TextMappingEntry>> locations) {
        this.locations = locations;
    }

    public void setPass(Map<Integer, Map<Integer, TextMappingEntry>> pass) {
        this.pass = pass;
    }

    public void setRouteType(Map<Integer, TextMappingEntry> routeType) {
        this.routeType = routeType;
    }

    public void setServiceProvider(Map<Integer, TextMappingEntry> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}
