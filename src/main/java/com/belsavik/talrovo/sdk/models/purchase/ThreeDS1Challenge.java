/*
 * Immutable holder of one 3DS version 1 challenge. The constructor stores its five strings
 * unchecked and each getter returns one of them, so html is kept as given rather than assembled
 * from the other four.
 */
package com.belsavik.talrovo.sdk.models.purchase;

/** A 3DS version 1 challenge: the ACS url, the posted fields and a page that posts them. */
public class ThreeDS1Challenge {
    private final String url;
    private final String paReq;
    private final String md;
    private final String termUrl;
    private final String html;

    /**
     * All five parameters are Strings, so argument order is not checked by the compiler.
     */
    public ThreeDS1Challenge(
            final String url,
            final String paReq,
            final String md,
            final String termUrl,
            final String html) {
        this.url = url;
        this.paReq = paReq;
        this.md = md;
        this.termUrl = termUrl;
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public String getPaReq() {
        return paReq;
    }

    public String getMd() {
        return md;
    }

    public String getTermUrl() {
        return termUrl;
    }

    public String getHtml() {
        return html;
    }
}
