/*
 * Broker request that carries a device id and a device token as mutable public fields, set after
 * construction. Equality and hashing cover the BrokerRequest state plus both fields, and either
 * field may be null.
 */
package com.belsavik.talrovo.sdk.internal.models.authentication;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;

/** Device authentication request model */
public class DeviceAuthenticationRequest extends BrokerRequest {
    /** The device id */
    public String deviceId;
    /** The device token */
    public String deviceToken;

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

        final DeviceAuthenticationRequest that = (DeviceAuthenticationRequest) o;

        // Null-aware check: a null deviceId equals only a null deviceId; otherwise String.equals
        // decides.
        if (deviceId != null
                ? !deviceId.equals(that.deviceId)
                : that.deviceId != null) {
            return false;
        }
        return deviceToken != null
                ? deviceToken.equals(that.deviceToken)
                : that.deviceToken == null;
    }

    @Override
    public final int hashCode() {
        // Starts from the superclass hash and folds in each field with 31, using 0 for null, to
        // match what equals compares. The fields are mutable, so changing them after the object is
        // placed in a hash-based collection changes its hash.
        int result = super.hashCode();
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (deviceToken != null ? deviceToken.hashCode() : 0);
        return result;
    }
}
