/*
 * Source and destination stops of a pending trip plus an int trip type. It serves as the trip part
 * of PendingTripRequestParams and is passed as a Parcelable. The parcel order is source ID,
 * destination ID, source name, destination name, then type, which is not the declaration order,
 * and the Parcel constructor and writeToParcel both follow it.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PendingTripDetail implements Parcelable {

    private String StopSource;
    /**
     * Primitive int, so an unset type is 0 and always crosses the parcel through readInt and
     * writeInt.
     */
    private int TripType;
    private String StopIDSource;
    private String StopIDDest;
    private String StopDestination;

    public PendingTripDetail() {
    }


    /**
     * Strings carry no names in a parcel. Swapping two readString calls here would silently swap
     * the values, for example putting the destination ID into StopIDSource.
     */
    public PendingTripDetail(Parcel in) {
        StopIDSource = in.readString();
        StopIDDest = in.readString();
        StopSource = in.readString();
        StopDestination = in.readString();
        TripType = in.readInt();
    }

    public static final Creator<PendingTripDetail> CREATOR = new Creator<PendingTripDetail>() {
        @Override
        public PendingTripDetail createFromParcel(Parcel in) {
            return new PendingTripDetail(in);
        }

        @Override
        public PendingTripDetail[] newArray(int size) {
            return new PendingTripDetail[size];
        }
    };

    public String getStopDestination() {
        return StopDestination;
    }

    public String getStopIDDest() {
        return StopIDDest;
    }

    public String getStopIDSource() {
        return StopIDSource;
    }

    public String getStopSource() {
        return StopSource;
    }

    public int getTripType() {
        return TripType;
    }

    public void setStopDestination(String StopDestination) {
        this.StopDestination = StopDestination;
    }

    public void setStopIDDest(String StopIDDest) {
        this.StopIDDest = StopIDDest;
    }

    public void setStopIDSource(String StopIDSource) {
        this.StopIDSource = StopIDSource;
    }

    public void setStopSource(String StopSource) {
        this.StopSource = StopSource;
    }

    public void setTripType(int Triptype) {
        this.TripType = Triptype;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
         // The order must match the Parcel constructor above exactly.
         dest.writeString(StopIDSource);
        dest.writeString(StopIDDest);
        dest.writeString(StopSource);
        dest.writeString(StopDestination);
        dest.writeInt(TripType);
    }
}
