/*
 * Holds one media record as Gson maps it from a JSON object. Each field is bound to its PascalCase
 * JSON key through @SerializedName, with plain getters and setters and no checks or derived
 * values. Scalars are wrapper types, so any key missing from the JSON leaves its field null rather
 * than zero or false. Two fields nest further records: a list of MediaTransactionHistory entries
 * and a list of ServiceProviderProfile entries, each filled element by element from a JSON array.
 * Because the class is Serializable, Java serialization of an instance also walks both lists, so
 * their element types must be Serializable too.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 *This class contains the properties of the MediaInfoBase extracted from JSON response.
 */
public class MediaInfoBase implements Serializable {

    @SerializedName("BlockingReason")
    @Expose
    private Integer blockingReason;
    @SerializedName("EncodingType")
    @Expose
    private String encodingType;
    @SerializedName("EncodingTypeLabel")
    @Expose
    private String encodingTypeLabel;
    @SerializedName("ExpirationDate")
    @Expose
    private String ExpirationDate;
    @SerializedName("LanguageCode")
    @Expose
    private String languageCode;
    @SerializedName("MediaId")
    @Expose
    private String mediaId;
    /**
     * mediaInfoId is an Integer, while mediaId and visibleMediaId are Strings, so these
     * identifiers cannot be compared with each other without conversion.
     */
    @SerializedName("MediaInfoId")
    @Expose
    private Integer mediaInfoId;
    @SerializedName("MediaStatus")
    @Expose
    private String mediaStatus;
    @SerializedName("MediaStatusLabel")
    @Expose
    private String mediaStatusLabel;
    /**
     * Initialised to null explicitly, which is the same as the default. When the JSON has no
     * "MediaTransactionHistory" key or sends null, it stays null rather than becoming an empty
     * list, so callers that iterate it must check for null first.
     */
    @SerializedName("MediaTransactionHistory")
    @Expose
    private List<MediaTransactionHistory> mediaTransactionHistory = null;
    /**
     * MediaType is a String here, while MediaProductDefinition and QueryLumRequestModel hold a
     * field with the same JSON name as an Integer, so the three are not typed alike.
     */
    @SerializedName("MediaType")
    @Expose
    private String mediaType;
    @SerializedName("MediaTypeLabel")
    @Expose
    private String mediaTypeLabel;
    @SerializedName("MediaVersion")
    @Expose
    private Integer mediaVersion;
    @SerializedName("RegistrationStatus")
    @Expose
    private String registrationStatus;
    @SerializedName("RegistrationStatusLabel")
    @Expose
    private String registrationStatusLabel;
    @SerializedName("RevenueType")
    @Expose
    private String revenueType;
    @SerializedName("RevenueTypeLabel")
    @Expose
    private String revenueTypeLabel;
    /**
     * Same null rule as the transaction history: an absent or null JSON value leaves this null,
     * while an empty JSON array yields an empty list.
     */
    @SerializedName("ServiceProviderProfiles")
    @Expose
    private List<ServiceProviderProfile> serviceProviderProfiles = null;
    @SerializedName("UnblockingReason")
    @Expose
    private Integer unblockingReason;
    @SerializedName("VisibleMediaId")
    @Expose
    private String visibleMediaId;

    /**
     * 
     * @return
     *     The blockingReason
     */
    public Integer getBlockingReason() {
        // Returns null when the key was absent, and unboxing that into an int throws
        // NullPointerException.
        return blockingReason;
    }

    /**
     * 
     * @param blockingReason
     *     The BlockingReason
     */
    public void setBlockingReason(Integer blockingReason) {
        this.blockingReason = blockingReason;
    }

    /**
     * 
     * @return
     *     The encodingType
     */
    public String getEncodingType() {
        return encodingType;
    }

    /**
     * 
     * @param encodingType
     *     The EncodingType
     */
    public void setEncodingType(String encodingType) {
        this.encodingType = encodingType;
    }

    /**
     * 
     * @return
     *     The encodingTypeLabel
     */
    public String getEncodingTypeLabel() {
        return encodingTypeLabel;
    }

    /**
     * 
     * @param encodingTypeLabel
     *     The EncodingTypeLabel
     */
    public void setEncodingTypeLabel(String encodingTypeLabel) {
        this.encodingTypeLabel = encodingTypeLabel;
    }

    /**
     * 
     * @return
     *     The ExpirationDate
     */
    public String getExpirationDate() {
        return ExpirationDate;
    }

    /**
     * 
     * @param ExpirationDate
     *     The ExpirationDate
     */
    public void setExpirationDate(String ExpirationDate) {
        this.ExpirationDate = ExpirationDate;
    }

    /**
     * 
     * @return
     *     The languageCode
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * 
     * @param languageCode
     *     The LanguageCode
     */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * 
     * @return
     *     The mediaId
     */
    public String getMediaId() {
        return mediaId;
    }

    /**
     * 
     * @param mediaId
     *     The MediaId
     */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * 
     * @return
     *     The mediaInfoId
     */
    public Integer getMediaInfoId() {
        return mediaInfoId;
    }

