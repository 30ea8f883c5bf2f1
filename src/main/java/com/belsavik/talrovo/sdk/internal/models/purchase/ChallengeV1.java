/*
 * Holds the five strings of a 3DS version 1 challenge exactly as given, with no parsing or checks.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

/** A 3DS version 1 challenge: the ACS url and the fields posted to it. */
public class ChallengeV1 {
    private final String md;
    private final String paReq;
    private final String termUrl;
    private final String url;
    /**
     * Kept as text; nothing here compares or parses it.
     */
    private final String version;

    /**
     * Every parameter is a String, so the order md, paReq, termUrl, url, version must be kept; a
     * swap compiles silently.
     */
    public ChallengeV1(
            final String md,
            final String paReq,
            final String termUrl,
            final String url,
            final String version) {
        this.md = md;
        this.paReq = paReq;
        this.termUrl = termUrl;
        this.url = url;
        this.version = version;
    }

    public String getMd() {
        return md;
    }

    public String getPaReq() {
        return paReq;
    }

    public String getTermUrl() {
        return termUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
