/*
 * Holds a customer's profile for a media item: keyed concessions and default trips, birth date,
 * language and a registration flag, each stored as given.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.Language;

import java.util.Map;

public class MediaProfile {

    /**
     * Concessions and default trips are looked up by Integer key; the setters keep the caller's
     * map itself, so no copy guards it.
     */
    private Map<Integer, Concession> concessions;
    /**
     * Birth date stays a string and is never parsed here.
     */
    private String customerBirthDate;
    private Map<Integer, DefaultTrip> defaultTrips;
    private Language languageCode;
    /**
     * Primitive flag, false unless set.
     */
    private boolean registered;

    public Map<Integer, Concession> getConcessions() {
        return concessions;
    }

    public String getCustomerBirthDate() {
        return customerBirthDate;
    }

    public Map<Integer, DefaultTrip> getDefaultTrips() {
        return defaultTrips;
    }

    public Language getLanguageCode() {
        return languageCode;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setConcessions(Map<Integer, Concession> concessions) {
        this.concessions = concessions;
    }

    public void setCustomerBirthDate(String customerBirthDate) {
        this.customerBirthDate = customerBirthDate;
    }

    public void setDefaultTrips(Map<Integer, DefaultTrip> defaultTrips) {
        this.defaultTrips = defaultTrips;
    }

    public void setLanguageCode(Language languageCode) {
        this.languageCode = languageCode;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }
}
