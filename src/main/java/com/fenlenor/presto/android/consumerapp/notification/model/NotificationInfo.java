package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * sms and mobileApp are independent; Gson leaves either null when its key is absent, so check each
 * before use.
 */
@SuppressWarnings({"CanBeFinal", "WeakerAccess", "NullableProblems"})
public class NotificationInfo  implements Serializable {
    @SerializedName("sms")
    private Sms sms;

    @SerializedName("mobileApp")
    private MobileApp mobileApp;

    public MobileApp getMobileApp() {
        return mobileApp;
    }

    public Sms getSms() {
        return sms;
    }

    public void setMobileApp(MobileApp mobileApp) {
        this.mobileApp = mobileApp;
    }

    public void setSms(Sms sms) {
        this.sms = sms;
    }

    @Override
    public String toString() {
        return "NotificationInfo{" +
                "mobileApp=" + mobileApp +
                ", sms=" + sms +
                '}';
    }
}
