/*
 * Lists the broker API versions a URL can target, each paired with the exact text placed in its
 * path.
 */
package com.belsavik.talrovo.sdk.jobs.network.broker;

import javax.annotation.Nonnull;

public enum BrokerApiVersion {
    V3("V3"),
    V3_5("V3.5");

    @Nonnull
    private final String value;

    BrokerApiVersion(@Nonnull final String value) {
        this.value = value;
    }

    @Nonnull
    public String getValue() {
        return value;
    }
}
