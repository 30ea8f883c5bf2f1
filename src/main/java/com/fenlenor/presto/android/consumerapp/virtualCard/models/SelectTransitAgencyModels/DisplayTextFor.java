/*
 * Holds three boxed integers, domainId, key and spid, which Gson maps to the JSON names in the
 * annotations; GetDisplayTextForVirtualCardRequest sends a list of these.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplayTextFor implements Serializable {
    @SerializedName("domainId")
    private Integer domainId;
    @SerializedName("key")
    private Integer key;
    @SerializedName("spid")
    private Integer spid;

    public Integer getDomainId() {
        return domainId;
    }

    public Integer getKey() {
        return key;
    }

    public Integer getSpid() {
        return spid;
    }

    public void setDomainId(Integer domainId) {
        this.domainId = domainId;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public void setSpid(Integer spid) {
        this.spid = spid;
    }

    @Override
    public String toString() {
        // Prints key first, then domainId and spid, which is not the field order; a field that was
        // never set prints as null.
        return "DisplayTextFor{" +
                "key=" + key +
                ", domainId=" + domainId +
                ", spid=" + spid +
                '}';
    }
}
