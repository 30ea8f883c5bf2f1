/*
 * Collects the values a card query screen shows for one card: media id, product family, ticket and
 * fare types, start and end dates for the FRP, SPP and FDP pass kinds, ride counts, ticket status
 * and expiry, a transaction history list and an SpId. Fields are set one by one through setters
 * and read back through getters, with no checks or conversion. Being Serializable, a filled
 * instance can be passed whole between components.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import java.io.Serializable;
import java.util.List;

public class DisplayQueryLumData implements Serializable {

    private String MediaId;

    private String ProductFamily;

    private String TicketType;

    private String FareType;

    private String FRPEndDate;

    /**
     * A primitive int, so an unset ride count reads as 0 and cannot be told apart from a real
     * zero, unlike SpId, which stays null until set.
     */
    private int FRPRidesRemaining;

    private String SPPEndDate;

    private String SPPStartDate;

    private String FDPEndDate;

    private String FDPStartDate;

    /**
     * Dates are held as strings exactly as set; nothing here parses or checks their format.
     */
    private String PassValidityDate;

    private int PurchasedRides;

    /**
     * Stays null until the setter runs, so readers must handle null. The setter keeps the caller's
     * own list object, so later changes to that list show here.
     */
    private List<MediaTransactionHistory> mediaTransactionHistory = null;

    private String TicketStatus;

    private String TicketExpiryDate;

    private Integer SpId;


    public String getMediaId() {
        return MediaId;
    }

    public String getProductFamily() {
        return ProductFamily;
    }

    public String getTicketType() {
        return TicketType;
    }

    public String getFareType() {
        return FareType;
    }

    public String getFRPEndDate() {
        return FRPEndDate;
    }

    public int getFRPRidesRemaining() {
        return FRPRidesRemaining;
    }

    public String getSPPEndDate() {
        return SPPEndDate;
    }

    public String getSPPStartDate() {
        return SPPStartDate;
    }

    public String getFDPEndDate() {
        return FDPEndDate;
    }

    public String getFDPStartDate() {
        return FDPStartDate;
    }

    public String getPassValidityDate() {
        return PassValidityDate;
    }

    public int getPurchasedRides() {
        return PurchasedRides;
    }

    public List<MediaTransactionHistory> getMediaTransactionHistory() {
        return mediaTransactionHistory;
    }

    public String getTicketStatus() {
        return TicketStatus;
    }

    public String getTicketExpiryDate() {
        return TicketExpiryDate;
    }

    public Integer getSpId() {
        return SpId;
    }

    public void setMediaId(String mediaId) {
        this.MediaId = mediaId;
    }

    public void setProductFamily(String productFamily) {
        this.ProductFamily = productFamily;
    }

    public void setTicketType(String ticketType) {
        this.TicketType = ticketType;
    }

    public void setFareType(String fareType) {
        this.FareType = fareType;
    }

    public void setFRPEndDate(String fRPEndDate) {
        this.FRPEndDate = fRPEndDate;
    }

    public void setFRPRidesRemaining(int fRPRidesRemaining) {
        this.FRPRidesRemaining = fRPRidesRemaining;
    }

    public void setSPPEndDate(String sPPEndDate) {
        this.SPPEndDate = sPPEndDate;
    }

    public void setSPPStartDate(String sPPStartDate) {
        this.SPPStartDate = sPPStartDate;
    }

    public void setFDPEndDate(String fDPEndDate) {
        this.FDPEndDate = fDPEndDate;
    }

    public void setFDPStartDate(String fDPStartDate) {
        this.FDPStartDate = fDPStartDate;
    }

    public void setPassValidityDate(String passValidityDate) {
        this.PassValidityDate = passValidityDate;
    }

    public void setPurchasedRides(int purchasedRides) {
        this.PurchasedRides = purchasedRides;
    }

    public void setMediaTransactionHistory(List<MediaTransactionHistory> mediaTransactionHistory) {
        this.mediaTransactionHistory = mediaTransactionHistory;
    }

    public void setTicketStatus(String ticketStatus) {
        this.TicketStatus = ticketStatus;
    }

    public void setTicketExpiryDate(String ticketExpiryDate) {
        this.TicketExpiryDate = ticketExpiryDate;
    }

    public void setSpId(Integer spId) {
        this.SpId = spId;
    }


}
