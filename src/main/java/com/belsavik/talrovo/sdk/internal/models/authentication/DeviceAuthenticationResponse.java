/*
 * Broker response that holds the authentication token returned for a device; the token is fixed at
 * construction. Two responses are equal when their classes match, BrokerResponse equality holds
 * and the tokens match, with null matching null.
 */
package com.belsavik.talrovo.sdk.internal.models.authentication;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;

/** Device authentication response model */
public class DeviceAuthenticationResponse extends BrokerResponse {
    /** The authentication token */
    public final String authToken;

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

        final DeviceAuthenticationResponse that = (DeviceAuthenticationResponse) o;

        return authToken != null ? authToken.equals(that.authToken) : that.authToken == null;
    }

    @Override
    public final int hashCode() {
        // Folds the token hash onto the superclass hash with 31; for example a null token gives 31
        // * super.hashCode() + 0.
        int result = super.hashCode();
        result = 31 * result + (authToken != null ? authToken.hashCode() : 0);
        return result;
    }

    public DeviceAuthenticationResponse(final String authToken) {
        this.authToken = authToken;
    }
}
