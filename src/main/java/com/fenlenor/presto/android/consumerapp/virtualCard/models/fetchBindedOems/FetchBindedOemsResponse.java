/*
 * Holds the list of OemMetadata returned by the fetch-binded-OEMs call, filled by Gson from the
 * "oemMetadata" key, and makes that list a Parcelable. The list stays null until Gson or
 * setOemMetadata supplies one. An instance rebuilt from a Parcel always has a non-null list.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.fetchBindedOems;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import net.bytebuddy.a_2;

public class FetchBindedOemsResponse implements Parcelable {

    @SerializedName("oemMetadata")
    @Expose
    private List<OemMetadata> oemMetadata = null;

    public FetchBindedOemsResponse(Parcel in) {
        // The list must exist before readList runs, because readList adds into the list it is
        // given; elements are rebuilt as OemMetadata through its class loader.
        this.oemMetadata = new ArrayList<>();
        in.readList(this.oemMetadata, (OemMetadata.class.getClassLoader()));
    }

    public FetchBindedOemsResponse() {
    }

    public List<OemMetadata> getOemMetadata() {
        return oemMetadata;
    }

    public void setOemMetadata(List<OemMetadata> oemMetadata) {
        this.oemMetadata = oemMetadata;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the length and then each element as a value, so every OemMetadata is
        // flattened through its own writeToParcel.
        dest.writeList(this.oemMetadata);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FetchBindedOemsResponse> CREATOR = new Creator<FetchBindedOemsResponse>() {
        @Override
        public FetchBindedOemsResponse createFromParcel(Parcel in) {
            return new FetchBindedOemsResponse(in);
        }

        @Override
        public FetchBindedOemsResponse[] newArray(int size) {
            return (new FetchBindedOemsResponse[size]);
        }

    };

    @Override
    public boolean equals(Object other) {
        boolean equals;
        if (other == this) {
            equals = true;
        } else {
            if (!(other instanceof FetchBindedOemsResponse)) {
                equals = false;
            } else {
                FetchBindedOemsResponse rhs = ((FetchBindedOemsResponse) other);
                // List.equals compares elements in order, and OemMetadata keeps Object's equals.
                // Lists therefore match only when they hold the same instances in the same
                // positions.
                equals = ((this.oemMetadata == rhs.oemMetadata) || ((this.oemMetadata != null) && this.oemMetadata.equals(rhs.oemMetadata)));
            }
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // A null list gives 31. An empty list hashes to 1, so the result is 32.
        return 31 + ((this.oemMetadata == null) ? 0 : this.oemMetadata.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append(FetchBindedOemsResponse.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[oemMetadata=").append(this.oemMetadata == null ? "<null>" : this.oemMetadata).append(',');
        if (sb.charAt(sb.length() - 1) == ',') {
            a_2.setCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
