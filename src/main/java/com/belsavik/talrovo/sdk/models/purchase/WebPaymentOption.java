/*
 * Describes a payment option as a label, a type string, a URL and an optional session id, with
 * equality and hashing over all four.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WebPaymentOption {
    @Nonnull private final String label;
    @Nullable private final String sessionId;
    @Nonnull private final String type;
    @Nonnull private final String url;

    /**
     * Only sessionId may be null; the other three values are stored as given without checks.
     */
    public WebPaymentOption(
            @Nonnull final String label,
            @Nullable final String sessionId,
            @Nonnull final String type,
            @Nonnull final String url) {
        this.label = label;
        this.sessionId = sessionId;
        this.type = type;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WebPaymentOption that = (WebPaymentOption) o;
        // The three Nonnull fields call equals directly and sessionId goes through Objects.equals,
        // so two options differ when only one of them has a session id.
        return label.equals(that.label) &&
                Objects.equals(sessionId, that.sessionId) &&
                type.equals(that.type) &&
                url.equals(that.url);
    }

    @Nonnull
    public String getLabel() {
        return label;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Nonnull
    public String getType() {
        return type;
    }

    @Nonnull
    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        // Fields are hashed in the order label, sessionId, type, url, and a null sessionId
        // contributes 0 in its slot, which keeps hashCode consistent with equals.
        return Objects.hash(label, sessionId, type, url);
    }
}
