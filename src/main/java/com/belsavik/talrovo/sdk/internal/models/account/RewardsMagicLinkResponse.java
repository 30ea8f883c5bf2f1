/*
 * Broker response that wraps a single magic-link string. Two responses are equal only when they
 * share the exact class, the superclass calls them equal, and the links match, with null matching
 * null.
 */
package com.belsavik.talrovo.sdk.internal.models.account;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;

import java.util.Objects;

public class RewardsMagicLinkResponse extends BrokerResponse {
    public final String magicLink;

    public RewardsMagicLinkResponse(final String magicLink) {
        this.magicLink = magicLink;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final RewardsMagicLinkResponse that = (RewardsMagicLinkResponse) o;
        return Objects.equals(magicLink, that.magicLink);
    }

    @Override
    public final int hashCode() {
        // The superclass hash goes in first, so the hash covers the same state that equals checks.
        return Objects.hash(super.hashCode(), magicLink);
    }
}
