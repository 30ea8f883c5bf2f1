/*
 * Holds ten nullable integer identifiers that Gson fills from the JSON keys of the same names and
 * that an Android Parcel can carry between components. writeToParcel and the Parcel constructor
 * move the fields in one fixed sequence, locationId first and zoneId last, so the two must always
 * change together. CREATOR is what the platform calls to rebuild an instance from a parcel. The
 * no-argument constructor leaves every field null until a setter or Gson fills it.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceTopology implements Parcelable {

    @SerializedName("locationId")
    @Expose
    private Integer locationId;
    @SerializedName("subLocationId")
    @Expose
    private Integer subLocationId;
    @SerializedName("vehicleId")
    @Expose
    private Integer vehicleId;
    @SerializedName("routeId")
    @Expose
    private Integer routeId;
    @SerializedName("lineId")
    @Expose
    private Integer lineId;
    @SerializedName("branchId")
    @Expose
    private Integer branchId;
    @SerializedName("tripNbr")
    @Expose
    private Integer tripNbr;
    @SerializedName("travelDirection")
    @Expose
    private Integer travelDirection;
    @SerializedName("travelZoneRadius")
    @Expose
    private Integer travelZoneRadius;
    @SerializedName("zoneId")
    @Expose
    private Integer zoneId;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. readValue returns the
     * stored Integer, or null where writeValue wrote a null. Inserting or reordering a read here
     * without the same change in writeToParcel shifts every later field into the wrong slot.
     */
    @SuppressWarnings({
            "unchecked"
    })
    public DeviceTopology(Parcel in) {
        this.locationId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.subLocationId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.vehicleId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.routeId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.lineId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.branchId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.tripNbr = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.travelDirection = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.travelZoneRadius = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.zoneId = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public DeviceTopology() {
    }
    /**
     * The platform looks up this static field to rebuild instances. newArray only allocates an
     * array of the requested size filled with nulls.
     */
    public static final Creator<DeviceTopology> CREATOR = new Creator<DeviceTopology>() {
        @Override
        public DeviceTopology createFromParcel(Parcel in) {
            return new DeviceTopology(in);
        }

        @Override
        public DeviceTopology[] newArray(int size) {
            return new DeviceTopology[size];
        }
    };

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getLineId() {
        return lineId;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public Integer getSubLocationId() {
        return subLocationId;
    }

    public Integer getTravelDirection() {
        return travelDirection;
    }

    public Integer getTravelZoneRadius() {
        return travelZoneRadius;
    }

    public Integer getTripNbr() {
        return tripNbr;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setLineId(Integer lineId) {
        this.lineId = lineId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public void setSubLocationId(Integer subLocationId) {
        this.subLocationId = subLocationId;
    }

    public void setTravelDirection(Integer travelDirection) {
        this.travelDirection = travelDirection;
    }

    public void setTravelZoneRadius(Integer travelZoneRadius) {
        this.travelZoneRadius = travelZoneRadius;
    }

    public void setTripNbr(Integer tripNbr) {
        this.tripNbr = tripNbr;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * A null field prints as the text null, so fields that were never set stay visible in log
     * output.
     */
    @Override
    public String toString() {
        return "DeviceToplogy{" +
                "locationId=" + locationId +
                ", subLocationId=" + subLocationId +
                ", vehicleId=" + vehicleId +
                ", routeId=" + routeId +
                ", lineId=" + lineId +
                ", branchId=" + branchId +
                ", tripNbr=" + tripNbr +
                ", travelDirection=" + travelDirection +
                ", travelZoneRadius=" + travelZoneRadius +
                ", zoneId=" + zoneId +
                '}';
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue puts a type tag before each value, including a dedicated tag for null, which is
     * what lets the constructor return nulls. The order here is the order the constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(locationId);
        dest.writeValue(subLocationId);
        dest.writeValue(vehicleId);
        dest.writeValue(routeId);
        dest.writeValue(lineId);
        dest.writeValue(branchId);
        dest.writeValue(tripNbr);
        dest.writeValue(travelDirection);
        dest.writeValue(travelZoneRadius);
        dest.writeValue(zoneId);
    }
}
