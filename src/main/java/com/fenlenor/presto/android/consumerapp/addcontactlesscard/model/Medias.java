/*
 * Gson model for one media entry in AddNickNameRequestModel: a custom name, an instance id, a
 * MediaKey and a primary flag. The MediaKey used here is the unlink.model type, not the MediaKey
 * in this package.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.unlink.model.MediaKey;

public class Medias {

    @SerializedName("customName")
    private String customName = null;

    @SerializedName("mediaInstanceId")
    private String mediaInstanceId = null;

    @SerializedName("mediaKey")
    private MediaKey mediaKey = null;

    /**
     * This is a primitive, so it is always written, as false when never set. The null reference
     * fields are dropped by a Gson instance that doesn't serialize nulls.
     */
    @SerializedName("primary")
    private boolean primary ;

    public String getCustomName() {
        return customName;
    }

    public String getMediaInstanceId() {
        return mediaInstanceId;
    }

    public MediaKey getMediaKey() {
        return mediaKey;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setMediaInstanceId(String mediaInstanceId) {
        this.mediaInstanceId = mediaInstanceId;
    }

    public void setMediaKey(MediaKey mediaKey) {
        this.mediaKey = mediaKey;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }
}
