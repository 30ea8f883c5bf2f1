package com.belsavik.talrovo.sdk.internal.models.account;

/** The device-switch details the server adds to a login refused for another device. */
public class AdditionalInfo {
    public String assignedDeviceName;
    public Integer remainingChanges;
    public Integer nextChangeAvailableInDays;
}
