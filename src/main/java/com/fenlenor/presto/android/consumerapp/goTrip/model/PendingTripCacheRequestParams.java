/*
 * Request body for the pending trip cache call: a list of fare media entries that Gson serialises.
 * Every field carries @Expose, which only matters when the Gson instance excludes fields without
 * it. The nested FareMediaDetail is a separate type from the nfcprocessing FareMediaDetail used by
 * PendingTripCacheDetails, despite the shared name.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingTripCacheRequestParams {

    /**
     * The key is written with a capital F. The list starts null, and a default Gson instance
     * leaves null fields out of its output.
     */
    @SerializedName("FareMediaDetails")
    @Expose
    private List<FareMediaDetail> fareMediaDetails = null;


    public List<FareMediaDetail> getFareMediaDetails() {
        return fareMediaDetails;
    }

    public void setFareMediaDetails(List<FareMediaDetail> fareMediaDetails) {
        this.fareMediaDetails = fareMediaDetails;
    }


    /**
     * Static nested class, so Gson can create it without an enclosing instance.
     */
    public static class FareMediaDetail {

        @SerializedName("mediaID")
        @Expose
        private String mediaID;
        @SerializedName("language")
        @Expose
        private String language;
        /**
         * Integer wrapper, so an unset type stays null and is not sent as 0.
         */
        @SerializedName("fareMediaType")
        @Expose
        private Integer fareMediaType;
        @SerializedName("visibleID")
        @Expose
        private String visibleID;
        /**
         * Carried as a plain string with no checks, like the other fields.
         */
        @SerializedName("pin")
        @Expose
        private String pin;
        @SerializedName("mediaProviderID")
        @Expose
        private String mediaProviderID;

        public Integer getFareMediaType() {
            return fareMediaType;
        }

        public String getLanguage() {
            return language;
        }

        public String getMediaID() {
            return mediaID;
        }

        public String getMediaProviderID() {
            return mediaProviderID;
        }

        public String getPin() {
            return pin;
        }

        public String getVisibleID() {
            return visibleID;
        }

        public void setFareMediaType(Integer fareMediaType) {
            this.fareMediaType = fareMediaType;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setMediaID(String mediaID) {
            this.mediaID = mediaID;
        }

        public void setMediaProviderID(String mediaProviderID) {
            this.mediaProviderID = mediaProviderID;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        public void setVisibleID(String visibleID) {
            this.visibleID = visibleID;
        }
    }

}
