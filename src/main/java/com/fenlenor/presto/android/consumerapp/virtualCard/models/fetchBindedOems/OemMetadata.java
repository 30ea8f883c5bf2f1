/*
 * Describes one OEM entry in the response: its id and name, the apps tied to it, an install URI
 * and a nested WebServerURI object. Gson fills it from the @SerializedName keys. As a Parcelable
 * it writes and reads its five fields in one fixed order, recursing into DeviceApplication and
 * WebServerURI.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.fetchBindedOems;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import net.bytebuddy.a_2;

public class OemMetadata implements Parcelable {

    @SerializedName("oemId")
    @Expose
    private String oemId;
    @SerializedName("oemName")
    @Expose
    private String oemName;
    @SerializedName("deviceApplications")
    @Expose
    private List<DeviceApplication> deviceApplications = null;
    @SerializedName("installURI")
    @Expose
    private String installURI;
    @SerializedName("webServerURI")
    @Expose
    private WebServerURI webServerURI;

    /**
     * The read order here (oemId, oemName, deviceApplications, installURI, webServerURI) must
     * match writeToParcel exactly; any mismatch misassigns or fails to read the later fields.
     */
    public OemMetadata(Parcel in) {
        oemId = ((String) in.readValue((String.class.getClassLoader())));
        oemName = ((String) in.readValue((String.class.getClassLoader())));
        // Created first because readList appends into an existing list; after unparcelling,
        // deviceApplications is non-null.
        this.deviceApplications = new ArrayList<>();
        in.readList(this.deviceApplications, (DeviceApplication.class.getClassLoader()));
        installURI = ((String) in.readValue((String.class.getClassLoader())));
        // readValue with WebServerURI's class loader lets the nested Parcelable be rebuilt through
        // WebServerURI.CREATOR.
        webServerURI = ((WebServerURI) in.readValue((WebServerURI.class.getClassLoader())));
    }

    public OemMetadata() {
    }

    public String getOemId() {
        return oemId;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    public String getOemName() {
        return oemName;
    }

    public void setOemName(String oemName) {
        this.oemName = oemName;
    }

    public List<DeviceApplication> getDeviceApplications() {
        return deviceApplications;
    }

    public void setDeviceApplications(List<DeviceApplication> deviceApplications) {
        this.deviceApplications = deviceApplications;
    }

    public String getInstallURI() {
        return installURI;
    }

    public void setInstallURI(String installURI) {
        this.installURI = installURI;
    }

    public WebServerURI getWebServerURI() {
        return webServerURI;
    }

    public void setWebServerURI(WebServerURI webServerURI) {
        this.webServerURI = webServerURI;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(oemId);
        dest.writeValue(oemName);
        // writeList writes the count followed by each DeviceApplication, each flattened through
        // its own writeToParcel.
        dest.writeList(deviceApplications);
        dest.writeValue(installURI);
        dest.writeValue(webServerURI);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OemMetadata> CREATOR = new Creator<OemMetadata>() {
        @Override
        public OemMetadata createFromParcel(Parcel in) {
            return new OemMetadata(in);
        }

        @Override
        public OemMetadata[] newArray(int size) {
            return (new OemMetadata[size]);
        }

    };

    @Override
    public String toString() {
        // The list and the nested WebServerURI print through their own toString, so the output
        // includes every DeviceApplication entry.
        StringBuilder sb = new StringBuilder().append(OemMetadata.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[oemId=").append(oemId == null ? "<null>" : oemId).append(",oemName=").append(oemName == null ? "<null>" : oemName).append(",deviceApplications=").append(deviceApplications == null ? "<null>" : deviceApplications).append(",installURI=").append(installURI == null ? "<null>" : installURI).append(",webServerURI=").append(webServerURI == null ? "<null>" : webServerURI).append(',');
        if (sb.charAt(sb.length() - 1) == ',') {
            a_2.setCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
