/*
 * Holds the reply that lists virtual card media, each entry a VirtualCardMediaInfo, together with
 * a status and a map of display text read from the displayText key.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GetVirtualCardMediaGetResponse implements Serializable {


    /**
     * Starts as null and stays null when the reply has no mediaList key, so callers must check it
     * before iterating.
     */
    @SerializedName("mediaList")
    private List<VirtualCardMediaInfo> mediaList = null;
    @SerializedName("status")
    private String status;

    @SerializedName("displayText")
    private Map<String, String> displaytxt;
    public List<VirtualCardMediaInfo> getMediaList() {
        return mediaList;
    }

    public String getStatus() {
        return status;
    }

    public Map<String, String> getdisplaytxt() {
        return displaytxt;
    }
    public void setMediaList(List<VirtualCardMediaInfo> mediaList) {
        this.mediaList = mediaList;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public void setdisplaytxt(Map<String, String> displaytxt) {
        this.displaytxt = displaytxt;
    }

}
