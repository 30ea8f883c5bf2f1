/*
 * Groups the data of one media record into five parts (info, profile, state, products and a
 * last-updated time), each held by reference and read or written through plain getters and setters
 * with no checks or copies.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

public class Media {

    private MediaInfo mediaInfo;

    /**
     * The last-updated time is kept as the raw string it was given, and nothing here parses or
     * checks its format.
     */
    private String mediaInfoLastUpdatedTime;

    private MediaProfile mediaProfile;

    private MediaState mediaState;

    private Products products;

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public String getMediaInfoLastUpdatedTime() {
        return mediaInfoLastUpdatedTime;
    }

    public MediaProfile getMediaProfile() {
        return mediaProfile;
    }

    public MediaState getMediaState() {
        return mediaState;
    }

    public Products getProducts() {
        return products;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public void setMediaInfoLastUpdatedTime(String mediaInfoLastUpdatedTime) {
        this.mediaInfoLastUpdatedTime = mediaInfoLastUpdatedTime;
    }

    public void setMediaProfile(MediaProfile mediaProfile) {
        this.mediaProfile = mediaProfile;
    }

    public void setMediaState(MediaState mediaState) {
        this.mediaState = mediaState;
    }

    public void setProducts(Products products) {
        this.products = products;
    }
}
