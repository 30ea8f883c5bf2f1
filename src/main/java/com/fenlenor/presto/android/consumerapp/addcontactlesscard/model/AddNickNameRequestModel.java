/*
 * Gson request body that pairs an account id with a list of Medias entries.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddNickNameRequestModel {

    /**
     * Both fields start null. Unless the Gson instance serializes nulls, an unset field is left
     * out of the JSON.
     */
    @SerializedName("accountId")
    private String accountId = null;

    @SerializedName("medias")
    private ArrayList<Medias> medias = null;

    public String getAccountId() {
        return accountId;
    }

    public ArrayList<Medias> getMedias() {
        return medias;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMedias(ArrayList<Medias> medias) {
        this.medias = medias;
    }

    @Override
    public String toString() {
        return "AddNickNameRequestModel{" +
                "accountId='" + accountId + '\'' +
                ", medias=" + medias +
                '}';
    }
}
