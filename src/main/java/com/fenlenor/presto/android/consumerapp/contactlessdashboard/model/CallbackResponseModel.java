/*
 * Carries a callback result read through Gson from capitalized JSON keys: a status code, a success
 * flag, a data key and the associated media; unlike most models here it is not Serializable.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AssociatedMedia;

public class CallbackResponseModel {

    @SerializedName("StatusCode")
    private String StatusCode;

    /**
     * Primitive, so a response with no IsSuccess key reads as false, and isSuccess() cannot tell
     * an absent flag from a false one.
     */
    @SerializedName("IsSuccess")
    private boolean IsSuccess;

    @SerializedName("DataKey")
    private String DataKey;

    @SerializedName("AssociatedMedia")
    private AssociatedMedia associatedMedia;

    public AssociatedMedia getAssociatedMedia() {
        return associatedMedia;
    }

    public String getDataKey() {
        return DataKey;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setAssociatedMedia(AssociatedMedia associatedMedia) {
        this.associatedMedia = associatedMedia;
    }

    public void setDataKey(String dataKey) {
        DataKey = dataKey;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }
}
