/*
 * Carries the instance id, type and subtype of a media item and lets Android pass it between
 * components as a Parcel. writeToParcel and the Parcel constructor must handle the three fields in
 * the same order (string first, then type, then subtype), or values land in the wrong field.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType;

public class MediaIdentifier implements Parcelable {

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<MediaIdentifier> CREATOR
            = new Parcelable.Creator<MediaIdentifier>() {
        @Override
        public MediaIdentifier createFromParcel(Parcel in) {
            return new MediaIdentifier(in);
        }

        @Override
        public MediaIdentifier[] newArray(int size) {
            return new MediaIdentifier[size];
        }
    };
    private String mediaInstanceId;
    private MediaType mediaType;
    private MediaSubType mediaSubType;

    public MediaIdentifier(Parcel in) {
        mediaInstanceId = in.readString();
        // Each enum is read with its own class loader so the Parcel can find its concrete class; a
        // null written by writeParcelable reads back as null.
        mediaType = in.readParcelable(MediaType.class.getClassLoader());
        mediaSubType = in.readParcelable(MediaSubType.class.getClassLoader());
    }

    public MediaIdentifier() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaInstanceId);
        dest.writeParcelable(mediaType, flags);
        dest.writeParcelable(mediaSubType, flags);
    }
}
