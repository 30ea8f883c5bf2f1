// Stand-in for MSAL (com.microsoft.identity.client), which here could sign in only through a browser
// against the real identity service. See PublicClientApplication for how it signs in.
package com.microsoft.identity.client;

import android.app.Activity;

import java.util.List;
import java.util.Map;

public class AcquireTokenParameters extends TokenParameters {
    private final Activity activity;
    private final Prompt prompt;
    private final List<Map.Entry<String, String>> extraQueryStringParameters;
    private final AuthenticationCallback callback;

    public AcquireTokenParameters(Builder builder) {
        super(builder);
        activity = builder.activity;
        prompt = builder.prompt;
        extraQueryStringParameters = builder.extraQueryStringParameters;
        callback = builder.callback;
    }

    public Activity getActivity() {
        return activity;
    }

    public Prompt getPrompt() {
        return prompt;
    }

    public List<Map.Entry<String, String>> getExtraQueryStringParameters() {
        return extraQueryStringParameters;
    }

    public AuthenticationCallback getCallback() {
        return callback;
    }

    public static class Builder extends TokenParameters.Builder<Builder> {
        private Activity activity;
        private Prompt prompt;
        private List<Map.Entry<String, String>> extraQueryStringParameters;
        private AuthenticationCallback callback;

        public Builder startAuthorizationFromActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder withPrompt(Prompt prompt) {
            this.prompt = prompt;
            return this;
        }

        public Builder withAuthorizationQueryStringParameters(List<Map.Entry<String, String>> parameters) {
            extraQueryStringParameters = parameters;
            return this;
        }

        public Builder withCallback(AuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public AcquireTokenParameters build() {
            return new AcquireTokenParameters(this);
        }
    }
}
