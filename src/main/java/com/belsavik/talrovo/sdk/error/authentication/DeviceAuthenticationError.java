/*
 * Error type for device authentication whose only named code, 100, marks a blocked device. The
 * single constructor fixes the domain and takes an optional description and underlying error.
 */
package com.belsavik.talrovo.sdk.error.authentication;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** An error in the device authentication domain. */
public class DeviceAuthenticationError extends Error {
    public static final String DOMAIN_DEVICE_AUTHENTICATION = "authentication.device";
    public static final Integer CODE_DEVICE_BLOCKED = 100;

    public DeviceAuthenticationError(
            @Nonnull final Integer code,
            @Nullable final String description,
            @Nullable final Error underlyingError) {
        super(DOMAIN_DEVICE_AUTHENTICATION, code, description, underlyingError);
    }
}
