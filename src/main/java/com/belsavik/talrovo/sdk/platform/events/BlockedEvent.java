/*
 * Immutable event carrying the DeviceAuthenticationError that came with the block, for subscribers
 * to inspect.
 */
package com.belsavik.talrovo.sdk.platform.events;

import com.belsavik.talrovo.sdk.error.authentication.DeviceAuthenticationError;

/** The server blocked this device. */
public class BlockedEvent implements Event {

    private final DeviceAuthenticationError error;

    public BlockedEvent(final DeviceAuthenticationError error) {
        this.error = error;
    }

    public DeviceAuthenticationError getError() {
        return error;
    }
}
