/*
 * A mutable bean that Gson turns into the association request. @SerializedName fixes each JSON
 * key, so the Java fields can be renamed without changing what is sent. Fields that are never set
 * stay null, and by default Gson leaves null fields out of the JSON.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of customer/AssociateCustomer: links the card's customer (child) to the signed-in one
 * (parent).
 */
public class AssociateCustomerRequest {

    /**
     * Boxed Integer, so an unset role is left out of the JSON rather than sent as 0.
     */
    @SerializedName("Role")
    private Integer role;

    @SerializedName("ChildCustomerId")
    private String childCustomerId;

    @SerializedName("ParentCustomerId")
    private String parentCustomerId;

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getChildCustomerId() {
        return childCustomerId;
    }

    public void setChildCustomerId(String childCustomerId) {
        this.childCustomerId = childCustomerId;
    }

    public String getParentCustomerId() {
        return parentCustomerId;
    }

    public void setParentCustomerId(String parentCustomerId) {
        this.parentCustomerId = parentCustomerId;
    }
}
