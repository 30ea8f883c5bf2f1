/*
 * Gson model of a media profile: concessions keyed by string, a DefaultTrips value, a language
 * code and a registered flag.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet;

import java.util.Map;

public class MediaProfile {

    /**
     * Gson builds this map from a JSON object, with one ConcessionMediaGet per key. It is null,
     * not empty, when the key is missing.
     */
    @SerializedName("concessions")
    private Map<String, ConcessionMediaGet> concessions;

    @SerializedName("defaultTrips")
    private DefaultTrips defaultTrips;

    @SerializedName("languageCode")
    private String languageCode;

    /**
     * A primitive boolean, so an absent key reads as false, the same as an explicit false.
     */
    @SerializedName("registered")
    private boolean registered;

    public Map<String, ConcessionMediaGet> getConcessions() {
        return concessions;
    }

    public DefaultTrips getDefaultTrips() {
        return defaultTrips;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setConcessions(Map<String, ConcessionMediaGet> concessions) {
        this.concessions = concessions;
    }

    public void setDefaultTrips(DefaultTrips defaultTrips) {
        this.defaultTrips = defaultTrips;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    /**
     * Shows only registered and languageCode; concessions and defaultTrips never appear in the
     * text.
     */
    @Override
    public String toString() {
        return
                "MediaProfile{" +
                        ",registered = '" + registered + '\'' +
                        ",languageCode = '" + languageCode + '\'' +
                        "}";
    }
}
