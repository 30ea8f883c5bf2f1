/*
 * Holds the fields of a save-email request: an email address, a language and two sales order
 * identifiers. Gson maps each field to the JSON key given in its SerializedName. The class
 * implements Serializable but declares no serialVersionUID, so the runtime computes one from the
 * class shape. Adding or removing fields can therefore break reading data that was serialized
 * earlier.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.saveemail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveEmailRequestModel implements Serializable {

    @SerializedName("emailAddress")
    @Expose
    private String emailAddress;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("salesOrderUuid")
    @Expose
    private String salesOrderUuid;
    @SerializedName("visibleSalesOrderId")
    @Expose
    private String visibleSalesOrderId;

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getLanguage() {
        return language;
    }

    public String getSalesOrderUuid() {
        return salesOrderUuid;
    }

    public String getVisibleSalesOrderId() {
        return visibleSalesOrderId;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSalesOrderUuid(String salesOrderUuid) {
        this.salesOrderUuid = salesOrderUuid;
    }

    public void setVisibleSalesOrderId(String visibleSalesOrderId) {
        this.visibleSalesOrderId = visibleSalesOrderId;
    }

}
