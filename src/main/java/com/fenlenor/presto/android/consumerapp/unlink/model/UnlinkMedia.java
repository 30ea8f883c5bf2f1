/*
 * Serializable Gson model that pairs a media instance id with its MediaKey under mediaInstanceId
 * and mediaKey; UnlinkRequestDo carries a list of these.
 */
package com.fenlenor.presto.android.consumerapp.unlink.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnlinkMedia implements Serializable {
    @SerializedName("mediaInstanceId")
    private String mediaInstanceId;
    @SerializedName("mediaKey")
    private MediaKey mediaKey;

    public UnlinkMedia() {
    }

    /**
     * Ignores its int argument.
     */
    public UnlinkMedia(int i) {
    }

    public final void setMediaInstanceId(String mediaInstanceId) {
        this.mediaInstanceId = mediaInstanceId;
    }

    public final void setMediaKey(MediaKey mediaKey) {
        this.mediaKey = mediaKey;
    }

    @Override
    public final String toString(){
        // Embeds the key's own multi-line toString, or null when no key is set.
        return "Unlinkmedia{mediaInstanceId='" + mediaInstanceId + "'\n MediaKey='" +mediaKey+"'\n}";
    }
}
