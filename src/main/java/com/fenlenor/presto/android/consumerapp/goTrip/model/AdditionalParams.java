/*
 * Gson-mapped holder for five command parameters, read from or written to JSON under the keys
 * named in the SerializedName annotations. It has only getters and setters, and every field is a
 * boxed or Object type, so an absent key leaves that field null.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalParams {

    /**
     * The Expose marks matter only when the Gson instance is built to exclude fields that lack
     * them; otherwise all five fields map anyway.
     */
    @SerializedName("appID")
    @Expose
    private Integer appID;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string gives String, a
     * number gives Double and an object gives a map. The nested AdditionalParams in
     * ExecuteResponse types this same key as String.
     */
    @SerializedName("cardSerialNumber")
    @Expose
    private Object cardSerialNumber;
    @SerializedName("cmdType")
    @Expose
    private Integer cmdType;
    @SerializedName("continuationOfCmdType")
    @Expose
    private Integer continuationOfCmdType;
    @SerializedName("fileID")
    @Expose
    private Integer fileID;

    /**
     * @return The appID
     */
    public Integer getAppID() {
        return appID;
    }

    /**
     * @param appID The appID
     */
    public void setAppID(Integer appID) {
        this.appID = appID;
    }

    /**
     * @return The cardSerialNumber
     */
    public Object getCardSerialNumber() {
        return cardSerialNumber;
    }

    /**
     * @param cardSerialNumber The cardSerialNumber
     */
    public void setCardSerialNumber(Object cardSerialNumber) {
        this.cardSerialNumber = cardSerialNumber;
    }

    /**
     * @return The cmdType
     */
    public Integer getCmdType() {
        return cmdType;
    }

    /**
     * @param cmdType The cmdType
     */
    public void setCmdType(Integer cmdType) {
        this.cmdType = cmdType;
    }

    /**
     * @return The continuationOfCmdType
     */
    public Integer getContinuationOfCmdType() {
        return continuationOfCmdType;
    }

    /**
     * @param continuationOfCmdType The continuationOfCmdType
     */
    public void setContinuationOfCmdType(Integer continuationOfCmdType) {
        this.continuationOfCmdType = continuationOfCmdType;
    }

    /**
     * @return The fileID
     */
    public Integer getFileID() {
        return fileID;
    }

    /**
     * @param fileID The fileID
     */
    public void setFileID(Integer fileID) {
        this.fileID = fileID;
    }

}
