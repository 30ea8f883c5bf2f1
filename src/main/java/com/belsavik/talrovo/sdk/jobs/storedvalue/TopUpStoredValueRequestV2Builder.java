/*
 * Assembles a TopUpStoredValueRequestV2 from an optional 3DS authorisation part and an optional
 * top-up part. Each part is set by its own with-method; each with-method returns the builder so
 * calls can be chained, and build reads whatever has been set.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.internal.models.purchase.Auth3DSRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.Payment;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpRequest;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpRequestMetadata;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpStoredValueRequestV2;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TopUpStoredValueRequestV2Builder {

    /**
     * Stays null unless withTopUpRequest is called. build passes null through unchanged.
     */
    @Nullable
    private TopUpRequest topUpRequest;
    /**
     * Stays null unless withAuth3DSRequest is called. Calling it again replaces the earlier value.
     */
    @Nullable
    private Auth3DSRequest auth3DSRequest;

    @Nonnull
    public TopUpStoredValueRequestV2 build() {
        // The constructor takes the 3DS part first and the top-up part second.
        return new TopUpStoredValueRequestV2(
                this.auth3DSRequest,
                this.topUpRequest
        );
    }

    @Nonnull
    public TopUpStoredValueRequestV2Builder withAuth3DSRequest(
            @Nonnull Price price,
            @Nonnull Payment payment,
            @Nonnull String userAccountId,
            @Nonnull String riders_type,
            @Nonnull String riders_ids
    ) {
        // The single payment is wrapped in a one-element list. The identity is made from
        // riders_type and riders_ids in that order, and the last argument is always null here.
        this.auth3DSRequest = new Auth3DSRequest(
                price,
                Collections.singletonList(payment),
                userAccountId,
                new UserIdentity(riders_type, riders_ids),
                null);

        return this;
    }

    @Nonnull
    public TopUpStoredValueRequestV2Builder withTopUpRequest(
            @Nonnull String paymentId,
            @Nonnull String currency,
            @Nonnull String userAccountId,
            boolean proportionalizeRides
    ) {
        // Metadata is only sent when the flag is set.
        TopUpRequestMetadata topUpRequestMetadata = null;
        if (proportionalizeRides) {
            // Reached only when the flag is true, so the metadata always carries true.
            topUpRequestMetadata = new TopUpRequestMetadata(proportionalizeRides);
        }

        // Arguments go in constructor order: payment id, currency, metadata (possibly null), then
        // account id.
        this.topUpRequest = new TopUpRequest(paymentId, currency, topUpRequestMetadata, userAccountId);

        return this;
    }
}
