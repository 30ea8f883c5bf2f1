/*
 * Describes a medium's profile from JSON: a language code, a registration flag, and two
 * string-keyed maps of concessions and default trips. Both maps start as empty HashMaps, unlike
 * the scalar fields, so the put helpers work on a new instance without a prior set call. Chaining
 * methods replace one field and return this, setters do the same without returning, and equals,
 * hashCode and toString cover all four fields.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.channelinfo;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.Concession;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.DefaultTrip;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.Language;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MediaProfile implements Serializable {

    @SerializedName("languageCode")
    private Language languageCode = null;
    /**
     * Boxed and null when absent. isRegistered returns it unchanged, so unboxing it needs a null
     * check first.
     */
    @SerializedName("registered")
    private Boolean registered = null;
    /**
     * A setter or chaining method stores the caller's map by reference, so later
     * putConcessionsItem calls write into that caller's map. A put on a null map throws
     * NullPointerException.
     */
    @SerializedName("concessions")
    private Map<String, Concession> concessions = new HashMap<>();
    @SerializedName("defaultTrips")
    private Map<String, DefaultTrip> defaultTrips = new HashMap<>();


    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaProfile mediaProfile = (MediaProfile) o;
        // Map equality compares entries, not insertion order, and relies on the values' own
        // equals.
        return Objects.equals(this.languageCode, mediaProfile.languageCode) &&
                Objects.equals(this.registered, mediaProfile.registered) &&
                Objects.equals(this.concessions, mediaProfile.concessions) &&
                Objects.equals(this.defaultTrips, mediaProfile.defaultTrips);
    }

    /**
     * @return The concessions
     **/
    public Map<String, Concession> getConcessions() {
        // Returns the stored map itself, so edits through it change this profile and its hashCode.
        return concessions;
    }

    /**
     * @return The defaultTrips
     **/
    public Map<String, DefaultTrip> getDefaultTrips() {
        return defaultTrips;
    }

    /**
     * @return The languageCode
     **/
    public Language getLanguageCode() {
        return languageCode;
    }

    /**
     * @param defaultTrips The default-trips
     * @return The mediaProfile
     **/
    public MediaProfile getMediaDefaultTrips(Map<String, DefaultTrip> defaultTrips) {
        this.defaultTrips = defaultTrips;
        return this;
    }

    /**
     * @param concessions The concessions
     * @return The mediaProfile
     **/
    public MediaProfile getMediaProfileConcessions(Map<String, Concession> concessions) {
        // Replaces the whole map, dropping any entries added earlier with putConcessionsItem.
        this.concessions = concessions;
        return this;
    }

    /**
     * @param languageCode The languageCode
     * @return The mediaProfile
     **/
    public MediaProfile getMediaProfileLanguageCode(Language languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(languageCode, registered, concessions, defaultTrips);
    }

    public Boolean isRegistered() {
        return registered;
    }

    /**
     * @param concessionKey   key
     */
    public MediaProfile putConcessionsItem(String concessionKey, Concession concessionValue) {
        // With the default HashMap, a repeated key overwrites the earlier value: putting "A" twice
        // leaves one entry holding the second concession.
        concessions.put(concessionKey, concessionValue);
        return this;
    }

    /**
     * Same put behaviour for default trips, sharing the rules of putConcessionsItem.
     */
    public MediaProfile putDefaultTripsItem(String defaultTripKey, DefaultTrip defaultTripIndex) {
        defaultTrips.put(defaultTripKey, defaultTripIndex);
        return this;
    }

    public MediaProfile registered(Boolean registered) {
        this.registered = registered;
        return this;
    }

    /**
     * @param concessions The concessions
     **/
    public void setConcessions(Map<String, Concession> concessions) {
        this.concessions = concessions;
    }

    /**
     * @param defaultTrips The defaultTrips
     **/
    public void setDefaultTrips(Map<String, DefaultTrip> defaultTrips) {
        this.defaultTrips = defaultTrips;
    }

    /**
     * @param languageCode The languageCode
     **/
    public void setLanguageCode(Language languageCode) {
        this.languageCode = languageCode;
    }

    public void setRegistered(Boolean registered) {
        this.registered = registered;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MediaProfile {\n");

        sb.append("    languageCode: ").append(toIndentedString(languageCode)).append("\n");
        sb.append("    registered: ").append(toIndentedString(registered)).append("\n");
        // Maps print through their own toString, such as {A=...}, and any line breaks inside their
        // values get the extra four-space indent.
        sb.append("    concessions: ").append(toIndentedString(concessions)).append("\n");
        sb.append("    defaultTrips: ").append(toIndentedString(defaultTrips)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
