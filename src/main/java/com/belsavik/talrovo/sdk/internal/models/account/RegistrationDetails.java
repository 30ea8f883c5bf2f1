package com.belsavik.talrovo.sdk.internal.models.account;

/** The password and the device context sent with a new account. */
public class RegistrationDetails {
    public final String password;
    public final DeviceContext deviceContext;

    public RegistrationDetails(final String password, final DeviceContext deviceContext) {
        this.password = password;
        this.deviceContext = deviceContext;
    }
}
