/*
 * Serializable wrapper holding the two channel sections of an add-notification request, sms and
 * mobileApp. Either may be null when its key is missing.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"CanBeFinal", "WeakerAccess", "NullableProblems"})
public class AddNotificationInfo  implements Serializable {
    @SerializedName("sms")
    private Sms sms;

    // The JSON key mobileApp maps to the field addMobileApp.
    @SerializedName("mobileApp")
    private AddMobileApp addMobileApp;

    public AddMobileApp getAddMobileApp() {
        return addMobileApp;
    }

    public Sms getSms() {
        return sms;
    }

    public void setAddMobileApp(AddMobileApp addMobileApp) {
        this.addMobileApp = addMobileApp;
    }

    public void setSms(Sms sms) {
        this.sms = sms;
    }

    // Prints the mobile-app section before sms, the reverse of the field order.
    @Override
    public String toString() {
        return "AddNotificationInfo{" +
                "addMobileApp=" + addMobileApp +
                ", sms=" + sms +
                '}';
    }
}
