package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

/**
 * One entry of a TextMapping: the display name of a concession, location, pass, route type or
 * service provider, and its short name.
 */
public class TextMappingEntry {
    private String name;
    private String shortName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
