/*
 * Request body with six values that Gson writes under the PascalCase keys in @SerializedName.
 * Callers fill it through setters, and nothing is validated. Under Gson's default settings, a
 * field left null is omitted from the JSON rather than sent as null.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.SerializedName;

/**
 * This class provides the request properties to get the details of the media.
 */
public class QueryLumRequestModel {

    /**
     * Boolean wrapper, so an unset order flag stays null and, by default, is left out of the body
     * rather than sent as false.
     */
    @SerializedName("IsDescendingOrder")
    private Boolean isDescendingOrder;

    @SerializedName("DaxLanguageCode")
    private Integer daxLanguageCode;

    @SerializedName("MediaProvider")
    private Integer mediaProvider;

    @SerializedName("MediaType")
    private Integer mediaType;

    /**
     * MediaId is the only String here; the other identifiers and codes are Integers.
     */
    @SerializedName("MediaId")
    private String mediaId;

    @SerializedName("RequestSource")
    private Integer requestSource;


    public Integer getDaxLanguageCode() {
        return daxLanguageCode;
    }

    public Boolean getIsDescendingOrder() {
        return isDescendingOrder;
    }

    public String getMediaId() {
        return mediaId;
    }

    public Integer getMediaProvider() {
        return mediaProvider;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public Integer getRequestSource() {
        return requestSource;
    }

    public void setDaxLanguageCode(Integer daxLanguageCode) {
        this.daxLanguageCode = daxLanguageCode;
    }

    public void setIsDescendingOrder(Boolean isDescendingOrder) {
        this.isDescendingOrder = isDescendingOrder;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaProvider(Integer mediaProvider) {
        this.mediaProvider = mediaProvider;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public void setRequestSource(Integer requestSource) {
        this.requestSource = requestSource;
    }
}
