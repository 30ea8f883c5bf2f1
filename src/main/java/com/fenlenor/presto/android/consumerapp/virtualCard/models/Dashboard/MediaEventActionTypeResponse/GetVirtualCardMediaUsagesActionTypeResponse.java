/*
 * Same shape as GetVirtualCardMediaEventActionTypeResponse, except that the Event list comes from
 * the "usages" key. Each usage is parsed with the full Event field set, and Event keys absent from
 * a usage stay null.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GetVirtualCardMediaUsagesActionTypeResponse implements Serializable {
    @SerializedName("displayText")
    private Map<String, String> displaytxt;
    @SerializedName("status")
    private String status;

    /**
     * The capitalised field does not affect parsing. The setter assigns it without this, because
     * Java is case-sensitive and the parameter usages does not shadow Usages.
     */
    @SerializedName("usages")
    private List<Event> Usages = null;

    @SerializedName("continuationToken")
    private String continuationToken;

    public String getContinuationToken() {
        return continuationToken;
    }

    public void setContinuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
    }
    public Map<String, String> getDisplaytxt() {
        return displaytxt;
    }

    public void setDisplaytxt(Map<String, String> displaytxt) {
        this.displaytxt = displaytxt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Event> getUsages() {
        return Usages;
    }

    public void setUsages(List<Event> usages) {
        Usages = usages;
    }

}
