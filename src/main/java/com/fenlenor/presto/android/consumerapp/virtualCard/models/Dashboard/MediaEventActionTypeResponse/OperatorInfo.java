/*
 * Holds the "operatorInfo" object nested in an Event: two Integers and two Strings, each filled by
 * Gson from its annotated key. Event.toString embeds this class's toString for its operatorInfo
 * part.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so that an Event holding a non-null operatorInfo can itself be serialized.
 */
public class OperatorInfo implements Serializable {
    @SerializedName("salesPeriodSn")
    private Integer salesPeriodSn;
    @SerializedName("operatorId")
    private String operatorId;
    /**
     * serviceProviderId is an Integer while operatorId is a String, so comparing the two needs a
     * conversion.
     */
    @SerializedName("serviceProviderId")
    private Integer serviceProviderId;

    @SerializedName("operatorType")
    private String operatorType;
    public Integer getSalesPeriodSn() {
        return salesPeriodSn;
    }

    public void setSalesPeriodSn(Integer salesPeriodSn) {
        this.salesPeriodSn = salesPeriodSn;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public Integer getServiceProviderId() {
        return serviceProviderId;
    }

    public void setServiceProviderId(Integer serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    /**
     * Strings are quoted and Integers are not, so a null operatorId prints as operatorId='null'
     * while a null salesPeriodSn prints as salesPeriodSn=null.
     */
    @Override
    public String toString() {
        return "OperatorInfo{" +
                "salesPeriodSn=" + salesPeriodSn +
                ", operatorId='" + operatorId + '\'' +
                ", serviceProviderId=" + serviceProviderId +
                ", operatorType='" + operatorType + '\'' +
                '}';
    }
}
