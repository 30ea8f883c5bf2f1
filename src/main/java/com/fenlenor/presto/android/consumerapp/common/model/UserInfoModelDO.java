package com.fenlenor.presto.android.consumerapp.common.model;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user's profile as the profile calls return it and as the app keeps it (Gson and
 * Java serialization). role holds a LoginTypeEnum name.
 */
public class UserInfoModelDO implements Serializable {
    @SerializedName("customer")
    private Customer customer;

    @SerializedName("account")
    private Account account;

    @SerializedName("fareMedias")
    private List<FareMedia> fareMedias;

    @SerializedName("role")
    private String role;

    @SerializedName("returnCode")
    private String returnCode;

    @SerializedName("enableConvertCard")
    private boolean enableConvertCard;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public List<FareMedia> getFareMedias() {
        return fareMedias;
    }

    public void setFareMedias(List<FareMedia> fareMedias) {
        this.fareMedias = fareMedias;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public boolean isEnableConvertCard() {
        return enableConvertCard;
    }
}
