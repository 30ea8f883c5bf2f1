package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of CreateOrUpdatePushNotificationDevice: the devices to register for push, with the
 * caller's role and subject, in the keys of NotificationRequest.
 */
public class NotificationDeviceRequest {

    @SerializedName("NotificationDevice")
    private List<PushNotificationDevice> list;

    @SerializedName("Role")
    private Integer role = null;

    @SerializedName("Subject")
    private String subject = null;

    public List<PushNotificationDevice> getList() {
        return list;
    }

    public void setList(List<PushNotificationDevice> list) {
        this.list = list;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
