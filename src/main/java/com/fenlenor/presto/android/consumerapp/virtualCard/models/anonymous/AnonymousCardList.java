/*
 * Wraps one JSON medias array as a list of GetCardsFromWalletObject; MediaKeyDetails holds a list
 * of these.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.anonymous;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetCardsFromWalletObject;

import java.io.Serializable;
import java.util.List;

public class AnonymousCardList implements Serializable {
    /**
     * The JSON name is medias although the field and accessors say dpans; only the annotation
     * string ties it to the payload.
     */
    @SerializedName("medias")
    private List<GetCardsFromWalletObject> dpans = null;

    public List<GetCardsFromWalletObject> getDpans() {
        return dpans;
    }

    public void setDpans(List<GetCardsFromWalletObject> dpans) {
        this.dpans = dpans;
    }
}
