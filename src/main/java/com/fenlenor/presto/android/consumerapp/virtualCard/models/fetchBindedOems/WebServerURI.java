/*
 * Holds two string values, checkEligibility and linkingToken, nested inside OemMetadata and filled
 * by Gson from those JSON keys. It is a Parcelable so it can travel inside a parcelled
 * OemMetadata, and its fields are read back in the order they are written.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.fetchBindedOems;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import net.bytebuddy.a_2;

public class WebServerURI implements Parcelable {

    @SerializedName("checkEligibility")
    @Expose
    private String checkEligibility;
    @SerializedName("linkingToken")
    @Expose
    private String linkingToken;

    /**
     * Reads checkEligibility then linkingToken; since both are strings, changing the order on one
     * side alone would swap them without error.
     */
    public WebServerURI(Parcel in) {
        checkEligibility = ((String) in.readValue((String.class.getClassLoader())));
        linkingToken = ((String) in.readValue((String.class.getClassLoader())));
    }

    public WebServerURI() {
    }

    public String getCheckEligibility() {
        return checkEligibility;
    }

    public void setCheckEligibility(String checkEligibility) {
        this.checkEligibility = checkEligibility;
    }

    public String getLinkingToken() {
        return linkingToken;
    }

    public void setLinkingToken(String linkingToken) {
        this.linkingToken = linkingToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each string, so null values come back as null.
        dest.writeValue(checkEligibility);
        dest.writeValue(linkingToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebServerURI> CREATOR = new Creator<WebServerURI>() {
        @Override
        public WebServerURI createFromParcel(Parcel in) {
            return new WebServerURI(in);
        }

        @Override
        public WebServerURI[] newArray(int size) {
            return (new WebServerURI[size]);
        }

    };

    @Override
    public String toString() {
        // Both fields are printed as they are, with null shown as "<null>"; the identity hash in
        // hex makes each object's output distinct.
        StringBuilder sb = new StringBuilder().append(WebServerURI.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[checkEligibility=").append(checkEligibility == null ? "<null>" : checkEligibility).append(",linkingToken=").append(linkingToken == null ? "<null>" : linkingToken).append(',');
        if (sb.charAt(sb.length() - 1) == ',') {
            a_2.setCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
