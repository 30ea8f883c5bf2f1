/*
 * Maps a media record with sub, mediaReferenceId, cardType and maskedPan strings and a
 * mediaKeyDetails list. The data nests from MediaKeyDetails to AnonymousCardList to
 * GetCardsFromWalletObject, so reaching one card takes two list lookups, and either list may be
 * null.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.anonymous;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MediaKeyDetails implements Serializable {
    /**
     * Gson builds this class through its implicit no-argument constructor, so a field missing from
     * the JSON keeps its initial value, which is null for every field here.
     */
    @SerializedName("sub")
    private String sub = null;
    @SerializedName("mediaReferenceId")
    private String mediaReferenceId = null;
    @SerializedName("cardType")
    private String cardType;
    @SerializedName("maskedPan")
    private String maskedPan;
    /**
     * The JSON name mediaKeyDetails feeds dpanDetails; each element's own medias array becomes the
     * list in that AnonymousCardList.
     */
    @SerializedName("mediaKeyDetails")
    private List<AnonymousCardList> dpanDetails = null;

    public String getSub() {
        return sub;
    }

    public String getMediaReferenceId() {
        return mediaReferenceId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public List<AnonymousCardList> getDpanDetails() {
        return dpanDetails;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setDpanDetails(List<AnonymousCardList> dpanDetails) {
        this.dpanDetails = dpanDetails;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setMediaReferenceId(String mediaReferenceId) {
        this.mediaReferenceId = mediaReferenceId;
    }

}
