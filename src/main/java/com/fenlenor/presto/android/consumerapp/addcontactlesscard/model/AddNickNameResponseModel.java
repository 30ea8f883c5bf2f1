package com.fenlenor.presto.android.consumerapp.addcontactlesscard.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a nickname update (account/updateMedia): its status, such as "ACCEPTED" or
 * "REJECTED_MEDIA_NAME_ALREADY_EXISTS".
 */
public class AddNickNameResponseModel {

    @SerializedName("status")
    private String status = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
