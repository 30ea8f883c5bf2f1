package com.belsavik.talrovo.sdk.internal.models.brand_data;

import javax.annotation.Nullable;

/**
 * When the ticket-face bundle was last checked for an update, and the server's Last-Modified
 * value of the bundle held.
 */
public class TicketFaceMetadata {

    @Nullable
    public final String lastModified;

    public final long lastChecked;

    public TicketFaceMetadata(@Nullable final String lastModified, final long lastChecked) {
        this.lastModified = lastModified;
        this.lastChecked = lastChecked;
    }
}
