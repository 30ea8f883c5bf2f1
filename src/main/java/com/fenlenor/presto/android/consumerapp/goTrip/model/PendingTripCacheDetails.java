/*
 * Pairs one fare media ID with its cached pending trip and its fare media details, and carries
 * them between Android components as a Parcelable. The Parcel constructor reads the fields in the
 * exact order that writeToParcel writes them: the ID string, then the trip, then the media
 * details. Adding or reordering a field means changing both methods together.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail;

public class PendingTripCacheDetails implements Parcelable {
    private String fareMediaID;
    private PendingTripDetailForCacheResponse tripDataParams;
    private FareMediaDetail fareMediaDetails;

    public PendingTripCacheDetails() {
    }

    public PendingTripCacheDetails(Parcel in) {
        fareMediaID = in.readString();
        // The nested type's class loader lets readParcelable rebuild it. A null written by
        // writeParcelable reads back as null.
        tripDataParams = in.readParcelable(PendingTripDetailForCacheResponse.class.getClassLoader());
        fareMediaDetails = in.readParcelable(FareMediaDetail.class.getClassLoader());
    }

    /**
     * Parcel finds this static CREATOR field when it rebuilds the object. PendingTripCacheResponse
     * also uses it to rebuild every element of its typed list.
     */
    public static final Creator<PendingTripCacheDetails> CREATOR = new Creator<PendingTripCacheDetails>() {
        @Override
        public PendingTripCacheDetails createFromParcel(Parcel in) {
            return new PendingTripCacheDetails(in);
        }

        @Override
        public PendingTripCacheDetails[] newArray(int size) {
            return new PendingTripCacheDetails[size];
        }
    };

    public FareMediaDetail getFareMediaDetails() {
        return fareMediaDetails;
    }

    public String getFareMediaID() {
        return fareMediaID;
    }

    public PendingTripDetailForCacheResponse getTripDataParams() {
        return tripDataParams;
    }

    public void setFareMediaDetails(FareMediaDetail fareMediaDetails) {
        this.fareMediaDetails = fareMediaDetails;
    }

    public void setFareMediaID(String fareMediaID) {
        this.fareMediaID = fareMediaID;
    }

    public void setTripDataParams(PendingTripDetailForCacheResponse tripDataParams) {
        this.tripDataParams = tripDataParams;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fareMediaID);
        dest.writeParcelable(tripDataParams, flags);
        dest.writeParcelable(fareMediaDetails, flags);
    }
}
