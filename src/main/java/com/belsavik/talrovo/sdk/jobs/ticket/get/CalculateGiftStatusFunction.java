package com.belsavik.talrovo.sdk.jobs.ticket.get;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Calculates the gift status of a ticket.
 * GIFTABLE and OFFERED_AS_GIFT are resolved from the recipient token:
 * GIFTABLE when there is no recipient token, OFFERED_AS_GIFT otherwise.
 * Any other status is returned unchanged.
 */
public class CalculateGiftStatusFunction {
    @Nonnull
    public static String calculateGiftStatus(@Nonnull final String status,
                                             @Nullable String recipientToken) {
        // Both gift states are decided only by the token. For example, OFFERED_AS_GIFT with a null
        // token comes back as GIFTABLE.
        switch (status) {
            case "GIFTABLE":
            case "OFFERED_AS_GIFT":
                return recipientToken == null ? "GIFTABLE"
                        : "OFFERED_AS_GIFT";

            default:
                return status;
        }
    }
}
