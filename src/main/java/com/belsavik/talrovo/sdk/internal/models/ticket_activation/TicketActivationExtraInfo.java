package com.belsavik.talrovo.sdk.internal.models.ticket_activation;

import com.belsavik.talrovo.sdk.internal.models.geolocation.GeolocationData;

import javax.annotation.Nullable;

/**
 * What is stored beside one activation of a ticket and sent with the next ticket sync: where the
 * device was, and the ransom hash algorithm the activation used.
 */
public class TicketActivationExtraInfo {

    @Nullable public GeolocationData geolocationData;
    @Nullable public String ransomHashAlgorithm;

    public TicketActivationExtraInfo() {
    }

    public TicketActivationExtraInfo(@Nullable final GeolocationData geolocationData) {
        this.geolocationData = geolocationData;
    }
}
