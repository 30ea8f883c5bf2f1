/*
 * Request body for linking media to an account: an account id plus a list of Media that Gson
 * writes under the keys accountId and medias.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VcLinkMediaModel implements Serializable {
    @Expose
    @SerializedName("accountId")
    private String accountId;
    @Expose
    @SerializedName("medias")
    private List<Media> medias = null;

    public final String getAccountId() {
        return accountId;
    }

    public final List getMedias() {
        return medias;
    }

    public final void setAccountId(String str) {
        this.accountId = str;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the body.
     */
    public final void setMedias(ArrayList arrayList) {
        this.medias = arrayList;
    }
}
