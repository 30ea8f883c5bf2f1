/*
 * Gson data classes for a trip-execution payload. The outer object holds an error code, a result
 * string and a TripDetails. TripDetails in turn holds stop strings, a stage number, a trip type, a
 * FareMediaDetails and a list of TopUpCommand entries. Every field has @SerializedName, which
 * fixes its JSON key apart from the Java name, and @Expose, so the field is still included when
 * Gson is built to serialize only exposed fields. The types hold no logic: each getter or setter
 * reads or replaces one field reference, with no checks or copying.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExecuteTripRequestParams {


    /**
     * Both status strings are taken as-is from JSON with no validation. A key missing from the
     * payload leaves the field null rather than empty.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("result")
    @Expose
    private String result;
    /**
     * Null when the payload has no tripDetails object, so callers must check it before reading
     * nested stop or fare-media data.
     */
    @SerializedName("tripDetails")
    @Expose
    private TripDetails tripDetails;

    public String getErrorCode() {
        return errorCode;
    }

    public String getResult() {
        return result;
    }

    public TripDetails getTripDetails() {
        return tripDetails;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTripDetails(TripDetails tripDetails) {
        this.tripDetails = tripDetails;
    }

    /**
     * A nested static type, so it can be built or parsed without an outer instance. All four
     * numbers are boxed Integers: an absent key yields null, and unboxing that into an int throws
     * NullPointerException.
     */
    public static class AdditionalParams {

        @SerializedName("appID")
        @Expose
        private Integer appID;
        @SerializedName("cmdType")
        @Expose
        private Integer cmdType;
        @SerializedName("continuationOfCmdType")
        @Expose
        private Integer continuationOfCmdType;
        @SerializedName("fileID")
        @Expose
        private Integer fileID;

        public Integer getAppID() {
            return appID;
        }

        public Integer getCmdType() {
            return cmdType;
        }

        public Integer getContinuationOfCmdType() {
            return continuationOfCmdType;
        }

        public Integer getFileID() {
            return fileID;
        }

        public void setAppID(Integer appID) {
            this.appID = appID;
        }

        public void setCmdType(Integer cmdType) {
            this.cmdType = cmdType;
        }

        public void setContinuationOfCmdType(Integer continuationOfCmdType) {
            this.continuationOfCmdType = continuationOfCmdType;
        }

        public void setFileID(Integer fileID) {
            this.fileID = fileID;
        }

    }

    /**
     * Fare-medium descriptor held by TripDetails. fareMediaType is a boxed Integer, while the
     * identifiers, language and pin are plain strings copied straight to and from JSON.
     */
    public static class FareMediaDetails {

        @SerializedName("fareMediaType")
        @Expose
        private Integer fareMediaType;
        @SerializedName("language")
        @Expose
        private String language;
        @SerializedName("mediaID")
        @Expose
        private String mediaID;
        @SerializedName("mediaProviderID")
        @Expose
        private String mediaProviderID;
        @SerializedName("pin")
        @Expose
        private String pin;
        @SerializedName("visibleID")
        @Expose
        private String visibleID;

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

    /**
     * Trip payload. Source and destination stops are strings, stageID and isAdditionalFrame are
     * boxed and can be null, and triptype is a primitive.
     */
    public static class TripDetails {

        @SerializedName("carddetailPriv")
        @Expose
        private String carddetailPriv;
        @SerializedName("destinationStop")
        @Expose
        private String destinationStop;
        @SerializedName("fareMediaDetails")
        @Expose
        private FareMediaDetails fareMediaDetails;
        /**
         * getIsAdditionalFrame returns this Boolean directly. If the key was absent, using the
         * result in an if statement unboxes null and throws.
         */
        @SerializedName("isAdditionalFrame")
        @Expose
        private Boolean isAdditionalFrame;
        @SerializedName("sourceStop")
        @Expose
        private String sourceStop;
        @SerializedName("stageID")
        @Expose
        private Integer stageID;
        /**
         * Stays null, not an empty list, when the key is missing and no setter call is made, so
         * callers that iterate it need a null check.
         */
        @SerializedName("topUpCommands")
        @Expose
        private List<TopUpCommand> topUpCommands = null;
        /**
         * A primitive int, so it reads 0 when the key is absent. With Gson's default settings it
         * is always written out, even if never set, while the boxed fields are skipped whenever
         * they are null.
         */
        @SerializedName("triptype")
        @Expose
        private int triptype;

        public String getCarddetailPriv() {
            return carddetailPriv;
        }

        public String getDestinationStop() {
            return destinationStop;
        }

        public FareMediaDetails getFareMediaDetails() {
            return fareMediaDetails;
        }

        public Boolean getIsAdditionalFrame() {
            return isAdditionalFrame;
        }

        public String getSourceStop() {
            return sourceStop;
        }

        public Integer getStageID() {
            return stageID;
        }

        public List<TopUpCommand> getTopUpCommands() {
            return topUpCommands;
        }

        public int getTriptype() {
            return triptype;
        }

        public void setCarddetailPriv(String carddetailPriv) {
            this.carddetailPriv = carddetailPriv;
        }

        public void setDestinationStop(String destinationStop) {
            this.destinationStop = destinationStop;
        }

        public void setFareMediaDetails(FareMediaDetails fareMediaDetails) {
            this.fareMediaDetails = fareMediaDetails;
        }

        public void setIsAdditionalFrame(Boolean isAdditionalFrame) {
            this.isAdditionalFrame = isAdditionalFrame;
        }

        public void setSourceStop(String sourceStop) {
            this.sourceStop = sourceStop;
        }

        public void setStageID(Integer stageID) {
            this.stageID = stageID;
        }

        public void setTopUpCommands(List<TopUpCommand> topUpCommands) {
            this.topUpCommands = topUpCommands;
        }

        public void setTriptype(int triptype) {
            this.triptype = triptype;
        }

    }

}
