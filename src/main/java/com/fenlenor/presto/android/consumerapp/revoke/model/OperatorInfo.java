/*
 * Operator record for a revoke request. Its fields are mapped to JSON keys by @SerializedName, and
 * with no setters the values arrive through Gson.
 */
package com.fenlenor.presto.android.consumerapp.revoke.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OperatorInfo implements Serializable {

    @SerializedName("operatorId")
    private String operatorId;
    @SerializedName("serviceProviderId")
    private Integer serviceProviderId;
    @SerializedName("operatorType")
    private OperatorType operatorType;
    @SerializedName("salesPeriodSn")
    private Integer salesPeriodSn;

    @Override
    public String toString() {
        // Prints salesPeriodSn first although it is declared last, and uses a lowercase
        // operatorInfo prefix.
        return "operatorInfo{" +
                "salesPeriodSn='" + salesPeriodSn + '\'' +
                "\noperatorId='" + operatorId + '\'' +
                "\nserviceProviderId='" + serviceProviderId + '\'' +
                "\noperatorType='" + operatorType + '\'' +
                "\n}";
    }
}
