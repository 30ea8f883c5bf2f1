/*
 * Serializable bean of topology ids; Gson maps them through SerializedName values equal to the
 * field names, while lineId has no annotation and so follows Gson's field naming policy. Every
 * field is a boxed Integer, so a value absent from the JSON stays null instead of becoming 0.
 * Because Integer is itself Serializable, every field goes through Java serialization.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceTopology implements Serializable {
    @SerializedName("branchId")
    private Integer branchId;
    private Integer lineId;
    @SerializedName("locationId")
    private Integer locationId;
    @SerializedName("routeId")
    private Integer routeId;
    @SerializedName("routeType")
    private Integer routeType;
    @SerializedName("subLocationId")
    private Integer subLocationId;
    @SerializedName("travelDirection")
    private Integer travelDirection;
    @SerializedName("travelZoneRadius")
    private Integer travelZoneRadius;
    @SerializedName("tripNbr")
    private Integer tripNbr;
    @SerializedName("vehicleId")
    private Integer vehicleId;
    @SerializedName("zoneId")
    private Integer zoneId;

    public Integer getBranchId() {
        return this.branchId;
    }

    public Integer getLineId() {
        return this.lineId;
    }

    /**
     * Unboxes to int, so locationId must be non-null when this is called; setLocationId always
     * stores a non-null value.
     */
    public int getLocationId() {
        return this.locationId.intValue();
    }

    public Integer getRouteId() {
        return this.routeId;
    }

    public Integer getRouteType() {
        return this.routeType;
    }

    public Integer getSubLocationId() {
        return this.subLocationId;
    }

    public Integer getTravelDirection() {
        return this.travelDirection;
    }

    public Integer getTravelZoneRadius() {
        return this.travelZoneRadius;
    }

    public Integer getTripNbr() {
        return this.tripNbr;
    }

    public Integer getVehicleId() {
        return this.vehicleId;
    }

    public Integer getZoneId() {
        return this.zoneId;
    }

    public void setBranchId(Integer num) {
        this.branchId = num;
    }

    public void setLineId(Integer num) {
        this.lineId = num;
    }

    /**
     * Takes a primitive int, so this setter can never put the field back to null.
     */
    public void setLocationId(int i) {
        this.locationId = Integer.valueOf(i);
    }

    public void setRouteId(Integer num) {
        this.routeId = num;
    }

    public void setRouteType(Integer num) {
        this.routeType = num;
    }

    public void setSubLocationId(Integer num) {
        this.subLocationId = num;
    }

    public void setTravelDirection(Integer num) {
        this.travelDirection = num;
    }

    public void setTravelZoneRadius(Integer num) {
        this.travelZoneRadius = num;
    }

    public void setTripNbr(Integer num) {
        this.tripNbr = num;
    }

    public void setVehicleId(Integer num) {
        this.vehicleId = num;
    }

    public void setZoneId(Integer num) {
        this.zoneId = num;
    }

    @Override
    public String toString() {
        // Includes only locationId: for an id of 12 it yields "DeviceTopology
        // {locationId='12'\n}", with the two spaces and the newline, and a null id prints as null.
        return "DeviceTopology  {locationId='" + this.locationId + "'\n}";
    }
}
