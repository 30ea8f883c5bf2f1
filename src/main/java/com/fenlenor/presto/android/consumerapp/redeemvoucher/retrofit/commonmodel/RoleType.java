/*
 * Gson holder for a role description nested in Organization, holding its name, approval level and
 * directory group.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

public class RoleType {

    @SerializedName("RoleTypeName")
    public String roleTypeName;
    @SerializedName("ApprovalLevel")
    public int approvalLevel;
    @SerializedName("Role")
    public String role;
    @SerializedName("ActiveDirectoryGroup")
    public String activeDirectoryGroup;
    @SerializedName("RoleTypeDomainType")
    public String roleTypeDomainType;
}
