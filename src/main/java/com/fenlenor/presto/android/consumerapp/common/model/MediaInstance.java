/*
 * Describes one media instance as Gson reads it: reference and instance ids, type and subtype, a
 * version, a custom name and a primary flag, all stored as received. Each field carries @Expose as
 * well as @SerializedName, so it still binds when a Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation. Otherwise the class is a Serializable mutable bean.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaInstance implements Serializable {
    /**
     * Fields have no initializer, so they default to null. Their camelCase keys differ from the
     * PascalCase keys of the other models, and Gson matches them exactly.
     */
    @SerializedName("customName")
    @Expose
    private String customName;

    @SerializedName("mediaInstanceId")
    @Expose
    private String mediaInstanceId;

    @SerializedName("mediaReferenceId")
    @Expose
    private String mediaReferenceId;

    @SerializedName("mediaSubType")
    @Expose
    private String mediaSubType;

    @SerializedName("mediaType")
    @Expose
    private String mediaType;

    /**
     * A Boolean, not boolean, so it is null when the key is absent; using it directly in a
     * condition then throws NullPointerException.
     */
    @SerializedName("primary")
    @Expose
    private Boolean primary;

    /**
     * Kept as text; no numeric parsing happens here.
     */
    @SerializedName("versionNbr")
    @Expose
    private String versionNbr;

    /**
     * Get customName
     * @return customName
     **/
    public String getCustomName() {
        return customName;
    }

    /**
     * Get mediaInstanceId
     * @return mediaInstanceId
     **/
    public String getMediaInstanceId() {
        return mediaInstanceId;
    }

    /**
     * Get mediaReferenceId
     * @return mediaReferenceId
     **/
    public String getMediaReferenceId() {
        return mediaReferenceId;
    }

    /**
     * Get mediaSubType
     * @return mediaSubType
     **/
    public String getMediaSubType() {
        return mediaSubType;
    }

    /**
     * Get mediaType
     * @return mediaType
     **/
    public String getMediaType() {
        return mediaType;
    }

    /**
     * Get primary
     * @return primary
     **/
    public Boolean getPrimary() {
        return primary;
    }

    /**
     * Get versionNbr
     * @return versionNbr
     **/
    public String getVersionNbr() {
        return versionNbr;
    }

    /**
     * Set customName
     * @param customName customName
     **/
    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /**
     * Set mediaInstanceId
     * @param mediaInstanceId mediaInstanceId
     **/
    public void setMediaInstanceId(String mediaInstanceId) {
        this.mediaInstanceId = mediaInstanceId;
    }

    /**
     * Set mediaReferenceId
     * @param mediaReferenceId mediaReferenceId
     **/
    public void setMediaReferenceId(String mediaReferenceId) {
        this.mediaReferenceId = mediaReferenceId;
    }

    /**
     * Set mediaSubType
     * @param mediaSubType mediaSubType
     **/
    public void setMediaSubType(String mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    /**
     * Set mediaType
     * @param mediaType mediaType
     **/
    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Set primary
     * @param primary primary
     **/
    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }

    /**
     * Set versionNbr
     * @param versionNbr versionNbr
     **/
    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    @Override
    public String toString() {
        // Labels the output MediaInstances and lists the fields in a different order from their
        // declaration. Every value, primary included, is wrapped in single quotes, so a null field
        // prints as 'null'.
        return "MediaInstances{" +
                "mediaReferenceId='" + mediaReferenceId + '\'' +
                ", mediaInstanceId='" + mediaInstanceId + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", mediaSubType='" + mediaSubType + '\'' +
                ", versionNbr='" + versionNbr + '\'' +
                ", customName='" + customName + '\'' +
                ", primary='" + primary + '\'' +
                '}';
    }
}
