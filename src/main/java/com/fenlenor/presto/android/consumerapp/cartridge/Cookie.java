/*
 * Holds one cookie's name, value and attributes, with Gson field names, and passes it through a
 * Parcel as text. writeToParcel stores the toString form under the bundle key "data", and CREATOR
 * parses that string back, so the two formats must stay in step.
 */
package com.fenlenor.presto.android.consumerapp.cartridge;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Lightweight cookie object
 */
public class Cookie implements Parcelable {

    /**
     * Name and value default to empty strings; the null defaults of domain, expires and path, and
     * false for secure, make toString leave those attributes out.
     */
    @SerializedName(value = "name")
    String name = "";
    @SerializedName(value = "value")
    String value = "";
    @SerializedName(value = "domain")
    String domain = null;
    @SerializedName(value = "expires")
    Date expires = null;
    @SerializedName(value = "path")
    String path = null;
    @SerializedName(value = "secure")
    boolean secure = false;

    public static final Parcelable.Creator<Cookie> CREATOR = new Parcelable.Creator<Cookie>() {
        @Override
        public Cookie createFromParcel(Parcel in) {
            // The only bundle entry used is the string written by writeToParcel.
            Bundle bundle = in.readBundle(getClass().getClassLoader());

            String cookieStr = bundle.getString("data");
            Cookie cookieObj = new Cookie();

            // Splits on ';', e.g. "sid=abc; path=/; secure" gives "sid=abc", " path=/" and "
            // secure"; keys and values are trimmed below.
            String[] parts = cookieStr.split(";");
            // True only while the first segment is handled; if that segment has no '=', name and
            // value stay empty.
            boolean foundNameVal = true;
            for (String part : parts) {
                // Limit 2 keeps later '=' signs in the value: "a=b=c" gives key a and value "b=c".
                String[] keyVal = part.split("=", 2);
                if (keyVal.length == 2) {
                    String key = keyVal[0].trim();
                    String val = keyVal[1].trim();

                    // Later segments are matched to domain, path or expires ignoring case; other
                    // keys are dropped.
                    if (foundNameVal == true) {
                        cookieObj.name = key;
                        cookieObj.value = val;
                    } else if (key.equalsIgnoreCase("domain")) {
                        cookieObj.domain = val;
                    } else if (key.equalsIgnoreCase("path")) {
                        cookieObj.path = val;
                    } else if (key.equalsIgnoreCase("expires")) {
                        Date date = null;
                        if (val != null) {
                            // Same pattern and English locale as toString, so a written expiry
                            // reads back; lenient mode rolls out-of-range fields over instead of
                            // failing.
                            SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd-MMM-yyyy HH:mm:ss z", Locale.ENGLISH);
                            sdf.setLenient(true);
                            try {
                                date = sdf.parse(val);
                            } catch (ParseException e) {
                                // Do nothing..
                                e.getMessage();
                            }
                        }
                        // An unparseable date leaves expires null, so toString later omits it.
                        cookieObj.expires = date;
                    }

                } else if (keyVal.length == 1) {
                    String key = keyVal[0].trim();
                    // A bare segment counts only when it is "secure" in any case; other flags are
                    // ignored.
                    if (key.equalsIgnoreCase("secure")) cookieObj.secure = true;
                }
                // Only the first part holds the cookie name and value
                foundNameVal = false;
            }

            return cookieObj;
        }

        @Override
        public Cookie[] newArray(int size) {
            return new Cookie[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(name).append("=").append(value);
        if (domain != null) sb.append("; domain=").append(domain);
        // Formatted in the default time zone with the zone name appended, which the parser's z
        // field reads back.
        if (expires != null) sb.append("; expires=").append((new SimpleDateFormat("EEEE, dd-MMM-yyyy HH:mm:ss z", Locale.ENGLISH)).format(expires));
        if (path != null) sb.append("; path=").append(path);
        if (secure) sb.append("; secure");

        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("data", this.toString());
        dest.writeBundle(bundle);
    }
}
