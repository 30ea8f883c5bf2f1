/*
 * Holds a concession's id, service provider id and activation, expiration and birth dates with
 * plain accessors; ids are ints defaulting to 0, and dates are unparsed strings.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

public class Concession {
    private String activationDate;
    private String expirationDate;
    /**
     * An unset id reads as 0, the same as an explicit zero id.
     */
    private int id;
    private int serviceProviderId;
    /**
     * Stored as given; nothing here compares it with the activation or expiration dates.
     */
    private String userBirthDate;

    public String getActivationDate() {
        return this.activationDate;
    }

    public String getExpirationDate() {
        return this.expirationDate;
    }

    public int getId() {
        return this.id;
    }

    public int getServiceProviderId() {
        return this.serviceProviderId;
    }

    public String getUserBirthDate() {
        return this.userBirthDate;
    }

    public void setActivationDate(String str) {
        this.activationDate = str;
    }

    public void setExpirationDate(String str) {
        this.expirationDate = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setServiceProviderId(int i) {
        this.serviceProviderId = i;
    }

    public void setUserBirthDate(String str) {
        this.userBirthDate = str;
    }
}
