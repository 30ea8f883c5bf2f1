/*
 * Names one media instance by id, type and subtype, the element type of the list a
 * ChannelGetRequest carries.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType;

public class ChannelMediainstances {

    private String mediaInstanceId;

    private MediaType mediaType;

    private MediaSubType mediaSubType;

    public String getMediaInstanceId() {
        return mediaInstanceId;
    }

    public MediaSubType getMediaSubType() {
        return mediaSubType;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaInstanceId(String mediaInstanceId) {
        this.mediaInstanceId = mediaInstanceId;
    }

    public void setMediaSubType(MediaSubType mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return "ChannelMediainstances{" +
                "mediaInstanceId='" + mediaInstanceId + '\'' +
                ", mediaType=" + mediaType +
                ", mediaSubType=" + mediaSubType +
                '}';
    }
}
