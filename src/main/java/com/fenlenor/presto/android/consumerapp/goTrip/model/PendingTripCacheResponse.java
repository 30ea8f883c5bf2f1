package com.fenlenor.presto.android.consumerapp.goTrip.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Holds the list of cached pending trips plus a flag saying whether a trip is available, and
 * passes both between components as a Parcelable. The parcel holds the list first and the flag
 * byte second, and the constructor and writeToParcel must keep that order.
 */
public class PendingTripCacheResponse implements Parcelable {
    private List<PendingTripCacheDetails> cachedPendingTripList;
    private boolean IsTripAvailable;
    public PendingTripCacheResponse() {
    }

    public PendingTripCacheResponse(Parcel in) {
        // Rebuilds each element through PendingTripCacheDetails.CREATOR. A null list written by
        // writeTypedList reads back as null.
        cachedPendingTripList = in.createTypedArrayList(PendingTripCacheDetails.CREATOR);
        // The boolean travels as one byte: 1 for true, 0 for false, and any non-zero byte reads as
        // true.
        IsTripAvailable = in.readByte() != 0;
    }

    public static final Creator<PendingTripCacheResponse> CREATOR = new Creator<PendingTripCacheResponse>() {
        @Override
        public PendingTripCacheResponse createFromParcel(Parcel in) {
            return new PendingTripCacheResponse(in);
        }

        @Override
        public PendingTripCacheResponse[] newArray(int size) {
            return new PendingTripCacheResponse[size];
        }
    };

    public List<PendingTripCacheDetails> getCachedPendingTripList() {
        return cachedPendingTripList;
    }

    public boolean isTripAvailable() {
        return IsTripAvailable;
    }

    public void setCachedPendingTripList(List<PendingTripCacheDetails> cachedPendingTripList) {
        this.cachedPendingTripList = cachedPendingTripList;
    }

    public void setTripAvailable(boolean tripAvailable) {
        IsTripAvailable = tripAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(cachedPendingTripList);
        dest.writeByte((byte) (IsTripAvailable ? 1 : 0));
    }
}
