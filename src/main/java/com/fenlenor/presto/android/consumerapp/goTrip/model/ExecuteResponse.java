/*
 * Gson-mapped response that holds a card serial number, a carddetailPriv string, an untyped
 * datatoDevice value, an error message, a result string and nested trip details. TripDetails
 * carries the stops, fare media details, stage, trip type and a list of TopUpCommand entries, and
 * FareMediaDetails describes the fare media. AdditionalParams here repeats the keys of the
 * standalone class of that name but types the card serial number as String. Every type is a plain
 * holder with getters and setters, and reference or boxed fields stay null when their key is
 * absent.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExecuteResponse {
    /**
     * Every field declared in this file carries Expose, so these fields map whether or not the
     * Gson instance excludes unexposed fields.
     */
    @Expose
    @SerializedName("cardSerialNumber")
    private String cardSerialNumber;
    /**
     * The same key also appears inside TripDetails; the two are separate fields, and nothing here
     * keeps them in sync.
     */
    @Expose
    @SerializedName("carddetailPriv")
    private String carddetailPriv;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON value maps to: a String, Double or
     * Boolean, a map for an object, a list for an array, or null.
     */
    @Expose
    @SerializedName("datatoDevice")
    private Object datatoDevice;
    /**
     * Neither errorMessage nor result is checked or interpreted in this class; both stay null when
     * their key is missing.
     */
    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;
    @Expose
    @SerializedName("result")
    private String result;
    /**
     * Null when the response has no tripDetails object, so callers must check it before reading
     * nested values.
     */
    @Expose
    @SerializedName("tripDetails")
    private TripDetails tripDetails;
    /**
     *
     * @return
     * The cardSerialNumber
     */
    public String getCardSerialNumber() {
        return cardSerialNumber;
    }
    /**
     *
     * @param cardSerialNumber
     * The cardSerialNumber
     */
    public void setCardSerialNumber(String cardSerialNumber) {
        this.cardSerialNumber = cardSerialNumber;
    }
    /**
     *
     * @return
     * The carddetailPriv
     */
    public String getCarddetailPriv() {
        return carddetailPriv;
    }
    /**
     *
     * @param carddetailPriv
     * The carddetailPriv
     */
    public void setCarddetailPriv(String carddetailPriv) {
        this.carddetailPriv = carddetailPriv;
    }
    /**
     *
     * @return
     * The datatoDevice
     */
    public Object getDatatoDevice() {
        return datatoDevice;
    }
    /**
     *
     * @param datatoDevice
     * The datatoDevice
     */
    public void setDatatoDevice(Object datatoDevice) {
        this.datatoDevice = datatoDevice;
    }
    /**
     *
     * @return
     * The errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }
    /**
     *
     * @param errorMessage
     * The errorMessage
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    /**
     *
     * @return
     * The result
     */
    public String getResult() {
        return result;
    }
    /**
     *
     * @param result
     * The result
     */
    public void setResult(String result) {
        this.result = result;
    }




    /**
     * Returns the held object itself, so changes made through it alter this response.
     */
    public TripDetails getTripDetails() {
        return tripDetails;
    }

    public void setTripDetails(TripDetails tripDetails) {
        this.tripDetails = tripDetails;
    }

    /**
     * Nested trip record; being static, it can be created without an enclosing ExecuteResponse
     * instance.
     */
    public static class TripDetails {
        @Expose
        @SerializedName("carddetailPriv")
        private String carddetailPriv;
        @SerializedName("destinationStop")
        @Expose
        private String destinationStop;
        @SerializedName("fareMediaDetails")
        @Expose
        private FareMediaDetails fareMediaDetails;
        /**
         * Boxed Boolean, so it has three states: true, false, and null for a missing key. Unboxing
         * a null from getIsAdditionalFrame into a boolean throws NullPointerException.
         */
        @Expose
        @SerializedName("isAdditionalFrame")
        private Boolean isAdditionalFrame;
        /**
         * Kept as the raw JSON string; no date parsing happens here.
         */
        @Expose
        @SerializedName("modifiedDateTime")
        private String modifiedDateTime;
        @Expose
        @SerializedName("sourceStop")
        private String sourceStop;
        /**
         * Boxed Integer, unlike the primitive triptype below, so a missing stageID is null while a
         * missing triptype is 0.
         */
        @Expose
        @SerializedName("stageID")
        private Integer stageID;
        /**
         * A JSON array fills this with a list of TopUpCommand, an empty array gives an empty list,
         * and a missing key leaves it null.
         */
        @Expose
        @SerializedName("topUpCommands")
        private List<TopUpCommand> topUpCommands = null;
        /**
         * Primitive int under the all-lower-case key triptype; a missing key reads as 0.
         */
        @Expose
        @SerializedName("triptype")
        private int triptype;

        /**
         * Returns 0 both for an explicit 0 and for a missing key.
         */
        public int getTriptype() {
            return triptype;
        }

        public void setTriptype(int triptype) {
            this.triptype = triptype;
        }

        public String getCarddetailPriv() {
            return carddetailPriv;
        }

        public void setCarddetailPriv(String carddetailPriv) {
            this.carddetailPriv = carddetailPriv;
        }

        public String getDestinationStop() {
            return destinationStop;
        }

        public void setDestinationStop(String destinationStop) {
            this.destinationStop = destinationStop;
        }

        public FareMediaDetails getFareMediaDetails() {
            return fareMediaDetails;
        }

        public void setFareMediaDetails(FareMediaDetails fareMediaDetails) {
            this.fareMediaDetails = fareMediaDetails;
        }

        public Boolean getIsAdditionalFrame() {
            return isAdditionalFrame;
        }

        public void setIsAdditionalFrame(Boolean isAdditionalFrame) {
            this.isAdditionalFrame = isAdditionalFrame;
        }

        public String getModifiedDateTime() {
            return modifiedDateTime;
        }

        public void setModifiedDateTime(String modifiedDateTime) {
            this.modifiedDateTime = modifiedDateTime;
        }

        public String getSourceStop() {
            return sourceStop;
        }

        public void setSourceStop(String sourceStop) {
            this.sourceStop = sourceStop;
        }

        public Integer getStageID() {
            return stageID;
        }

        public void setStageID(Integer stageID) {
            this.stageID = stageID;
        }

        public List<TopUpCommand> getTopUpCommands() {
            return topUpCommands;
        }

        /**
         * Stores the list as passed, without copying, so the caller and this object share it.
         */
        public void setTopUpCommands(List<TopUpCommand> topUpCommands) {
            this.topUpCommands = topUpCommands;
        }

    }

    /**
     * Same five keys as the standalone AdditionalParams class, but cardSerialNumber is a String
     * here. A JSON number under that key is read as its text, while a JSON object there makes
     * parsing fail instead of being kept as a generic value.
     */
    public static class AdditionalParams {

        /**
         * All four numeric fields are boxed Integer, so each is null when its key is absent.
         */
        @Expose
        @SerializedName("appID")
        private Integer appID;
        @Expose
        @SerializedName("cardSerialNumber")
        private String cardSerialNumber;
        @Expose
        @SerializedName("cmdType")
        private Integer cmdType;
        @Expose
        @SerializedName("continuationOfCmdType")
        private Integer continuationOfCmdType;
        @Expose
        @SerializedName("fileID")
        private Integer fileID;
        /**
         *
         * @return
         * The appID
         */
        public Integer getAppID() {
            return appID;
        }
        /**
         *
         * @param appID
         * The appID
         */
        public void setAppID(Integer appID) {
            this.appID = appID;
        }
        /**
         *
         * @return
         * The cardSerialNumber
         */
        public String getCardSerialNumber() {
            return cardSerialNumber;
        }
        /**
         *
         * @param cardSerialNumber
         * The cardSerialNumber
         */
        public void setCardSerialNumber(String cardSerialNumber) {
            this.cardSerialNumber = cardSerialNumber;
        }
        /**
         *
         * @return
         * The cmdType
         */
        public Integer getCmdType() {
            return cmdType;
        }
        /**
         *
         * @param cmdType
         * The cmdType
         */
        public void setCmdType(Integer cmdType) {
            this.cmdType = cmdType;
        }
        /**
         *
         * @return
         * The continuationOfCmdType
         */
        public Integer getContinuationOfCmdType() {
            return continuationOfCmdType;
        }
        /**
         *
         * @param continuationOfCmdType
         * The continuationOfCmdType
         */
        public void setContinuationOfCmdType(Integer continuationOfCmdType) {
            this.continuationOfCmdType = continuationOfCmdType;
        }
        /**
         *
         * @return
         * The fileID
         */
        public Integer getFileID() {
            return fileID;
        }
        /**
         *
         * @param fileID
         * The fileID
         */
        public void setFileID(Integer fileID) {
            this.fileID = fileID;
        }
    }

    /**
     * Fare media record in which fareMediaType is the only numeric field; the ids mediaID,
     * mediaProviderID and visibleID are strings, so their values stay as text.
     */
    public static class FareMediaDetails {

        @Expose
        @SerializedName("fareMediaType")
        private Integer fareMediaType;
        /**
         * Free-form string; nothing here checks its format.
         */
        @Expose
        @SerializedName("language")
        private String language;
        @Expose
        @SerializedName("mediaID")
        private String mediaID;
        @Expose
        @SerializedName("mediaProviderID")
        private String mediaProviderID;
        @Expose
        @SerializedName("pin")
        private String pin;
        @Expose
        @SerializedName("visibleID")
        private String visibleID;
        /**
         *
         * @return
         * The fareMediaType
         */
        public Integer getFareMediaType() {
            return fareMediaType;
        }
        /**
         *
         * @param fareMediaType
         * The fareMediaType
         */
        public void setFareMediaType(Integer fareMediaType) {
            this.fareMediaType = fareMediaType;
        }
        /**
         *
         * @return
         * The language
         */
        public String getLanguage() {
            return language;
        }
        /**
         *
         * @param language
         * The language
         */
        public void setLanguage(String language) {
            this.language = language;
        }
        /**
         *
         * @return
         * The mediaID
         */
        public String getMediaID() {
            return mediaID;
        }
        /**
         *
         * @param mediaID
         * The mediaID
         */
        public void setMediaID(String mediaID) {
            this.mediaID = mediaID;
        }
        /**
         *
         * @return
         * The mediaProviderID
         */
        public String getMediaProviderID() {
            return mediaProviderID;
        }
        /**
         *
         * @param mediaProviderID
         * The mediaProviderID
         */
        public void setMediaProviderID(String mediaProviderID) {
            this.mediaProviderID = mediaProviderID;
        }
        /**
         *
         * @return
         * The pin
         */
        public String getPin() {
            return pin;
        }
        /**
         *
         * @param pin
         * The pin
         */
        public void setPin(String pin) {
            this.pin = pin;
        }
        /**
         *
         * @return
         * The visibleID
         */
        public String getVisibleID() {
            return visibleID;
        }
        /**
         *
         * @param visibleID
         * The visibleID
         */
        public void setVisibleID(String visibleID) {
            this.visibleID = visibleID;
        }

    }
}
