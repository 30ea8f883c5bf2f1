package com.belsavik.talrovo.sdk.internal.models.common;

/** The link to the next page of a paged answer. */
public class PaginationLink {
    public final String href;
    public final String start;

    public PaginationLink(String href, String start) {
        this.href = href;
        this.start = start;
    }
}
