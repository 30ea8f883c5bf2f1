package com.belsavik.talrovo.sdk.internal.models.ticket;

import javax.annotation.Nullable;

/**
 * The identity a ticket is bound to: the holder's gender and proof-of-identity id.
 */
public class IdentityInformation {

    @Nullable public final String gender;
    @Nullable public final String proofId;

    public IdentityInformation(@Nullable final String gender, @Nullable final String proofId) {
        this.gender = gender;
        this.proofId = proofId;
    }
}
