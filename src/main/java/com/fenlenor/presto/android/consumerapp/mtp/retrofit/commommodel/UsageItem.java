/*
 * Describes one usage event: its type, the tap time as a string, the service provider, the device
 * location, the rated trip result and the pass used. It is a mutable record of getter and setter
 * pairs with no checks.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.UsageType;

/**
 * @desc : This contains the information related to
 * UsageType, tap time, ServiceProviderId, location, TripInfo and used pass.
 */

public class UsageItem {

    private UsageType usageType;
    private String tapTime;
    /**
     * An int, so an unset provider id reads zero rather than null.
     */
    private int serviceProviderId;
    private DeviceTopology location;
    /**
     * tripInfo and usedPass are object references that stay null until set, so a reader must
     * null-check them before reaching into their fields.
     */
    private TripOutput tripInfo;
    private Pass usedPass;

    public DeviceTopology getLocation() {
        return location;
    }

    public int getServiceProviderId() {
        return serviceProviderId;
    }

    public String getTapTime() {
        return tapTime;
    }

    public TripOutput getTripInfo() {
        return tripInfo;
    }

    public UsageType getUsageType() {
        return usageType;
    }

    public Pass getUsedPass() {
        return usedPass;
    }

    public void setLocation(DeviceTopology location) {
        this.location = location;
    }

    public void setServiceProviderId(int serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public void setTapTime(String tapTime) {
        this.tapTime = tapTime;
    }

    public void setTripInfo(TripOutput tripInfo) {
        this.tripInfo = tripInfo;
    }

    public void setUsageType(UsageType usageType) {
        this.usageType = usageType;
    }

    public void setUsedPass(Pass usedPass) {
        this.usedPass = usedPass;
    }
}
