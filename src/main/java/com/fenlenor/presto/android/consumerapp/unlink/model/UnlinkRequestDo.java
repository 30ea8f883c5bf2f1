/*
 * Serializable Gson body of an unlink call: an account id plus the list of media to unlink, sent
 * as accountId and medias. UnlinkApiRequest turns it into the UTF-8 JSON request body.
 */
package com.fenlenor.presto.android.consumerapp.unlink.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UnlinkRequestDo implements Serializable {
    @SerializedName("accountId")
    private String accountId;

    /**
     * The Java name differs from the JSON key medias.
     */
    @SerializedName("medias")
    private ArrayList<UnlinkMedia> unlinkmedia;

    public UnlinkRequestDo() {
    }

    public UnlinkRequestDo(int i) {
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    public final void setUnlinkmedia(ArrayList<UnlinkMedia> unlinkmedia){
        this.unlinkmedia=unlinkmedia;
    }

    @Override
    public final String toString(){
        return "UnlinkRequest{accountID='"+accountId+"'\n unlinkmedia='"+unlinkmedia+"'\n}";
    }
}
