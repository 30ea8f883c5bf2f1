/*
 * Maps a JSON object with CRDNC and OPENP arrays, which AnonymousLoginViaDpanResponse carries
 * under MKL; CRDNC entries become typed GetVirtualCardMediaGetResponse objects.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.anonymous;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;

import java.util.List;

public class AnonymousLoginViaDpanMediaInstance {
    @SerializedName("CRDNC")
    @Expose
    private List<GetVirtualCardMediaGetResponse> crdnc = null;
    /**
     * Declared as List<Object>, so Gson fills it with its generic forms (maps, lists, strings,
     * doubles, booleans) rather than a model class.
     */
    @SerializedName("OPENP")
    @Expose
    private List<Object> openp = null;

    public List<GetVirtualCardMediaGetResponse> getCrdnc() {
        return crdnc;
    }

    public void setCrdnc(List<GetVirtualCardMediaGetResponse> crdnc) {
        this.crdnc = crdnc;
    }

    public List<Object> getOpenp() {
        return openp;
    }

    public void setOpenp(List<Object> openp) {
        this.openp = openp;
    }



}
