package com.belsavik.talrovo.sdk.internal.models.ticket;

import org.json.JSONObject;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A ticket as the broker sent it: its id and activation details read out, and the whole JSON kept
 * so that it is stored unchanged.
 */
public class RawTicket {

    @Nullable
    public final String id;
    @Nullable
    public final ActivationDetails activationDetails;
    @Nonnull
    public final JSONObject json;

    public RawTicket(
            @Nullable final String id,
            @Nullable final ActivationDetails activationDetails,
            @Nonnull final JSONObject json) {
        this.id = id;
        this.activationDetails = activationDetails;
        this.json = json;
    }
}
