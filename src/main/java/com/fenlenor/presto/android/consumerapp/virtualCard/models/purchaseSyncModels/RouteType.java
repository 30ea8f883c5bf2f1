/*
 * Gson model for a JSON object whose keys are "0" and "11", each holding a list of strings. It can
 * also be sent through a Parcel and printed for debugging. Java names cannot start with a digit,
 * so the fields carry an underscore prefix and the SerializedName annotations map them back to the
 * keys.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteType implements Parcelable
{

    @SerializedName("0")
    @Expose
    private List<String> _0 = null;
    @SerializedName("11")
    @Expose
    private List<String> _11 = null;

    public List<String> get0()
    {
        return _0;
    }

    public void set0(List<String> _0)
    {
        this._0 = _0;
    }

    public List<String> get11()
    {
        return _11;
    }

    public void set11(List<String> _11)
    {
        this._11 = _11;
    }

    /**
     * Reads _0 and then _11, in the order writeToParcel writes them. Each comes back as an
     * ArrayList.
     */
    public RouteType(Parcel in) {
        this._0 = in.readArrayList((java.lang.String.class.getClassLoader()));
        this._11 = in.readArrayList((java.lang.String.class.getClassLoader()));
    }

    public RouteType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a string such as "com...RouteType@1a2b3c[_0=<null>,_11=[x]]". The loop-style code
        // always leaves a trailing comma after the last field, and that comma is then swapped for
        // the closing bracket.
        sb.append(RouteType.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("_0");
        sb.append('=');
        sb.append(((this._0 == null)?"<null>":this._0));
        sb.append(',');
        sb.append("_11");
        sb.append('=');
        sb.append(((this._11 == null)?"<null>":this._11));
        sb.append(',');
        // replace the trailing separator with the closing bracket
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, _0 then _11, must match the Parcel constructor.
        dest.writeList(this._0);
        dest.writeList(this._11);
    }

    public static final Creator<RouteType> CREATOR = new Creator<RouteType>() {
        @Override
        public RouteType createFromParcel(Parcel in) {
            return new RouteType(in);
        }

        @Override
        public RouteType[] newArray(int size) {
            return new RouteType[size];
        }
    };
}
