/*
 * Gson model for a response that carries a StatusCode string, an IsSuccess flag, a DataKey string
 * and a nested AssociatedMedia object. Each field is read only from the exact PascalCase key in
 * its SerializedName. @Expose matters only if the Gson instance excludes unexposed fields.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerficationCardWebInterfaceResponse {
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;
    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("DataKey")
    @Expose
    private String dataKey;
    @SerializedName("AssociatedMedia")
    @Expose
    private AssociatedMedia associatedMedia;

    public AssociatedMedia getAssociatedMedia() {
        return associatedMedia;
    }

    public String getDataKey() {
        return dataKey;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setAssociatedMedia(AssociatedMedia associatedMedia) {
        this.associatedMedia = associatedMedia;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "VerficationCardWebInterfaceResponse{" +
            "statusCode='" + statusCode + '\'' +
            ", isSuccess=" + isSuccess +
            ", dataKey='" + dataKey + '\'' +
            ", associatedMedia=" + associatedMedia +
            '}';
    }
}
