/*
 * Request for a pending trip call: a customer ID, the fare media and the trip to record. The trip
 * is a PendingTripDetail and the media is the nested FareMediaDetailsBean. The nested
 * TripDataParamsBean describes a trip with a string trip type. There are no name annotations, so a
 * field-based serialiser takes its keys from the field names as written, mixing capitalised
 * CustomerID and TripDataParams with camelCase fareMediaDetails.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

public class PendingTripRequestParams {

    /**
     * Starts as an empty string, so the getter returns null only after setCustomerID(null).
     */
    private String CustomerID="";
    private FareMediaDetailsBean fareMediaDetails;
    private PendingTripDetail TripDataParams;

    public String getCustomerID() {
        return CustomerID;
    }

    public FareMediaDetailsBean getFareMediaDetails() {
        return fareMediaDetails;
    }

    public PendingTripDetail getTripDataParams() {
        return TripDataParams;
    }

    public void setCustomerID(String CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setFareMediaDetails(FareMediaDetailsBean fareMediaDetails) {
        this.fareMediaDetails = fareMediaDetails;
    }

    public void setTripDataParams(PendingTripDetail TripDataParams) {
        this.TripDataParams = TripDataParams;
    }

    /**
     * Describes one fare media. Its type is a primitive int that defaults to 0, unlike the Integer
     * used in PendingTripCacheRequestParams, so a type value is always present.
     */
    public static class FareMediaDetailsBean {

        private int fareMediaType;
        private String language;
        private String mediaID;
        private String visibleID;
        /**
         * Held as a plain string alongside the other media fields, with no checks in the setter.
         */
        private String pin;
        private String mediaProviderID;

        public int getFareMediaType() {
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

        public void setFareMediaType(int fareMediaType) {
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

    /**
     * Same stop fields as PendingTripDetail, but the trip type here is a String, not an int.
     */
    public static class TripDataParamsBean {

        private String StopSource;
        private String Triptype;
        private String StopIDSource;
        private String StopIDDest;
        private String StopDestination;

        public String getStopDestination() {
            return StopDestination;
        }

        public String getStopIDDest() {
            return StopIDDest;
        }

        public String getStopIDSource() {
            return StopIDSource;
        }

        public String getStopSource() {
            return StopSource;
        }

        public String getTriptype() {
            return Triptype;
        }

        public void setStopDestination(String StopDestination) {
            this.StopDestination = StopDestination;
        }

        public void setStopIDDest(String StopIDDest) {
            this.StopIDDest = StopIDDest;
        }

        public void setStopIDSource(String StopIDSource) {
            this.StopIDSource = StopIDSource;
        }

        public void setStopSource(String StopSource) {
            this.StopSource = StopSource;
        }

        public void setTriptype(String Triptype) {
            this.Triptype = Triptype;
        }
    }
}
