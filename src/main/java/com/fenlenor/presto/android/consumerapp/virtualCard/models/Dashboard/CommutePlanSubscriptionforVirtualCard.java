/*
 * Gson model for a commute plan subscription on a virtual card, holding its pass, id, status,
 * type, and start and end times. All fields are package-private, so code in the same package can
 * reach them without getters. Equality and hashing are defined by the pass alone, so the other
 * fields do not affect membership in a set or map.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.Pass;

import java.io.Serializable;
import java.util.Objects;

public class CommutePlanSubscriptionforVirtualCard implements Serializable {
    @SerializedName("commutePlanSubscriptionType")
    String commutePlanSubscriptionType;
    @SerializedName("endTime")
    String endTime;
    @SerializedName("pass")
    Pass pass;
    @SerializedName("startTime")
    String startTime;
    @SerializedName("status")
    String status;
    @SerializedName("subscriptionId")
    String subscriptionId;

    /**
     * Two instances with the same pass but different subscription ids or statuses compare equal,
     * so a HashSet keeps only one of them. Using getClass rather than instanceof means a subclass
     * instance is never equal to a base one.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.pass, ((CommutePlanSubscriptionforVirtualCard) obj).pass);
    }

    public String getCommutePlanSubscriptionType() {
        return this.commutePlanSubscriptionType;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public Pass getPass() {
        return this.pass;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSubscriptionId() {
        return this.subscriptionId;
    }

    /**
     * Must stay consistent with equals, so it hashes only pass. Objects.hash over one element
     * gives 31 plus the pass hash, or 31 when pass is null.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.pass});
    }

    public void setCommutePlanSubscriptionType(String str) {
        this.commutePlanSubscriptionType = str;
    }

    public void setEndTime(String str) {
        this.endTime = str;
    }

    public void setPass(Pass pass) {
        this.pass = pass;
    }

    public void setStartTime(String str) {
        this.startTime = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setSubscriptionId(String str) {
        this.subscriptionId = str;
    }

    /**
     * String fields are printed in single quotes, so a null status shows as status='null'.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommutePlanSubscriptionforVirtualCard{pass=");
        sb.append(this.pass);
        sb.append(", subscriptionId='");
        sb.append(this.subscriptionId);
        sb.append('\'');
        sb.append(", status='");
        sb.append(this.status);
        sb.append('\'');
        sb.append(", startTime='");
        sb.append(this.startTime);
        sb.append('\'');
        sb.append(", endTime='");
        sb.append(this.endTime);
        sb.append('\'');
        sb.append(", commutePlanSubscriptionType='");
        sb.append(this.commutePlanSubscriptionType);
        sb.append("'}");
        return sb.toString();
    }
}
