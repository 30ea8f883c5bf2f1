/*
 * Gson fills medias from the reply's medias array, one GetCardsFromWalletObject per element.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetFromWalletResponse implements Serializable {
    /**
     * Stays null when the reply has no medias key, so callers must check it before iterating.
     */
    @SerializedName("medias")
    private List<GetCardsFromWalletObject> medias = null;

    public List<GetCardsFromWalletObject> getMedias() {
        return medias;
    }

    public void setMedias(List<GetCardsFromWalletObject> medias) {
        this.medias = medias;
    }
}