    /**
     * 
     * @param mediaInfoId
     *     The MediaInfoId
     */
    public void setMediaInfoId(Integer mediaInfoId) {
        this.mediaInfoId = mediaInfoId;
    }

    /**
     * 
     * @return
     *     The mediaStatus
     */
    public String getMediaStatus() {
        return mediaStatus;
    }

    /**
     * 
     * @param mediaStatus
     *     The MediaStatus
     */
    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    /**
     * 
     * @return
     *     The mediaStatusLabel
     */
    public String getMediaStatusLabel() {
        return mediaStatusLabel;
    }

    /**
     * 
     * @param mediaStatusLabel
     *     The MediaStatusLabel
     */
    public void setMediaStatusLabel(String mediaStatusLabel) {
        this.mediaStatusLabel = mediaStatusLabel;
    }

    /**
     * 
     * @return
     *     The mediaTransactionHistory
     */
    public List<MediaTransactionHistory> getMediaTransactionHistory() {
        // Returns the stored list itself, so changes made through it change this object's state.
        return mediaTransactionHistory;
    }

    /**
     * 
     * @param mediaTransactionHistory
     *     The MediaTransactionHistory
     */
    public void setMediaTransactionHistory(List<MediaTransactionHistory> mediaTransactionHistory) {
        // Stores the given reference without copying, so later edits to the caller's list show
        // through here.
        this.mediaTransactionHistory = mediaTransactionHistory;
    }

    /**
     * 
     * @return
     *     The mediaType
     */
    public String getMediaType() {
        return mediaType;
    }

    /**
     * 
     * @param mediaType
     *     The MediaType
     */
    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * 
     * @return
     *     The mediaTypeLabel
     */
    public String getMediaTypeLabel() {
        return mediaTypeLabel;
    }

    /**
     * 
     * @param mediaTypeLabel
     *     The MediaTypeLabel
     */
    public void setMediaTypeLabel(String mediaTypeLabel) {
        this.mediaTypeLabel = mediaTypeLabel;
    }

    /**
     * 
     * @return
     *     The mediaVersion
     */
    public Integer getMediaVersion() {
        return mediaVersion;
    }

    /**
     * 
     * @param mediaVersion
     *     The MediaVersion
     */
    public void setMediaVersion(Integer mediaVersion) {
        this.mediaVersion = mediaVersion;
    }

    /**
     * 
     * @return
     *     The registrationStatus
     */
    public String getRegistrationStatus() {
        return registrationStatus;
    }

    /**
     * 
     * @param registrationStatus
     *     The RegistrationStatus
     */
    public void setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    /**
     * 
     * @return
     *     The registrationStatusLabel
     */
    public String getRegistrationStatusLabel() {
        return registrationStatusLabel;
    }

    /**
     * 
     * @param registrationStatusLabel
     *     The RegistrationStatusLabel
     */
    public void setRegistrationStatusLabel(String registrationStatusLabel) {
        this.registrationStatusLabel = registrationStatusLabel;
    }

    /**
     * 
     * @return
     *     The revenueType
     */
    public String getRevenueType() {
        return revenueType;
    }

    /**
     * 
     * @param revenueType
     *     The RevenueType
     */
    public void setRevenueType(String revenueType) {
        this.revenueType = revenueType;
    }

    /**
     * 
     * @return
     *     The revenueTypeLabel
     */
    public String getRevenueTypeLabel() {
        return revenueTypeLabel;
    }

    /**
     * 
     * @param revenueTypeLabel
     *     The RevenueTypeLabel
     */
    public void setRevenueTypeLabel(String revenueTypeLabel) {
        this.revenueTypeLabel = revenueTypeLabel;
    }

    /**
     * 
     * @return
     *     The serviceProviderProfiles
     */
    public List<ServiceProviderProfile> getServiceProviderProfiles() {
        return serviceProviderProfiles;
    }

    /**
     * 
     * @param serviceProviderProfiles
     *     The ServiceProviderProfiles
     */
    public void setServiceProviderProfiles(List<ServiceProviderProfile> serviceProviderProfiles) {
        // Like setMediaTransactionHistory, this keeps the caller's list reference rather than a
        // copy.
        this.serviceProviderProfiles = serviceProviderProfiles;
    }

    /**
     * 
     * @return
     *     The unblockingReason
     */
    public Integer getUnblockingReason() {
        return unblockingReason;
    }

    /**
     * 
     * @param unblockingReason
     *     The UnblockingReason
     */
    public void setUnblockingReason(Integer unblockingReason) {
        this.unblockingReason = unblockingReason;
    }

    /**
     * 
     * @return
     *     The visibleMediaId
     */
    public String getVisibleMediaId() {
        // visibleMediaId is a separate String from mediaId. This returns exactly the text the JSON
        // sent under "VisibleMediaId", with no formatting applied.
        return visibleMediaId;
    }

    /**
     * 
     * @param visibleMediaId
     *     The VisibleMediaId
     */
    public void setVisibleMediaId(String visibleMediaId) {
        // If this is set to null, Gson writes the key out only when configured to serialize nulls;
        // by default the key is dropped.
        this.visibleMediaId = visibleMediaId;
    }

}
