/*
 * Gson-mapped response body with a success flag, a status code, a message and two nested objects,
 * the Media and AssociatedMedia types from this package. Gson binds each field by its
 * SerializedName key, so these PascalCase keys must match the JSON exactly.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.model;

import com.google.gson.annotations.SerializedName;

public class AddCardWebInterfaceResponse {

    /**
     * This is a primitive boolean, so a missing IsSuccess key reads as false, not null.
     */
    @SerializedName("IsSuccess")
    private boolean isSuccess;

    @SerializedName("StatusCode")
    private String statusCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Media")
    private Media media;

    @SerializedName("AssociatedMedia")
    private AssociatedMedia associatedMedia;


    public AssociatedMedia getAssociatedMedia() {
        return associatedMedia;
    }

    public Media getMedia() {
        return media;
    }

    public String getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setAssociatedMedia(AssociatedMedia associatedMedia) {
        this.associatedMedia = associatedMedia;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    /**
     * Nested objects print through their own toString. A null media or associatedMedia shows as
     * the text null.
     */
    @Override
    public String toString() {
        return "AddCardWebInterfaceResponse{" +
                "isSuccess=" + isSuccess +
                ", statusCode='" + statusCode + '\'' +
                ", message='" + message + '\'' +
                ", media=" + media +
                ", associatedMedia=" + associatedMedia +
                '}';
    }
}
