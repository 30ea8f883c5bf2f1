// Stand-in for MSAL (com.microsoft.identity.client), which here could sign in only through a browser
// against the real identity service. See PublicClientApplication for how it signs in.
package com.microsoft.identity.client;

public class AcquireTokenSilentParameters extends TokenParameters {
    private final SilentAuthenticationCallback callback;
    private final boolean forceRefresh;

    public AcquireTokenSilentParameters(Builder builder) {
        super(builder);
        callback = builder.callback;
        forceRefresh = builder.forceRefresh;
    }

    public SilentAuthenticationCallback getCallback() {
        return callback;
    }

    public boolean getForceRefresh() {
        return forceRefresh;
    }

    public static class Builder extends TokenParameters.Builder<Builder> {
        private SilentAuthenticationCallback callback;
        private boolean forceRefresh;

        public Builder forceRefresh(boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
            return this;
        }

        public Builder withCallback(SilentAuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public AcquireTokenSilentParameters build() {
            return new AcquireTokenSilentParameters(this);
        }
    }
}
