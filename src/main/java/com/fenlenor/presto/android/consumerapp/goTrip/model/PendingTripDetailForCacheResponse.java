/*
 * The cached form of a pending trip: the same stops and trip type as PendingTripDetail, plus
 * created and modified timestamps kept as plain strings. It is the trip part of
 * PendingTripCacheDetails. SetDefaultTripUtil.getTripCardDetail reads its trip type to choose a
 * card state. Unlike PendingTripDetail, its fields are camelCase.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PendingTripDetailForCacheResponse implements Parcelable {
    private String stopSource;
    /**
     * getTripCardDetail treats a value equal to TripDetailType.Terminate.getValue() as a trip to
     * remove. Any other value, including the default 0, counts as ready to use.
     */
    private int tripType;
    private String stopIDSource;
    private String stopIDDest;
    private String stopDestination;
    /**
     * Kept as text and never parsed here, so any date format passes through unchanged.
     */
    private String createdDateTime;
    private String modifiedDateTime;

    public PendingTripDetailForCacheResponse() {
    }

    /**
     * Parcel order is the four stop strings, then created and modified times, then the int.
     * writeToParcel must write in the same sequence, or values land in the wrong fields.
     */
    public PendingTripDetailForCacheResponse(Parcel in) {
        stopIDSource = in.readString();
        stopIDDest = in.readString();
        stopSource = in.readString();
        stopDestination = in.readString();
        createdDateTime = in.readString();
        modifiedDateTime = in.readString();
        tripType = in.readInt();
    }

    public static final Creator<PendingTripDetailForCacheResponse> CREATOR = new Creator<PendingTripDetailForCacheResponse>() {
        @Override
        public PendingTripDetailForCacheResponse createFromParcel(Parcel in) {
            return new PendingTripDetailForCacheResponse(in);
        }

        @Override
        public PendingTripDetailForCacheResponse[] newArray(int size) {
            return new PendingTripDetailForCacheResponse[size];
        }
    };

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public String getModifiedDateTime() {
        return modifiedDateTime;
    }

    public String getStopDestination() {
        return stopDestination;
    }

    public String getStopIDDest() {
        return stopIDDest;
    }

    public String getStopIDSource() {
        return stopIDSource;
    }

    public String getStopSource() {
        return stopSource;
    }

    public int getTripType() {
        return tripType;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setModifiedDateTime(String modifiedDateTime) {
        this.modifiedDateTime = modifiedDateTime;
    }

    public void setStopDestination(String stopDestination) {
        this.stopDestination = stopDestination;
    }

    public void setStopIDDest(String stopIDDest) {
        this.stopIDDest = stopIDDest;
    }

    public void setStopIDSource(String stopIDSource) {
        this.stopIDSource = stopIDSource;
    }

    public void setStopSource(String stopSource) {
        this.stopSource = stopSource;
    }

    public void setTripType(int tripType) {
        this.tripType = tripType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the read order in the Parcel constructor; change both together.
        dest.writeString(stopIDSource);
        dest.writeString(stopIDDest);
        dest.writeString(stopSource);
        dest.writeString(stopDestination);
        dest.writeString(createdDateTime);
        dest.writeString(modifiedDateTime);
        dest.writeInt(tripType);
    }
}
