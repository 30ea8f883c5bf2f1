/*
 * Holds one transfer record deserialized by Gson. It groups an initial fare paid, an integration
 * credit and a discount, the last two each with two tax parts, plus the device, owner, trip and
 * zone values that came with it. Every field maps to the JSON key in its annotation and stays null
 * when that key is missing, including the Boolean available. The class does no arithmetic across
 * these amounts, so a caller that wants a total must add the parts itself and handle nulls.
 * toString prints every field for logging.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UsedTransfer implements Serializable
{

    /**
     * Dates such as this one and activationDate are kept as the raw JSON strings, with no parsing.
     */
    @SerializedName("expirationDate")
    private String expirationDate;
    @SerializedName("initialJourneyFarePaid")
    private Integer initialJourneyFarePaid;
    @SerializedName("timeProfileId")
    private Integer timeProfileId;
    /**
     * Boxed Boolean, so getAvailable can return null, and assigning its result to a primitive
     * boolean throws a NullPointerException when the key was absent. Unlike
     * PassUsage.getMultiTAPass, this getter does not map null to false.
     */
    @SerializedName("available")
    private Boolean available;
    /**
     * The credit and its two tax parts are separate fields. For example, a credit of 300 with tax1
     * of 39 and tax2 of 0 stays as three numbers, and any sum is left to callers.
     */
    @SerializedName("fareIntegrationCredit")
    private Integer fareIntegrationCredit;
    @SerializedName("fareIntegrationCreditTax1")
    private Integer fareIntegrationCreditTax1;
    @SerializedName("fareIntegrationCreditTax2")
    private Integer fareIntegrationCreditTax2;
    /**
     * Same three-part layout as the credit above, kept apart from it.
     */
    @SerializedName("discountAmount")
    private Integer discountAmount;
    @SerializedName("discountTax1")
    private Integer discountTax1;
    @SerializedName("discountTax2")
    private Integer discountTax2;
    /**
     * A single Integer here, while PassUsage maps routeType to a list of strings.
     */
    @SerializedName("routeType")
    private Integer routeType;
    @SerializedName("ownerId")
    private Integer ownerId;
    @SerializedName("deviceId")
    private Integer deviceId;
    @SerializedName("deviceTsn")
    private Integer deviceTsn;
    @SerializedName("activationDate")
    private String activationDate;
    @SerializedName("tripNbr")
    private Integer tripNbr;
    /**
     * These two correspond to zoneRadius and originZone in PassUsage but are read from different
     * key names.
     */
    @SerializedName("travelZoneRadius")
    private Integer travelZoneRadius;
    @SerializedName("travelOriginZone")
    private Integer travelOriginZone;

    public String getActivationDate()
    {
        return activationDate;
    }

    public Boolean getAvailable()
    {
        return available;
    }

    public Integer getDeviceId()
    {
        return deviceId;
    }

    public Integer getDeviceTsn()
    {
        return deviceTsn;
    }

    public Integer getDiscountAmount()
    {
        return discountAmount;
    }

    public Integer getDiscountTax1()
    {
        return discountTax1;
    }

    public Integer getDiscountTax2()
    {
        return discountTax2;
    }

    public String getExpirationDate()
    {
        return expirationDate;
    }

    public Integer getFareIntegrationCredit()
    {
        return fareIntegrationCredit;
    }

    public Integer getFareIntegrationCreditTax1()
    {
        return fareIntegrationCreditTax1;
    }

    public Integer getFareIntegrationCreditTax2()
    {
        return fareIntegrationCreditTax2;
    }

    public Integer getInitialJourneyFarePaid()
    {
        return initialJourneyFarePaid;
    }

    public Integer getOwnerId()
    {
        return ownerId;
    }

    public Integer getRouteType()
    {
        return routeType;
    }

    public Integer getTimeProfileId()
    {
        return timeProfileId;
    }

    public Integer getTravelOriginZone()
    {
        return travelOriginZone;
    }

    public Integer getTravelZoneRadius()
    {
        return travelZoneRadius;
    }

    public Integer getTripNbr()
    {
        return tripNbr;
    }

    public void setActivationDate(String activationDate)
    {
        this.activationDate = activationDate;
    }

    /**
     * Accepts null, which puts the field back in the same state as a missing key.
     */
    public void setAvailable(Boolean available)
    {
        this.available = available;
    }

    public void setDeviceId(Integer deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setDeviceTsn(Integer deviceTsn)
    {
        this.deviceTsn = deviceTsn;
    }

    public void setDiscountAmount(Integer discountAmount)
    {
        this.discountAmount = discountAmount;
    }

    public void setDiscountTax1(Integer discountTax1)
    {
        this.discountTax1 = discountTax1;
    }

    public void setDiscountTax2(Integer discountTax2)
    {
        this.discountTax2 = discountTax2;
    }

    public void setExpirationDate(String expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    public void setFareIntegrationCredit(Integer fareIntegrationCredit)
    {
        this.fareIntegrationCredit = fareIntegrationCredit;
    }

    public void setFareIntegrationCreditTax1(Integer fareIntegrationCreditTax1)
    {
        this.fareIntegrationCreditTax1 = fareIntegrationCreditTax1;
    }

    public void setFareIntegrationCreditTax2(Integer fareIntegrationCreditTax2)
    {
        this.fareIntegrationCreditTax2 = fareIntegrationCreditTax2;
    }

    public void setInitialJourneyFarePaid(Integer initialJourneyFarePaid)
    {
        this.initialJourneyFarePaid = initialJourneyFarePaid;
    }

    public void setOwnerId(Integer ownerId)
    {
        this.ownerId = ownerId;
    }

    public void setRouteType(Integer routeType)
    {
        this.routeType = routeType;
    }

    public void setTimeProfileId(Integer timeProfileId)
    {
        this.timeProfileId = timeProfileId;
    }

    public void setTravelOriginZone(Integer travelOriginZone)
    {
        this.travelOriginZone = travelOriginZone;
    }

    public void setTravelZoneRadius(Integer travelZoneRadius)
    {
        this.travelZoneRadius = travelZoneRadius;
    }

    public void setTripNbr(Integer tripNbr)
    {
        this.tripNbr = tripNbr;
    }

    /**
     * Prints all eighteen fields in declaration order, and string fields are wrapped in single
     * quotes even when null. A transfer carrying only tripNbr 2 therefore prints
     * expirationDate='null', initialJourneyFarePaid=null and so on, with tripNbr=2 near the end.
     * When adding a field, update this method by hand to keep the output complete.
     */
    @Override
    public String toString()
    {
        return "UsedTransfer{" +
                "expirationDate='" + expirationDate + '\'' +
                ", initialJourneyFarePaid=" + initialJourneyFarePaid +
                ", timeProfileId=" + timeProfileId +
                ", available=" + available +
                ", fareIntegrationCredit=" + fareIntegrationCredit +
                ", fareIntegrationCreditTax1=" + fareIntegrationCreditTax1 +
                ", fareIntegrationCreditTax2=" + fareIntegrationCreditTax2 +
                ", discountAmount=" + discountAmount +
                ", discountTax1=" + discountTax1 +
                ", discountTax2=" + discountTax2 +
                ", routeType=" + routeType +
                ", ownerId=" + ownerId +
                ", deviceId=" + deviceId +
                ", deviceTsn=" + deviceTsn +
                ", activationDate='" + activationDate + '\'' +
                ", tripNbr=" + tripNbr +
                ", travelZoneRadius=" + travelZoneRadius +
                ", travelOriginZone=" + travelOriginZone +
                '}';
    }

}
